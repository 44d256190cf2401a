/*
 * Exposes the views of activity_my_salary as final fields. These are a top area with a back image
 * and school and teacher name labels, a term label, and two sections. Each section has a
 * RelativeLayout, a TextView and an EbagListView. The layout also holds a tip text, empty-state
 * views, and two plain views named view1 and view2. Callers obtain it through an inflate overload
 * or through bind. Each passes R.layout.activity_my_salary to ViewDataBinding, which calls the
 * subclass constructor with the located views.
 */
package com.almevel.delay.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.almevel.baselib.view.EbagListView;
import com.almevel.delay.teacher.R;

/**
 * Abstract; a subclass provides the views once through the protected constructor, and the final
 * fields keep them for the binding's lifetime.
 */
public abstract class ActivityMySalaryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImg;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final RelativeLayout salaryDetailLayout;

  @NonNull
  public final EbagListView salaryDetailListview;

  @NonNull
  public final TextView salaryDetailTv;

  @NonNull
  public final RelativeLayout salarySendLayout;

  @NonNull
  public final EbagListView salarySendListview;

  @NonNull
  public final TextView salarySendTv;

  @NonNull
  public final TextView salaryTermTv;

  @NonNull
  public final TextView schoolNameTv;

  @NonNull
  public final TextView teacherNameTv;

  @NonNull
  public final TextView tipTv;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView tvErrorInfo;

  /**
   * view1 and view2 are typed as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Takes seventeen views in alphabetical order. The two EbagListView parameters sit apart but
   * share a type, as do many TextViews, so the subclass must match positions exactly. A mismatch
   * compiles and runs but binds the detail list where the send list was meant.
   */
  protected ActivityMySalaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImg, RelativeLayout emptyLayout, ImageView ivNoData,
      RelativeLayout salaryDetailLayout, EbagListView salaryDetailListview, TextView salaryDetailTv,
      RelativeLayout salarySendLayout, EbagListView salarySendListview, TextView salarySendTv,
      TextView salaryTermTv, TextView schoolNameTv, TextView teacherNameTv, TextView tipTv,
      RelativeLayout topLayout, TextView tvErrorInfo, View view1, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.emptyLayout = emptyLayout;
    this.ivNoData = ivNoData;
    this.salaryDetailLayout = salaryDetailLayout;
    this.salaryDetailListview = salaryDetailListview;
    this.salaryDetailTv = salaryDetailTv;
    this.salarySendLayout = salarySendLayout;
    this.salarySendListview = salarySendListview;
    this.salarySendTv = salarySendTv;
    this.salaryTermTv = salaryTermTv;
    this.schoolNameTv = schoolNameTv;
    this.teacherNameTv = teacherNameTv;
    this.tipTv = tipTv;
    this.topLayout = topLayout;
    this.tvErrorInfo = tvErrorInfo;
    this.view1 = view1;
    this.view2 = view2;
  }

  @NonNull
  public static ActivityMySalaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component from DataBindingUtil. attachToRoot decides whether the
    // inflated tree is added to root or root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMySalaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMySalaryBinding>inflateInternal(inflater, R.layout.activity_my_salary, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMySalaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller must place the returned root in a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMySalaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach flag leave the root's XML layout parameters unresolved until
    // the view is added somewhere.
    return ViewDataBinding.<ActivityMySalaryBinding>inflateInternal(inflater, R.layout.activity_my_salary, null, false, component);
  }

  /**
   * Wraps a tree already inflated from activity_my_salary instead of creating a new one.
   */
  public static ActivityMySalaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMySalaryBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the given view under the activity_my_salary layout id and casts the
    // result to this type.
    return (ActivityMySalaryBinding)bind(component, view, R.layout.activity_my_salary);
  }
}

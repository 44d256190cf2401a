/*
 * Gives code typed access to five views of R.layout.activity_student_curr and builds bindings for
 * that layout. The views are two RecyclerViews, emptyLayout, ivNoData and tvErrorInfo. Inflate
 * overloads without a component use DataBindingUtil's default component and delegate to their
 * deprecated twins, which call inflateInternal with this layout id. The bind overloads map an
 * already inflated view and cast the result to this type.
 */
package com.almevel.delay.student.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.almevel.delay.student.R;

/**
 * Abstract data binding for R.layout.activity_student_curr, the timetable: weekday tabs, the
 * sessions and the empty view. Instances come from the static inflate and bind methods below;
 * ActivityStudentCurrBindingImpl supplies the behaviour.
 */
public abstract class ActivityStudentCurrBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView curRecyclerView;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final TextView tvErrorInfo;

  @NonNull
  public final RecyclerView weekRecyclerView;

  /**
   * Parameters come in alphabetical order of the field names, not in layout order, so the subclass
   * must pass its slots to match. The subclass passes 0 for _localFieldCount.
   */
  protected ActivityStudentCurrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView curRecyclerView, RelativeLayout emptyLayout, ImageView ivNoData,
      TextView tvErrorInfo, RecyclerView weekRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.curRecyclerView = curRecyclerView;
    this.emptyLayout = emptyLayout;
    this.ivNoData = ivNoData;
    this.tvErrorInfo = tvErrorInfo;
    this.weekRecyclerView = weekRecyclerView;
  }

  @NonNull
  public static ActivityStudentCurrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudentCurrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; when it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityStudentCurrBinding>inflateInternal(inflater, R.layout.activity_student_curr, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStudentCurrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudentCurrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view comes back unattached.
    return ViewDataBinding.<ActivityStudentCurrBinding>inflateInternal(inflater, R.layout.activity_student_curr, null, false, component);
  }

  public static ActivityStudentCurrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStudentCurrBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view has to be this layout's root for the cast to match.
    return (ActivityStudentCurrBinding)bind(component, view, R.layout.activity_student_curr);
  }
}

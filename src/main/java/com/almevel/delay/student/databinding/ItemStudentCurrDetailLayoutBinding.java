/*
 * Declares the typed view fields for the item_student_curr_detail_layout layout and the static
 * factories that build them through the data binding runtime. Each inflate or bind overload that
 * takes no component fills in DataBindingUtil.getDefaultComponent() and delegates to its
 * deprecated counterpart. That counterpart calls ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id. A concrete subclass such as
 * ItemStudentCurrDetailLayoutBindingImpl supplies the seven view references through the protected
 * constructor.
 */
package com.almevel.delay.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.almevel.baselib.view.DividerView;
import com.almevel.delay.student.R;

public abstract class ItemStudentCurrDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView currGradeTv;

  @NonNull
  public final ImageView currImg1;

  @NonNull
  public final TextView currTimeTv;

  @NonNull
  public final DividerView currView1;

  @NonNull
  public final DividerView currView2;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final RecyclerView subRv;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The detail subclass
   * passes 0.
   */
  protected ItemStudentCurrDetailLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView currGradeTv, ImageView currImg1, TextView currTimeTv,
      DividerView currView1, DividerView currView2, TextView dateTv, RecyclerView subRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currGradeTv = currGradeTv;
    this.currImg1 = currImg1;
    this.currTimeTv = currTimeTv;
    this.currView1 = currView1;
    this.currView2 = currView2;
    this.dateTv = dateTv;
    this.subRv = subRv;
  }

  @NonNull
  public static ItemStudentCurrDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStudentCurrDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the runtime adds the inflated view to root. With false, root only
    // supplies layout params.
    return ViewDataBinding.<ItemStudentCurrDetailLayoutBinding>inflateInternal(inflater, R.layout.item_student_curr_detail_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStudentCurrDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStudentCurrDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, with no parent.
    return ViewDataBinding.<ItemStudentCurrDetailLayoutBinding>inflateInternal(inflater, R.layout.item_student_curr_detail_layout, null, false, component);
  }

  public static ItemStudentCurrDetailLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStudentCurrDetailLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for the view by this layout id. The cast assumes the runtime returns a
    // binding for this same layout.
    return (ItemStudentCurrDetailLayoutBinding)bind(component, view, R.layout.item_student_curr_detail_layout);
  }
}

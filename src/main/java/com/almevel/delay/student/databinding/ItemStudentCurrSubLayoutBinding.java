/*
 * Declares the two typed TextView fields for the item_student_curr_sub_layout layout and the
 * static factories that create the binding. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to their deprecated counterparts. Those counterparts
 * hand the layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind. A concrete
 * subclass such as ItemStudentCurrSubLayoutBindingImpl supplies the view references through the
 * protected constructor.
 */
package com.almevel.delay.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.almevel.delay.student.R;

public abstract class ItemStudentCurrSubLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView currNameTv;

  @NonNull
  public final TextView tvServiceType;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The sub-layout
   * subclass passes 0.
   */
  protected ItemStudentCurrSubLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView currNameTv, TextView tvServiceType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currNameTv = currNameTv;
    this.tvServiceType = tvServiceType;
  }

  @NonNull
  public static ItemStudentCurrSubLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStudentCurrSubLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to the runtime. Only a true attachToRoot adds the new view
    // to root.
    return ViewDataBinding.<ItemStudentCurrSubLayoutBinding>inflateInternal(inflater, R.layout.item_student_curr_sub_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStudentCurrSubLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStudentCurrSubLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with no parent and leaves the view detached.
    return ViewDataBinding.<ItemStudentCurrSubLayoutBinding>inflateInternal(inflater, R.layout.item_student_curr_sub_layout, null, false, component);
  }

  public static ItemStudentCurrSubLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStudentCurrSubLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding found for this layout id is of this type.
    return (ItemStudentCurrSubLayoutBinding)bind(component, view, R.layout.item_student_curr_sub_layout);
  }
}

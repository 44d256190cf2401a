/*
 * Declares the single typed TextView field for the item_student_curr_week_layout layout and the
 * static factories that produce the binding. Each overload without a component uses
 * DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload. That overload
 * passes the layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind. A concrete
 * subclass such as ItemStudentCurrWeekLayoutBindingImpl fills weekTv through the protected
 * constructor.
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

public abstract class ItemStudentCurrWeekLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView weekTv;

  /**
   * _localFieldCount counts observable fields in the subclass. The week subclass passes 0.
   */
  protected ItemStudentCurrWeekLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView weekTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.weekTv = weekTv;
  }

  @NonNull
  public static ItemStudentCurrWeekLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStudentCurrWeekLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view stays detached.
    return ViewDataBinding.<ItemStudentCurrWeekLayoutBinding>inflateInternal(inflater, R.layout.item_student_curr_week_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStudentCurrWeekLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStudentCurrWeekLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates without a parent.
    return ViewDataBinding.<ItemStudentCurrWeekLayoutBinding>inflateInternal(inflater, R.layout.item_student_curr_week_layout, null, false, component);
  }

  public static ItemStudentCurrWeekLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStudentCurrWeekLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the runtime to return a binding for this layout id.
    return (ItemStudentCurrWeekLayoutBinding)bind(component, view, R.layout.item_student_curr_week_layout);
  }
}

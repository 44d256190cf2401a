/*
 * Gives code a typed binding for R.layout.activity_student_change_bind, which exposes no view
 * fields, and builds bindings for that layout. Inflate overloads without a component use
 * DataBindingUtil's default component and delegate to their deprecated twins, which call
 * inflateInternal with this layout id. The bind overloads map an already inflated view and cast
 * the result to this type.
 */
package com.almevel.delay.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.almevel.delay.student.R;

/**
 * Abstract data binding for R.layout.activity_student_change_bind, the bind / change-bind screen,
 * which has only the toolbar. Instances come from the static inflate and bind methods below;
 * ActivityStudentChangeBindBindingImpl supplies the behaviour.
 */
public abstract class ActivityStudentChangeBindBinding extends ViewDataBinding {
  /**
   * The layout has no views with ids, so there are no fields to assign and the constructor only
   * forwards to the parent.
   */
  protected ActivityStudentChangeBindBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityStudentChangeBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudentChangeBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; when it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityStudentChangeBindBinding>inflateInternal(inflater, R.layout.activity_student_change_bind, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStudentChangeBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudentChangeBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the view comes back unattached.
    return ViewDataBinding.<ActivityStudentChangeBindBinding>inflateInternal(inflater, R.layout.activity_student_change_bind, null, false, component);
  }

  public static ActivityStudentChangeBindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStudentChangeBindBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityStudentChangeBindBinding)bind(component, view, R.layout.activity_student_change_bind);
  }
}

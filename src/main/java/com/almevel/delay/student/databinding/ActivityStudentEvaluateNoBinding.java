/*
 * Gives callers a typed handle on the activity_student_evaluate_no layout, which exposes no child
 * views, so the class adds no fields to ViewDataBinding. The shorter inflate forms and bind(View)
 * fill in DataBindingUtil's default component and forward to their component-taking overloads,
 * which pass this layout's id to ViewDataBinding.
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
 * Abstract data binding for R.layout.activity_student_evaluate_no, the screen shown when the
 * student is not enrolled. Instances come from the static inflate and bind methods below;
 * ActivityStudentEvaluateNoBindingImpl supplies the behaviour.
 */
public abstract class ActivityStudentEvaluateNoBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * ActivityStudentEvaluateNoBindingImpl passes 0.
   */
  protected ActivityStudentEvaluateNoBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityStudentEvaluateNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then delegates to the four-argument form below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudentEvaluateNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Supplies this layout's id; root and attachToRoot keep their LayoutInflater meaning, so a
    // null root leaves the view unattached.
    return ViewDataBinding.<ActivityStudentEvaluateNoBinding>inflateInternal(inflater, R.layout.activity_student_evaluate_no, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStudentEvaluateNoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudentEvaluateNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and attachToRoot false, so the
    // returned root view is not attached anywhere.
    return ViewDataBinding.<ActivityStudentEvaluateNoBinding>inflateInternal(inflater, R.layout.activity_student_evaluate_no, null, false, component);
  }

  public static ActivityStudentEvaluateNoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStudentEvaluateNoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view is the root of an inflated activity_student_evaluate_no layout.
    return (ActivityStudentEvaluateNoBinding)bind(component, view, R.layout.activity_student_evaluate_no);
  }
}

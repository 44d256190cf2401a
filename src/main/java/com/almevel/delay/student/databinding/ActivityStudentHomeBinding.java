/*
 * Exposes the four id-bearing views of activity_student_home as final fields, so callers reach
 * them without looking them up. The subclass finds each view in the inflated tree and hands it to
 * the protected constructor, which only stores it. The shorter inflate forms and bind(View) fill
 * in DataBindingUtil's default component and forward to the component-taking overloads, which pass
 * this layout's id to ViewDataBinding.
 */
package com.almevel.delay.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.almevel.delay.student.R;

/**
 * Abstract data binding for R.layout.activity_student_home, the student home screen: a title, the
 * fragment container and the two tabs. Instances come from the static inflate and bind methods
 * below; ActivityStudentHomeBindingImpl supplies the behaviour.
 */
public abstract class ActivityStudentHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final TextView tvDelay;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvMine;

  /**
   * Views arrive in alphabetical field order, not slot order: the Impl passes flContent from slot
   * 2 but tvHome from slot 1.
   */
  protected ActivityStudentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent, TextView tvDelay, TextView tvHome, TextView tvMine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.tvDelay = tvDelay;
    this.tvHome = tvHome;
    this.tvMine = tvMine;
  }

  @NonNull
  public static ActivityStudentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, then delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout under root and returns the binding typed to this class.
    return ViewDataBinding.<ActivityStudentHomeBinding>inflateInternal(inflater, R.layout.activity_student_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStudentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component, then delegates to the two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent is null and attachToRoot false, so the returned root view is not attached.
    return ViewDataBinding.<ActivityStudentHomeBinding>inflateInternal(inflater, R.layout.activity_student_home, null, false, component);
  }

  public static ActivityStudentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStudentHomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to an already inflated view; the cast assumes the view is the root of
    // activity_student_home.
    return (ActivityStudentHomeBinding)bind(component, view, R.layout.activity_student_home);
  }
}

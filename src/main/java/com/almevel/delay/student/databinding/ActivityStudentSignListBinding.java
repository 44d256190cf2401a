/*
 * Holds typed references to the two id-bearing views of activity_student_sign_list, a RecyclerView
 * and the SwipeRefreshLayout around it, assigned once in the protected constructor. The shorter
 * inflate forms and bind(View) fill in DataBindingUtil's default component and forward to the
 * overloads that pass this layout's id to ViewDataBinding. No adapter, refresh listener or content
 * is set here; all of that is left to the caller.
 */
package com.almevel.delay.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.almevel.delay.student.R;

/**
 * Abstract data binding for R.layout.activity_student_sign_list, the sign-up list. Instances come
 * from the static inflate and bind methods below; ActivityStudentSignListBindingImpl supplies the
 * behaviour.
 */
public abstract class ActivityStudentSignListBinding extends ViewDataBinding {
  /**
   * A RecyclerView shows no rows until the caller attaches an adapter and a layout manager; this
   * class sets neither.
   */
  @NonNull
  public final RecyclerView rvSign;

  /**
   * No refresh listener is set here; the caller must attach one and end the refreshing state
   * itself.
   */
  @NonNull
  public final SwipeRefreshLayout srlSign;

  protected ActivityStudentSignListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvSign, SwipeRefreshLayout srlSign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSign = rvSign;
    this.srlSign = srlSign;
  }

  @NonNull
  public static ActivityStudentSignListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, then delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudentSignListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes this layout's id to inflateInternal; a null root leaves the view unattached.
    return ViewDataBinding.<ActivityStudentSignListBinding>inflateInternal(inflater, R.layout.activity_student_sign_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStudentSignListBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component, then delegates to the two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudentSignListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the returned root view is unattached.
    return ViewDataBinding.<ActivityStudentSignListBinding>inflateInternal(inflater, R.layout.activity_student_sign_list, null, false, component);
  }

  public static ActivityStudentSignListBinding bind(@NonNull View view) {
    // Fills in the default component for the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStudentSignListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view is the root of an inflated activity_student_sign_list layout.
    return (ActivityStudentSignListBinding)bind(component, view, R.layout.activity_student_sign_list);
  }
}

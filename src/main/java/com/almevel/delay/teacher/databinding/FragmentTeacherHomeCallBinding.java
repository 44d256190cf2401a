/*
 * Holds the two identified views of fragment_teacher_home_call, a SwipeRefreshLayout and a
 * RecyclerView, and exposes the static methods that create a binding for that layout. The inflate
 * overloads build a new tree, optionally under a parent, while the bind overloads wrap a tree that
 * already exists. The overloads without a component fetch DataBindingUtil's default component and
 * delegate to the versions that take one. The concrete subclass resolves the views and passes them
 * to the protected constructor.
 */
package com.almevel.delay.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.almevel.delay.teacher.R;

/**
 * Holds the views of R.layout.fragment_teacher_home_call.
 */
public abstract class FragmentTeacherHomeCallBinding extends ViewDataBinding {
  /**
   * Typed as RecyclerView, so callers can set an adapter and layout manager directly.
   */
  @NonNull
  public final RecyclerView rvHomeCall;

  /**
   * Typed as SwipeRefreshLayout, so refresh listeners and the refreshing state are set on it
   * directly.
   */
  @NonNull
  public final SwipeRefreshLayout srlCall;

  /**
   * The subclass passes the list first and the refresh layout second; both are stored unchanged.
   */
  protected FragmentTeacherHomeCallBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvHomeCall, SwipeRefreshLayout srlCall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvHomeCall = rvHomeCall;
    this.srlCall = srlCall;
  }

  @NonNull
  public static FragmentTeacherHomeCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none has been configured.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeacherHomeCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_teacher_home_call through the data binding mapper. When attachToRoot is
    // false, the parent contributes only layout parameters.
    return ViewDataBinding.<FragmentTeacherHomeCallBinding>inflateInternal(inflater, R.layout.fragment_teacher_home_call, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTeacherHomeCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeacherHomeCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the root is returned detached, and the caller is responsible for adding it.
    return ViewDataBinding.<FragmentTeacherHomeCallBinding>inflateInternal(inflater, R.layout.fragment_teacher_home_call, null, false, component);
  }

  public static FragmentTeacherHomeCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTeacherHomeCallBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing root of fragment_teacher_home_call; any other view cannot produce this
    // binding type.
    return (FragmentTeacherHomeCallBinding)bind(component, view, R.layout.fragment_teacher_home_call);
  }
}

/*
 * Gives callers typed access to three views of R.layout.fragment_home_delay through public final
 * fields that the protected constructor fills once. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and every bind overload ends in
 * ViewDataBinding.bind, so each path returns a binding already wired to its views. The overloads
 * without a component just supply DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.almevel.delay.student.R;

/**
 * Abstract data binding for R.layout.fragment_home_delay, the service list tab. Instances come
 * from the static inflate and bind methods below; FragmentHomeDelayBindingImpl supplies the
 * behaviour.
 */
public abstract class FragmentHomeDelayBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvHome;

  @NonNull
  public final SwipeRefreshLayout srlHome;

  @NonNull
  public final TextView tvServiceName;

  /**
   * _localFieldCount is how many observable fields the binding tracks;
   * FragmentHomeDelayBindingImpl passes 0.
   */
  protected FragmentHomeDelayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvHome, SwipeRefreshLayout srlHome, TextView tvServiceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvHome = rvHome;
    this.srlHome = srlHome;
    this.tvServiceName = tvServiceName;
  }

  @NonNull
  public static FragmentHomeDelayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root, attachToRoot has no effect and the inflated view gets no layout params
    // from a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeDelayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeDelayBinding>inflateInternal(inflater, R.layout.fragment_home_delay, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeDelayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeDelayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root is detached and the caller must add it to a
    // container itself.
    return ViewDataBinding.<FragmentHomeDelayBinding>inflateInternal(inflater, R.layout.fragment_home_delay, null, false, component);
  }

  public static FragmentHomeDelayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeDelayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base lookup to this type, keyed by the same layout id as the inflate path.
    return (FragmentHomeDelayBinding)bind(component, view, R.layout.fragment_home_delay);
  }
}

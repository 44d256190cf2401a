/*
 * Exposes the list and its refresh container from R.layout.activity_service_record as public final
 * fields, filled once by the protected constructor. Inflate overloads lead to
 * ViewDataBinding.inflateInternal and bind overloads lead to ViewDataBinding.bind, each keyed by
 * this layout id. The forms without a component pass DataBindingUtil.getDefaultComponent().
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
 * Holds the views of R.layout.activity_service_record.
 */
public abstract class ActivityServiceRecordBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView serviceRecordRc;

  @NonNull
  public final SwipeRefreshLayout serviceRecordRf;

  /**
   * The RecyclerView comes before its SwipeRefreshLayout here, while the id map in
   * ActivityServiceRecordBindingImpl places the refresh container first; that subclass reconciles
   * the two orders.
   */
  protected ActivityServiceRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView serviceRecordRc, SwipeRefreshLayout serviceRecordRf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.serviceRecordRc = serviceRecordRc;
    this.serviceRecordRf = serviceRecordRf;
  }

  @NonNull
  public static ActivityServiceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot only matters when root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityServiceRecordBinding>inflateInternal(inflater, R.layout.activity_service_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityServiceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached.
    return ViewDataBinding.<ActivityServiceRecordBinding>inflateInternal(inflater, R.layout.activity_service_record, null, false, component);
  }

  public static ActivityServiceRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityServiceRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up under this layout id and casts it to this type.
    return (ActivityServiceRecordBinding)bind(component, view, R.layout.activity_service_record);
  }
}

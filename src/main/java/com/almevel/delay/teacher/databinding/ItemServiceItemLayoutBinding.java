/*
 * Wraps item_service_item_layout, whose only exposed view is the serviceItemTv text view, and
 * supplies the static inflate and bind factories for it. The overloads without a component use
 * DataBindingUtil.getDefaultComponent() and call the deprecated ones, which pass the layout id to
 * ViewDataBinding. The field is set once in the constructor and stays fixed for the binding's
 * lifetime.
 */
package com.almevel.delay.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.almevel.delay.teacher.R;

/**
 * Holds the views of R.layout.item_service_item_layout.
 */
public abstract class ItemServiceItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView serviceItemTv;

  /**
   * serviceItemTv is stored as given and cannot change afterwards.
   */
  protected ItemServiceItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView serviceItemTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.serviceItemTv = serviceItemTv;
  }

  @NonNull
  public static ItemServiceItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. If attachToRoot is true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServiceItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemServiceItemLayoutBinding>inflateInternal(inflater, R.layout.item_service_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemServiceItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing null as the parent and false for attachToRoot.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServiceItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the item's root layout attributes are not turned into layout params.
    return ViewDataBinding.<ItemServiceItemLayoutBinding>inflateInternal(inflater, R.layout.item_service_item_layout, null, false, component);
  }

  public static ItemServiceItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemServiceItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated item_service_item_layout.
    return (ItemServiceItemLayoutBinding)bind(component, view, R.layout.item_service_item_layout);
  }
}

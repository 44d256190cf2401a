/*
 * Exposes the date text view and the EbagListView of item_service_detail_layout as typed fields,
 * and provides the inflate and bind factories for that layout. Every factory uses
 * R.layout.item_service_detail_layout, and those without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Because the list field is declared as EbagListView,
 * callers reach its own methods without a cast.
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

import com.almevel.baselib.view.EbagListView;
import com.almevel.delay.teacher.R;

/**
 * Holds the views of R.layout.item_service_detail_layout.
 */
public abstract class ItemServiceDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView serviceDateTv;

  /**
   * Declared with the EbagListView type, so the layout's view at this id must be an EbagListView.
   */
  @NonNull
  public final EbagListView serviceItemListView;

  /**
   * Both views are stored as given. The subclass casts them from the inflated tree before calling
   * this constructor.
   */
  protected ItemServiceDetailLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView serviceDateTv, EbagListView serviceItemListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.serviceDateTv = serviceDateTv;
    this.serviceItemListView = serviceItemListView;
  }

  @NonNull
  public static ItemServiceDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, the view is inflated against root only for layout params and is
    // returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServiceDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemServiceDetailLayoutBinding>inflateInternal(inflater, R.layout.item_service_detail_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemServiceDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServiceDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false make the result a detached tree with no layout params derived from a parent.
    return ViewDataBinding.<ItemServiceDetailLayoutBinding>inflateInternal(inflater, R.layout.item_service_detail_layout, null, false, component);
  }

  public static ItemServiceDetailLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemServiceDetailLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding exists or is created for view, so view should be the root of an
    // inflated item_service_detail_layout.
    return (ItemServiceDetailLayoutBinding)bind(component, view, R.layout.item_service_detail_layout);
  }
}

/*
 * Exposes two text views of item_curr_sub_layout as public final fields and provides static ways
 * to get a binding for that layout. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with the layout id. Both bind overloads wrap a view that already exists. The variants that take
 * no component pass DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms.
 * The fields are assigned once, in the constructor, and a subclass calls it with views it has
 * already found in the inflated tree.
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
 * Holds the views of R.layout.item_curr_sub_layout.
 */
public abstract class ItemCurrSubLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView currNameTv;

  @NonNull
  public final TextView currPeopleTv;

  /**
   * _localFieldCount goes straight to ViewDataBinding. ItemCurrSubLayoutBindingImpl passes 0
   * because the layout observes no fields.
   */
  protected ItemCurrSubLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView currNameTv, TextView currPeopleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currNameTv = currNameTv;
    this.currPeopleTv = currPeopleTv;
  }

  @NonNull
  public static ItemCurrSubLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. When attachToRoot is false, root only supplies layout params and the
    // inflated view is returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCurrSubLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCurrSubLayoutBinding>inflateInternal(inflater, R.layout.item_curr_sub_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCurrSubLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes of the inflated item are not turned into layout
    // params, so a caller adding the view later must supply its own.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCurrSubLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCurrSubLayoutBinding>inflateInternal(inflater, R.layout.item_curr_sub_layout, null, false, component);
  }

  public static ItemCurrSubLayoutBinding bind(@NonNull View view) {
    // view should be the root of an inflated item_curr_sub_layout, because the two-argument bind
    // casts its result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCurrSubLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCurrSubLayoutBinding)bind(component, view, R.layout.item_curr_sub_layout);
  }
}

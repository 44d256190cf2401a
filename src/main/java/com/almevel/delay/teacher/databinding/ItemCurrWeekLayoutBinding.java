/*
 * Gives typed access to the single week_tv text view of item_curr_week_layout, plus the static
 * entry points that produce such a binding. The inflate overloads differ only in whether a parent
 * is given and which binding component is used. The ones without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated variants, which call
 * ViewDataBinding.inflateInternal with this layout id. bind wraps a view that was inflated
 * elsewhere.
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
 * Holds the views of R.layout.item_curr_week_layout.
 */
public abstract class ItemCurrWeekLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView weekTv;

  /**
   * weekTv must be the view already found in the inflated tree. It is stored once and never
   * reassigned.
   */
  protected ItemCurrWeekLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView weekTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.weekTv = weekTv;
  }

  @NonNull
  public static ItemCurrWeekLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root still supplies the layout params for the inflated view, but
    // the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCurrWeekLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCurrWeekLayoutBinding>inflateInternal(inflater, R.layout.item_curr_week_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCurrWeekLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCurrWeekLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the result is a detached tree whose root layout attributes are not
    // resolved against any parent.
    return ViewDataBinding.<ItemCurrWeekLayoutBinding>inflateInternal(inflater, R.layout.item_curr_week_layout, null, false, component);
  }

  public static ItemCurrWeekLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCurrWeekLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast to this type, so view should be the root of an inflated
    // item_curr_week_layout.
    return (ItemCurrWeekLayoutBinding)bind(component, view, R.layout.item_curr_week_layout);
  }
}

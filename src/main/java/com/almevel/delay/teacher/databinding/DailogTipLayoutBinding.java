/*
 * Binding type for R.layout.dailog_tip_layout that holds no view fields, so callers reach its
 * content only through the root view. The inflate overloads pass this layout id to
 * ViewDataBinding.inflateInternal and the bind overloads pass it to ViewDataBinding.bind; those
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.almevel.delay.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.almevel.delay.teacher.R;

/**
 * Holds the views of R.layout.dailog_tip_layout.
 */
public abstract class DailogTipLayoutBinding extends ViewDataBinding {
  /**
   * Only the base state is set; the subclass passes 0 local fields.
   */
  protected DailogTipLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DailogTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root, attachToRoot is ignored.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DailogTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DailogTipLayoutBinding>inflateInternal(inflater, R.layout.dailog_tip_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DailogTipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DailogTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the root comes back detached.
    return ViewDataBinding.<DailogTipLayoutBinding>inflateInternal(inflater, R.layout.dailog_tip_layout, null, false, component);
  }

  public static DailogTipLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DailogTipLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup result is cast to this type.
    return (DailogTipLayoutBinding)bind(component, view, R.layout.dailog_tip_layout);
  }
}

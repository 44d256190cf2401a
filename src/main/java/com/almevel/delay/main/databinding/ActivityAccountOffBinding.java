/*
 * Declares the typed handle for the account-off layout and the static entry points that create it.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_account_off, and each bind overload wraps a view that is already inflated. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent(), and the ones that take
 * a component are deprecated.
 */
package com.almevel.delay.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.almevel.delay.main.R;

/**
 * Holds the views of R.layout.activity_account_off that have ids, as typed fields assigned once in the
 * constructor.
 */
public abstract class ActivityAccountOffBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOff;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * ActivityAccountOffBindingImpl passes 0.
   */
  protected ActivityAccountOffBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOff) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOff = btnOff;
  }

  @NonNull
  public static ActivityAccountOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountOffBinding>inflateInternal(inflater, R.layout.activity_account_off, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountOffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is returned detached, and
    // LayoutInflater does not apply the layout_ attributes of its root element.
    return ViewDataBinding.<ActivityAccountOffBinding>inflateInternal(inflater, R.layout.activity_account_off, null, false, component);
  }

  public static ActivityAccountOffBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountOffBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of bind is cast to this type, so the view is expected to be the root of
    // activity_account_off.
    return (ActivityAccountOffBinding)bind(component, view, R.layout.activity_account_off);
  }
}

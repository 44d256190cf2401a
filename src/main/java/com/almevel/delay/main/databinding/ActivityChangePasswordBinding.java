/*
 * Exposes the button and two text fields of the change-password layout as final fields, and
 * supplies the factory methods that build the binding. The inflate overloads differ only in
 * whether a parent and attach flag are given and in which component is used. All of them reach
 * inflateInternal with R.layout.activity_change_password. The bind overloads attach a binding to a
 * view that was inflated elsewhere.
 */
package com.almevel.delay.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.almevel.delay.main.R;

/**
 * Holds the views of R.layout.activity_change_password that have ids, as typed fields assigned once in the
 * constructor.
 */
public abstract class ActivityChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDone;

  @NonNull
  public final EditText etConfirmPass;

  @NonNull
  public final EditText etNewPass;

  /**
   * The argument order is btnDone, etConfirmPass, etNewPass. Both EditTexts share a type, so the
   * compiler cannot tell them apart, and a subclass passing them in another order would put the
   * wrong EditText in each field.
   */
  protected ActivityChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDone, EditText etConfirmPass, EditText etNewPass) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.etConfirmPass = etConfirmPass;
    this.etNewPass = etNewPass;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component lets this overload avoid the deprecated component parameter
    // while behaving like the four-argument call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, null, false, component);
  }

  public static ActivityChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChangePasswordBinding)bind(component, view, R.layout.activity_change_password);
  }
}

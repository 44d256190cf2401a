/*
 * Gives code typed access to the next and previous buttons and the pass field of
 * R.layout.activity_verify_by_pass, and builds bindings for that layout. Each inflate overload
 * without a component fills in DataBindingUtil's default component and delegates to its deprecated
 * twin, which inflates the layout through inflateInternal. The bind overloads do the same for a
 * view that is already inflated and cast the result to this type.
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
 * Holds the views of R.layout.activity_verify_by_pass that have ids, as typed fields assigned once in the
 * constructor.
 */
public abstract class ActivityVerifyByPassBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnPrevious;

  @NonNull
  public final EditText etPass;

  /**
   * _localFieldCount tells the parent how many observed fields to track. The subclass passes 0 and
   * supplies the views already cast from its slot array.
   */
  protected ActivityVerifyByPassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext, Button btnPrevious, EditText etPass) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.etPass = etPass;
  }

  @NonNull
  public static ActivityVerifyByPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyByPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVerifyByPassBinding>inflateInternal(inflater, R.layout.activity_verify_by_pass, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVerifyByPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyByPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the view unattached, so the caller must add
    // it, for example with setContentView.
    return ViewDataBinding.<ActivityVerifyByPassBinding>inflateInternal(inflater, R.layout.activity_verify_by_pass, null, false, component);
  }

  public static ActivityVerifyByPassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVerifyByPassBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVerifyByPassBinding)bind(component, view, R.layout.activity_verify_by_pass);
  }
}

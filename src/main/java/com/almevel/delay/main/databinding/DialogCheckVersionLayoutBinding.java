/*
 * Gives code typed access to the four text views of R.layout.dialog_check_version_layout
 * (cancelBtn, sureBtn, titleTv and versionDesTv) and builds bindings for that layout. Inflate
 * overloads without a component use DataBindingUtil's default component and delegate to their
 * deprecated twins, which call inflateInternal with this layout id. The bind overloads map an
 * already inflated view the same way and cast the result to this type.
 */
package com.almevel.delay.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.almevel.delay.main.R;

/**
 * Holds the views of R.layout.dialog_check_version_layout that have ids, as typed fields assigned once in the
 * constructor.
 */
public abstract class DialogCheckVersionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView sureBtn;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView versionDesTv;

  /**
   * Each field is assigned once here and never changes. _localFieldCount tells the parent how many
   * observed fields to track, and the subclass passes 0.
   */
  protected DialogCheckVersionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelBtn, TextView sureBtn, TextView titleTv, TextView versionDesTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.sureBtn = sureBtn;
    this.titleTv = titleTv;
    this.versionDesTv = versionDesTv;
  }

  @NonNull
  public static DialogCheckVersionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCheckVersionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; when it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<DialogCheckVersionLayoutBinding>inflateInternal(inflater, R.layout.dialog_check_version_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCheckVersionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCheckVersionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCheckVersionLayoutBinding>inflateInternal(inflater, R.layout.dialog_check_version_layout, null, false, component);
  }

  public static DialogCheckVersionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCheckVersionLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be this layout's root for the cast to match.
    return (DialogCheckVersionLayoutBinding)bind(component, view, R.layout.dialog_check_version_layout);
  }
}

/*
 * Collects the eleven id-bearing views of the login layout into final typed fields. These include
 * the phone and password fields, the submit button, and the agreement radio button with its text
 * and container. The inflate overloads end in inflateInternal with R.layout.activity_login_ui,
 * either detached or under a given parent, and the bind overloads wrap a view that is already
 * inflated. Overloads without a component argument supply DataBindingUtil.getDefaultComponent(),
 * and the ones that take a component are deprecated.
 */
package com.almevel.delay.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.almevel.delay.main.R;

/**
 * Holds the views of R.layout.activity_login_ui that have ids, as typed fields assigned once in the
 * constructor.
 */
public abstract class ActivityLoginUiBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton agreementRb;

  @NonNull
  public final TextView agreementTv;

  @NonNull
  public final LinearLayout agreementView;

  @NonNull
  public final TextView loginRegistTv;

  @NonNull
  public final Button loginSubmitBtn;

  @NonNull
  public final ImageView passdwordImage;

  @NonNull
  public final TextView topNameTv;

  @NonNull
  public final TextView tvChangeStation;

  @NonNull
  public final ImageView userImage;

  @NonNull
  public final EditText userPass;

  @NonNull
  public final EditText userPhone;

  /**
   * The parameters follow the field names in alphabetical order, not the order of the ids in the
   * layout. Several parameters share a type (four TextViews, two EditTexts, two ImageViews), so a
   * misordered argument list still compiles and binds the wrong view without any error.
   */
  protected ActivityLoginUiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton agreementRb, TextView agreementTv, LinearLayout agreementView,
      TextView loginRegistTv, Button loginSubmitBtn, ImageView passdwordImage, TextView topNameTv,
      TextView tvChangeStation, ImageView userImage, EditText userPass, EditText userPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementRb = agreementRb;
    this.agreementTv = agreementTv;
    this.agreementView = agreementView;
    this.loginRegistTv = loginRegistTv;
    this.loginSubmitBtn = loginSubmitBtn;
    this.passdwordImage = passdwordImage;
    this.topNameTv = topNameTv;
    this.tvChangeStation = tvChangeStation;
    this.userImage = userImage;
    this.userPass = userPass;
    this.userPhone = userPhone;
  }

  @NonNull
  public static ActivityLoginUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginUiBinding>inflateInternal(inflater, R.layout.activity_login_ui, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller has to add binding.getRoot() to a parent itself.
    return ViewDataBinding.<ActivityLoginUiBinding>inflateInternal(inflater, R.layout.activity_login_ui, null, false, component);
  }

  public static ActivityLoginUiBinding bind(@NonNull View view) {
    // Reuses the default component, so the result matches a binding created by the non-deprecated
    // inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginUiBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginUiBinding)bind(component, view, R.layout.activity_login_ui);
  }
}

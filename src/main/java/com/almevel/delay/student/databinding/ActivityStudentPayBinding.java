/*
 * Holds typed references to the ten id-bearing views of activity_student_pay: two CheckBoxes,
 * their two ConstraintLayouts, a service image, five TextViews for names and prices, and tvPay.
 * Each field is final, never null, and assigned once in the protected constructor from views the
 * subclass has already found in the inflated tree. The shorter inflate forms and bind(View) fill
 * in DataBindingUtil's default component and forward to the overloads that pass this layout's id
 * to ViewDataBinding.
 */
package com.almevel.delay.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.almevel.delay.student.R;

/**
 * Abstract data binding for R.layout.activity_student_pay, the payment screen. cbAli and cbWx are
 * the two payment choices. Instances come from the static inflate and bind methods below;
 * ActivityStudentPayBindingImpl supplies the behaviour.
 */
public abstract class ActivityStudentPayBinding extends ViewDataBinding {
  /**
   * cbAli and cbWx are separate CheckBoxes; nothing in this class keeps only one of them checked,
   * so callers must enforce any exclusivity.
   */
  @NonNull
  public final CheckBox cbAli;

  @NonNull
  public final CheckBox cbWx;

  /**
   * Found by id cl_ali, which the Impl maps to slot 5, just before cb_ali at 6.
   */
  @NonNull
  public final ConstraintLayout clAli;

  @NonNull
  public final ConstraintLayout clWx;

  @NonNull
  public final ImageView ivService;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvPay;

  /**
   * tvPrice and tvRealPrice are distinct views, and no bound expression fills either one; their
   * text must be set by the caller.
   */
  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRealPrice;

  @NonNull
  public final TextView tvServiceName;

  protected ActivityStudentPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbAli, CheckBox cbWx, ConstraintLayout clAli, ConstraintLayout clWx,
      ImageView ivService, TextView tvFree, TextView tvPay, TextView tvPrice, TextView tvRealPrice,
      TextView tvServiceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAli = cbAli;
    this.cbWx = cbWx;
    this.clAli = clAli;
    this.clWx = clWx;
    this.ivService = ivService;
    this.tvFree = tvFree;
    this.tvPay = tvPay;
    this.tvPrice = tvPrice;
    this.tvRealPrice = tvRealPrice;
    this.tvServiceName = tvServiceName;
  }

  @NonNull
  public static ActivityStudentPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, then delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudentPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes this layout's id to inflateInternal; root and attachToRoot keep their LayoutInflater
    // meaning.
    return ViewDataBinding.<ActivityStudentPayBinding>inflateInternal(inflater, R.layout.activity_student_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStudentPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component, then delegates to the two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudentPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the returned root view is unattached.
    return ViewDataBinding.<ActivityStudentPayBinding>inflateInternal(inflater, R.layout.activity_student_pay, null, false, component);
  }

  public static ActivityStudentPayBinding bind(@NonNull View view) {
    // Fills in the default component for the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStudentPayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view is the root of an inflated activity_student_pay layout.
    return (ActivityStudentPayBinding)bind(component, view, R.layout.activity_student_pay);
  }
}

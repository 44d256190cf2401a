/*
 * Holds typed references to the three id-bearing views of activity_student_pay_result: a Button, a
 * ConstraintLayout and a price TextView. The subclass looks each one up in the inflated tree and
 * passes it to the protected constructor, which stores it in a final, never-null field. The
 * shorter inflate forms and bind(View) fill in DataBindingUtil's default component and forward to
 * the overloads that pass this layout's id to ViewDataBinding.
 */
package com.almevel.delay.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.almevel.delay.student.R;

/**
 * Abstract data binding for R.layout.activity_student_pay_result, the payment result. cl stays
 * hidden until the order is confirmed paid. Instances come from the static inflate and bind
 * methods below; ActivityStudentPayResultBindingImpl supplies the behaviour.
 */
public abstract class ActivityStudentPayResultBinding extends ViewDataBinding {
  /**
   * Found by id btn_see, mapped by the Impl to slot 3; no click handler is bound here.
   */
  @NonNull
  public final Button btnSee;

  /**
   * Nothing in this class changes the visibility of cl; any hiding or showing is done by the
   * caller.
   */
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final TextView tvRealPrice;

  /**
   * Views arrive in alphabetical field order, while the Impl reads them from slots 3, 1 and 2.
   */
  protected ActivityStudentPayResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSee, ConstraintLayout cl, TextView tvRealPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSee = btnSee;
    this.cl = cl;
    this.tvRealPrice = tvRealPrice;
  }

  @NonNull
  public static ActivityStudentPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, then delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudentPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes this layout's id to inflateInternal; a null root leaves the view unattached.
    return ViewDataBinding.<ActivityStudentPayResultBinding>inflateInternal(inflater, R.layout.activity_student_pay_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStudentPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component, then delegates to the two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudentPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the returned root view is unattached.
    return ViewDataBinding.<ActivityStudentPayResultBinding>inflateInternal(inflater, R.layout.activity_student_pay_result, null, false, component);
  }

  public static ActivityStudentPayResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStudentPayResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view is the root of an inflated activity_student_pay_result layout.
    return (ActivityStudentPayResultBinding)bind(component, view, R.layout.activity_student_pay_result);
  }
}

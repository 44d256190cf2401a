/*
 * Holds typed references to the fourteen id-bearing views of activity_student_service_detail:
 * three Buttons, a ConstraintLayout, an image, a RecyclerView and eight TextViews. Each field is
 * final, never null and assigned once in the protected constructor from views the subclass has
 * already found in the inflated tree. The shorter inflate forms and bind(View) fill in
 * DataBindingUtil's default component and forward to the overloads that pass this layout's id to
 * ViewDataBinding. No view content or listener is set here.
 */
package com.almevel.delay.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.almevel.delay.student.R;

/**
 * Abstract data binding for R.layout.activity_student_service_detail, the service detail with its
 * lesson list and the sign-up buttons. Instances come from the static inflate and bind methods
 * below; ActivityStudentServiceDetailBindingImpl supplies the behaviour.
 */
public abstract class ActivityStudentServiceDetailBinding extends ViewDataBinding {
  /**
   * btnCancel, btnPay and btnSubmit are three independent Buttons; nothing in this class decides
   * which ones are visible or enabled.
   */
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final Button btnSubmit;

  /**
   * Found by id cl_course_content, which the Impl maps to slot 10, just before rv_lesson at 11.
   */
  @NonNull
  public final ConstraintLayout clCourseContent;

  @NonNull
  public final ImageView ivService;

  /**
   * No adapter or layout manager is attached here, and a RecyclerView shows no items without them,
   * so the caller must set both.
   */
  @NonNull
  public final RecyclerView rvLesson;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvServiceName;

  @NonNull
  public final TextView tvServiceTime;

  @NonNull
  public final TextView tvServiceType;

  /**
   * Like every TextView here, it receives no bound text; its content and visibility come from the
   * caller.
   */
  @NonNull
  public final TextView tvSuccess;

  @NonNull
  public final TextView tvTip;

  /**
   * The fourteen views arrive in alphabetical field order, which is not slot order; the Impl
   * passes btnCancel from slot 12 and ivService from slot 1.
   */
  protected ActivityStudentServiceDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCancel, Button btnPay, Button btnSubmit,
      ConstraintLayout clCourseContent, ImageView ivService, RecyclerView rvLesson,
      TextView tvDetail, TextView tvFree, TextView tvPrice, TextView tvServiceName,
      TextView tvServiceTime, TextView tvServiceType, TextView tvSuccess, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnPay = btnPay;
    this.btnSubmit = btnSubmit;
    this.clCourseContent = clCourseContent;
    this.ivService = ivService;
    this.rvLesson = rvLesson;
    this.tvDetail = tvDetail;
    this.tvFree = tvFree;
    this.tvPrice = tvPrice;
    this.tvServiceName = tvServiceName;
    this.tvServiceTime = tvServiceTime;
    this.tvServiceType = tvServiceType;
    this.tvSuccess = tvSuccess;
    this.tvTip = tvTip;
  }

  @NonNull
  public static ActivityStudentServiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, then delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudentServiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes this layout's id to inflateInternal; root and attachToRoot keep their LayoutInflater
    // meaning.
    return ViewDataBinding.<ActivityStudentServiceDetailBinding>inflateInternal(inflater, R.layout.activity_student_service_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStudentServiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component, then delegates to the two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudentServiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the returned root view is unattached.
    return ViewDataBinding.<ActivityStudentServiceDetailBinding>inflateInternal(inflater, R.layout.activity_student_service_detail, null, false, component);
  }

  public static ActivityStudentServiceDetailBinding bind(@NonNull View view) {
    // Fills in the default component for the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStudentServiceDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view is the root of an inflated activity_student_service_detail
    // layout.
    return (ActivityStudentServiceDetailBinding)bind(component, view, R.layout.activity_student_service_detail);
  }
}

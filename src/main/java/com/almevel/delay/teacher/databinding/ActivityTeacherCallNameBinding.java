/*
 * Exposes eight views of R.layout.activity_teacher_call_name as public final fields that the
 * protected constructor sets once. They include the submit button, the bottom bar, the student
 * RecyclerView and four TextViews. The static inflate overloads reach
 * ViewDataBinding.inflateInternal with this layout id and the bind overloads reach
 * ViewDataBinding.bind; the forms without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.almevel.delay.teacher.databinding;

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

import com.almevel.delay.teacher.R;

/**
 * Holds the views of R.layout.activity_teacher_call_name.
 */
public abstract class ActivityTeacherCallNameBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ImageView ivService;

  @NonNull
  public final RecyclerView rvStudent;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvServiceName;

  @NonNull
  public final TextView tvStudentNumber;

  @NonNull
  public final TextView tvTime;

  /**
   * Parameters run in alphabetical order of field name, so btnSubmit comes first although its view
   * is last in the id list (slot 8). With four TextView parameters in a row, a mix-up still
   * compiles.
   */
  protected ActivityTeacherCallNameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSubmit, ConstraintLayout clBottom, ImageView ivService,
      RecyclerView rvStudent, TextView tvNo, TextView tvServiceName, TextView tvStudentNumber,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.clBottom = clBottom;
    this.ivService = ivService;
    this.rvStudent = rvStudent;
    this.tvNo = tvNo;
    this.tvServiceName = tvServiceName;
    this.tvStudentNumber = tvStudentNumber;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ActivityTeacherCallNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; with a null root, attachToRoot has no effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeacherCallNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTeacherCallNameBinding>inflateInternal(inflater, R.layout.activity_teacher_call_name, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTeacherCallNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortest form: default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeacherCallNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation, with no parent and attachToRoot false.
    return ViewDataBinding.<ActivityTeacherCallNameBinding>inflateInternal(inflater, R.layout.activity_teacher_call_name, null, false, component);
  }

  public static ActivityTeacherCallNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTeacherCallNameBinding bind(@NonNull View view, @Nullable Object component) {
    // Keyed by R.layout.activity_teacher_call_name, with the result cast to this type.
    return (ActivityTeacherCallNameBinding)bind(component, view, R.layout.activity_teacher_call_name);
  }
}

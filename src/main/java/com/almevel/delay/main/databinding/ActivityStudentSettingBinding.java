/*
 * Exposes the seven id-bearing views of the student settings layout as final typed fields: a
 * logout button, four ConstraintLayouts and two TextViews. It also provides the factories that
 * create the binding. The inflate overloads end in inflateInternal with
 * R.layout.activity_student_setting, either detached or under a given parent, and the bind
 * overloads wrap a root that is already inflated. The forms without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.almevel.delay.main.databinding;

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

import com.almevel.delay.main.R;

/**
 * Holds the views of R.layout.activity_student_setting that have ids, as typed fields assigned once in the
 * constructor.
 */
public abstract class ActivityStudentSettingBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogout;

  @NonNull
  public final ConstraintLayout clAbout;

  @NonNull
  public final ConstraintLayout clCheck;

  @NonNull
  public final ConstraintLayout clPass;

  @NonNull
  public final ConstraintLayout clStation;

  @NonNull
  public final TextView tvStation;

  @NonNull
  public final TextView versionTv;

  /**
   * The compiler cannot tell apart the four ConstraintLayout parameters, or the two TextView
   * parameters. A caller must pass them in the alphabetical field order shown: clAbout through
   * clStation, then tvStation and versionTv.
   */
  protected ActivityStudentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogout, ConstraintLayout clAbout, ConstraintLayout clCheck, ConstraintLayout clPass,
      ConstraintLayout clStation, TextView tvStation, TextView versionTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogout = btnLogout;
    this.clAbout = clAbout;
    this.clCheck = clCheck;
    this.clPass = clPass;
    this.clStation = clStation;
    this.tvStation = tvStation;
    this.versionTv = versionTv;
  }

  @NonNull
  public static ActivityStudentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStudentSettingBinding>inflateInternal(inflater, R.layout.activity_student_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStudentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns the root unattached, so the caller adds binding.getRoot() wherever it is needed.
    return ViewDataBinding.<ActivityStudentSettingBinding>inflateInternal(inflater, R.layout.activity_student_setting, null, false, component);
  }

  public static ActivityStudentSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStudentSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Unlike inflate, this creates no views; it builds the binding over a view tree that already
    // exists.
    return (ActivityStudentSettingBinding)bind(component, view, R.layout.activity_student_setting);
  }
}

/*
 * Exposes the six identified views of fragment_teacher_mine as non-null final fields: three
 * RelativeLayouts and three TextViews. It also provides the static inflate and bind methods for
 * that layout. Inflate builds a new tree, optionally sized by a parent, while bind wraps an
 * existing root. The overloads without a component pass DataBindingUtil's default one to their
 * longer forms. The data binding mapper picks the concrete subclass, which finds the views and
 * forwards them to the protected constructor.
 */
package com.almevel.delay.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.almevel.delay.teacher.R;

/**
 * Holds the views of R.layout.fragment_teacher_mine.
 */
public abstract class FragmentTeacherMineBinding extends ViewDataBinding {
  /**
   * The three RelativeLayouts are exposed as whole containers, so a click listener or visibility
   * change applies to the entire row.
   */
  @NonNull
  public final RelativeLayout curriculumLayout;

  @NonNull
  public final RelativeLayout salaryLayout;

  @NonNull
  public final TextView schoolNameTv;

  @NonNull
  public final RelativeLayout serviceLayout;

  @NonNull
  public final TextView settingTv;

  @NonNull
  public final TextView teacherNameTv;

  /**
   * The six views are stored as passed. Several parameters share a type, so an ordering mistake
   * would still compile but would bind the wrong views.
   */
  protected FragmentTeacherMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout curriculumLayout, RelativeLayout salaryLayout, TextView schoolNameTv,
      RelativeLayout serviceLayout, TextView settingTv, TextView teacherNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.curriculumLayout = curriculumLayout;
    this.salaryLayout = salaryLayout;
    this.schoolNameTv = schoolNameTv;
    this.serviceLayout = serviceLayout;
    this.settingTv = settingTv;
    this.teacherNameTv = teacherNameTv;
  }

  @NonNull
  public static FragmentTeacherMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null if none was set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeacherMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_teacher_mine. With attachToRoot false, the parent supplies layout
    // parameters only.
    return ViewDataBinding.<FragmentTeacherMineBinding>inflateInternal(inflater, R.layout.fragment_teacher_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTeacherMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflation with no parent, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeacherMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and nothing is attached, so the caller must place the returned root.
    return ViewDataBinding.<FragmentTeacherMineBinding>inflateInternal(inflater, R.layout.fragment_teacher_mine, null, false, component);
  }

  public static FragmentTeacherMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTeacherMineBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only when the view is the root of fragment_teacher_mine, because the cast depends on
    // what the mapper returns for that layout.
    return (FragmentTeacherMineBinding)bind(component, view, R.layout.fragment_teacher_mine);
  }
}

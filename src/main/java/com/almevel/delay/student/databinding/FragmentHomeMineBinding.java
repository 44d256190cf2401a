/*
 * Exposes eight views of R.layout.fragment_home_mine as public final fields, four
 * ConstraintLayouts and four TextViews, set once by the protected constructor. The static inflate
 * overloads route to ViewDataBinding.inflateInternal with this layout id, and the bind overloads
 * route to ViewDataBinding.bind. The short forms fill in DataBindingUtil.getDefaultComponent() for
 * the component, and the concrete subclass decides which mapped view goes into which field.
 */
package com.almevel.delay.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.almevel.delay.student.R;

/**
 * Abstract data binding for R.layout.fragment_home_mine, the mine tab: profile texts and the four
 * entries. Instances come from the static inflate and bind methods below;
 * FragmentHomeMineBindingImpl supplies the behaviour.
 */
public abstract class FragmentHomeMineBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCourse;

  @NonNull
  public final ConstraintLayout clEvaluate;

  @NonNull
  public final ConstraintLayout clSetting;

  @NonNull
  public final ConstraintLayout clSign;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvSchool;

  /**
   * Parameters are in alphabetical order of field name, not layout order. For example, clCourse
   * comes first but its view sits in slot 6, so callers must match by name; swapping two arguments
   * of the same type would still compile.
   */
  protected FragmentHomeMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCourse, ConstraintLayout clEvaluate, ConstraintLayout clSetting,
      ConstraintLayout clSign, TextView tvClass, TextView tvName, TextView tvNickName,
      TextView tvSchool) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCourse = clCourse;
    this.clEvaluate = clEvaluate;
    this.clSetting = clSetting;
    this.clSign = clSign;
    this.tvClass = tvClass;
    this.tvName = tvName;
    this.tvNickName = tvNickName;
    this.tvSchool = tvSchool;
  }

  @NonNull
  public static FragmentHomeMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component; with a null root, attachToRoot is
    // ignored.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeMineBinding>inflateInternal(inflater, R.layout.fragment_home_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, leaving the caller to place the returned
    // root.
    return ViewDataBinding.<FragmentHomeMineBinding>inflateInternal(inflater, R.layout.fragment_home_mine, null, false, component);
  }

  public static FragmentHomeMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeMineBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by R.layout.fragment_home_mine, and the result is cast to this type.
    return (FragmentHomeMineBinding)bind(component, view, R.layout.fragment_home_mine);
  }
}

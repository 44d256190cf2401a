/*
 * Exposes the thirteen identified views of fragment_teacher_home as non-null final fields,
 * together with the static inflate and bind entry points that build a binding for that layout. The
 * views include a ViewPager and two parallel sets, numbered 1 and 2, each made of a LinearLayout,
 * an ImageView, a TextView and a plain View. Inflation either creates the tree, optionally under a
 * parent, or wraps one that already exists. In both cases the data binding mapper chooses the
 * concrete subclass, which finds the views and passes them to the protected constructor.
 */
package com.almevel.delay.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.almevel.delay.teacher.R;

/**
 * Holds the views of R.layout.fragment_teacher_home.
 */
public abstract class FragmentTeacherHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView calendarImg;

  /**
   * Typed as ViewPager, so callers can attach an adapter and page listeners without casting.
   */
  @NonNull
  public final ViewPager cvService;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView homeTitleTv;

  /**
   * Both indicators are typed as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View indicator1;

  @NonNull
  public final View indicator2;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final LinearLayout tab1;

  @NonNull
  public final LinearLayout tab2;

  @NonNull
  public final TextView teacherNameTv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  /**
   * The thirteen views arrive in the fixed order the subclass passes them. Swapping two parameters
   * of the same type would still compile but would bind the wrong views.
   */
  protected FragmentTeacherHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView calendarImg, ViewPager cvService, TextView dateTv, TextView homeTitleTv,
      View indicator1, View indicator2, ImageView iv1, ImageView iv2, LinearLayout tab1,
      LinearLayout tab2, TextView teacherNameTv, TextView tv1, TextView tv2) {
    // Lets the base class record the component, the root and the number of watched fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarImg = calendarImg;
    this.cvService = cvService;
    this.dateTv = dateTv;
    this.homeTitleTv = homeTitleTv;
    this.indicator1 = indicator1;
    this.indicator2 = indicator2;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.teacherNameTv = teacherNameTv;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @NonNull
  public static FragmentTeacherHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeacherHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_teacher_home; with attachToRoot false, the parent only supplies layout
    // parameters and the caller adds the root itself, as a fragment's view creation usually does.
    return ViewDataBinding.<FragmentTeacherHomeBinding>inflateInternal(inflater, R.layout.fragment_teacher_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTeacherHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation, routed through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeacherHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the root returned is unattached.
    return ViewDataBinding.<FragmentTeacherHomeBinding>inflateInternal(inflater, R.layout.fragment_teacher_home, null, false, component);
  }

  public static FragmentTeacherHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTeacherHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing tree; the view must be the root of fragment_teacher_home for the mapper to
    // return this type.
    return (FragmentTeacherHomeBinding)bind(component, view, R.layout.fragment_teacher_home);
  }
}

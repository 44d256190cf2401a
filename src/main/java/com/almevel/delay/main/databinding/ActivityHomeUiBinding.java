/*
 * Gives typed access to the PageNavigationView and ViewPager of the home layout, and provides the
 * static factories that inflate or bind it. Every inflate overload resolves to inflateInternal
 * with R.layout.activity_home_ui, and every bind overload resolves to ViewDataBinding.bind with
 * the same layout. The forms without a component supply DataBindingUtil.getDefaultComponent().
 */
package com.almevel.delay.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import me.majiajie.pagerbottomtabstrip.PageNavigationView;

import com.almevel.delay.main.R;

/**
 * Holds the views of R.layout.activity_home_ui that have ids, as typed fields assigned once in the
 * constructor.
 */
public abstract class ActivityHomeUiBinding extends ViewDataBinding {
  /**
   * The type comes from the pagerbottomtabstrip library, so that dependency must be on the
   * classpath for this class to load.
   */
  @NonNull
  public final PageNavigationView bottomView;

  @NonNull
  public final ViewPager cvContentView;

  protected ActivityHomeUiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageNavigationView bottomView, ViewPager cvContentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.cvContentView = cvContentView;
  }

  @NonNull
  public static ActivityHomeUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Honors attachToRoot: when it is true the inflated tree is added to root, and when it is
    // false root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeUiBinding>inflateInternal(inflater, R.layout.activity_home_ui, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeUiBinding>inflateInternal(inflater, R.layout.activity_home_ui, null, false, component);
  }

  public static ActivityHomeUiBinding bind(@NonNull View view) {
    // Uses the same default component as the non-deprecated inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeUiBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHomeUiBinding)bind(component, view, R.layout.activity_home_ui);
  }
}

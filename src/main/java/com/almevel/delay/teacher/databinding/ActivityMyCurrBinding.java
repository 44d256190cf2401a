/*
 * Gives typed access to the views of activity_my_curr. These are two RecyclerViews
 * (weekRecyclerView and curRecyclerView), an empty-state layout with an image and an error text,
 * and a view with the id include. Callers obtain it through inflate, which creates the tree, or
 * through bind, which wraps an existing one. Both send the layout id through ViewDataBinding to
 * the subclass constructor.
 */
package com.almevel.delay.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.almevel.delay.teacher.R;

public abstract class ActivityMyCurrBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView curRecyclerView;

  @NonNull
  public final RelativeLayout emptyLayout;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View include;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final TextView tvErrorInfo;

  @NonNull
  public final RecyclerView weekRecyclerView;

  /**
   * Parameters are alphabetical. curRecyclerView and weekRecyclerView share a type, so passing
   * them in swapped order goes undetected.
   */
  protected ActivityMyCurrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView curRecyclerView, RelativeLayout emptyLayout, View include, ImageView ivNoData,
      TextView tvErrorInfo, RecyclerView weekRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.curRecyclerView = curRecyclerView;
    this.emptyLayout = emptyLayout;
    this.include = include;
    this.ivNoData = ivNoData;
    this.tvErrorInfo = tvErrorInfo;
    this.weekRecyclerView = weekRecyclerView;
  }

  @NonNull
  public static ActivityMyCurrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyCurrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyCurrBinding>inflateInternal(inflater, R.layout.activity_my_curr, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyCurrBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the caller must attach the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyCurrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyCurrBinding>inflateInternal(inflater, R.layout.activity_my_curr, null, false, component);
  }

  /**
   * Binds to an existing activity_my_curr tree rather than inflating.
   */
  public static ActivityMyCurrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyCurrBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyCurrBinding)bind(component, view, R.layout.activity_my_curr);
  }
}

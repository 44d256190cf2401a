/*
 * Declares typed, non-null references to the five identified views of the
 * dialog_single_list_layout resource: three TextViews, an ImageView and a RecyclerView. It also
 * provides the static entry points that produce a binding, either by inflating the layout fresh or
 * by wrapping a view tree that is already inflated. Each shorter overload fills in
 * DataBindingUtil's default component and forwards to its longer form. The concrete subclass does
 * the view lookup, so every entry point returns that subclass through this abstract type.
 */
package com.almevel.delay.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.almevel.delay.teacher.R;

/**
 * Holds the views of R.layout.dialog_single_list_layout.
 */
public abstract class DialogSingleListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final TextView sureBtn;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RecyclerView weekRecyclerView;

  /**
   * Receives views the subclass has already located and stores them as given. The fields are
   * final, so a binding keeps the same view objects for its whole life.
   */
  protected DialogSingleListLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancelBtn, ImageView closeImg, TextView sureBtn,
      TextView titleTv, RecyclerView weekRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.closeImg = closeImg;
    this.sureBtn = sureBtn;
    this.titleTv = titleTv;
    this.weekRecyclerView = weekRecyclerView;
  }

  @NonNull
  public static DialogSingleListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil, which may be null when none was
    // installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSingleListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and asks the data binding mapper for the matching
    // binding class. When attachToRoot is false, the parent is used only to build layout
    // parameters for the new root.
    return ViewDataBinding.<DialogSingleListLayoutBinding>inflateInternal(inflater, R.layout.dialog_single_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSingleListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same inflation with no parent, routed through the component-taking overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSingleListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root view is detached and carries no
    // parent layout parameters until the caller adds it somewhere.
    return ViewDataBinding.<DialogSingleListLayoutBinding>inflateInternal(inflater, R.layout.dialog_single_list_layout, null, false, component);
  }

  public static DialogSingleListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSingleListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a tree that is already inflated. The view must be the root of
    // dialog_single_list_layout for the mapper to produce this type, which the cast here relies
    // on.
    return (DialogSingleListLayoutBinding)bind(component, view, R.layout.dialog_single_list_layout);
  }
}

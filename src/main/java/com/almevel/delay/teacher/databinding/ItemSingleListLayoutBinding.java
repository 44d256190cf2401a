/*
 * Exposes the item name text, the radio button and the root row of the single-choice list item as
 * final fields, set once by a subclass constructor that passes in views it has already found. The
 * static inflate and bind forms without a component fill in DataBindingUtil's default component
 * and defer to the deprecated forms. Those forms call ViewDataBinding with this layout's id. The
 * one-argument inflate creates the view with no parent and does not attach it.
 */
package com.almevel.delay.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.almevel.delay.teacher.R;

/**
 * Holds the views of R.layout.item_single_list_layout.
 */
public abstract class ItemSingleListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemNameTv;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final LinearLayout rootLayout;

  protected ItemSingleListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemNameTv, RadioButton radioButton, LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemNameTv = itemNameTv;
    this.radioButton = radioButton;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ItemSingleListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSingleListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSingleListLayoutBinding>inflateInternal(inflater, R.layout.item_single_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSingleListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSingleListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSingleListLayoutBinding>inflateInternal(inflater, R.layout.item_single_list_layout, null, false, component);
  }

  public static ItemSingleListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSingleListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from this layout; the result is cast to this
    // class.
    return (ItemSingleListLayoutBinding)bind(component, view, R.layout.item_single_list_layout);
  }
}

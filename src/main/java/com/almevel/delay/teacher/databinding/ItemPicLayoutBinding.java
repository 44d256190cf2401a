/*
 * Publishes two image views of item_pic_layout, plus the static factories that inflate or bind
 * that layout. Each factory funnels into ViewDataBinding with the item_pic_layout id, using
 * DataBindingUtil.getDefaultComponent() unless a component is passed. Callers get both views
 * without a view lookup, since the fields are set once in the constructor and never change.
 */
package com.almevel.delay.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.almevel.delay.teacher.R;

/**
 * Holds the views of R.layout.item_pic_layout.
 */
public abstract class ItemPicLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView picDelImg;

  @NonNull
  public final ImageView picItemImg;

  /**
   * The parameter order is picDelImg, then picItemImg. A subclass must pass the views in this
   * order, whatever slots their ids occupy.
   */
  protected ItemPicLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView picDelImg, ImageView picItemImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.picDelImg = picDelImg;
    this.picItemImg = picItemImg;
  }

  @NonNull
  public static ItemPicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. In that case no layout params are produced for the item root, and
    // attachToRoot has nothing to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPicLayoutBinding>inflateInternal(inflater, R.layout.item_pic_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and attachToRoot set to false.
    return ViewDataBinding.<ItemPicLayoutBinding>inflateInternal(inflater, R.layout.item_pic_layout, null, false, component);
  }

  public static ItemPicLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPicLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found or created for view, so view should be the root of an inflated
    // item_pic_layout.
    return (ItemPicLayoutBinding)bind(component, view, R.layout.item_pic_layout);
  }
}

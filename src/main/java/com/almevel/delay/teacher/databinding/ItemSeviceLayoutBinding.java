/*
 * Holds typed references to seven views of item_sevice_layout, and supplies the static factories
 * that inflate or bind that layout. Six of the fields are TextView or ImageView; serviceView is
 * typed as a plain View. Each factory passes R.layout.item_sevice_layout to ViewDataBinding, using
 * DataBindingUtil.getDefaultComponent() where no component is given. All seven fields are final
 * and are set once by the constructor, in its parameter order.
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

import com.almevel.delay.teacher.R;

/**
 * Holds the views of R.layout.item_sevice_layout.
 */
public abstract class ItemSeviceLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView bottomTimeTv;

  /**
   * A separate field from bottomTimeTv; each one refers to its own view.
   */
  @NonNull
  public final TextView bottomTimeTv1;

  /**
   * Typed as TextView, so only TextView members are reachable through this field.
   */
  @NonNull
  public final TextView clockInBtn;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final TextView serviceNameTv;

  @NonNull
  public final TextView serviceTimeTv;

  /**
   * Only View members are reachable through serviceView without a cast.
   */
  @NonNull
  public final View serviceView;

  /**
   * Subclasses must pass the seven views in exactly this order. Swapping two TextViews would
   * compile and cast without error, but would fill the wrong fields.
   */
  protected ItemSeviceLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bottomTimeTv, TextView bottomTimeTv1, TextView clockInBtn, ImageView leftImg,
      TextView serviceNameTv, TextView serviceTimeTv, View serviceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomTimeTv = bottomTimeTv;
    this.bottomTimeTv1 = bottomTimeTv1;
    this.clockInBtn = clockInBtn;
    this.leftImg = leftImg;
    this.serviceNameTv = serviceNameTv;
    this.serviceTimeTv = serviceTimeTv;
    this.serviceView = serviceView;
  }

  @NonNull
  public static ItemSeviceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component form. root may be null, and attachToRoot decides whether the inflated view
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSeviceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSeviceLayoutBinding>inflateInternal(inflater, R.layout.item_sevice_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSeviceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSeviceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot set to false.
    return ViewDataBinding.<ItemSeviceLayoutBinding>inflateInternal(inflater, R.layout.item_sevice_layout, null, false, component);
  }

  public static ItemSeviceLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSeviceLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated item_sevice_layout.
    return (ItemSeviceLayoutBinding)bind(component, view, R.layout.item_sevice_layout);
  }
}

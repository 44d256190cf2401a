/*
 * Holds the five identified views of item_curr_detail_layout: two TextViews, two DividerViews and
 * a nested RecyclerView. It also offers the static inflate and bind factories for that layout. The
 * inflate overload that takes a parent and attachToRoot false fits a list-item adapter that must
 * return a detached view sized by the parent. The overloads without a component use
 * DataBindingUtil's default one. The concrete subclass resolves the views and passes them to the
 * protected constructor.
 */
package com.almevel.delay.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.almevel.baselib.view.DividerView;
import com.almevel.delay.teacher.R;

/**
 * Holds the views of R.layout.item_curr_detail_layout.
 */
public abstract class ItemCurrDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView currGradeTv;

  @NonNull
  public final TextView currTimeTv;

  /**
   * The two DividerViews come from the project's base library and are exposed typed, so their own
   * methods are callable without a cast.
   */
  @NonNull
  public final DividerView currView1;

  @NonNull
  public final DividerView currView2;

  /**
   * A RecyclerView nested inside this item, set up independently of any list that contains the
   * item.
   */
  @NonNull
  public final RecyclerView subRv;

  /**
   * Stores the five views in the order the subclass passes them. Both DividerViews share a type,
   * so swapping them would still compile.
   */
  protected ItemCurrDetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView currGradeTv, TextView currTimeTv, DividerView currView1, DividerView currView2,
      RecyclerView subRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currGradeTv = currGradeTv;
    this.currTimeTv = currTimeTv;
    this.currView1 = currView1;
    this.currView2 = currView2;
    this.subRv = subRv;
  }

  @NonNull
  public static ItemCurrDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCurrDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_curr_detail_layout. Passing the parent with attachToRoot false gives the root
    // correct layout parameters without attaching it.
    return ViewDataBinding.<ItemCurrDetailLayoutBinding>inflateInternal(inflater, R.layout.item_curr_detail_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCurrDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflation with no parent, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCurrDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the item root has no parent-derived layout parameters.
    return ViewDataBinding.<ItemCurrDetailLayoutBinding>inflateInternal(inflater, R.layout.item_curr_detail_layout, null, false, component);
  }

  public static ItemCurrDetailLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCurrDetailLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_curr_detail_layout for the mapper to return this type, so
    // an unrelated view fails.
    return (ItemCurrDetailLayoutBinding)bind(component, view, R.layout.item_curr_detail_layout);
  }
}

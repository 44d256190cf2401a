/*
 * Gives direct, typed access to the three text views of item_salary_detial_layout, plus the static
 * means to create or attach such a binding. The inflate forms with and without a parent differ
 * only in how the view is placed. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones, which pass the layout
 * id to ViewDataBinding. bind wraps an existing view.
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

import com.almevel.delay.teacher.R;

/**
 * Holds the views of R.layout.item_salary_detial_layout.
 */
public abstract class ItemSalaryDetialLayoutBinding extends ViewDataBinding {
  /**
   * This field, like periodsTv and salaryTv, is final and non-null: the constructor sets it once
   * from a view the subclass has located.
   */
  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView periodsTv;

  @NonNull
  public final TextView salaryTv;

  /**
   * The three TextViews must arrive in the order name, periods, salary.
   * ItemSalaryDetialLayoutBindingImpl passes bindings slots 1, 2 and 3 in that order.
   */
  protected ItemSalaryDetialLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView nameTv, TextView periodsTv, TextView salaryTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameTv = nameTv;
    this.periodsTv = periodsTv;
    this.salaryTv = salaryTv;
  }

  @NonNull
  public static ItemSalaryDetialLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. root is optional, and attachToRoot decides whether the
    // inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSalaryDetialLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSalaryDetialLayoutBinding>inflateInternal(inflater, R.layout.item_salary_detial_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSalaryDetialLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSalaryDetialLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: the parent is null and the view is not attached.
    return ViewDataBinding.<ItemSalaryDetialLayoutBinding>inflateInternal(inflater, R.layout.item_salary_detial_layout, null, false, component);
  }

  public static ItemSalaryDetialLayoutBinding bind(@NonNull View view) {
    // Resolves the binding for an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSalaryDetialLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view should come from item_salary_detial_layout, because the result is cast to this binding
    // type.
    return (ItemSalaryDetialLayoutBinding)bind(component, view, R.layout.item_salary_detial_layout);
  }
}

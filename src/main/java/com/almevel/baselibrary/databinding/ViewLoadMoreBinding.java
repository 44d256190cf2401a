package com.almevel.baselibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.almevel.baselibrary.R;

/**
 * Holds R.layout.view_load_more, the paged lists' footer (CustomLoadMoreView). It is a binding
 * layout because BRVAH builds the footer's holder with the list's holder class, and
 * BaseDataBindingHolder binds every view it holds.
 */
public abstract class ViewLoadMoreBinding extends ViewDataBinding {
  protected ViewLoadMoreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ViewLoadMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLoadMoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewLoadMoreBinding)bind(component, view, R.layout.view_load_more);
  }
}

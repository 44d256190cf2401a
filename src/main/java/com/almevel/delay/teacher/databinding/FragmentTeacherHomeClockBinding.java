/*
 * Gives typed, final access to the four identified views of fragment_teacher_home_clock: a
 * SwipeRefreshLayout, a RecyclerView, a LinearLayout and a TextView. It also supplies the static
 * factory methods for that layout. Inflate creates a new tree, optionally under a parent, while
 * bind wraps a tree that is already inflated. The overloads without a component supply
 * DataBindingUtil's default one. In every case the data binding mapper returns the concrete
 * subclass, which locates the views and calls the protected constructor.
 */
package com.almevel.delay.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.almevel.delay.teacher.R;

/**
 * Holds the views of R.layout.fragment_teacher_home_clock.
 */
public abstract class FragmentTeacherHomeClockBinding extends ViewDataBinding {
  @NonNull
  public final TextView addOtherBtn;

  /**
   * Typed as LinearLayout, so its visibility and children can be managed as a single group.
   */
  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final RecyclerView serviceRc;

  @NonNull
  public final SwipeRefreshLayout srh;

  /**
   * The four views are stored in the order the subclass supplies them. The fields are final and
   * cannot be reassigned later.
   */
  protected FragmentTeacherHomeClockBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addOtherBtn, LinearLayout emptyLayout, RecyclerView serviceRc,
      SwipeRefreshLayout srh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addOtherBtn = addOtherBtn;
    this.emptyLayout = emptyLayout;
    this.serviceRc = serviceRc;
    this.srh = srh;
  }

  @NonNull
  public static FragmentTeacherHomeClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeacherHomeClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_teacher_home_clock. With attachToRoot false, the parent is used only to
    // size the root, and the caller adds the root itself.
    return ViewDataBinding.<FragmentTeacherHomeClockBinding>inflateInternal(inflater, R.layout.fragment_teacher_home_clock, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTeacherHomeClockBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeacherHomeClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root comes back with no parent, so it has no parent-derived layout parameters.
    return ViewDataBinding.<FragmentTeacherHomeClockBinding>inflateInternal(inflater, R.layout.fragment_teacher_home_clock, null, false, component);
  }

  public static FragmentTeacherHomeClockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTeacherHomeClockBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of fragment_teacher_home_clock for the cast to this type
    // to hold.
    return (FragmentTeacherHomeClockBinding)bind(component, view, R.layout.fragment_teacher_home_clock);
  }
}

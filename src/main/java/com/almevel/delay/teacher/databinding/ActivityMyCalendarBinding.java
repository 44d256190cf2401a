/*
 * Exposes the views of activity_my_calendar as final fields. These are a toolbar with month-day,
 * year, lunar and current-day labels, a CalendarLayout wrapping a CalendarView from the
 * com.haibin.calendarview library, and a confirm button. The inflate overloads create the view
 * tree and the binding together, while bind wraps a tree built elsewhere. Each path passes
 * R.layout.activity_my_calendar to ViewDataBinding, which calls the subclass constructor with the
 * located views.
 */
package com.almevel.delay.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.almevel.delay.teacher.R;

public abstract class ActivityMyCalendarBinding extends ViewDataBinding {
  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final RelativeLayout rlTool;

  @NonNull
  public final Button sureBtn;

  @NonNull
  public final TextView tvCurrentDay;

  @NonNull
  public final TextView tvLunar;

  @NonNull
  public final TextView tvMonthDay;

  @NonNull
  public final TextView tvYear;

  /**
   * Parameters are in alphabetical order, and four TextView parameters sit side by side. A
   * subclass that passes them out of order still compiles and runs, but fills the wrong labels.
   */
  protected ActivityMyCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarLayout calendarLayout, CalendarView calendarView, RelativeLayout rlTool,
      Button sureBtn, TextView tvCurrentDay, TextView tvLunar, TextView tvMonthDay,
      TextView tvYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.rlTool = rlTool;
    this.sureBtn = sureBtn;
    this.tvCurrentDay = tvCurrentDay;
    this.tvLunar = tvLunar;
    this.tvMonthDay = tvMonthDay;
    this.tvYear = tvYear;
  }

  @NonNull
  public static ActivityMyCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated four-argument form with the default component from
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyCalendarBinding>inflateInternal(inflater, R.layout.activity_my_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root's XML layout parameters unresolved
    // until the caller adds the view somewhere.
    return ViewDataBinding.<ActivityMyCalendarBinding>inflateInternal(inflater, R.layout.activity_my_calendar, null, false, component);
  }

  /**
   * Wraps an already inflated activity_my_calendar tree instead of creating a new one.
   */
  public static ActivityMyCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyCalendarBinding)bind(component, view, R.layout.activity_my_calendar);
  }
}

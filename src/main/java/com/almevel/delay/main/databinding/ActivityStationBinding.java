/*
 * Gives typed access to the fourteen id-bearing views of the station layout. These include an
 * AppCompatEditText with a submit button, a ZBarView, containers named for code, scan and album,
 * and a plain View held as ivIndicator. The inflate overloads all reach inflateInternal with
 * R.layout.activity_station, either detached or under a given parent, and the bind overloads wrap
 * a root that is already inflated. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The fields are final, so these view references stay fixed
 * for the life of the binding.
 */
package com.almevel.delay.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.bingoogolapple.qrcode.zbar.ZBarView;

import com.almevel.delay.main.R;

/**
 * Holds the views of R.layout.activity_station that have ids, as typed fields assigned once in the
 * constructor.
 */
public abstract class ActivityStationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final LinearLayout clAlbum;

  @NonNull
  public final ConstraintLayout clCode;

  @NonNull
  public final LinearLayout clContentCode;

  @NonNull
  public final FrameLayout clContentScan;

  @NonNull
  public final ConstraintLayout clScan;

  @NonNull
  public final AppCompatEditText etCode;

  @NonNull
  public final ImageView iv11;

  @NonNull
  public final ImageView iv12;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View ivIndicator;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv12;

  /**
   * The type comes from the cn.bingoogolapple qrcode zbar package, so that dependency must be
   * present for this class to load.
   */
  @NonNull
  public final ZBarView zbarview;

  /**
   * The fourteen views arrive in alphabetical field order. Several pairs share a type (two
   * ConstraintLayouts, two LinearLayouts, two TextViews and three ImageViews), so a swapped pair
   * would still compile.
   */
  protected ActivityStationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, LinearLayout clAlbum, ConstraintLayout clCode, LinearLayout clContentCode,
      FrameLayout clContentScan, ConstraintLayout clScan, AppCompatEditText etCode, ImageView iv11,
      ImageView iv12, ImageView ivClose, View ivIndicator, TextView tv11, TextView tv12,
      ZBarView zbarview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.clAlbum = clAlbum;
    this.clCode = clCode;
    this.clContentCode = clContentCode;
    this.clContentScan = clContentScan;
    this.clScan = clScan;
    this.etCode = etCode;
    this.iv11 = iv11;
    this.iv12 = iv12;
    this.ivClose = ivClose;
    this.ivIndicator = ivIndicator;
    this.tv11 = tv11;
    this.tv12 = tv12;
    this.zbarview = zbarview;
  }

  @NonNull
  public static ActivityStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStationBinding>inflateInternal(inflater, R.layout.activity_station, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The detached root gets no layout parameters from a parent, so the layout_ attributes on its
    // root element are ignored.
    return ViewDataBinding.<ActivityStationBinding>inflateInternal(inflater, R.layout.activity_station, null, false, component);
  }

  public static ActivityStationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityStationBinding)bind(component, view, R.layout.activity_station);
  }
}

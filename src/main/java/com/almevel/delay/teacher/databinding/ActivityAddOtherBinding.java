/*
 * Holds non-null references to the views of the activity_add_other layout: rows for type, date and
 * time (each with a label, a value text and an image), a picture row with a RecyclerView, and a
 * confirm button. Callers get an instance in one of two ways: an inflate overload builds the view
 * tree, or bind attaches to a tree that already exists. Both paths pass
 * R.layout.activity_add_other to ViewDataBinding, which hands the located views to the protected
 * constructor.
 */
package com.almevel.delay.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.almevel.delay.teacher.R;

/**
 * Abstract: a subclass supplies the views through the protected constructor, and each final field
 * is set once there and never changes afterwards.
 */
public abstract class ActivityAddOtherBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout dateLayout;

  @NonNull
  public final TextView dateLeftTv;

  @NonNull
  public final ImageView dateRightImg;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final LinearLayout picLayout;

  @NonNull
  public final TextView picLeftTv;

  @NonNull
  public final RecyclerView picRv;

  @NonNull
  public final Button sureAddBtn;

  @NonNull
  public final RelativeLayout timeLayout;

  @NonNull
  public final TextView timeLeftTv;

  @NonNull
  public final ImageView timeRightImg;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final RelativeLayout typeLayout;

  @NonNull
  public final TextView typeLeftTv;

  @NonNull
  public final ImageView typeRightImg;

  @NonNull
  public final TextView typeTv;

  /**
   * Parameters follow the fields in alphabetical order, not layout order. A subclass must pass
   * each view in its matching position, because swapping same-typed neighbours such as dateLeftTv
   * and dateTv raises no cast error and silently binds the wrong view.
   */
  protected ActivityAddOtherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout dateLayout, TextView dateLeftTv, ImageView dateRightImg, TextView dateTv,
      LinearLayout picLayout, TextView picLeftTv, RecyclerView picRv, Button sureAddBtn,
      RelativeLayout timeLayout, TextView timeLeftTv, ImageView timeRightImg, TextView timeTv,
      RelativeLayout typeLayout, TextView typeLeftTv, ImageView typeRightImg, TextView typeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateLayout = dateLayout;
    this.dateLeftTv = dateLeftTv;
    this.dateRightImg = dateRightImg;
    this.dateTv = dateTv;
    this.picLayout = picLayout;
    this.picLeftTv = picLeftTv;
    this.picRv = picRv;
    this.sureAddBtn = sureAddBtn;
    this.timeLayout = timeLayout;
    this.timeLeftTv = timeLeftTv;
    this.timeRightImg = timeRightImg;
    this.timeTv = timeTv;
    this.typeLayout = typeLayout;
    this.typeLeftTv = typeLeftTv;
    this.typeRightImg = typeRightImg;
    this.typeTv = typeTv;
  }

  /**
   * Forwards to the four-argument form with the default component from DataBindingUtil. With
   * attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityAddOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddOtherBinding>inflateInternal(inflater, R.layout.activity_add_other, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must put the returned root view
   * into a hierarchy itself.
   */
  @NonNull
  public static ActivityAddOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddOtherBinding>inflateInternal(inflater, R.layout.activity_add_other, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_add_other instead of inflating a new one.
   */
  public static ActivityAddOtherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddOtherBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddOtherBinding)bind(component, view, R.layout.activity_add_other);
  }
}

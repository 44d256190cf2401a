/*
 * Gives code typed access to six views of R.layout.activity_student_evaluate and builds bindings
 * for that layout. The views include btnSubmit, rvRating, tbBack and tbTitle. Inflate overloads
 * without a component use DataBindingUtil's default component and delegate to their deprecated
 * twins, which call inflateInternal with this layout id. The bind overloads map an already
 * inflated view and cast the result to this type.
 */
package com.almevel.delay.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.almevel.delay.student.R;

/**
 * Abstract data binding for R.layout.activity_student_evaluate, the rating screen. Its toolbar
 * views are declared in the layout itself, so tbBack is a field. Instances come from the static
 * inflate and bind methods below; ActivityStudentEvaluateBindingImpl supplies the behaviour.
 */
public abstract class ActivityStudentEvaluateBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final RecyclerView rvRating;

  @NonNull
  public final ImageView tbBack;

  @NonNull
  public final TextView tbTitle;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvTip;

  /**
   * Parameters come in alphabetical order of the field names, from btnSubmit through tvTip, and
   * the subclass must pass its slots in that order. Each field is set once here.
   */
  protected ActivityStudentEvaluateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSubmit, RecyclerView rvRating, ImageView tbBack,
      TextView tbTitle, TextView tvNotice, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.rvRating = rvRating;
    this.tbBack = tbBack;
    this.tbTitle = tbTitle;
    this.tvNotice = tvNotice;
    this.tvTip = tvTip;
  }

  @NonNull
  public static ActivityStudentEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudentEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; when it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityStudentEvaluateBinding>inflateInternal(inflater, R.layout.activity_student_evaluate, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStudentEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudentEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view comes back unattached for the caller to
    // add.
    return ViewDataBinding.<ActivityStudentEvaluateBinding>inflateInternal(inflater, R.layout.activity_student_evaluate, null, false, component);
  }

  public static ActivityStudentEvaluateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStudentEvaluateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view has to be this layout's root for the cast to match.
    return (ActivityStudentEvaluateBinding)bind(component, view, R.layout.activity_student_evaluate);
  }
}

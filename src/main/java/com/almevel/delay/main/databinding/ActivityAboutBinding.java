/*
 * Typed entry points for R.layout.activity_about. The inflate overloads build the views and this
 * binding in one step, and the bind overloads wrap a view already inflated from the layout. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones,
 * which give the layout id to ViewDataBinding. The four ConstraintLayout fields are final and
 * marked non-null, and each is assigned once in the constructor.
 */
package com.almevel.delay.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.almevel.delay.main.R;

/**
 * Holds the views of R.layout.activity_about that have ids, as typed fields assigned once in the
 * constructor.
 */
public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAccount;

  @NonNull
  public final ConstraintLayout clPrivacyAgreement;

  @NonNull
  public final ConstraintLayout clRevoke;

  @NonNull
  public final ConstraintLayout clUserAgreement;

  /**
   * The parameter order is the order a subclass must pass the views in; since all four are
   * ConstraintLayouts, mixing two of them up would not fail any type check.
   */
  protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAccount, ConstraintLayout clPrivacyAgreement, ConstraintLayout clRevoke,
      ConstraintLayout clUserAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAccount = clAccount;
    this.clPrivacyAgreement = clPrivacyAgreement;
    this.clRevoke = clRevoke;
    this.clUserAgreement = clUserAgreement;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new views are added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the views are not attached and the layout attributes on the root are not
    // applied against one.
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }

  public static ActivityAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper throws IllegalArgumentException for an activity_about id
    // with a mismatched tag, rather than returning another binding.
    return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
  }
}

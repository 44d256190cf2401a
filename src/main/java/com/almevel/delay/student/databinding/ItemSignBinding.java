/*
 * Binds the item_sign layout to typed view fields. inflate turns the layout resource into a view
 * tree, and bind looks up eleven child views by id and hands them, with the root ConstraintLayout,
 * to the private constructor. The lookups run in a fixed order and stop at the first id not found,
 * which throws a NullPointerException naming that id, so a binding is created only when every view
 * was found. Callers read the public final fields once a factory method returns, and the fields
 * never change after construction.
 */
package com.almevel.delay.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.almevel.delay.student.R;

public final class ItemSignBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the passed view to
   * ConstraintLayout, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ImageView ivService;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvServiceName;

  @NonNull
  public final TextView tvServiceTime;

  @NonNull
  public final TextView tvSignTime;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSuccess;

  private ItemSignBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull ConstraintLayout cl1, @NonNull ImageView ivService, @NonNull View line1,
      @NonNull TextView tvFree, @NonNull TextView tvPrice, @NonNull TextView tvServiceName,
      @NonNull TextView tvServiceTime, @NonNull TextView tvSignTime, @NonNull TextView tvStatus,
      @NonNull TextView tvSuccess) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.cl1 = cl1;
    this.ivService = ivService;
    this.line1 = line1;
    this.tvFree = tvFree;
    this.tvPrice = tvPrice;
    this.tvServiceName = tvServiceName;
    this.tvServiceTime = tvServiceTime;
    this.tvSignTime = tvSignTime;
    this.tvStatus = tvStatus;
    this.tvSuccess = tvSuccess;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached, so the root's layout_ attributes are
    // not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and then adds the view by hand, while passing parent
    // still lets the inflater build layout params for it. With attachToParent true and a null
    // parent, parent.addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id holding the resource that failed
    // and the code after the block can report it. Example: if tv_price is absent, the first five
    // lookups succeed, id becomes R.id.tv_price, and the block exits with that value.
    missingId: {
      id = R.id.barrier;
      // A view that has this id but a different type throws ClassCastException here instead of
      // taking the missing-view path.
      Barrier barrier = (Barrier) rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.cl1;
      ConstraintLayout cl1 = (ConstraintLayout) rootView.findViewById(id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.iv_service;
      ImageView ivService = (ImageView) rootView.findViewById(id);
      if (ivService == null) {
        break missingId;
      }

      id = R.id.line1;
      // Kept as a plain View with no cast, so any view type under line1 is accepted.
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.tv_free;
      TextView tvFree = (TextView) rootView.findViewById(id);
      if (tvFree == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_service_name;
      TextView tvServiceName = (TextView) rootView.findViewById(id);
      if (tvServiceName == null) {
        break missingId;
      }

      id = R.id.tv_service_time;
      TextView tvServiceTime = (TextView) rootView.findViewById(id);
      if (tvServiceTime == null) {
        break missingId;
      }

      id = R.id.tv_sign_time;
      TextView tvSignTime = (TextView) rootView.findViewById(id);
      if (tvSignTime == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = (TextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_success;
      TextView tvSuccess = (TextView) rootView.findViewById(id);
      if (tvSuccess == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null views.
      return new ItemSignBinding((ConstraintLayout) rootView, barrier, cl1, ivService, line1,
          tvFree, tvPrice, tvServiceName, tvServiceTime, tvSignTime, tvStatus, tvSuccess);
    }
    // Gives the full resource name, such as "com.almevel.delay.student:id/tv_price", so the
    // exception names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Code after the block runs only through a break, so id always names the view that was
    // missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

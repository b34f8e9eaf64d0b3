/*
 * Holds references to the ten id-bearing children of the slg_dialog_fangsheng layout plus its root
 * ConstraintLayout. Callers either inflate the layout, which hands the new tree to bind, or call
 * bind on a tree they inflated themselves. bind resolves every required id in a fixed order and
 * builds the holder only when all ten are present; otherwise it throws, naming the first id it
 * could not find. No text, images, adapter or listeners are set here.
 */
package com.velviria.almanac.torranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.torranix.R;

public final class SlgDialogFangshengBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnOk;

  /**
   * Typed as plain View, so any widget with this id is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivAnimal;

  /**
   * Only the reference is kept; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView rvNum;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNumTip;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYuYi;

  public SlgDialogFangshengBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnOk,
      @NonNull View divider, @NonNull ImageView ivAnimal, @NonNull RecyclerView rvNum,
      @NonNull TextView tvDesc, @NonNull TextView tvNumTip, @NonNull TextView tvTip1,
      @NonNull TextView tvTip2, @NonNull TextView tvTitle, @NonNull TextView tvYuYi) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.divider = divider;
    this.ivAnimal = ivAnimal;
    this.rvNum = rvNum;
    this.tvDesc = tvDesc;
    this.tvNumTip = tvNumTip;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
    this.tvTitle = tvTitle;
    this.tvYuYi = tvYuYi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlgDialogFangshengBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlgDialogFangshengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets matching layout params; attach stays false and
    // addView does the attaching. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.slg_dialog_fangsheng, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlgDialogFangshengBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, so when several ids are missing the exception names the earliest
    // one checked, btnOk before divider, and so on.
    missingId: {
      id = R.id.btnOk;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivAnimal;
      ImageView ivAnimal = ViewBindings.findChildViewById(rootView, id);
      if (ivAnimal == null) {
        break missingId;
      }

      id = R.id.rvNum;
      RecyclerView rvNum = ViewBindings.findChildViewById(rootView, id);
      if (rvNum == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvNumTip;
      TextView tvNumTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNumTip == null) {
        break missingId;
      }

      id = R.id.tvTip1;
      TextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tvTip2;
      TextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip2 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvYuYi;
      TextView tvYuYi = ViewBindings.findChildViewById(rootView, id);
      if (tvYuYi == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new SlgDialogFangshengBinding((ConstraintLayout) rootView, btnOk, divider, ivAnimal,
          rvNum, tvDesc, tvNumTip, tvTip1, tvTip2, tvTitle, tvYuYi);
    }
    // getResourceName turns the numeric id of the missing view into its full resource name, so the
    // message names the view instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

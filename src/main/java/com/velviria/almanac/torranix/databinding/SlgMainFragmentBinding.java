/*
 * Binds a fragment layout with a constraint-layout root to sixteen typed final fields: the root
 * plus fifteen children, among them a nested constraint layout, a custom HorizontalView, a
 * RecyclerView, an AppCompatImageView, a text view and ten plain image views. Both inflate
 * overloads end in bind, which resolves the children in a fixed order and builds the binding only
 * when all fifteen are present, throwing at the first gap otherwise. Nothing is cached, so each
 * bind call repeats every lookup.
 */
package com.velviria.almanac.torranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.torranix.R;
import com.velviria.almanac.torranix.view.HorizontalView;

public final class SlgMainFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final HorizontalView hvContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivIxroDorGe;

  @NonNull
  public final ImageView ivDianDengGe;

  @NonNull
  public final ImageView ivFangShengChi;

  @NonNull
  public final AppCompatImageView ivGuide;

  @NonNull
  public final ImageView ivJieFu;

  @NonNull
  public final ImageView ivQiFuDian;

  @NonNull
  public final ImageView ivQingFuGe;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ImageView ivYingCaiShen;

  @NonNull
  public final RecyclerView rvBottom;

  @NonNull
  public final TextView tvFuDe;

  /**
   * Parameter order must match the argument order in bind's return; since most parameters share
   * the ImageView type, swapping two would still compile and bind the wrong views.
   */
  public SlgMainFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull HorizontalView hvContainer,
      @NonNull ImageView ivBack, @NonNull ImageView ivBg, @NonNull ImageView ivIxroDorGe,
      @NonNull ImageView ivDianDengGe, @NonNull ImageView ivFangShengChi,
      @NonNull AppCompatImageView ivGuide, @NonNull ImageView ivJieFu, @NonNull ImageView ivQiFuDian,
      @NonNull ImageView ivQingFuGe, @NonNull ImageView ivTop, @NonNull ImageView ivYingCaiShen,
      @NonNull RecyclerView rvBottom, @NonNull TextView tvFuDe) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.hvContainer = hvContainer;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivIxroDorGe = ivIxroDorGe;
    this.ivDianDengGe = ivDianDengGe;
    this.ivFangShengChi = ivFangShengChi;
    this.ivGuide = ivGuide;
    this.ivJieFu = ivJieFu;
    this.ivQiFuDian = ivQiFuDian;
    this.ivQingFuGe = ivQingFuGe;
    this.ivTop = ivTop;
    this.ivYingCaiShen = ivYingCaiShen;
    this.rvBottom = rvBottom;
    this.tvFuDe = tvFuDe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlgMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlgMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters for the root; attaching is left to
    // the explicit addView below so bind always receives the inflated root.
    View root = inflater.inflate(R.layout.slg_main_fragment, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; the one-argument inflate avoids
      // this by passing null with false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlgMainFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom and id is overwritten before each one. After a break, id names the
    // view that was missing. For example, if ivBg is absent, clContainer, hvContainer and ivBack
    // were found, and ivIxroDorGe onward are never searched.
    missingId: {
      id = R.id.clContainer;
      // ViewBindings.findChildViewById searches beneath the root through its children, so the
      // root's own ID is not matched even if it equals a requested one.
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.hvContainer;
      // The result is assigned to the custom HorizontalView type, so a view with this ID of any
      // other class fails with ClassCastException here instead of taking the missing-ID path.
      HorizontalView hvContainer = ViewBindings.findChildViewById(rootView, id);
      if (hvContainer == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivIxroDorGe;
      ImageView ivIxroDorGe = ViewBindings.findChildViewById(rootView, id);
      if (ivIxroDorGe == null) {
        break missingId;
      }

      id = R.id.ivDianDengGe;
      ImageView ivDianDengGe = ViewBindings.findChildViewById(rootView, id);
      if (ivDianDengGe == null) {
        break missingId;
      }

      id = R.id.ivFangShengChi;
      ImageView ivFangShengChi = ViewBindings.findChildViewById(rootView, id);
      if (ivFangShengChi == null) {
        break missingId;
      }

      id = R.id.ivGuide;
      // Typed as AppCompatImageView rather than ImageView, so the layout must produce that class
      // or a subclass for this ID.
      AppCompatImageView ivGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide == null) {
        break missingId;
      }

      id = R.id.ivJieFu;
      ImageView ivJieFu = ViewBindings.findChildViewById(rootView, id);
      if (ivJieFu == null) {
        break missingId;
      }

      id = R.id.ivQiFuDian;
      ImageView ivQiFuDian = ViewBindings.findChildViewById(rootView, id);
      if (ivQiFuDian == null) {
        break missingId;
      }

      id = R.id.ivQingFuGe;
      ImageView ivQingFuGe = ViewBindings.findChildViewById(rootView, id);
      if (ivQingFuGe == null) {
        break missingId;
      }

      id = R.id.ivTop;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.ivYingCaiShen;
      ImageView ivYingCaiShen = ViewBindings.findChildViewById(rootView, id);
      if (ivYingCaiShen == null) {
        break missingId;
      }

      id = R.id.rvBottom;
      // A missing rvBottom is reported only after all thirteen earlier lookups succeed.
      RecyclerView rvBottom = ViewBindings.findChildViewById(rootView, id);
      if (rvBottom == null) {
        break missingId;
      }

      id = R.id.tvFuDe;
      // tvFuDe is the last check; passing it means all fifteen children were found and the return
      // inside the block runs, so the code after the block is never reached on success.
      TextView tvFuDe = ViewBindings.findChildViewById(rootView, id);
      if (tvFuDe == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; a layout with another root type throws
      // ClassCastException even though every child was found.
      return new SlgMainFragmentBinding((ConstraintLayout) rootView, clContainer, hvContainer,
          ivBack, ivBg, ivIxroDorGe, ivDianDengGe, ivFangShengChi, ivGuide, ivJieFu, ivQiFuDian,
          ivQingFuGe, ivTop, ivYingCaiShen, rvBottom, tvFuDe);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message shows,
    // for example, the resource name for ivTop when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

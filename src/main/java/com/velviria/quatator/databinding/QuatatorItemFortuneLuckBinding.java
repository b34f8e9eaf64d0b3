/*
 * Wraps an inflated fortune-luck card so callers reach its three button text views, its
 * RecyclerView and its two labels through typed fields. Inflation and binding are split. inflate
 * only creates and optionally attaches the root, and bind resolves the six children, stopping at
 * the first one it cannot find.
 */
package com.velviria.quatator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.quatator.R;

/**
 * Binds quatator_item_fortune_luck: three AppCompatTextView buttons, a RecyclerView and two text
 * views under a ConstraintLayout root.
 */
public final class QuatatorItemFortuneLuckBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView btnTodayGui;

  @NonNull
  public final AppCompatTextView btnTodaySheng;

  @NonNull
  public final AppCompatTextView btnTodayXi;

  /**
   * Only the RecyclerView itself is found here; this class sets no adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView rvTips;

  @NonNull
  public final TextView tvCardTitle;

  @NonNull
  public final TextView tvDirection;

  public QuatatorItemFortuneLuckBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatTextView btnTodayGui, @NonNull AppCompatTextView btnTodaySheng,
      @NonNull AppCompatTextView btnTodayXi, @NonNull RecyclerView rvTips,
      @NonNull TextView tvCardTitle, @NonNull TextView tvDirection) {
    this.root = root;
    this.btnTodayGui = btnTodayGui;
    this.btnTodaySheng = btnTodaySheng;
    this.btnTodayXi = btnTodayXi;
    this.rvTips = rvTips;
    this.tvCardTitle = tvCardTitle;
    this.tvDirection = tvDirection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static QuatatorItemFortuneLuckBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, so the caller must add getRoot() to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuatatorItemFortuneLuckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so inflate returns the new root rather than
    // the parent, which bind requires.
    View root = inflater.inflate(R.layout.quatator_item_fortune_luck, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuatatorItemFortuneLuckBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing child can be reported by name.
    int id;
    // Each lookup's result is also type-checked by its assignment. A child found under the ID but
    // of another view class throws ClassCastException instead of breaking out.
    missingId: {
      id = R.id.btnTodayGui;
      AppCompatTextView btnTodayGui = ViewBindings.findChildViewById(rootView, id);
      if (btnTodayGui == null) {
        break missingId;
      }

      id = R.id.btnTodaySheng;
      AppCompatTextView btnTodaySheng = ViewBindings.findChildViewById(rootView, id);
      if (btnTodaySheng == null) {
        break missingId;
      }

      id = R.id.btnTodayXi;
      AppCompatTextView btnTodayXi = ViewBindings.findChildViewById(rootView, id);
      if (btnTodayXi == null) {
        break missingId;
      }

      id = R.id.rvTips;
      RecyclerView rvTips = ViewBindings.findChildViewById(rootView, id);
      if (rvTips == null) {
        break missingId;
      }

      id = R.id.tvCardTitle;
      TextView tvCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTitle == null) {
        break missingId;
      }

      id = R.id.tvDirection;
      TextView tvDirection = ViewBindings.findChildViewById(rootView, id);
      if (tvDirection == null) {
        break missingId;
      }

      // The binding is only built after all six lookups succeed, so a half-filled binding never
      // exists. The root cast requires a ConstraintLayout.
      return new QuatatorItemFortuneLuckBinding((ConstraintLayout) rootView, btnTodayGui,
          btnTodaySheng, btnTodayXi, rvTips, tvCardTitle, tvDirection);
    }
    // For example, a layout without tvDirection gets past the first five checks and reports the
    // full resource name of R.id.tvDirection here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps an inflated fortune description item and exposes its eight children as typed final fields
 * beside the ConstraintLayout root: three LinearLayout blocks and five TextViews. Both inflate
 * overloads funnel into bind, which resolves each child once by ID. The binding holds nothing but
 * these view references, so it needs no setup beyond a successful bind.
 */
package com.velviria.quatator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.quatator.R;

/**
 * Holds the eight named children of quatator_item_fortune_desc plus its ConstraintLayout root.
 * Fields are final and non-null after bind succeeds.
 */
public final class QuatatorItemFortuneDescBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, returned by getRoot; every other field is a descendant
   * of it.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LinearLayout blockComprehensive;

  @NonNull
  public final LinearLayout blockNegative;

  @NonNull
  public final LinearLayout blockPositive;

  @NonNull
  public final TextView tvComprehensive;

  @NonNull
  public final TextView tvDayAttr;

  @NonNull
  public final TextView tvFortuneTitle;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvPositive;

  public QuatatorItemFortuneDescBinding(@NonNull ConstraintLayout root,
      @NonNull LinearLayout blockComprehensive, @NonNull LinearLayout blockNegative,
      @NonNull LinearLayout blockPositive, @NonNull TextView tvComprehensive,
      @NonNull TextView tvDayAttr, @NonNull TextView tvFortuneTitle, @NonNull TextView tvNegative,
      @NonNull TextView tvPositive) {
    this.root = root;
    this.blockComprehensive = blockComprehensive;
    this.blockNegative = blockNegative;
    this.blockPositive = blockPositive;
    this.tvComprehensive = tvComprehensive;
    this.tvDayAttr = tvDayAttr;
    this.tvFortuneTitle = tvFortuneTitle;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static QuatatorItemFortuneDescBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuatatorItemFortuneDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and calling addView separately keeps the return value as the new
    // root itself, which bind needs. With attach true, the inflater would return the parent
    // instead.
    View root = inflater.inflate(R.layout.quatator_item_fortune_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuatatorItemFortuneDescBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing child can be reported by name.
    int id;
    // The eight lookups run in declaration order, and the first missing one stops the rest. For
    // example, if blockPositive is absent, the two block lookups before it succeed, id is left as
    // R.id.blockPositive, and the five TextView lookups are skipped.
    missingId: {
      id = R.id.blockComprehensive;
      LinearLayout blockComprehensive = ViewBindings.findChildViewById(rootView, id);
      if (blockComprehensive == null) {
        break missingId;
      }

      id = R.id.blockNegative;
      LinearLayout blockNegative = ViewBindings.findChildViewById(rootView, id);
      if (blockNegative == null) {
        break missingId;
      }

      id = R.id.blockPositive;
      LinearLayout blockPositive = ViewBindings.findChildViewById(rootView, id);
      if (blockPositive == null) {
        break missingId;
      }

      id = R.id.tvComprehensive;
      TextView tvComprehensive = ViewBindings.findChildViewById(rootView, id);
      if (tvComprehensive == null) {
        break missingId;
      }

      id = R.id.tvDayAttr;
      TextView tvDayAttr = ViewBindings.findChildViewById(rootView, id);
      if (tvDayAttr == null) {
        break missingId;
      }

      id = R.id.tvFortuneTitle;
      TextView tvFortuneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFortuneTitle == null) {
        break missingId;
      }

      id = R.id.tvNegative;
      TextView tvNegative = ViewBindings.findChildViewById(rootView, id);
      if (tvNegative == null) {
        break missingId;
      }

      id = R.id.tvPositive;
      TextView tvPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvPositive == null) {
        break missingId;
      }

      // Every lookup has returned non-null by this point, which is what lets the fields be marked
      // NonNull. The root must also be a ConstraintLayout, or the cast throws.
      return new QuatatorItemFortuneDescBinding((ConstraintLayout) rootView, blockComprehensive,
          blockNegative, blockPositive, tvComprehensive, tvDayAttr, tvFortuneTitle, tvNegative,
          tvPositive);
    }
    // Only reached by a break, so id is the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

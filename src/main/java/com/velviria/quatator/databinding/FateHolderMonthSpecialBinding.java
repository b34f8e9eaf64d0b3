/*
 * Holds direct references to the views of the fate_holder_month_special layout, with no data
 * binding variables and no rebinding. bind looks up each child by id in turn; it either builds the
 * holder or throws, naming the first id it could not find. Every inflate overload inflates the
 * layout and hands its root to bind.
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
import com.velviria.quatator.widget.FateLockBoxView;

public final class FateHolderMonthSpecialBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBest;

  @NonNull
  public final TextView tvBestTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWorst;

  @NonNull
  public final TextView tvWorstTitle;

  @NonNull
  public final LinearLayout vContent;

  @NonNull
  public final FateLockBoxView vLockBox;

  public FateHolderMonthSpecialBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvBest,
      @NonNull TextView tvBestTitle, @NonNull TextView tvTitle, @NonNull TextView tvWorst,
      @NonNull TextView tvWorstTitle, @NonNull LinearLayout vContent,
      @NonNull FateLockBoxView vLockBox) {
    this.rootView = rootView;
    this.tvBest = tvBest;
    this.tvBestTitle = tvBestTitle;
    this.tvTitle = tvTitle;
    this.tvWorst = tvWorst;
    this.tvWorstTitle = tvWorstTitle;
    this.vContent = vContent;
    this.vLockBox = vLockBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FateHolderMonthSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, or parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static FateHolderMonthSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root rather than parent,
    // which bind needs; a non-null parent is still used to build layout params.
    View root = inflater.inflate(R.layout.fate_holder_month_special, parent, false);
    if (attachToParent) {
      // Adding the view afterward gives the same result as attaching during inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FateHolderMonthSpecialBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the throw after the block can name the missing
    // view.
    int id;
    // Any break leaves this labeled block, skipping the constructor and reaching the throw; only a
    // run in which all seven lookups succeed returns.
    missingId: {
      id = R.id.tvBest;
      // Searches the children of rootView for the id; the seven lookups run in the order the
      // fields are declared.
      TextView tvBest = ViewBindings.findChildViewById(rootView, id);
      if (tvBest == null) {
        break missingId;
      }

      id = R.id.tvBestTitle;
      TextView tvBestTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBestTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWorst;
      TextView tvWorst = ViewBindings.findChildViewById(rootView, id);
      if (tvWorst == null) {
        break missingId;
      }

      id = R.id.tvWorstTitle;
      TextView tvWorstTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWorstTitle == null) {
        break missingId;
      }

      id = R.id.vContent;
      LinearLayout vContent = ViewBindings.findChildViewById(rootView, id);
      if (vContent == null) {
        break missingId;
      }

      id = R.id.vLockBox;
      FateLockBoxView vLockBox = ViewBindings.findChildViewById(rootView, id);
      if (vLockBox == null) {
        break missingId;
      }

      // Casts rootView, so a root that is not a ConstraintLayout throws ClassCastException here.
      return new FateHolderMonthSpecialBinding((ConstraintLayout) rootView, tvBest, tvBestTitle,
          tvTitle, tvWorst, tvWorstTitle, vContent, vLockBox);
    }
    // getResourceName turns the numeric id into its package-qualified name, so a missing vLockBox
    // is reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

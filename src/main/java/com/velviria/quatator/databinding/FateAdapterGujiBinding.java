/*
 * Wraps the fate_adapter_guji layout, keeping its ConstraintLayout root, the ImageView ivBg and
 * the TextView tvName as final fields. Callers either inflate the layout, which then runs bind on
 * the new root, or call bind on a view they already hold. In both cases a holder only exists once
 * both children have been found, so its fields are never null.
 */
package com.velviria.quatator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.quatator.R;

public final class FateAdapterGujiBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvName;

  public FateAdapterGujiBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FateAdapterGujiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FateAdapterGujiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached. It is added to the parent only on request, so the
    // root returned to bind is the item view itself.
    View root = inflater.inflate(R.layout.fate_adapter_guji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FateAdapterGujiBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, ivBg then tvName. The first child that is absent ends the block,
    // and later lookups are skipped.
    missingId: {
      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new FateAdapterGujiBinding((ConstraintLayout) rootView, ivBg, tvName);
    }
    // getResourceName turns the numeric id that failed into its full resource name, so the
    // exception message identifies the view to restore in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Exposes the year header of elrevan_binder_top_year: the previous and next arrow images and the
 * year label. bind requires ivNext, ivPrev and tvYear, checked in that order, and throws naming
 * the first one that is absent. rlYear is not looked up but taken from the root itself, so
 * rootView and rlYear always refer to the same object.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

/**
 * Binding for elrevan_binder_top_year. The root must be a RelativeLayout, and it also serves as
 * rlYear.
 */
public final class ElrevanBinderTopYearBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPrev;

  @NonNull
  public final RelativeLayout rlYear;

  @NonNull
  public final TextView tvYear;

  public ElrevanBinderTopYearBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivNext,
      @NonNull ImageView ivPrev, @NonNull RelativeLayout rlYear, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.ivNext = ivNext;
    this.ivPrev = ivPrev;
    this.rlYear = rlYear;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElrevanBinderTopYearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElrevanBinderTopYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params only; adding the view to the parent
    // happens separately and only when asked.
    View root = inflater.inflate(R.layout.elrevan_binder_top_year, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElrevanBinderTopYearBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivNext;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ivPrev;
      ImageView ivPrev = ViewBindings.findChildViewById(rootView, id);
      if (ivPrev == null) {
        break missingId;
      }

      // There is no lookup for rlYear, so id still holds R.id.ivPrev and this step can never take
      // the missing-id exit; a root that is not a RelativeLayout throws ClassCastException here
      // instead.
      RelativeLayout rlYear = (RelativeLayout) rootView;

      id = R.id.tvYear;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      return new ElrevanBinderTopYearBinding((RelativeLayout) rootView, ivNext, ivPrev, rlYear,
          tvYear);
    }
    // Example: if ivNext is missing, the first check breaks right away, ivPrev and tvYear are
    // never looked up, and the message names R.id.ivNext's resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

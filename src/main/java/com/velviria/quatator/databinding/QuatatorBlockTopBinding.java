/*
 * Inflates the top block layout and collects five required child views by id into final fields.
 * bind runs the lookups in a fixed order and throws on the first view that is absent, naming its
 * resource.
 */
package com.velviria.quatator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.widget.DrawableTextView;
import com.velviria.quatator.R;

/**
 * Plain view binding for quatator_block_top. It has no variables and only looks up views.
 */
public final class QuatatorBlockTopBinding implements ViewBinding {
  /**
   * This is the layout root, returned by getRoot. bind casts the view passed to it to
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLimitTime;

  @NonNull
  public final RecyclerView rvFunction;

  @NonNull
  public final RecyclerView rvUser;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final DrawableTextView tvXuFei;

  public QuatatorBlockTopBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llLimitTime,
      @NonNull RecyclerView rvFunction, @NonNull RecyclerView rvUser, @NonNull TextView tvLimit,
      @NonNull DrawableTextView tvXuFei) {
    this.rootView = rootView;
    this.llLimitTime = llLimitTime;
    this.rvFunction = rvFunction;
    this.rvUser = rvUser;
    this.tvLimit = tvLimit;
    this.tvXuFei = tvXuFei;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuatatorBlockTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuatatorBlockTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching and then added by hand, so the binding always wraps
    // the layout root rather than the parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.quatator_block_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuatatorBlockTopBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first missing view. The
    // return inside the block is reached only when all five views are found.
    missingId: {
      id = R.id.llLimitTime;
      LinearLayout llLimitTime = ViewBindings.findChildViewById(rootView, id);
      if (llLimitTime == null) {
        break missingId;
      }

      id = R.id.rvFunction;
      RecyclerView rvFunction = ViewBindings.findChildViewById(rootView, id);
      if (rvFunction == null) {
        break missingId;
      }

      id = R.id.rvUser;
      RecyclerView rvUser = ViewBindings.findChildViewById(rootView, id);
      if (rvUser == null) {
        break missingId;
      }

      id = R.id.tvLimit;
      TextView tvLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tvXuFei;
      DrawableTextView tvXuFei = ViewBindings.findChildViewById(rootView, id);
      if (tvXuFei == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new QuatatorBlockTopBinding((LinearLayout) rootView, llLimitTime, rvFunction, rvUser,
          tvLimit, tvXuFei);
    }
    // getResourceName returns the package:type/entry form, so the message ends in something like
    // :id/tvLimit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the discover_block_qifu layout: a ConstraintLayout root with a center
 * guide view, a banner image, three numbered images and a title. The inflate overloads create the
 * layout, and bind wraps an existing view. Both end in bind, which resolves the six children one
 * after another and stops at the first missing one.
 */
package com.velviria.almanac.discovery.databinding;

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

import com.velviria.almanac.discovery.R;

public final class DiscoverBlockQifuBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as plain View rather than a widget subclass, so only View methods are available on it.
   */
  @NonNull
  public final View guideCenterVertical;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivImage1;

  @NonNull
  public final ImageView ivImage2;

  @NonNull
  public final ImageView ivImage3;

  @NonNull
  public final TextView tvTitle;

  public DiscoverBlockQifuBinding(@NonNull ConstraintLayout rootView,
      @NonNull View guideCenterVertical, @NonNull ImageView ivBanner, @NonNull ImageView ivImage1,
      @NonNull ImageView ivImage2, @NonNull ImageView ivImage3, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.guideCenterVertical = guideCenterVertical;
    this.ivBanner = ivBanner;
    this.ivImage1 = ivImage1;
    this.ivImage2 = ivImage2;
    this.ivImage3 = ivImage3;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverBlockQifuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverBlockQifuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation borrows the parent's layout params without attaching, and the root is added
    // afterward only on request; that branch needs a non-null parent.
    View root = inflater.inflate(R.layout.discover_block_qifu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverBlockQifuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order guideCenterVertical, ivBanner, ivImage1, ivImage2, ivImage3,
    // tvTitle; if ivImage2 and tvTitle are both missing, the break happens at ivImage2 and the
    // message names only that id.
    missingId: {
      id = R.id.guideCenterVertical;
      View guideCenterVertical = ViewBindings.findChildViewById(rootView, id);
      if (guideCenterVertical == null) {
        break missingId;
      }

      id = R.id.ivBanner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.ivImage1;
      ImageView ivImage1 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage1 == null) {
        break missingId;
      }

      id = R.id.ivImage2;
      ImageView ivImage2 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage2 == null) {
        break missingId;
      }

      id = R.id.ivImage3;
      ImageView ivImage3 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage3 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root must be a ConstraintLayout for the
      // cast.
      return new DiscoverBlockQifuBinding((ConstraintLayout) rootView, guideCenterVertical, ivBanner,
          ivImage1, ivImage2, ivImage3, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

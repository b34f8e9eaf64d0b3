/*
 * Binds the alc_layout_bottom_tab layout. inflate creates the view tree, and bind resolves its
 * three children by id into final fields, throwing a NullPointerException that names the first
 * missing id. ivBg and ivCenter are typed as SvgaFixImageView, so the layout must declare that
 * class or a subclass for those ids.
 */
package com.velviria.almanac.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.base.view.SvgaFixImageView;
import com.velviria.almanac.main.R;

public final class AlcLayoutBottomTabBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout clTab;

  @NonNull
  public final SvgaFixImageView ivBg;

  @NonNull
  public final SvgaFixImageView ivCenter;

  /**
   * Performs no checks; bind is the path that guarantees the three children are non-null.
   */
  public AlcLayoutBottomTabBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout clTab,
      @NonNull SvgaFixImageView ivBg, @NonNull SvgaFixImageView ivCenter) {
    this.rootView = rootView;
    this.clTab = clTab;
    this.ivBg = ivBg;
    this.ivCenter = ivCenter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcLayoutBottomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcLayoutBottomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root, not parent. Attaching happens
    // below and then requires a non-null parent.
    View root = inflater.inflate(R.layout.alc_layout_bottom_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcLayoutBottomTabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.clTab;
      LinearLayout clTab = ViewBindings.findChildViewById(rootView, id);
      if (clTab == null) {
        break missingId;
      }

      id = R.id.ivBg;
      SvgaFixImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivCenter;
      SvgaFixImageView ivCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivCenter == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout top-level element, even though clTab inside it
      // is a LinearLayout.
      return new AlcLayoutBottomTabBinding((ConstraintLayout) rootView, clTab, ivBg, ivCenter);
    }
    // With clTab present but ivBg missing, id still holds R.id.ivBg here, so the message ends in
    // id/ivBg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

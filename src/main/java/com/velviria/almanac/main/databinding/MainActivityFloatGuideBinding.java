/*
 * Binds the floating-window guide layout to typed fields. inflate creates the layout and always
 * passes it to bind. bind looks up the four child views by id and returns a binding only when all
 * of them are found; otherwise it throws with the missing id's resource name. clRoot is not looked
 * up but is the root view itself, so it and root name the same object.
 */
package com.velviria.almanac.main.databinding;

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

import com.velviria.almanac.base.view.SvgaFixImageView;
import com.velviria.almanac.main.R;

public final class MainActivityFloatGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Filled by bind with the root view rather than a child, so it aliases root.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final SvgaFixImageView ivFinger;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvTips;

  public MainActivityFloatGuideBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout clRoot, @NonNull SvgaFixImageView ivFinger,
      @NonNull ImageView ivIcon, @NonNull TextView tvAppName, @NonNull TextView tvTips) {
    this.root = root;
    this.clRoot = clRoot;
    this.ivFinger = ivFinger;
    this.ivIcon = ivIcon;
    this.tvAppName = tvAppName;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MainActivityFloatGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params to the inflater. The root is added by hand when
   * attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static MainActivityFloatGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_activity_float_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityFloatGuideBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      // This casts rootView and does no child lookup. A root of another type throws
      // ClassCastException before any id is checked.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // Each id is stored before its lookup, so a break leaves the missing one in id.
      id = R.id.ivFinger;
      SvgaFixImageView ivFinger = ViewBindings.findChildViewById(rootView, id);
      if (ivFinger == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvAppName;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new MainActivityFloatGuideBinding((ConstraintLayout) rootView, clRoot, ivFinger,
          ivIcon, tvAppName, tvTips);
    }
    // For example, when ivIcon is absent, id still holds R.id.ivIcon and the exception message
    // ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

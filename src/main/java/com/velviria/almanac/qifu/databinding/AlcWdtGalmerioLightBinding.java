/*
 * Binds alc_wdt_galmerio_light to a RelativeLayout root and its ImageView ivLightRing, either by
 * inflating the layout or by wrapping a tree the caller already has. inflate always ends in bind,
 * so both paths apply the same lookup and cast.
 */
package com.velviria.almanac.qifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.qifu.R;

/**
 * Binds R.layout.alc_wdt_galmerio_light, whose only required child is iv_light_ring.
 */
public final class AlcWdtGalmerioLightBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLightRing;

  public AlcWdtGalmerioLightBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivLightRing) {
    this.rootView = rootView;
    this.ivLightRing = ivLightRing;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcWdtGalmerioLightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcWdtGalmerioLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below rather than by the inflater, and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.alc_wdt_galmerio_light, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcWdtGalmerioLightBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_light_ring;
      ImageView ivLightRing = ViewBindings.findChildViewById(rootView, id);
      if (ivLightRing == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the tree is not a RelativeLayout, even after
      // iv_light_ring was found.
      return new AlcWdtGalmerioLightBinding((RelativeLayout) rootView, ivLightRing);
    }
    // id can only be R.id.iv_light_ring here, since it is the single lookup before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

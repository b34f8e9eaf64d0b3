/*
 * Turns alc_wdt_galmerio_star into a binding with a RelativeLayout root and one ImageView,
 * ivLightStar. Both inflate overloads funnel into bind, which performs the one lookup and the root
 * cast, so bind alone decides whether a tree is accepted.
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
 * Binds R.layout.alc_wdt_galmerio_star, whose single required child is iv_light_star.
 */
public final class AlcWdtGalmerioStarBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLightStar;

  public AlcWdtGalmerioStarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivLightStar) {
    this.rootView = rootView;
    this.ivLightStar = ivLightStar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcWdtGalmerioStarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and the caller must add it to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcWdtGalmerioStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching; addView does it instead, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.alc_wdt_galmerio_star, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcWdtGalmerioStarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_light_star;
      ImageView ivLightStar = ViewBindings.findChildViewById(rootView, id);
      if (ivLightStar == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException, after
      // iv_light_star was already found.
      return new AlcWdtGalmerioStarBinding((RelativeLayout) rootView, ivLightStar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the alc_wdt_wood_fish_icon layout: a RelativeLayout root and its one required ImageView,
 * ivIcon. inflate always goes through bind. bind either returns the pair or throws a
 * NullPointerException carrying the resource name of iv_icon.
 */
package com.velviria.almanac.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.widget.R;

/**
 * Describe: 木鱼icon布局
 */
public final class AlcWdtWoodFishIconBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  public AlcWdtWoodFishIconBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIcon) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcWdtWoodFishIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcWdtWoodFishIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root. The parent, if
    // given, only lends layout params until addView runs below.
    View root = inflater.inflate(R.layout.alc_wdt_wood_fish_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcWdtWoodFishIconBinding bind(@NonNull View rootView) {
    // The lookup is done under rootView, so the returned ImageView is the one in this inflated
    // copy of the layout.
    int id = R.id.iv_icon;
    ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
    if (ivIcon == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast only after ivIcon is found, so a wrong root type surfaces as
    // ClassCastException.
    return new AlcWdtWoodFishIconBinding((RelativeLayout) rootView, ivIcon);
  }
}

/*
 * Gives typed access to layout_jianzhu_items2: a FrameLayout root holding one button and two
 * images. The static inflate methods build the view tree and pass it to bind. bind requires all
 * three children and reports the first missing one by resource name.
 */
package com.velviria.almanac.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.feature.R;

/**
 * Shares the button id with LayoutJianzhuItemsBinding and adds two ImageView fields.
 */
public final class LayoutJianzhuItems2Binding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button fslpJianzhuItemButton;

  @NonNull
  public final ImageView fslpJianzhuItemImage;

  @NonNull
  public final ImageView fslpJianzhuItemIv;

  public LayoutJianzhuItems2Binding(@NonNull FrameLayout rootView,
      @NonNull Button fslpJianzhuItemButton, @NonNull ImageView fslpJianzhuItemImage,
      @NonNull ImageView fslpJianzhuItemIv) {
    this.rootView = rootView;
    this.fslpJianzhuItemButton = fslpJianzhuItemButton;
    this.fslpJianzhuItemImage = fslpJianzhuItemImage;
    this.fslpJianzhuItemIv = fslpJianzhuItemIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutJianzhuItems2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutJianzhuItems2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given it only supplies layout params here; attachment happens below.
    View root = inflater.inflate(R.layout.layout_jianzhu_items2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutJianzhuItems2Binding bind(@NonNull View rootView) {
    int id;
    // A break skips the constructor call and reaches the throw with id set to the missing view.
    missingId: {
      id = R.id.fslp_jianzhu_item_button;
      Button fslpJianzhuItemButton = ViewBindings.findChildViewById(rootView, id);
      if (fslpJianzhuItemButton == null) {
        break missingId;
      }

      id = R.id.fslp_jianzhu_item_image;
      ImageView fslpJianzhuItemImage = ViewBindings.findChildViewById(rootView, id);
      if (fslpJianzhuItemImage == null) {
        break missingId;
      }

      id = R.id.fslp_jianzhu_item_iv;
      ImageView fslpJianzhuItemIv = ViewBindings.findChildViewById(rootView, id);
      if (fslpJianzhuItemIv == null) {
        break missingId;
      }

      // The cast fails unless the given view is a FrameLayout.
      return new LayoutJianzhuItems2Binding((FrameLayout) rootView, fslpJianzhuItemButton,
          fslpJianzhuItemImage, fslpJianzhuItemIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

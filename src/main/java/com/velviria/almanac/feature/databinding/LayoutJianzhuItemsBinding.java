/*
 * Wraps the layout_jianzhu_items layout, whose FrameLayout root must contain one required button.
 * inflate builds the tree and calls bind. If the button is absent, bind throws a
 * NullPointerException that names the id.
 */
package com.velviria.almanac.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.feature.R;

public final class LayoutJianzhuItemsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button fslpJianzhuItemButton;

  public LayoutJianzhuItemsBinding(@NonNull FrameLayout rootView,
      @NonNull Button fslpJianzhuItemButton) {
    this.rootView = rootView;
    this.fslpJianzhuItemButton = fslpJianzhuItemButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutJianzhuItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutJianzhuItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Setting attachToParent with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.layout_jianzhu_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutJianzhuItemsBinding bind(@NonNull View rootView) {
    // With only one required view, the lookup throws right here instead of breaking out of a
    // labeled block.
    int id = R.id.fslp_jianzhu_item_button;
    Button fslpJianzhuItemButton = ViewBindings.findChildViewById(rootView, id);
    if (fslpJianzhuItemButton == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // Succeeds only if rootView is a FrameLayout.
    return new LayoutJianzhuItemsBinding((FrameLayout) rootView, fslpJianzhuItemButton);
  }
}

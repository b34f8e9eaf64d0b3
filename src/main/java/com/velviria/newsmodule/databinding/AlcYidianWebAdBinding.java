/*
 * Binds the alc_yidian_web_ad layout: a ConstraintLayout root holding two ImageViews, adImg and
 * close. inflate builds the layout and hands the root to bind. bind looks up adImg first and close
 * second, returns the binding only if both exist, and otherwise throws with the missing id's
 * resource name.
 */
package com.velviria.newsmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.newsmodule.R;

public final class AlcYidianWebAdBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView adImg;

  @NonNull
  public final ImageView close;

  public AlcYidianWebAdBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView adImg,
      @NonNull ImageView close) {
    this.rootView = rootView;
    this.adImg = adImg;
    this.close = close;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcYidianWebAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcYidianWebAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate itself never attaches the view; addView below attaches it only on request and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.alc_yidian_web_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcYidianWebAdBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.adImg;
      ImageView adImg = ViewBindings.findChildViewById(rootView, id);
      if (adImg == null) {
        break missingId;
      }

      id = R.id.close;
      // If adImg was found but close is missing, id now holds R.id.close, and that is the name
      // reported.
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // The root passed in must be a ConstraintLayout, or this cast throws.
      return new AlcYidianWebAdBinding((ConstraintLayout) rootView, adImg, close);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

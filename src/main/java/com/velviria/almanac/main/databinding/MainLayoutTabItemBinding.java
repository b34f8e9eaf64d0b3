/*
 * Binds the main_layout_tab_item layout: a LinearLayout root with an SVGAImageView icon and a
 * tvLabel text. inflate builds the views and gives the root to bind. bind finds ivIcon, then
 * tvLabel, and throws with the first missing ID unless both exist.
 */
package com.velviria.almanac.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.main.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class MainLayoutTabItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * An SVGAImageView from the svgaplayer library; the view with this ID in the layout must be of
   * that type or bind throws a ClassCastException.
   */
  @NonNull
  public final SVGAImageView ivIcon;

  @NonNull
  public final TextView tvLabel;

  public MainLayoutTabItemBinding(@NonNull LinearLayout rootView, @NonNull SVGAImageView ivIcon,
      @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainLayoutTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated detached, with parent used only for layout parameters, and is added
   * through addView when attachToParent is true.
   */
  @NonNull
  public static MainLayoutTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_layout_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainLayoutTabItemBinding bind(@NonNull View rootView) {
    // Keeps the ID being resolved so that the throw can name it after a break.
    int id;
    missingId: {
      id = R.id.ivIcon;
      SVGAImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both children are found.
      return new MainLayoutTabItemBinding((LinearLayout) rootView, ivIcon, tvLabel);
    }
    // Turns the failed numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

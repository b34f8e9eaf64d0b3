/*
 * Gives typed access to the root ConstraintLayout, a title TextView and an ImageView of the
 * discover_item_dimujing_card layout. inflate passes the inflated root to bind, which finds the
 * title and then the image by id. bind builds the binding only when both are present, and
 * otherwise throws a NullPointerException that names the missing id.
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

/**
 * Binding for discover_item_dimujing_card: one year card of the 地母经.
 */
public final class DiscoverItemDimujingCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Found inside rootView by bind and never null once the binding exists.
   */
  @NonNull
  public final ImageView ivImage;

  private DiscoverItemDimujingCardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTitle, @NonNull ImageView ivImage) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverItemDimujingCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverItemDimujingCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; a true attachToParent needs a non-null parent
    // for the add below.
    View root = inflater.inflate(R.layout.discover_item_dimujing_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverItemDimujingCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The title is looked up first, so when both views are missing the message names tvTitle.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      id = R.id.ivImage;
      // The generic lookup result is cast to ImageView on assignment, so a view of another type
      // under this id throws ClassCastException.
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }
      // The root itself must be a ConstraintLayout for this cast.
      return new DiscoverItemDimujingCardBinding((ConstraintLayout) rootView, tvTitle, ivImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

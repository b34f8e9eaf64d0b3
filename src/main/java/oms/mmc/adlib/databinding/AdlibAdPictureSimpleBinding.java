/*
 * Binds the views of the adlib_ad_picture_simple layout to typed final fields. inflate loads the
 * layout and passes the root to bind. bind checks six children by id in declaration order. Only
 * when all six are present does it cast the root to ConstraintLayout and build the binding;
 * otherwise it throws with the resource name of the first missing id.
 */
package oms.mmc.adlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.adlib.R;

public final class AdlibAdPictureSimpleBinding implements ViewBinding {
  /**
   * The same object getRoot returns; every other field is a descendant found by id.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnDetails;

  @NonNull
  public final FrameLayout flCover;

  @NonNull
  public final FrameLayout flPlatformLogo;

  @NonNull
  public final ImageView ivDisLike;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvFrom;

  public AdlibAdPictureSimpleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnDetails, @NonNull FrameLayout flCover,
      @NonNull FrameLayout flPlatformLogo, @NonNull ImageView ivDisLike,
      @NonNull TextView tvDescription, @NonNull TextView tvFrom) {
    this.rootView = rootView;
    this.btnDetails = btnDetails;
    this.flCover = flCover;
    this.flPlatformLogo = flPlatformLogo;
    this.ivDisLike = ivDisLike;
    this.tvDescription = tvDescription;
    this.tvFrom = tvFrom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdlibAdPictureSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdlibAdPictureSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the root view itself is returned to bind. Attaching
    // happens by hand afterwards, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.adlib_ad_picture_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdlibAdPictureSimpleBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so the first missing view can be reported by name.
    int id;
    // Each id is assigned before its lookup, so a break leaves id naming the missing view. The
    // first null ends the search, so a call reports at most one missing view.
    missingId: {
      id = R.id.btnDetails;
      TextView btnDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnDetails == null) {
        break missingId;
      }

      id = R.id.flCover;
      FrameLayout flCover = ViewBindings.findChildViewById(rootView, id);
      if (flCover == null) {
        break missingId;
      }

      id = R.id.flPlatformLogo;
      FrameLayout flPlatformLogo = ViewBindings.findChildViewById(rootView, id);
      if (flPlatformLogo == null) {
        break missingId;
      }

      id = R.id.ivDisLike;
      ImageView ivDisLike = ViewBindings.findChildViewById(rootView, id);
      if (ivDisLike == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvFrom;
      TextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a missing child is reported before a
      // root of the wrong type, which would throw ClassCastException here.
      return new AdlibAdPictureSimpleBinding((ConstraintLayout) rootView, btnDetails, flCover,
          flPlatformLogo, ivDisLike, tvDescription, tvFrom);
    }
    // getResourceName turns the int id into a package:type/entry string, so a missing tvFrom gives
    // a message ending in id/tvFrom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

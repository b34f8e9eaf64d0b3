/*
 * Binds the views of the adlib_ad_picture_big layout to typed final fields. Each inflate overload
 * loads the layout and hands its root to bind. bind looks up seven children by id in a fixed order
 * and either builds the binding or throws, naming the first id it could not find. The root view is
 * stored twice, as rootView and blockNative, so both fields refer to the same ConstraintLayout.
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

public final class AdlibAdPictureBigBinding implements ViewBinding {
  /**
   * Returned by getRoot, and the same object as blockNative.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * bind does not find this view by id; it casts the root view itself.
   */
  @NonNull
  public final ConstraintLayout blockNative;

  @NonNull
  public final TextView btnDetails;

  @NonNull
  public final FrameLayout flCover;

  @NonNull
  public final FrameLayout flIcon;

  @NonNull
  public final FrameLayout flPlatformLogo;

  @NonNull
  public final ImageView ivDisLike;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvFrom;

  public AdlibAdPictureBigBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout blockNative, @NonNull TextView btnDetails,
      @NonNull FrameLayout flCover, @NonNull FrameLayout flIcon,
      @NonNull FrameLayout flPlatformLogo, @NonNull ImageView ivDisLike,
      @NonNull TextView tvDescription, @NonNull TextView tvFrom) {
    this.rootView = rootView;
    this.blockNative = blockNative;
    this.btnDetails = btnDetails;
    this.flCover = flCover;
    this.flIcon = flIcon;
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
  public static AdlibAdPictureBigBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdlibAdPictureBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false even when attaching, so the root view comes
    // back rather than the parent and can go straight to bind. When attachToParent is true, parent
    // must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.adlib_ad_picture_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdlibAdPictureBigBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so the first missing view can be reported by name.
    int id;
    missingId: {
      // Because this cast runs first, a root that is not a ConstraintLayout fails with
      // ClassCastException before any child lookup.
      ConstraintLayout blockNative = (ConstraintLayout) rootView;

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

      id = R.id.flIcon;
      FrameLayout flIcon = ViewBindings.findChildViewById(rootView, id);
      if (flIcon == null) {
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

      return new AdlibAdPictureBigBinding((ConstraintLayout) rootView, blockNative, btnDetails,
          flCover, flIcon, flPlatformLogo, ivDisLike, tvDescription, tvFrom);
    }
    // Only a break reaches this line, and id still holds the id whose lookup returned null. For
    // example, if flCover is absent, the search stops at that check, the later views are never
    // looked up, and the message ends with the resource name of R.id.flCover.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

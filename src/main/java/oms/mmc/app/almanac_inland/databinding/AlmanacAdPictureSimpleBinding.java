/*
 * Binds the almanac_ad_picture_simple layout to typed fields. Beside the close image and the text
 * views, it holds two FrameLayouts where the big picture layout has ImageViews, and it has no icon
 * view. inflate creates the tree and forwards it to bind. bind checks the six children in a fixed
 * order and either builds the binding or throws a NullPointerException naming the first id it
 * could not find. The root must be a ConstraintLayout for the final cast to succeed.
 */
package oms.mmc.app.almanac_inland.databinding;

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

import oms.mmc.app.almanac_inland.R;

public final class AlmanacAdPictureSimpleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final TextView btnDetails;

  /**
   * A FrameLayout container, not an ImageView, so callers add or set its content themselves.
   */
  @NonNull
  public final FrameLayout flCover;

  @NonNull
  public final FrameLayout flPlatformLogo;

  @NonNull
  public final TextView tvAdTitle;

  @NonNull
  public final TextView tvFrom;

  public AlmanacAdPictureSimpleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnCancel, @NonNull TextView btnDetails, @NonNull FrameLayout flCover,
      @NonNull FrameLayout flPlatformLogo, @NonNull TextView tvAdTitle, @NonNull TextView tvFrom) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDetails = btnDetails;
    this.flCover = flCover;
    this.flPlatformLogo = flPlatformLogo;
    this.tvAdTitle = tvAdTitle;
    this.tvFrom = tvFrom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlmanacAdPictureSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlmanacAdPictureSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout's top view for bind. Adding it by
    // hand when attachToParent is true requires parent to be non-null.
    View root = inflater.inflate(R.layout.almanac_ad_picture_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlmanacAdPictureSimpleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups go in the alphabetical order of the id names; a failure at any step skips every
      // later check.
      id = R.id.btn_cancel;
      ImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_details;
      TextView btnDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnDetails == null) {
        break missingId;
      }

      id = R.id.fl_cover;
      FrameLayout flCover = ViewBindings.findChildViewById(rootView, id);
      if (flCover == null) {
        break missingId;
      }

      id = R.id.fl_platform_logo;
      FrameLayout flPlatformLogo = ViewBindings.findChildViewById(rootView, id);
      if (flPlatformLogo == null) {
        break missingId;
      }

      id = R.id.tv_ad_title;
      TextView tvAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdTitle == null) {
        break missingId;
      }

      id = R.id.tv_from;
      TextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null. The root cast can still throw
      // ClassCastException if the root is not a ConstraintLayout.
      return new AlmanacAdPictureSimpleBinding((ConstraintLayout) rootView, btnCancel, btnDetails,
          flCover, flPlatformLogo, tvAdTitle, tvFrom);
    }
    // For example, with btn_cancel, btn_details and fl_cover present but fl_platform_logo absent,
    // id equals R.id.fl_platform_logo, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

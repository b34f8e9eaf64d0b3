/*
 * Binds the almanac_ad_picture_big layout, a ConstraintLayout holding four ImageViews and three
 * TextViews, to typed fields. inflate builds the tree and hands its root to bind. bind looks up
 * all seven children in the alphabetical order of their id names and passes them to the
 * constructor only if every one is found. The first gap stops the search and becomes a
 * NullPointerException whose message carries that view's resource name. Because the order is
 * fixed, only one missing view is reported per failure, even when several are absent.
 */
package oms.mmc.app.almanac_inland.databinding;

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

import oms.mmc.app.almanac_inland.R;

public final class AlmanacAdPictureBigBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final TextView btnDetails;

  @NonNull
  public final ImageView ivAdPlatformLogo;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvAdTitle;

  @NonNull
  public final TextView tvFrom;

  public AlmanacAdPictureBigBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnCancel, @NonNull TextView btnDetails,
      @NonNull ImageView ivAdPlatformLogo, @NonNull ImageView ivCover, @NonNull ImageView ivIcon,
      @NonNull TextView tvAdTitle, @NonNull TextView tvFrom) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDetails = btnDetails;
    this.ivAdPlatformLogo = ivAdPlatformLogo;
    this.ivCover = ivCover;
    this.ivIcon = ivIcon;
    this.tvAdTitle = tvAdTitle;
    this.tvFrom = tvFrom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlmanacAdPictureBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlmanacAdPictureBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate without attaching so the returned view is the layout root, not the parent. Layout
    // params still come from parent, and the manual addView below needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.almanac_ad_picture_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlmanacAdPictureBigBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters for the error only: if both iv_cover and tv_from are absent, the search
      // stops at iv_cover and never checks tv_from.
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

      id = R.id.iv_ad_platform_logo;
      ImageView ivAdPlatformLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAdPlatformLogo == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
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

      // The root cast runs last, so a wrongly typed root is noticed only after all seven children
      // have been found.
      return new AlmanacAdPictureBigBinding((ConstraintLayout) rootView, btnCancel, btnDetails,
          ivAdPlatformLogo, ivCover, ivIcon, tvAdTitle, tvFrom);
    }
    // id still holds whichever id failed. For example, a missing iv_icon yields a message ending
    // in id/iv_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

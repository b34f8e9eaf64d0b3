/*
 * Binds the almanac_ad_video layout, a ConstraintLayout with an ImageView, three FrameLayouts and
 * three TextViews, to typed fields. inflate makes the tree, optionally adds it to a parent, and
 * passes the root to bind. bind looks each child up by id in a fixed order and builds the binding
 * only when all seven exist. Otherwise it throws a NullPointerException naming the first missing
 * id. This class matches the simple picture binding except that it has fl_icon and fl_video where
 * that one has fl_cover.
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

public final class AlmanacAdVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final TextView btnDetails;

  @NonNull
  public final FrameLayout flIcon;

  @NonNull
  public final FrameLayout flPlatformLogo;

  /**
   * A FrameLayout container; whatever it shows is added by the caller, since this binding only
   * holds the reference.
   */
  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final TextView tvAdTitle;

  @NonNull
  public final TextView tvFrom;

  public AlmanacAdVideoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnCancel,
      @NonNull TextView btnDetails, @NonNull FrameLayout flIcon,
      @NonNull FrameLayout flPlatformLogo, @NonNull FrameLayout flVideo,
      @NonNull TextView tvAdTitle, @NonNull TextView tvFrom) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDetails = btnDetails;
    this.flIcon = flIcon;
    this.flPlatformLogo = flPlatformLogo;
    this.flVideo = flVideo;
    this.tvAdTitle = tvAdTitle;
    this.tvFrom = tvFrom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlmanacAdVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlmanacAdVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the layout's top view instead of the parent that inflate would
    // return on attach. A non-null parent is needed when attachToParent is true, because addView
    // runs on it.
    View root = inflater.inflate(R.layout.almanac_ad_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlmanacAdVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Children are checked in the alphabetical order of their id names. Only the first absent
      // one is reported, so fixing it can expose a later one on the next run.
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

      id = R.id.fl_icon;
      FrameLayout flIcon = ViewBindings.findChildViewById(rootView, id);
      if (flIcon == null) {
        break missingId;
      }

      id = R.id.fl_platform_logo;
      FrameLayout flPlatformLogo = ViewBindings.findChildViewById(rootView, id);
      if (flPlatformLogo == null) {
        break missingId;
      }

      id = R.id.fl_video;
      FrameLayout flVideo = ViewBindings.findChildViewById(rootView, id);
      if (flVideo == null) {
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

      // The root is cast only after all seven lookups succeed, so a non-ConstraintLayout root
      // throws ClassCastException only at this point.
      return new AlmanacAdVideoBinding((ConstraintLayout) rootView, btnCancel, btnDetails, flIcon,
          flPlatformLogo, flVideo, tvAdTitle, tvFrom);
    }
    // id keeps the id that failed. For example, a layout lacking fl_video produces a message
    // ending in id/fl_video.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the adlib_feed_hw_normal layout to typed fields. inflate builds the view tree
 * from that layout and passes its root to bind, which looks up each required child by ID and hands
 * them all to the constructor. bind checks the views in a fixed order inside a labelled block and
 * jumps to one shared error path at the first view it cannot find, so the exception names that
 * view. The root must be a NativeView, and it is stored twice, as rootView and as nativeVideoView,
 * so both fields refer to the same object.
 */
package oms.mmc.adlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.hms.ads.nativead.MediaView;
import com.huawei.hms.ads.nativead.NativeView;

import oms.mmc.adlib.R;

public final class AdlibFeedHwNormalBinding implements ViewBinding {
  @NonNull
  public final NativeView rootView;

  @NonNull
  public final Button adCallToAction;

  @NonNull
  public final TextView adFlag;

  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final TextView adSource;

  @NonNull
  public final TextView adTitle;

  @NonNull
  public final RelativeLayout background;

  @NonNull
  public final RelativeLayout leftBottomView;

  /**
   * Same object as rootView, because bind casts the root instead of searching for a child with
   * this role.
   */
  @NonNull
  public final NativeView nativeVideoView;

  @NonNull
  public final RelativeLayout rightBottomView;

  public AdlibFeedHwNormalBinding(@NonNull NativeView rootView, @NonNull Button adCallToAction,
      @NonNull TextView adFlag, @NonNull MediaView adMedia, @NonNull TextView adSource,
      @NonNull TextView adTitle, @NonNull RelativeLayout background,
      @NonNull RelativeLayout leftBottomView, @NonNull NativeView nativeVideoView,
      @NonNull RelativeLayout rightBottomView) {
    this.rootView = rootView;
    this.adCallToAction = adCallToAction;
    this.adFlag = adFlag;
    this.adMedia = adMedia;
    this.adSource = adSource;
    this.adTitle = adTitle;
    this.background = background;
    this.leftBottomView = leftBottomView;
    this.nativeVideoView = nativeVideoView;
    this.rightBottomView = rightBottomView;
  }

  @Override
  @NonNull
  public NativeView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdlibFeedHwNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to be resolved against, and
    // the returned view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdlibFeedHwNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent. The parent, when given, still supplies LayoutParams for that root, and attaching is
    // left to addView below.
    View root = inflater.inflate(R.layout.adlib_feed_hw_normal, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers that ask to attach
    // must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdlibFeedHwNormalBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported.
    int id;
    // Any null lookup breaks out with id still set to the view that failed. Reaching the return at
    // the end of the block means every lookup found its view.
    missingId: {
      id = R.id.ad_call_to_action;
      Button adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_flag;
      TextView adFlag = ViewBindings.findChildViewById(rootView, id);
      if (adFlag == null) {
        break missingId;
      }

      id = R.id.ad_media;
      MediaView adMedia = ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.ad_source;
      TextView adSource = ViewBindings.findChildViewById(rootView, id);
      if (adSource == null) {
        break missingId;
      }

      id = R.id.ad_title;
      TextView adTitle = ViewBindings.findChildViewById(rootView, id);
      if (adTitle == null) {
        break missingId;
      }

      id = R.id.background;
      RelativeLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.left_bottom_view;
      RelativeLayout leftBottomView = ViewBindings.findChildViewById(rootView, id);
      if (leftBottomView == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so the root itself is taken for this field
      // by a cast. A root that is not a NativeView throws ClassCastException here.
      NativeView nativeVideoView = (NativeView) rootView;

      id = R.id.right_bottom_view;
      RelativeLayout rightBottomView = ViewBindings.findChildViewById(rootView, id);
      if (rightBottomView == null) {
        break missingId;
      }

      return new AdlibFeedHwNormalBinding((NativeView) rootView, adCallToAction, adFlag, adMedia,
          adSource, adTitle, background, leftBottomView, nativeVideoView, rightBottomView);
    }
    // Example: if ad_flag is absent, id still holds R.id.ad_flag, and the message ends with that
    // ID's full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

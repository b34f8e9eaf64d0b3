/*
 * Binds the adlib_feed_adplatform_layout views, under a RelativeLayout root, to typed final
 * fields. inflate loads the layout and passes the root to bind. bind resolves seven descendants by
 * id in declaration order. It returns a binding only when all are found; otherwise it throws
 * NullPointerException carrying the resource name of the first id whose lookup failed.
 */
package oms.mmc.adlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.adlib.R;

public final class AdlibFeedAdplatformLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. Unlike adAdviewRlNormalLayout, it is the root itself, not a descendant
   * found by id.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Named after the id ad_advie_iv_logo, which bind uses as spelled.
   */
  @NonNull
  public final ImageView adAdvieIvLogo;

  @NonNull
  public final FrameLayout adAdviewFlContainer;

  @NonNull
  public final ImageView adAdviewIvIcon;

  @NonNull
  public final ImageView adAdviewIvImg;

  /**
   * Another RelativeLayout, found by id inside the root; it is a different object from rootView.
   */
  @NonNull
  public final RelativeLayout adAdviewRlNormalLayout;

  @NonNull
  public final TextView adAdviewTvDesc;

  @NonNull
  public final TextView adAdviewTvTitle;

  public AdlibFeedAdplatformLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView adAdvieIvLogo, @NonNull FrameLayout adAdviewFlContainer,
      @NonNull ImageView adAdviewIvIcon, @NonNull ImageView adAdviewIvImg,
      @NonNull RelativeLayout adAdviewRlNormalLayout, @NonNull TextView adAdviewTvDesc,
      @NonNull TextView adAdviewTvTitle) {
    this.rootView = rootView;
    this.adAdvieIvLogo = adAdvieIvLogo;
    this.adAdviewFlContainer = adAdviewFlContainer;
    this.adAdviewIvIcon = adAdviewIvIcon;
    this.adAdviewIvImg = adAdviewIvImg;
    this.adAdviewRlNormalLayout = adAdviewRlNormalLayout;
    this.adAdviewTvDesc = adAdviewTvDesc;
    this.adAdviewTvTitle = adAdviewTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdlibFeedAdplatformLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdlibFeedAdplatformLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false always returns the layout root, which bind needs. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.adlib_feed_adplatform_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdlibFeedAdplatformLayoutBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so the first missing view can be reported by name.
    int id;
    // id is updated before each lookup, so after a break it names the view that was missing. The
    // search stops at the first null.
    missingId: {
      id = R.id.ad_advie_iv_logo;
      ImageView adAdvieIvLogo = ViewBindings.findChildViewById(rootView, id);
      if (adAdvieIvLogo == null) {
        break missingId;
      }

      id = R.id.ad_adview_fl_container;
      FrameLayout adAdviewFlContainer = ViewBindings.findChildViewById(rootView, id);
      if (adAdviewFlContainer == null) {
        break missingId;
      }

      id = R.id.ad_adview_iv_icon;
      ImageView adAdviewIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (adAdviewIvIcon == null) {
        break missingId;
      }

      id = R.id.ad_adview_iv_img;
      ImageView adAdviewIvImg = ViewBindings.findChildViewById(rootView, id);
      if (adAdviewIvImg == null) {
        break missingId;
      }

      id = R.id.ad_adview_rl_normal_layout;
      RelativeLayout adAdviewRlNormalLayout = ViewBindings.findChildViewById(rootView, id);
      if (adAdviewRlNormalLayout == null) {
        break missingId;
      }

      id = R.id.ad_adview_tv_desc;
      TextView adAdviewTvDesc = ViewBindings.findChildViewById(rootView, id);
      if (adAdviewTvDesc == null) {
        break missingId;
      }

      id = R.id.ad_adview_tv_title;
      TextView adAdviewTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (adAdviewTvTitle == null) {
        break missingId;
      }

      // Casting the root only here means a missing child is always reported before a root type
      // mismatch, which would throw ClassCastException.
      return new AdlibFeedAdplatformLayoutBinding((RelativeLayout) rootView, adAdvieIvLogo,
          adAdviewFlContainer, adAdviewIvIcon, adAdviewIvImg, adAdviewRlNormalLayout, adAdviewTvDesc,
          adAdviewTvTitle);
    }
    // For example, if ad_adview_iv_img is absent, the first three lookups pass, the fourth breaks,
    // and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the alc_activity_webbrowser layout to typed public fields: a LinearLayout root holding a
 * toolbar, a top progress bar, web and bottom containers and a bottom ad block. The inflate
 * overloads build the tree and pass it to bind, which looks up each required child by id and fails
 * with the name of the first one it cannot find. llContent and rootView both refer to the root, so
 * code may use either.
 */
package com.velviria.almanac.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.base.R;

public final class AlcActivityWebbrowserBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View adCloseHotView;

  @NonNull
  public final ImageView adImg;

  @NonNull
  public final TextView adSubtitleTv;

  @NonNull
  public final TextView alcAdTextTv;

  @NonNull
  public final LinearLayout alcWebBottomAd;

  @NonNull
  public final FrameLayout alcWebBottomContainer;

  @NonNull
  public final FrameLayout alcWebContainer;

  @NonNull
  public final ProgressBar alcWebTopProgress;

  @NonNull
  public final ImageView close;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores the views as given without checks; only bind guarantees that each one was actually
   * found.
   */
  public AlcActivityWebbrowserBinding(@NonNull LinearLayout rootView,
      @NonNull View adCloseHotView, @NonNull ImageView adImg, @NonNull TextView adSubtitleTv,
      @NonNull TextView alcAdTextTv, @NonNull LinearLayout alcWebBottomAd,
      @NonNull FrameLayout alcWebBottomContainer, @NonNull FrameLayout alcWebContainer,
      @NonNull ProgressBar alcWebTopProgress, @NonNull ImageView close, @NonNull FrameLayout content,
      @NonNull LinearLayout llContent, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.adCloseHotView = adCloseHotView;
    this.adImg = adImg;
    this.adSubtitleTv = adSubtitleTv;
    this.alcAdTextTv = alcAdTextTv;
    this.alcWebBottomAd = alcWebBottomAd;
    this.alcWebBottomContainer = alcWebBottomContainer;
    this.alcWebContainer = alcWebContainer;
    this.alcWebTopProgress = alcWebTopProgress;
    this.close = close;
    this.content = content;
    this.llContent = llContent;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcActivityWebbrowserBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching, so the root's own layout_ attributes are
    // not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcActivityWebbrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params; addView below does
    // the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.alc_activity_webbrowser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcActivityWebbrowserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step writes its id into id before searching, so a break always leaves id naming the
    // missing view. For example, if adImg is absent, the block stops at the second check with id
    // equal to R.id.adImg, and the later views are never searched.
    missingId: {
      id = R.id.adCloseHotView;
      // findChildViewById searches the root's descendants, not the root itself, so each of these
      // ids must belong to a child view.
      View adCloseHotView = ViewBindings.findChildViewById(rootView, id);
      if (adCloseHotView == null) {
        break missingId;
      }

      id = R.id.adImg;
      ImageView adImg = ViewBindings.findChildViewById(rootView, id);
      if (adImg == null) {
        break missingId;
      }

      id = R.id.adSubtitleTv;
      TextView adSubtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (adSubtitleTv == null) {
        break missingId;
      }

      id = R.id.alcAdTextTv;
      TextView alcAdTextTv = ViewBindings.findChildViewById(rootView, id);
      if (alcAdTextTv == null) {
        break missingId;
      }

      id = R.id.alc_web_bottom_ad;
      LinearLayout alcWebBottomAd = ViewBindings.findChildViewById(rootView, id);
      if (alcWebBottomAd == null) {
        break missingId;
      }

      id = R.id.alc_web_bottom_container;
      FrameLayout alcWebBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (alcWebBottomContainer == null) {
        break missingId;
      }

      id = R.id.alc_web_container;
      FrameLayout alcWebContainer = ViewBindings.findChildViewById(rootView, id);
      if (alcWebContainer == null) {
        break missingId;
      }

      id = R.id.alc_web_top_progress;
      ProgressBar alcWebTopProgress = ViewBindings.findChildViewById(rootView, id);
      if (alcWebTopProgress == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // llContent needs no lookup because it is the root, cast the same way as in the return
      // below, so a root that is not a LinearLayout fails here.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new AlcActivityWebbrowserBinding((LinearLayout) rootView, adCloseHotView, adImg,
          adSubtitleTv, alcAdTextTv, alcWebBottomAd, alcWebBottomContainer, alcWebContainer,
          alcWebTopProgress, close, content, llContent, toolbar);
    }
    // Reached only through a break; getResourceName turns the stored id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

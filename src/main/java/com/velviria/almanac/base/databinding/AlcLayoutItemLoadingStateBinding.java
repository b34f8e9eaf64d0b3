/*
 * Holds typed references to the views of the alc_layout_item_loading_state layout: a
 * RelativeLayout root containing a TextView, two ImageViews, a nested RelativeLayout and a
 * LinearLayout. The two inflate overloads build the view tree and hand its root to bind, which
 * looks up each required child by ID in a fixed order and then calls the constructor. Callers
 * reach the views through the public fields or getRoot. If a child is missing, construction stops
 * with a NullPointerException naming that resource, so no field of a built instance is null.
 */
package com.velviria.almanac.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.base.R;

public final class AlcLayoutItemLoadingStateBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView alcHomeHlItemEmtyTip;

  @NonNull
  public final ImageView alcHomeHlItemFailImg;

  @NonNull
  public final RelativeLayout alcItemLoadingFaliView;

  @NonNull
  public final RelativeLayout alcItemLoadingLl;

  @NonNull
  public final ImageView alcItemLoadingProgressImg;

  @NonNull
  public final LinearLayout alcItemLoadingProgressView;

  public AlcLayoutItemLoadingStateBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView alcHomeHlItemEmtyTip, @NonNull ImageView alcHomeHlItemFailImg,
      @NonNull RelativeLayout alcItemLoadingFaliView, @NonNull RelativeLayout alcItemLoadingLl,
      @NonNull ImageView alcItemLoadingProgressImg,
      @NonNull LinearLayout alcItemLoadingProgressView) {
    this.rootView = rootView;
    this.alcHomeHlItemEmtyTip = alcHomeHlItemEmtyTip;
    this.alcHomeHlItemFailImg = alcHomeHlItemFailImg;
    this.alcItemLoadingFaliView = alcItemLoadingFaliView;
    this.alcItemLoadingLl = alcItemLoadingLl;
    this.alcItemLoadingProgressImg = alcItemLoadingProgressImg;
    this.alcItemLoadingProgressView = alcItemLoadingProgressView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcLayoutItemLoadingStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcLayoutItemLoadingStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets the parent supply layout parameters without adding the view. That
    // way bind always receives the layout's own root, not the parent that inflate returns when
    // attaching.
    View root = inflater.inflate(R.layout.alc_layout_item_loading_state, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcLayoutItemLoadingStateBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID just searched for, so breaking out of this block lets the code below
    // report the first child found missing, in the order checked here.
    missingId: {
      id = R.id.alc_home_hl_item_emty_tip;
      TextView alcHomeHlItemEmtyTip = ViewBindings.findChildViewById(rootView, id);
      if (alcHomeHlItemEmtyTip == null) {
        break missingId;
      }

      id = R.id.alc_home_hl_item_fail_img;
      ImageView alcHomeHlItemFailImg = ViewBindings.findChildViewById(rootView, id);
      if (alcHomeHlItemFailImg == null) {
        break missingId;
      }

      id = R.id.alc_item_loading_fali_view;
      RelativeLayout alcItemLoadingFaliView = ViewBindings.findChildViewById(rootView, id);
      if (alcItemLoadingFaliView == null) {
        break missingId;
      }

      // This field is the root itself, taken by cast rather than looked up, because
      // findChildViewById searches only below rootView. It refers to the same object as rootView.
      RelativeLayout alcItemLoadingLl = (RelativeLayout) rootView;

      id = R.id.alc_item_loading_progress_img;
      ImageView alcItemLoadingProgressImg = ViewBindings.findChildViewById(rootView, id);
      if (alcItemLoadingProgressImg == null) {
        break missingId;
      }

      id = R.id.alc_item_loading_progress_view;
      LinearLayout alcItemLoadingProgressView = ViewBindings.findChildViewById(rootView, id);
      if (alcItemLoadingProgressView == null) {
        break missingId;
      }

      return new AlcLayoutItemLoadingStateBinding((RelativeLayout) rootView,
          alcHomeHlItemEmtyTip, alcHomeHlItemFailImg, alcItemLoadingFaliView, alcItemLoadingLl,
          alcItemLoadingProgressImg, alcItemLoadingProgressView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

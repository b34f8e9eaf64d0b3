/*
 * Binds the alc_calendar_yueli_ad_item layout, whose root is a NestedScrollView, to five typed
 * fields. inflate builds the tree and passes its root to bind, which looks up
 * alc_yueli_ad_colse_img, alc_yueli_ad_ll, alc_yueli_ad_tv and iv_ad in that order. All four must
 * exist; the first one absent ends the search and is reported in a NullPointerException.
 */
package com.velviria.almanac.perpetualcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.perpetualcalendar.R;

public final class AlcCalendarYueliAdItemBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ImageView alcYueliAdColseImg;

  @NonNull
  public final LinearLayout alcYueliAdLl;

  @NonNull
  public final TextView alcYueliAdTv;

  @NonNull
  public final ImageView ivAd;

  public AlcCalendarYueliAdItemBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView alcYueliAdColseImg, @NonNull LinearLayout alcYueliAdLl,
      @NonNull TextView alcYueliAdTv, @NonNull ImageView ivAd) {
    this.rootView = rootView;
    this.alcYueliAdColseImg = alcYueliAdColseImg;
    this.alcYueliAdLl = alcYueliAdLl;
    this.alcYueliAdTv = alcYueliAdTv;
    this.ivAd = ivAd;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcCalendarYueliAdItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcCalendarYueliAdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the inflated root gets layout parameters suited to it; the false
    // flag keeps the inflater from attaching, leaving that to addView below.
    View root = inflater.inflate(R.layout.alc_calendar_yueli_ad_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcCalendarYueliAdItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break carries the failing id to the throw; with
    // alc_yueli_ad_colse_img missing, id is R.id.alc_yueli_ad_colse_img and the other three
    // lookups never run.
    missingId: {
      id = R.id.alc_yueli_ad_colse_img;
      ImageView alcYueliAdColseImg = ViewBindings.findChildViewById(rootView, id);
      if (alcYueliAdColseImg == null) {
        break missingId;
      }

      id = R.id.alc_yueli_ad_ll;
      LinearLayout alcYueliAdLl = ViewBindings.findChildViewById(rootView, id);
      if (alcYueliAdLl == null) {
        break missingId;
      }

      id = R.id.alc_yueli_ad_tv;
      TextView alcYueliAdTv = ViewBindings.findChildViewById(rootView, id);
      if (alcYueliAdTv == null) {
        break missingId;
      }

      id = R.id.iv_ad;
      ImageView ivAd = ViewBindings.findChildViewById(rootView, id);
      if (ivAd == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a NestedScrollView; all four children are known
      // non-null by this point.
      return new AlcCalendarYueliAdItemBinding((NestedScrollView) rootView, alcYueliAdColseImg,
          alcYueliAdLl, alcYueliAdTv, ivAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the almanac_title_layout_right layout, whose LinearLayout root holds a
 * TextView, three ImageViews, a FrameLayout and a BGABadgeImageView. Inflation goes through the
 * inflate overloads, which delegate to bind. bind looks up the six children and either returns a
 * binding holding them all or throws a NullPointerException. The binding's final fields are then
 * used in place of repeated id lookups.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.badgeview.BGABadgeImageView;

import com.velviria.almanac.almanac.R;

public final class AlmanacTitleLayoutRightBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView alcHomeHlMessagePoint;

  @NonNull
  public final ImageView almanacTitleMenuArIv;

  /**
   * BGABadgeImageView is the badge image view from the BGABadgeView library. It is bound as that
   * type, so callers get its badge methods without casting.
   */
  @NonNull
  public final BGABadgeImageView almanacTitleMenuMsgIv;

  /**
   * Bound separately from almanacTitleMenuMsgIv: each has its own id and its own required lookup,
   * and both must exist for bind to succeed.
   */
  @NonNull
  public final FrameLayout almanacTitleMenuMsgLayout;

  @NonNull
  public final ImageView almanacTitleMenuTodayOrAdIv;

  @NonNull
  public final ImageView ivGalmerio;

  public AlmanacTitleLayoutRightBinding(@NonNull LinearLayout root,
      @NonNull TextView alcHomeHlMessagePoint, @NonNull ImageView almanacTitleMenuArIv,
      @NonNull BGABadgeImageView almanacTitleMenuMsgIv,
      @NonNull FrameLayout almanacTitleMenuMsgLayout,
      @NonNull ImageView almanacTitleMenuTodayOrAdIv, @NonNull ImageView ivGalmerio) {
    this.root = root;
    this.alcHomeHlMessagePoint = alcHomeHlMessagePoint;
    this.almanacTitleMenuArIv = almanacTitleMenuArIv;
    this.almanacTitleMenuMsgIv = almanacTitleMenuMsgIv;
    this.almanacTitleMenuMsgLayout = almanacTitleMenuMsgLayout;
    this.almanacTitleMenuTodayOrAdIv = almanacTitleMenuTodayOrAdIv;
    this.ivGalmerio = ivGalmerio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AlmanacTitleLayoutRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlmanacTitleLayoutRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build suitable layout params. Attaching is left to the
    // check below, so the root view is what gets bound.
    View root = inflater.inflate(R.layout.almanac_title_layout_right, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails at this call, because parent is used
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlmanacTitleLayoutRightBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each block records its id before the lookup. The thrown message then names the first
      // missing view, checked in this order from the message point to ivGalmerio. Later views are
      // not examined once one is missing.
      id = R.id.alc_home_hl_message_point;
      TextView alcHomeHlMessagePoint = ViewBindings.findChildViewById(rootView, id);
      if (alcHomeHlMessagePoint == null) {
        break missingId;
      }

      id = R.id.almanac_title_menu_ar_iv;
      ImageView almanacTitleMenuArIv = ViewBindings.findChildViewById(rootView, id);
      if (almanacTitleMenuArIv == null) {
        break missingId;
      }

      id = R.id.almanac_title_menu_msg_iv;
      BGABadgeImageView almanacTitleMenuMsgIv = ViewBindings.findChildViewById(rootView, id);
      if (almanacTitleMenuMsgIv == null) {
        break missingId;
      }

      id = R.id.almanac_title_menu_msg_layout;
      FrameLayout almanacTitleMenuMsgLayout = ViewBindings.findChildViewById(rootView, id);
      if (almanacTitleMenuMsgLayout == null) {
        break missingId;
      }

      id = R.id.almanac_title_menu_today_or_ad_iv;
      ImageView almanacTitleMenuTodayOrAdIv = ViewBindings.findChildViewById(rootView, id);
      if (almanacTitleMenuTodayOrAdIv == null) {
        break missingId;
      }

      id = R.id.iv_galmerio;
      ImageView ivGalmerio = ViewBindings.findChildViewById(rootView, id);
      if (ivGalmerio == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast to succeed; any other root type throws
      // ClassCastException.
      return new AlmanacTitleLayoutRightBinding((LinearLayout) rootView, alcHomeHlMessagePoint,
          almanacTitleMenuArIv, almanacTitleMenuMsgIv, almanacTitleMenuMsgLayout,
          almanacTitleMenuTodayOrAdIv, ivGalmerio);
    }
    // getResourceName turns the failing id into its package:id/entry name, which is appended to
    // the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

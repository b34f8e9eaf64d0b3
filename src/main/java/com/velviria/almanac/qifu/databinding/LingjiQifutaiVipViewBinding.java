/*
 * Binds the lingji_qifutai_vip_view layout to typed fields: two images, four texts and the root.
 * The inflate overloads build the tree and end in bind. bind looks up six children in a fixed
 * order and throws naming the first one missing. vipAd is no separate child, since bind sets it to
 * the root view itself.
 */
package com.velviria.almanac.qifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.qifu.R;

public final class LingjiQifutaiVipViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView ivAsk;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the same object as root, because bind passes rootView for both. Changes made through
   * either field affect the same view.
   */
  @NonNull
  public final RelativeLayout vipAd;

  public LingjiQifutaiVipViewBinding(@NonNull RelativeLayout root, @NonNull ImageView ivAsk,
      @NonNull ImageView ivIcon, @NonNull TextView tvJoin, @NonNull TextView tvMsg,
      @NonNull TextView tvPrice, @NonNull TextView tvTitle, @NonNull RelativeLayout vipAd) {
    this.root = root;
    this.ivAsk = ivAsk;
    this.ivIcon = ivIcon;
    this.tvJoin = tvJoin;
    this.tvMsg = tvMsg;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.vipAd = vipAd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static LingjiQifutaiVipViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LingjiQifutaiVipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the inflater returns this layout's root rather than parent. That keeps
    // bind working on the right view. addView then attaches it, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.lingji_qifutai_vip_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LingjiQifutaiVipViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id still in id.
    int id;
    missingId: {
      // The children are checked in this order, so when several are missing the message names the
      // earliest. For example, with tv_msg and tv_title both absent, it reports tv_msg.
      id = R.id.iv_ask;
      ImageView ivAsk = ViewBindings.findChildViewById(rootView, id);
      if (ivAsk == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_join;
      TextView tvJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // No lookup by id is made for vipAd, so it cannot cause the exception below. It is simply
      // the root cast to RelativeLayout.
      RelativeLayout vipAd = (RelativeLayout) rootView;

      // The root must be a RelativeLayout, or the cast throws before any object is built.
      return new LingjiQifutaiVipViewBinding((RelativeLayout) rootView, ivAsk, ivIcon, tvJoin,
          tvMsg, tvPrice, tvTitle, vipAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the lingji_vip_back_dialog layout, whose six required children are all TextViews, to typed
 * fields. Both inflate overloads produce the view tree and pass its root to bind. bind looks each
 * child up in a fixed order, casts the root to LinearLayout, and throws an exception naming the
 * first id missing. The fields are final and are set once by the constructor.
 */
package com.velviria.almanac.qifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.qifu.R;

public final class LingjiVipBackDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVipPrice;

  public LingjiVipBackDialogBinding(@NonNull LinearLayout root, @NonNull TextView tvBuy,
      @NonNull TextView tvLook, @NonNull TextView tvMsg, @NonNull TextView tvPrice,
      @NonNull TextView tvTitle, @NonNull TextView tvVipPrice) {
    this.root = root;
    this.tvBuy = tvBuy;
    this.tvLook = tvLook;
    this.tvMsg = tvMsg;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.tvVipPrice = tvVipPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LingjiVipBackDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent and stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LingjiVipBackDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the inflater returns the layout's own root, the view bind must search. A
    // given parent just lends layout params. addView attaches the root afterwards, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.lingji_vip_back_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LingjiVipBackDialogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id still in id.
    int id;
    missingId: {
      // The lookups run tv_buy first and tv_vipPrice last. Example: with tv_price and tv_vipPrice
      // both absent, the exception names tv_price.
      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_look;
      TextView tvLook = ViewBindings.findChildViewById(rootView, id);
      if (tvLook == null) {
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

      id = R.id.tv_vipPrice;
      TextView tvVipPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvVipPrice == null) {
        break missingId;
      }

      // The top element must be a LinearLayout for the cast to succeed. The six texts are passed
      // in the constructor's order.
      return new LingjiVipBackDialogBinding((LinearLayout) rootView, tvBuy, tvLook, tvMsg, tvPrice,
          tvTitle, tvVipPrice);
    }
    // id still holds the failing lookup's value, and getResourceName expands it into the full name
    // shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

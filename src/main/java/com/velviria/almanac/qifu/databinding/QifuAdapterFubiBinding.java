/*
 * Wraps the qifu_adapter_fubi layout, whose ConstraintLayout root holds two ImageViews, two
 * LinearLayouts and four TextViews. Construction goes through bind as in the other bindings, but
 * clContent is not looked up: bind takes it from the root itself, so rootView and clContent are
 * the same object. An instance is returned only when all eight children are found and the root is
 * a ConstraintLayout; otherwise bind throws.
 */
package com.velviria.almanac.qifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.qifu.R;

public final class QifuAdapterFubiBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind fills it from the root rather than by a child lookup.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivVip1;

  @NonNull
  public final ImageView ivVip2;

  @NonNull
  public final LinearLayout llVip;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvVipPrice;

  @NonNull
  public final LinearLayout vLlPayPrice;

  public QifuAdapterFubiBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivVip1, @NonNull ImageView ivVip2,
      @NonNull LinearLayout llVip, @NonNull TextView tvNum, @NonNull TextView tvPrice,
      @NonNull TextView tvUnit, @NonNull TextView tvVipPrice, @NonNull LinearLayout vLlPayPrice) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivVip1 = ivVip1;
    this.ivVip2 = ivVip2;
    this.llVip = llVip;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvUnit = tvUnit;
    this.tvVipPrice = tvVipPrice;
    this.vLlPayPrice = vLlPayPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QifuAdapterFubiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QifuAdapterFubiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens through addView, which throws on a
    // null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.qifu_adapter_fubi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run ivVip1, ivVip2, llVip, tvNum, tvPrice, tvUnit, tvVipPrice, vLlPayPrice, and the
   * first null breaks out of the block. For instance, if tvUnit is absent, the first five lookups
   * succeed, id ends as R.id.tvUnit, and the last two lookups never run.
   */
  @NonNull
  public static QifuAdapterFubiBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      // This cast runs before any lookup and before id is assigned, so a root of another type
      // throws ClassCastException rather than the missing-view exception.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      id = R.id.ivVip1;
      ImageView ivVip1 = ViewBindings.findChildViewById(rootView, id);
      if (ivVip1 == null) {
        break missingId;
      }

      id = R.id.ivVip2;
      ImageView ivVip2 = ViewBindings.findChildViewById(rootView, id);
      if (ivVip2 == null) {
        break missingId;
      }

      id = R.id.llVip;
      LinearLayout llVip = ViewBindings.findChildViewById(rootView, id);
      if (llVip == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tvVipPrice;
      TextView tvVipPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvVipPrice == null) {
        break missingId;
      }

      id = R.id.vLlPayPrice;
      LinearLayout vLlPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (vLlPayPrice == null) {
        break missingId;
      }

      // The root is cast again and passed twice, once as rootView and once as clContent.
      return new QifuAdapterFubiBinding((ConstraintLayout) rootView, clContent, ivVip1, ivVip2,
          llVip, tvNum, tvPrice, tvUnit, tvVipPrice, vLlPayPrice);
    }
    // Reached only by a break, so id is always set here; the message carries the resource name of
    // the first absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

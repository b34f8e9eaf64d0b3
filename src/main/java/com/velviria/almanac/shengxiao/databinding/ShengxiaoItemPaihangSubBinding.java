/*
 * Binds the shengxiao_item_paihang_sub layout, exposing two plain divider Views, two ImageViews
 * and three TextViews as final fields. inflate builds the tree and bind resolves every field in a
 * fixed order. The first view that cannot be found stops the search and is named in the exception,
 * so a holder is built only when all seven are present.
 */
package com.velviria.almanac.shengxiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.shengxiao.R;

public final class ShengxiaoItemPaihangSubBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes views that are already resolved. bind is the path that checks none of them is null, so
   * direct callers must keep that promise themselves.
   */
  public ShengxiaoItemPaihangSubBinding(@NonNull ConstraintLayout root, @NonNull View divider,
      @NonNull View divider1, @NonNull ImageView ivIcon, @NonNull ImageView ivSort,
      @NonNull TextView tvDesc, @NonNull TextView tvScore, @NonNull TextView tvTitle) {
    this.root = root;
    this.divider = divider;
    this.divider1 = divider1;
    this.ivIcon = ivIcon;
    this.ivSort = ivSort;
    this.tvDesc = tvDesc;
    this.tvScore = tvScore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ShengxiaoItemPaihangSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShengxiaoItemPaihangSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params fitted to that
    // parent. The optional addView then attaches it once.
    View root = inflater.inflate(R.layout.shengxiao_item_paihang_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShengxiaoItemPaihangSubBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, and id is reassigned before each one. If both divider and
    // tvTitle were absent, the message would name divider, the first missing id.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivSort;
      ImageView ivSort = ViewBindings.findChildViewById(rootView, id);
      if (ivSort == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout. Any other root
      // type fails here with ClassCastException rather than with the missing-view error.
      return new ShengxiaoItemPaihangSubBinding((ConstraintLayout) rootView, divider, divider1,
          ivIcon, ivSort, tvDesc, tvScore, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

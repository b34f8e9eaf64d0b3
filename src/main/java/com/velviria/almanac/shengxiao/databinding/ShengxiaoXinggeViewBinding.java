/*
 * Binds the shengxiao_xingge_view layout: a LinearLayout root with the TextViews tvTitle, tvDesc
 * and tvDetail and a RecyclerView, rvSub. bind looks them up in the order tvTitle, tvDesc, rvSub,
 * tvDetail and stops at the first missing one. Only a complete set reaches the private
 * constructor. The inflate overloads create the tree and hand it to bind.
 */
package com.velviria.almanac.shengxiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.shengxiao.R;

/**
 * Binding for shengxiao_xingge_view.
 */
public final class ShengxiaoXinggeViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final RecyclerView rvSub;

  @NonNull
  public final TextView tvDetail;

  private ShengxiaoXinggeViewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull TextView tvDesc, @NonNull RecyclerView rvSub, @NonNull TextView tvDetail) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvDesc = tvDesc;
    this.rvSub = rvSub;
    this.tvDetail = tvDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShengxiaoXinggeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation, with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShengxiaoXinggeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root itself, which bind needs, while the parent still
    // sets the layout params.
    View root = inflater.inflate(R.layout.shengxiao_xingge_view, parent, false);
    if (attachToParent) {
      // parent must be non-null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShengxiaoXinggeViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.rvSub;
      RecyclerView rvSub = ViewBindings.findChildViewById(rootView, id);
      if (rvSub == null) {
        break missingId;
      }

      // This is the last lookup. A failure here, for example in a layout with every other child
      // but no tvDetail, reports R.id.tvDetail.
      id = R.id.tvDetail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ShengxiaoXinggeViewBinding((LinearLayout) rootView, tvTitle, tvDesc, rvSub, tvDetail);
    }
    // Converts the failed id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

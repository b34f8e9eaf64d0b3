/*
 * Gives typed access to a list screen layout: a RelativeLayout root holding an empty-state layout,
 * a RecyclerView, two text views and a BaseTopView. The inflate overloads inflate the layout and
 * pass its root to bind. bind looks up the five ids in a fixed order and builds the binding only
 * if all are found. The class holds references only and sets no visibility on rlEmpty or rvList.
 */
package com.velviria.almanac.qifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.qifu.R;
import com.velviria.almanac.widget.BaseTopView;

/**
 * Binding for R.layout.qifutai_gongfeng_list_activity. All five child views are required, and
 * rlEmpty is bound as a LinearLayout.
 */
public final class QifutaiGongfengListActivityBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout rlEmpty;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvGongfeng;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final BaseTopView vBaseTopView;

  /**
   * Stores the six views unchecked; bind is what guarantees they are present.
   */
  public QifutaiGongfengListActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout rlEmpty, @NonNull RecyclerView rvList, @NonNull TextView tvGongfeng,
      @NonNull TextView tvTip, @NonNull BaseTopView vBaseTopView) {
    this.rootView = rootView;
    this.rlEmpty = rlEmpty;
    this.rvList = rvList;
    this.tvGongfeng = tvGongfeng;
    this.tvTip = tvTip;
    this.vBaseTopView = vBaseTopView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QifutaiGongfengListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so root layout_ attributes are not applied as LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QifutaiGongfengListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs LayoutParams; attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.qifutai_gongfeng_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QifutaiGongfengListActivityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.rl_empty;
      // findChildViewById returns the view cast to the declared type, so if rl_empty were some
      // other class this assignment would throw ClassCastException rather than take the
      // missing-view path.
      LinearLayout rlEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rlEmpty == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_gongfeng;
      TextView tvGongfeng = ViewBindings.findChildViewById(rootView, id);
      if (tvGongfeng == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Checked last, so if both rl_empty and vBaseTopView were absent the message would name only
      // rl_empty.
      id = R.id.vBaseTopView;
      BaseTopView vBaseTopView = ViewBindings.findChildViewById(rootView, id);
      if (vBaseTopView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new QifutaiGongfengListActivityBinding((RelativeLayout) rootView, rlEmpty, rvList,
          tvGongfeng, tvTip, vBaseTopView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

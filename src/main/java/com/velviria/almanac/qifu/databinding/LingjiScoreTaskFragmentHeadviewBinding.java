/*
 * Binds the lingji_score_task_fragment_headview layout to typed fields: an image, a button, two
 * texts, a RecyclerView and the top view. The inflate overloads create the tree and end in bind.
 * bind looks up the six children in order, casts the root to LinearLayout and builds the binding.
 * It throws naming the first child it could not find.
 */
package com.velviria.almanac.qifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.qifu.R;
import com.velviria.almanac.widget.BaseTopView;

public final class LingjiScoreTaskFragmentHeadviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final Button lingjiGoPayBtn;

  @NonNull
  public final TextView lingjiUserScoreTv;

  /**
   * The list found inside this layout by the id rvList; it is non-null once bind has returned.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvVip;

  @NonNull
  public final BaseTopView vBaseTopView;

  public LingjiScoreTaskFragmentHeadviewBinding(@NonNull LinearLayout root,
      @NonNull ImageView ivVip, @NonNull Button lingjiGoPayBtn,
      @NonNull TextView lingjiUserScoreTv, @NonNull RecyclerView rvList, @NonNull TextView tvVip,
      @NonNull BaseTopView vBaseTopView) {
    this.root = root;
    this.ivVip = ivVip;
    this.lingjiGoPayBtn = lingjiGoPayBtn;
    this.lingjiUserScoreTv = lingjiUserScoreTv;
    this.rvList = rvList;
    this.tvVip = tvVip;
    this.vBaseTopView = vBaseTopView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LingjiScoreTaskFragmentHeadviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LingjiScoreTaskFragmentHeadviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root that bind expects. parent only
    // supplies layout params here. The separate addView attaches the root and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.lingji_score_task_fragment_headview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LingjiScoreTaskFragmentHeadviewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id still in id.
    int id;
    missingId: {
      // The lookup order decides what is reported. For example, if rvList and tvVip are both
      // absent, bind stops at rvList.
      id = R.id.ivVip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.lingji_go_pay_btn;
      Button lingjiGoPayBtn = ViewBindings.findChildViewById(rootView, id);
      if (lingjiGoPayBtn == null) {
        break missingId;
      }

      id = R.id.lingji_user_score_tv;
      TextView lingjiUserScoreTv = ViewBindings.findChildViewById(rootView, id);
      if (lingjiUserScoreTv == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvVip;
      TextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      id = R.id.vBaseTopView;
      BaseTopView vBaseTopView = ViewBindings.findChildViewById(rootView, id);
      if (vBaseTopView == null) {
        break missingId;
      }

      // The top element must be a LinearLayout, or the cast throws before the binding exists.
      return new LingjiScoreTaskFragmentHeadviewBinding((LinearLayout) rootView, ivVip,
          lingjiGoPayBtn, lingjiUserScoreTv, rvList, tvVip, vBaseTopView);
    }
    // Turns the failing numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

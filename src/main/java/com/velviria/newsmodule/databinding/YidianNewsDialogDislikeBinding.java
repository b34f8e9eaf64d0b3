/*
 * View binding for the yidian_news_dialog_dislike layout: a ConstraintLayout root with a divider
 * view, a RecyclerView list, a confirm text and a title text. inflate always inflates unattached
 * and then adds the root to the parent when attachToParent is true, so bind works on the inflated
 * root itself. bind checks the four children in a fixed order, divider, list, confirm and title,
 * and the first missing one ends the lookup with a NullPointerException naming its resource id.
 */
package com.velviria.newsmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.newsmodule.R;

public final class YidianNewsDialogDislikeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View YiDianDislikeLine;

  @NonNull
  public final RecyclerView YiDianDislikeRlList;

  @NonNull
  public final TextView YiDianDislikeTvConfirm;

  @NonNull
  public final TextView YiDianDislikeTvTitle;

  public YidianNewsDialogDislikeBinding(@NonNull ConstraintLayout rootView,
      @NonNull View YiDianDislikeLine, @NonNull RecyclerView YiDianDislikeRlList,
      @NonNull TextView YiDianDislikeTvConfirm, @NonNull TextView YiDianDislikeTvTitle) {
    this.rootView = rootView;
    this.YiDianDislikeLine = YiDianDislikeLine;
    this.YiDianDislikeRlList = YiDianDislikeRlList;
    this.YiDianDislikeTvConfirm = YiDianDislikeTvConfirm;
    this.YiDianDislikeTvTitle = YiDianDislikeTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YidianNewsDialogDislikeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root keeps no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YidianNewsDialogDislikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the call return the layout root, not the parent, which bind then
    // casts.
    View root = inflater.inflate(R.layout.yidian_news_dialog_dislike, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YidianNewsDialogDislikeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.YiDianDislike_line;
      // The divider is looked up as a plain View, so any view type with this id satisfies it.
      View YiDianDislikeLine = ViewBindings.findChildViewById(rootView, id);
      if (YiDianDislikeLine == null) {
        break missingId;
      }

      id = R.id.YiDianDislike_rlList;
      RecyclerView YiDianDislikeRlList = ViewBindings.findChildViewById(rootView, id);
      if (YiDianDislikeRlList == null) {
        break missingId;
      }

      id = R.id.YiDianDislike_tvConfirm;
      TextView YiDianDislikeTvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (YiDianDislikeTvConfirm == null) {
        break missingId;
      }

      id = R.id.YiDianDislike_tvTitle;
      TextView YiDianDislikeTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (YiDianDislikeTvTitle == null) {
        break missingId;
      }

      // Built only when all four lookups succeed; the cast requires a ConstraintLayout root.
      return new YidianNewsDialogDislikeBinding((ConstraintLayout) rootView, YiDianDislikeLine,
          YiDianDislikeRlList, YiDianDislikeTvConfirm, YiDianDislikeTvTitle);
    }
    // id still holds the id of the lookup that failed, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

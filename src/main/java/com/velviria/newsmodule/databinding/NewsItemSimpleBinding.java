/*
 * View binding for news_item_simple. inflate builds the layout and optionally attaches it, and
 * bind finds blockVideo, ivIcon, tvDate, tvDuration and tvTitle, then wraps them with the
 * LinearLayout root. If any of them is absent, bind throws a NullPointerException naming it, so a
 * returned binding always holds all five views.
 */
package com.velviria.newsmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.newsmodule.R;

/**
 * Holds the title, date, thumbnail and video block (with its duration) of news_item_simple. The
 * root must be a LinearLayout.
 */
public final class NewsItemSimpleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout blockVideo;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvTitle;

  public NewsItemSimpleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout blockVideo,
      @NonNull ImageView ivIcon, @NonNull TextView tvDate, @NonNull TextView tvDuration,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.blockVideo = blockVideo;
    this.ivIcon = ivIcon;
    this.tvDate = tvDate;
    this.tvDuration = tvDuration;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root view gets no LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the addView below does the attaching, so
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.news_item_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemSimpleBinding bind(@NonNull View rootView) {
    // On the first missing child, break out so its ID goes into the error message.
    int id;
    missingId: {
      id = R.id.blockVideo;
      // Views are checked in this fixed order and the first absent one stops the search, e.g. a
      // layout lacking both ivIcon and tvTitle reports only ivIcon.
      LinearLayout blockVideo = ViewBindings.findChildViewById(rootView, id);
      if (blockVideo == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new NewsItemSimpleBinding((LinearLayout) rootView, blockVideo, ivIcon, tvDate,
          tvDuration, tvTitle);
    }
    // getResourceName gives the package-qualified form package:id/name, so the message names the
    // exact view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

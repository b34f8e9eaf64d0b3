/*
 * Wraps the news_activity_video_full layout, whose root is itself a FrameLayout. The same view
 * object is exposed both as rootView and as videoParent. bind performs no child lookup; it only
 * checks for null and casts.
 */
package com.velviria.newsmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velviria.newsmodule.R;

public final class NewsActivityVideoFullBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * This is the same object as rootView, not a child of it.
   */
  @NonNull
  public final FrameLayout videoParent;

  public NewsActivityVideoFullBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout videoParent) {
    this.rootView = rootView;
    this.videoParent = videoParent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsActivityVideoFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsActivityVideoFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and is added to parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.news_activity_video_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsActivityVideoFullBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container is the root itself, so this cast and the one below both require the layout
    // root to be a FrameLayout.
    FrameLayout videoParent = (FrameLayout) rootView;

    return new NewsActivityVideoFullBinding((FrameLayout) rootView, videoParent);
  }
}

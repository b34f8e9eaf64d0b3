/*
 * Binds the news_binder_video_horizontal layout: a ConstraintLayout root holding a title TextView
 * and a FrameLayout container. inflate creates the view without attaching it, adds it to the
 * parent if asked, and then hands it to bind. bind requires both children and throws
 * NullPointerException naming the first one it cannot find. Otherwise it returns a holder whose
 * three fields are non-null.
 */
package com.velviria.newsmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.newsmodule.R;

public final class NewsBinderVideoHorizontalBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final FrameLayout videoParent;

  public NewsBinderVideoHorizontalBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTitle, @NonNull FrameLayout videoParent) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.videoParent = videoParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsBinderVideoHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsBinderVideoHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false applies the parent's layout params; the view is added to
    // parent in the following step instead.
    View root = inflater.inflate(R.layout.news_binder_video_horizontal, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsBinderVideoHorizontalBinding bind(@NonNull View rootView) {
    // On the first missing child, break out so its ID goes into the error message.
    int id;
    missingId: {
      // tvTitle is resolved before videoParent, so when both are missing the message names
      // tvTitle.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.videoParent;
      FrameLayout videoParent = ViewBindings.findChildViewById(rootView, id);
      if (videoParent == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new NewsBinderVideoHorizontalBinding((ConstraintLayout) rootView, tvTitle,
          videoParent);
    }
    // id holds the failing lookup's ID, so its resource name identifies the absent view in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the alc_news_small_video_item layout, a ConstraintLayout root with two ImageViews and two
 * TextViews, to public final fields. inflate produces the tree and delegates to bind, which looks
 * up the four children in order. bind returns an instance only if all are found; otherwise it
 * throws a NullPointerException naming the first absent one.
 */
package com.velviria.newsmodule.databinding;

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

import com.velviria.newsmodule.R;

public final class AlcNewsSmallVideoItemBinding implements ViewBinding {
  /**
   * Root returned by getRoot; the four other fields are views found beneath it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView vImgAuthor;

  @NonNull
  public final ImageView vImgVideo;

  @NonNull
  public final TextView vTvDesc;

  @NonNull
  public final TextView vTvPlayCount;

  public AlcNewsSmallVideoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView vImgAuthor, @NonNull ImageView vImgVideo, @NonNull TextView vTvDesc,
      @NonNull TextView vTvPlayCount) {
    this.rootView = rootView;
    this.vImgAuthor = vImgAuthor;
    this.vImgVideo = vImgVideo;
    this.vTvDesc = vTvDesc;
    this.vTvPlayCount = vTvPlayCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcNewsSmallVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcNewsSmallVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params. addView below attaches the root on
    // request, and that step requires a non-null parent.
    View root = inflater.inflate(R.layout.alc_news_small_video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcNewsSmallVideoItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // Setting id before each lookup keeps it pointing at the view being searched, which the
      // throw below relies on to name the failure.
      id = R.id.vImgAuthor;
      ImageView vImgAuthor = ViewBindings.findChildViewById(rootView, id);
      if (vImgAuthor == null) {
        break missingId;
      }

      id = R.id.vImgVideo;
      ImageView vImgVideo = ViewBindings.findChildViewById(rootView, id);
      if (vImgVideo == null) {
        break missingId;
      }

      id = R.id.vTvDesc;
      TextView vTvDesc = ViewBindings.findChildViewById(rootView, id);
      if (vTvDesc == null) {
        break missingId;
      }

      id = R.id.vTvPlayCount;
      TextView vTvPlayCount = ViewBindings.findChildViewById(rootView, id);
      if (vTvPlayCount == null) {
        break missingId;
      }

      // The root is cast without a check; a layout whose root is not a ConstraintLayout fails here
      // with ClassCastException.
      return new AlcNewsSmallVideoItemBinding((ConstraintLayout) rootView, vImgAuthor, vImgVideo,
          vTvDesc, vTvPlayCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

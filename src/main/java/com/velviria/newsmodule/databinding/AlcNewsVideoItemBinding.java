/*
 * Binds the alc_news_video_item layout: a LinearLayout root holding two ImageViews and five
 * TextViews that callers fill for one video entry. A caller gets an instance from inflate, which
 * inflates the layout and passes its root to bind, or calls bind directly on a view it already
 * has. bind resolves every child by id, in field order. It either returns a binding with all eight
 * references set or throws, so a binding obtained from bind never holds a null field.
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

public final class AlcNewsVideoItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView vImgPlay;

  @NonNull
  public final ImageView vImgVideo;

  @NonNull
  public final TextView vTvCommendNum;

  @NonNull
  public final TextView vTvDuration;

  @NonNull
  public final TextView vTvTime;

  @NonNull
  public final TextView vTvTitle;

  @NonNull
  public final TextView vTvVerison;

  public AlcNewsVideoItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView vImgPlay,
      @NonNull ImageView vImgVideo, @NonNull TextView vTvCommendNum, @NonNull TextView vTvDuration,
      @NonNull TextView vTvTime, @NonNull TextView vTvTitle, @NonNull TextView vTvVerison) {
    this.rootView = rootView;
    this.vImgPlay = vImgPlay;
    this.vImgVideo = vImgVideo;
    this.vTvCommendNum = vTvCommendNum;
    this.vTvDuration = vTvDuration;
    this.vTvTime = vTvTime;
    this.vTvTitle = vTvTitle;
    this.vTvVerison = vTvVerison;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcNewsVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes from the XML are not applied, and the view
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcNewsVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's root rather than parent.
    // Attaching, when asked for, happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.alc_news_video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcNewsVideoItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup sets id before searching, so when a view is missing, id names exactly that view.
    // For example, if vTvTime is absent, the first four lookups succeed and the error names
    // vTvTime.
    missingId: {
      id = R.id.vImgPlay;
      ImageView vImgPlay = ViewBindings.findChildViewById(rootView, id);
      if (vImgPlay == null) {
        break missingId;
      }

      id = R.id.vImgVideo;
      ImageView vImgVideo = ViewBindings.findChildViewById(rootView, id);
      if (vImgVideo == null) {
        break missingId;
      }

      id = R.id.vTvCommendNum;
      TextView vTvCommendNum = ViewBindings.findChildViewById(rootView, id);
      if (vTvCommendNum == null) {
        break missingId;
      }

      id = R.id.vTvDuration;
      TextView vTvDuration = ViewBindings.findChildViewById(rootView, id);
      if (vTvDuration == null) {
        break missingId;
      }

      id = R.id.vTvTime;
      TextView vTvTime = ViewBindings.findChildViewById(rootView, id);
      if (vTvTime == null) {
        break missingId;
      }

      id = R.id.vTvTitle;
      TextView vTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTvTitle == null) {
        break missingId;
      }

      id = R.id.vTvVerison;
      TextView vTvVerison = ViewBindings.findChildViewById(rootView, id);
      if (vTvVerison == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new AlcNewsVideoItemBinding((LinearLayout) rootView, vImgPlay, vImgVideo,
          vTvCommendNum, vTvDuration, vTvTime, vTvTitle, vTvVerison);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the FrameLayout root of R.layout.alc_fest_detail_item_feed_ad in a binding that exposes
 * only that root and holds no child view fields. inflate creates the view tree and bind casts its
 * root.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velviria.almanac.almanac.R;

public final class AlcFestDetailItemFeedAdBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public AlcFestDetailItemFeedAdBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcFestDetailItemFeedAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcFestDetailItemFeedAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alc_fest_detail_item_feed_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcFestDetailItemFeedAdBinding bind(@NonNull View rootView) {
    // Only the root is checked for null, and no child lookup happens. A root that is not a
    // FrameLayout throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AlcFestDetailItemFeedAdBinding((FrameLayout) rootView);
  }
}

/*
 * Gives typed access to the discover_fm_picture_dimujing layout, whose root is itself a
 * SwipeMenuRecyclerView. bind therefore skips any id lookup and exposes the same object as both
 * rootView and rvImage. The inflate overloads create the layout and then call bind.
 */
package com.velviria.almanac.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galravan.swipe.SwipeMenuRecyclerView;
import com.velviria.almanac.discovery.R;

public final class DiscoverFmPictureDimujingBinding implements ViewBinding {
  @NonNull
  public final SwipeMenuRecyclerView rootView;

  @NonNull
  public final SwipeMenuRecyclerView rvImage;

  public DiscoverFmPictureDimujingBinding(@NonNull SwipeMenuRecyclerView rootView,
      @NonNull SwipeMenuRecyclerView rvImage) {
    this.rootView = rootView;
    this.rvImage = rvImage;
  }

  @Override
  @NonNull
  public SwipeMenuRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverFmPictureDimujingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverFmPictureDimujingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent keeps its layout params, and attaching below requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.discover_fm_picture_dimujing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverFmPictureDimujingBinding bind(@NonNull View rootView) {
    // Without any child lookup, this check is the only guard against a null view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as rvImage, so a root of any other type fails this cast with
    // ClassCastException.
    SwipeMenuRecyclerView rvImage = (SwipeMenuRecyclerView) rootView;

    return new DiscoverFmPictureDimujingBinding((SwipeMenuRecyclerView) rootView, rvImage);
  }
}

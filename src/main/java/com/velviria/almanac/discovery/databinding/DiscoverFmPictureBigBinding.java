/*
 * Gives typed access to the discover_fm_picture_big layout, whose root view is itself a
 * RecyclerView. Because of that, bind does no child lookup: rootView and rvImage refer to the same
 * object.
 */
package com.velviria.almanac.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velviria.almanac.discovery.R;

public final class DiscoverFmPictureBigBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvImage;

  public DiscoverFmPictureBigBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvImage) {
    this.rootView = rootView;
    this.rvImage = rvImage;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverFmPictureBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverFmPictureBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params, and attaching is a separate step that needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.discover_fm_picture_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverFmPictureBigBinding bind(@NonNull View rootView) {
    // With no child lookup to fail, this explicit check is the only guard against a null view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rvImage is the root itself, so a root that is not a RecyclerView throws ClassCastException
    // here.
    RecyclerView rvImage = (RecyclerView) rootView;

    return new DiscoverFmPictureBigBinding((RecyclerView) rootView, rvImage);
  }
}

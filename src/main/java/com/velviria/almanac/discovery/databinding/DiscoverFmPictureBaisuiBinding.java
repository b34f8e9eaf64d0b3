/*
 * Gives typed access to the discover_fm_picture_baisui layout, a FrameLayout root holding one
 * SwipeMenuRecyclerView. The inflate overloads create the layout, and bind wraps an existing view.
 * Both paths go through bind, which needs rvBaiSui to be present and throws with its resource name
 * if it is not.
 */
package com.velviria.almanac.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galravan.swipe.SwipeMenuRecyclerView;
import com.velviria.almanac.discovery.R;

public final class DiscoverFmPictureBaisuiBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SwipeMenuRecyclerView rvBaiSui;

  public DiscoverFmPictureBaisuiBinding(@NonNull FrameLayout rootView,
      @NonNull SwipeMenuRecyclerView rvBaiSui) {
    this.rootView = rootView;
    this.rvBaiSui = rvBaiSui;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverFmPictureBaisuiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverFmPictureBaisuiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation, and attaching is done separately
    // below; attachToParent true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.discover_fm_picture_baisui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverFmPictureBaisuiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A missing rvBaiSui breaks to the shared error path, where id is turned into a resource name
    // for the exception.
    missingId: {
      id = R.id.rvBaiSui;
      SwipeMenuRecyclerView rvBaiSui = ViewBindings.findChildViewById(rootView, id);
      if (rvBaiSui == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new DiscoverFmPictureBaisuiBinding((FrameLayout) rootView, rvBaiSui);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

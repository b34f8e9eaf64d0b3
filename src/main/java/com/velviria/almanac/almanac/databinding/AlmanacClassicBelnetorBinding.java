/*
 * Binds the views of a layout with a frame root, an image overlay and a page view. Each view is
 * looked up by id, and bind fails at once if any is absent. inflate always inflates without
 * attaching and then adds the root to the parent itself when asked, so the parent's layout params
 * apply either way.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.velviria.almanac.almanac.R;

/**
 * View binding for almanac_classic_belnetor with a FrameLayout root. It has no variables, so the
 * views are fixed after bind.
 */
public final class AlmanacClassicBelnetorBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView blockVipMask;

  @NonNull
  public final ViewPager2 pageWidget;

  public AlmanacClassicBelnetorBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView blockVipMask, @NonNull ViewPager2 pageWidget) {
    this.rootView = rootView;
    this.blockVipMask = blockVipMask;
    this.pageWidget = pageWidget;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlmanacClassicBelnetorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlmanacClassicBelnetorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root the parent's layout params without adding it
    // yet.
    View root = inflater.inflate(R.layout.almanac_classic_belnetor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlmanacClassicBelnetorBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it holds the id of the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.blockVipMask;
      AppCompatImageView blockVipMask = ViewBindings.findChildViewById(rootView, id);
      if (blockVipMask == null) {
        break missingId;
      }

      id = R.id.pageWidget;
      ViewPager2 pageWidget = ViewBindings.findChildViewById(rootView, id);
      if (pageWidget == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; a root of another type fails here with a cast error.
      return new AlmanacClassicBelnetorBinding((FrameLayout) rootView, blockVipMask, pageWidget);
    }
    // The numeric id is turned into its resource name for the message; for example, if the
    // blockVipMask lookup failed first, the message carries that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

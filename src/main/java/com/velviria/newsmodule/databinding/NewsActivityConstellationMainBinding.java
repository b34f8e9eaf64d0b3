/*
 * Gives typed access to the three views of the news_activity_constellation_main layout: a
 * LinearLayoutCompat root, a FrameLayout child and an AppThemeTitleBar child. Both inflate
 * overloads create the view unattached and then pass it to bind, which looks up each required
 * child by ID. bind either returns a holder whose fields are all non-null or throws.
 */
package com.velviria.newsmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.widget.AppThemeTitleBar;
import com.velviria.newsmodule.R;

public final class NewsActivityConstellationMainBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout constellationParent;

  @NonNull
  public final AppThemeTitleBar themeBar;

  public NewsActivityConstellationMainBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout constellationParent, @NonNull AppThemeTitleBar themeBar) {
    this.rootView = rootView;
    this.constellationParent = constellationParent;
    this.themeBar = themeBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsActivityConstellationMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsActivityConstellationMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so parent only supplies layout params here; the view is
    // added to parent in a separate step below, and only when that is asked for.
    View root = inflater.inflate(R.layout.news_activity_constellation_main, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsActivityConstellationMainBinding bind(@NonNull View rootView) {
    // On the first missing child, break out so its ID goes into the error message.
    int id;
    missingId: {
      id = R.id.constellationParent;
      FrameLayout constellationParent = ViewBindings.findChildViewById(rootView, id);
      if (constellationParent == null) {
        break missingId;
      }

      id = R.id.themeBar;
      AppThemeTitleBar themeBar = ViewBindings.findChildViewById(rootView, id);
      if (themeBar == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayoutCompat; any other root
      // type throws ClassCastException.
      return new NewsActivityConstellationMainBinding((LinearLayoutCompat) rootView,
          constellationParent, themeBar);
    }
    // id still holds the ID whose lookup failed, so the message carries its full resource name,
    // for example one ending in id/themeBar when only the title bar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the news_activity_novel_main layout: a LinearLayoutCompat root holding a
 * FrameLayout container and an AppThemeTitleBar. inflate creates the view unattached, adds it to
 * the parent only on request, and then calls bind. bind resolves each child by ID and throws
 * NullPointerException naming the first one it cannot find.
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

public final class NewsActivityNovelMainBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout novelParent;

  @NonNull
  public final AppThemeTitleBar themeBar;

  public NewsActivityNovelMainBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout novelParent, @NonNull AppThemeTitleBar themeBar) {
    this.rootView = rootView;
    this.novelParent = novelParent;
    this.themeBar = themeBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsActivityNovelMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsActivityNovelMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the parent's layout params but leaves adding the
    // view to the check below.
    View root = inflater.inflate(R.layout.news_activity_novel_main, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsActivityNovelMainBinding bind(@NonNull View rootView) {
    // On the first missing child, break out so its ID goes into the error message.
    int id;
    missingId: {
      // Lookups follow field order, so if both children are missing the error names novelParent,
      // not themeBar.
      id = R.id.novelParent;
      FrameLayout novelParent = ViewBindings.findChildViewById(rootView, id);
      if (novelParent == null) {
        break missingId;
      }

      id = R.id.themeBar;
      AppThemeTitleBar themeBar = ViewBindings.findChildViewById(rootView, id);
      if (themeBar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat; otherwise it throws
      // ClassCastException.
      return new NewsActivityNovelMainBinding((LinearLayoutCompat) rootView, novelParent, themeBar);
    }
    // Turns the failing numeric ID into its resource name so the message says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

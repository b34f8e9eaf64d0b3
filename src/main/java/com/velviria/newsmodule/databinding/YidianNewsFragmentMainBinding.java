/*
 * View binding for yidian_news_fragment_main: a LinearLayout root holding a YiDianNewsListView, a
 * title RelativeLayout and a status bar view. inflate inflates unattached and adds the root to the
 * parent itself when asked, so bind always gets the layout root. bind looks up the list, then the
 * title layout, then the status bar, and the first absent one stops it with a NullPointerException
 * naming that id.
 */
package com.velviria.newsmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.newsmodule.R;
import com.velviria.newsmodule.YiDianNewsListView;

public final class YidianNewsFragmentMainBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final YiDianNewsListView YiDianFragmentNewsList;

  @NonNull
  public final RelativeLayout YiDianFragmentRlTitleLayout;

  @NonNull
  public final View statusBar;

  public YidianNewsFragmentMainBinding(@NonNull LinearLayout rootView,
      @NonNull YiDianNewsListView YiDianFragmentNewsList,
      @NonNull RelativeLayout YiDianFragmentRlTitleLayout, @NonNull View statusBar) {
    this.rootView = rootView;
    this.YiDianFragmentNewsList = YiDianFragmentNewsList;
    this.YiDianFragmentRlTitleLayout = YiDianFragmentRlTitleLayout;
    this.statusBar = statusBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YidianNewsFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so parent layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YidianNewsFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the LinearLayout root that bind casts, not the parent.
    View root = inflater.inflate(R.layout.yidian_news_fragment_main, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YidianNewsFragmentMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.YiDianFragment_newsList;
      // The lookup's result type is the custom YiDianNewsListView, matching the field it fills.
      YiDianNewsListView YiDianFragmentNewsList = ViewBindings.findChildViewById(rootView, id);
      if (YiDianFragmentNewsList == null) {
        break missingId;
      }

      id = R.id.YiDianFragment_rlTitleLayout;
      RelativeLayout YiDianFragmentRlTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (YiDianFragmentRlTitleLayout == null) {
        break missingId;
      }

      id = R.id.status_bar;
      // The status bar is taken as a plain View, so any view with this id passes.
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new YidianNewsFragmentMainBinding((LinearLayout) rootView, YiDianFragmentNewsList,
          YiDianFragmentRlTitleLayout, statusBar);
    }
    // id still holds the failing lookup's id when the block is left early.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

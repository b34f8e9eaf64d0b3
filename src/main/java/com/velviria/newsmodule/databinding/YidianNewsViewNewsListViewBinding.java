/*
 * Binds the news list layout's three required child views to typed final fields, so callers can
 * reach them without looking them up again. Both inflate methods build the view tree from the
 * layout resource, attach it to the parent only when asked, and then pass the root to bind. bind
 * resolves each child by ID in a fixed order and builds the binding. getRoot returns the same
 * FrameLayout that inflate or bind was given.
 */
package com.velviria.newsmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.base.view.PullToRefreshLayout;
import com.velviria.newsmodule.R;
import com.velviria.newsmodule.widget.YiDianNewsRecyclerView;

public final class YidianNewsViewNewsListViewBinding implements ViewBinding {
  /**
   * The root must be a FrameLayout, because bind casts the view it receives to this type.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView YiDianNewsPageIvLoading;

  @NonNull
  public final YiDianNewsRecyclerView YiDianNewsPageRecyclerView;

  @NonNull
  public final PullToRefreshLayout YiDianNewsPageRefreshLayout;

  public YidianNewsViewNewsListViewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView YiDianNewsPageIvLoading,
      @NonNull YiDianNewsRecyclerView YiDianNewsPageRecyclerView,
      @NonNull PullToRefreshLayout YiDianNewsPageRefreshLayout) {
    this.rootView = rootView;
    this.YiDianNewsPageIvLoading = YiDianNewsPageIvLoading;
    this.YiDianNewsPageRecyclerView = YiDianNewsPageRecyclerView;
    this.YiDianNewsPageRefreshLayout = YiDianNewsPageRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YidianNewsViewNewsListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach request, so the view is created without layout params from a
    // parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YidianNewsViewNewsListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand below, so that bind
    // always gets the inflated root. When attachToParent is true, parent must be non-null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.yidian_news_view_news_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YidianNewsViewNewsListViewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the resource that
    // was not found. A full success returns inside the block, so the code after it runs only on
    // failure.
    missingId: {
      id = R.id.YiDianNewsPage_ivLoading;
      ImageView YiDianNewsPageIvLoading = ViewBindings.findChildViewById(rootView, id);
      if (YiDianNewsPageIvLoading == null) {
        break missingId;
      }

      id = R.id.YiDianNewsPage_recyclerView;
      YiDianNewsRecyclerView YiDianNewsPageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (YiDianNewsPageRecyclerView == null) {
        break missingId;
      }

      id = R.id.YiDianNewsPage_refreshLayout;
      PullToRefreshLayout YiDianNewsPageRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (YiDianNewsPageRefreshLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a FrameLayout.
      return new YidianNewsViewNewsListViewBinding((FrameLayout) rootView,
          YiDianNewsPageIvLoading, YiDianNewsPageRecyclerView, YiDianNewsPageRefreshLayout);
    }
    // getResourceName gives the package, type and entry name. For example, if the refresh layout
    // is absent, the message names YiDianNewsPage_refreshLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

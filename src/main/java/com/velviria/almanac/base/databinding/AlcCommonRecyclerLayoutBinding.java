/*
 * Binds a list layout: a LinearLayout root containing a LoadMoreRecyclerViewContainer, a
 * RefreshLayout and a SubscribeRecyclerView, each under its own id. inflate builds the tree and
 * hands it to bind. bind looks the three views up in that order and builds the binding only when
 * all are found. Code using the binding can then reach the load-more container, the refresh layout
 * and the list without further lookups or null checks.
 */
package com.velviria.almanac.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.base.R;
import oms.mmc.app.almanac.ui.note.userhabit.common.view.SubscribeRecyclerView;
import oms.mmc.app.almanac.ui.note.userhabit.common.loadmore.LoadMoreRecyclerViewContainer;
import oms.mmc.app.almanac.ui.note.userhabit.common.refresh.RefreshLayout;

public final class AlcCommonRecyclerLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LoadMoreRecyclerViewContainer alcCommonLoadMore;

  @NonNull
  public final RefreshLayout alcCommonLoadMoreRefresh;

  @NonNull
  public final SubscribeRecyclerView alcCommonRecyclerView;

  public AlcCommonRecyclerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LoadMoreRecyclerViewContainer alcCommonLoadMore,
      @NonNull RefreshLayout alcCommonLoadMoreRefresh,
      @NonNull SubscribeRecyclerView alcCommonRecyclerView) {
    this.rootView = rootView;
    this.alcCommonLoadMore = alcCommonLoadMore;
    this.alcCommonLoadMoreRefresh = alcCommonLoadMoreRefresh;
    this.alcCommonRecyclerView = alcCommonRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcCommonRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcCommonRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching is done below with addView, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.alc_common_recycler_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcCommonRecyclerLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.alc_common_load_more;
      // The lookup is generic, so its result is cast to the type of the variable it is assigned
      // to; a view with this id but another class throws ClassCastException here instead of
      // returning null.
      LoadMoreRecyclerViewContainer alcCommonLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (alcCommonLoadMore == null) {
        break missingId;
      }

      id = R.id.alc_common_load_more_refresh;
      RefreshLayout alcCommonLoadMoreRefresh = ViewBindings.findChildViewById(rootView, id);
      if (alcCommonLoadMoreRefresh == null) {
        break missingId;
      }

      id = R.id.alc_common_recycler_view;
      SubscribeRecyclerView alcCommonRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (alcCommonRecyclerView == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; a root that is not a LinearLayout throws
      // ClassCastException.
      return new AlcCommonRecyclerLayoutBinding((LinearLayout) rootView, alcCommonLoadMore,
          alcCommonLoadMoreRefresh, alcCommonRecyclerView);
    }
    // For example, if the load-more container and refresh layout are found but the list is not, id
    // holds R.id.alc_common_recycler_view, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

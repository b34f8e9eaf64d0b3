/*
 * Binds the alc_news_fragment_web layout, whose root is a SmartRefreshLayout holding a
 * RecyclerView. inflate builds the tree and forwards it to bind, which needs only one child lookup
 * and otherwise reuses the root. bind returns the binding, or throws a NullPointerException that
 * names the missing RecyclerView.
 */
package com.velviria.newsmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.newsmodule.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class AlcNewsFragmentWebBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView vRvVideoList;

  /**
   * Holds the same object as rootView, exposed under a second name.
   */
  @NonNull
  public final SmartRefreshLayout vSrlRefresh;

  public AlcNewsFragmentWebBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView vRvVideoList, @NonNull SmartRefreshLayout vSrlRefresh) {
    this.rootView = rootView;
    this.vRvVideoList = vRvVideoList;
    this.vSrlRefresh = vSrlRefresh;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcNewsFragmentWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcNewsFragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout params. addView below attaches the root when asked,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.alc_news_fragment_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcNewsFragmentWebBinding bind(@NonNull View rootView) {
    // Looks up the required child view; if it is missing, breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.vRvVideoList;
      RecyclerView vRvVideoList = ViewBindings.findChildViewById(rootView, id);
      if (vRvVideoList == null) {
        break missingId;
      }

      // No lookup is needed because the refresh layout is the root; a root of another type fails
      // the cast with ClassCastException.
      SmartRefreshLayout vSrlRefresh = (SmartRefreshLayout) rootView;

      return new AlcNewsFragmentWebBinding((SmartRefreshLayout) rootView, vRvVideoList,
          vSrlRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

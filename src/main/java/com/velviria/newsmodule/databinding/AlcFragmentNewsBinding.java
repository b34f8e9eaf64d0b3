/*
 * Binds a news list layout whose root is a SmartRefreshLayout holding a RecyclerView. bind looks
 * up only the RecyclerView by id; the refresh layout is the root itself, so root and vSrlRefresh
 * refer to one object. A missing list id is reported by resource name in a NullPointerException.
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

public final class AlcFragmentNewsBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout root;

  @NonNull
  public final RecyclerView vRvNewsList;

  /**
   * Holds the same object as root, so changing either one's state changes both.
   */
  @NonNull
  public final SmartRefreshLayout vSrlRefresh;

  public AlcFragmentNewsBinding(@NonNull SmartRefreshLayout root,
      @NonNull RecyclerView vRvNewsList, @NonNull SmartRefreshLayout vSrlRefresh) {
    this.root = root;
    this.vRvNewsList = vRvNewsList;
    this.vSrlRefresh = vSrlRefresh;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return root;
  }

  @NonNull
  public static AlcFragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without generated LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcFragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned binding wraps the refresh layout; a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.alc_fragment_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcFragmentNewsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    missingId: {
      id = R.id.vRvNewsList;
      RecyclerView vRvNewsList = ViewBindings.findChildViewById(rootView, id);
      if (vRvNewsList == null) {
        // The only lookup, so only this id can ever be reported as missing.
        break missingId;
      }

      // The root view itself is the refresh layout
      SmartRefreshLayout vSrlRefresh = (SmartRefreshLayout) rootView;

      // Both casts throw ClassCastException if the root is not a SmartRefreshLayout.
      return new AlcFragmentNewsBinding((SmartRefreshLayout) rootView, vRvNewsList, vSrlRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

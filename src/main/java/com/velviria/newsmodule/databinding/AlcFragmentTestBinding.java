/*
 * Binds the views of the alc_fragment_test layout to typed final fields, so callers avoid repeated
 * lookups. Both inflate methods end in bind, and a caller can also pass an already inflated root
 * straight to bind. bind checks the required children in a fixed order. It either returns a fully
 * populated instance or throws, so a returned binding never holds a null field.
 */
package com.velviria.newsmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.newsmodule.R;
import com.velviria.newsmodule.news.ConstellationView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class AlcFragmentTestBinding implements ViewBinding {
  /**
   * The inflated root, which getRoot returns; it is the same object as vSrlRefresh.
   */
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstellationView vCvContent;

  @NonNull
  public final RecyclerView vRvTestList;

  @NonNull
  public final SmartRefreshLayout vSrlRefresh;

  public AlcFragmentTestBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull NestedScrollView scrollView, @NonNull ConstellationView vCvContent,
      @NonNull RecyclerView vRvTestList, @NonNull SmartRefreshLayout vSrlRefresh) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.vCvContent = vCvContent;
    this.vRvTestList = vRvTestList;
    this.vSrlRefresh = vSrlRefresh;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcFragmentTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcFragmentTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that a non-null parent still supplies layout params, and
    // attaching is done separately below. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.alc_fragment_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcFragmentTestBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.vCvContent;
      ConstellationView vCvContent = ViewBindings.findChildViewById(rootView, id);
      if (vCvContent == null) {
        break missingId;
      }

      id = R.id.vRvTestList;
      RecyclerView vRvTestList = ViewBindings.findChildViewById(rootView, id);
      if (vRvTestList == null) {
        break missingId;
      }

      // The refresh layout is the root itself rather than a child, so it needs no lookup. The cast
      // throws ClassCastException if the root is another view type.
      SmartRefreshLayout vSrlRefresh = (SmartRefreshLayout) rootView;

      return new AlcFragmentTestBinding((SmartRefreshLayout) rootView, scrollView, vCvContent,
          vRvTestList, vSrlRefresh);
    }
    // id still holds the last ID tried, which is the missing one. For example, if vRvTestList is
    // absent, the message ends in its full resource name in the form package:id/vRvTestList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the alc_fragment_recommend layout, a ConstraintLayout root holding a RecyclerView, a
 * TextView and a SmartRefreshLayout. Inflate builds the tree, and bind resolves rvList, tvEmpty
 * and vSrlRefresh in that order, stopping at the first one that is absent.
 */
package com.velviria.almanac.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.note.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class AlcFragmentRecommendBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final SmartRefreshLayout vSrlRefresh;

  public AlcFragmentRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvList, @NonNull TextView tvEmpty,
      @NonNull SmartRefreshLayout vSrlRefresh) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.tvEmpty = tvEmpty;
    this.vSrlRefresh = vSrlRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcFragmentRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcFragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation, so the returned view is the layout's own root;
    // when attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.alc_fragment_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcFragmentRecommendBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.vSrlRefresh;
      // Each lookup's type comes from the assignment, so a view with this id but of another class
      // fails with ClassCastException rather than the missing-view error.
      SmartRefreshLayout vSrlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (vSrlRefresh == null) {
        break missingId;
      }

      return new AlcFragmentRecommendBinding((ConstraintLayout) rootView, rvList, tvEmpty,
          vSrlRefresh);
    }
    // id still holds the last id tried; for example, if rvList and tvEmpty are found but
    // vSrlRefresh is not, the message names R.id.vSrlRefresh in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

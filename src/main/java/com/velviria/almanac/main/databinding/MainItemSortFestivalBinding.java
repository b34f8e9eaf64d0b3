/*
 * Binds the main_item_sort_festival layout: a ConstraintLayout root with an ivSort image and a
 * tvName label. inflate builds the view tree and hands the root to bind. bind resolves ivSort,
 * then tvName, and throws with the name of the first ID it cannot find.
 */
package com.velviria.almanac.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.main.R;

public final class MainItemSortFestivalBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final TextView tvName;

  public MainItemSortFestivalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSort, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivSort = ivSort;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemSortFestivalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only lends layout parameters during inflation; attaching happens here through addView,
   * and only when attachToParent is true.
   */
  @NonNull
  public static MainItemSortFestivalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_item_sort_festival, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemSortFestivalBinding bind(@NonNull View rootView) {
    // After a break this still holds the ID that failed, which the throw below turns into a
    // resource name.
    int id;
    missingId: {
      id = R.id.ivSort;
      ImageView ivSort = ViewBindings.findChildViewById(rootView, id);
      if (ivSort == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Both children were found; the root is cast only now, so it must be a ConstraintLayout.
      return new MainItemSortFestivalBinding((ConstraintLayout) rootView, ivSort, tvName);
    }
    // The message uses the ID's resource name, such as one ending in id/tvName, rather than its
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fate_pop_more_item layout, a LinearLayout root holding an ImageView and a
 * RecyclerView, using plain view binding. inflate always inflates without attaching, adds the root
 * to parent only on request, and hands it to bind. bind finds both children by id or throws.
 */
package com.velviria.quatator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.quatator.R;

public final class FatePopMoreItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivDropUp;

  @NonNull
  public final RecyclerView rvList;

  public FatePopMoreItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDropUp,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.ivDropUp = ivDropUp;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FatePopMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FatePopMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the root LinearLayout rather than parent. parent, if
    // non-null, still supplies layout params.
    View root = inflater.inflate(R.layout.fate_pop_more_item, parent, false);
    // parent must be non-null here, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FatePopMoreItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so after a break it names the first child not found. The
    // ImageView is checked before the list.
    missingId: {
      id = R.id.ivDropUp;
      ImageView ivDropUp = ViewBindings.findChildViewById(rootView, id);
      if (ivDropUp == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The cast requires the root view to be a LinearLayout.
      return new FatePopMoreItemBinding((LinearLayout) rootView, ivDropUp, rvList);
    }
    // Builds the "Missing required view" message from the resource name of the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

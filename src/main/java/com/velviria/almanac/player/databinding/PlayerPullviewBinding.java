/*
 * Wraps a layout whose root is itself a PullRecyclerView, so rootView and pullView always refer to
 * the same object. inflate creates the layout and hands its root to bind, which performs no child
 * lookups and only casts.
 */
package com.velviria.almanac.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galravan.refresh.PullRecyclerView;
import com.velviria.almanac.player.R;

public final class PlayerPullviewBinding implements ViewBinding {
  @NonNull
  public final PullRecyclerView rootView;

  @NonNull
  public final PullRecyclerView pullView;

  public PlayerPullviewBinding(@NonNull PullRecyclerView rootView,
      @NonNull PullRecyclerView pullView) {
    this.rootView = rootView;
    this.pullView = pullView;
  }

  @Override
  @NonNull
  public PullRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerPullviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerPullviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, supplies the root's LayoutParams. The root is added to it below only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.player_pullview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerPullviewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a PullRecyclerView fails here with ClassCastException.
    PullRecyclerView pullView = (PullRecyclerView) rootView;

    return new PlayerPullviewBinding((PullRecyclerView) rootView, pullView);
  }
}

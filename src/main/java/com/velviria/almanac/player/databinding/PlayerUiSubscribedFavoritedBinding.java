/*
 * Wraps a layout whose root is a PullRecyclerView, exposed both as rootView and as pullView, which
 * are the same object. inflate creates the layout and passes its root to bind, and bind does no
 * child lookups.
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

public final class PlayerUiSubscribedFavoritedBinding implements ViewBinding {
  @NonNull
  public final PullRecyclerView rootView;

  @NonNull
  public final PullRecyclerView pullView;

  public PlayerUiSubscribedFavoritedBinding(@NonNull PullRecyclerView rootView,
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
  public static PlayerUiSubscribedFavoritedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerUiSubscribedFavoritedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides LayoutParams; attaching happens below when requested and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.player_ui_subscribed_favorited, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerUiSubscribedFavoritedBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast below, which accepts null, and reach the
    // constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here.
    PullRecyclerView pullView = (PullRecyclerView) rootView;

    return new PlayerUiSubscribedFavoritedBinding((PullRecyclerView) rootView, pullView);
  }
}

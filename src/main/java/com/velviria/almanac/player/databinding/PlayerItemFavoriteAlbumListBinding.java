/*
 * Binds one row of player_item_favorite_album_list, exposing the cover image, the name and the
 * audio-total text as non-null fields. Callers either inflate the row, which passes the result on
 * to bind, or call bind on a row view they already have; each path yields a fully populated object
 * or an exception.
 */
package com.velviria.almanac.player.databinding;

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

import com.velviria.almanac.player.R;

/**
 * Binding for player_item_favorite_album_list: one subscribed album.
 */
public final class PlayerItemFavoriteAlbumListBinding implements ViewBinding {
  /**
   * getRoot returns this view; bind supplies it by casting the incoming root to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvAudioTotal;

  private PlayerItemFavoriteAlbumListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCover, @NonNull TextView tvName, @NonNull TextView tvAudioTotal) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvName = tvName;
    this.tvAudioTotal = tvAudioTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerItemFavoriteAlbumListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerItemFavoriteAlbumListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the row instead of parent, so bind receives the view
    // it expects; the manual addView then attaches it only when asked.
    View root = inflater.inflate(R.layout.player_item_favorite_album_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerItemFavoriteAlbumListBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id naming that view, so the thrown message tells which of
    // ivCover, tvName or tvAudioTotal the layout lacks.
    missingId: {
      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }
      id = R.id.tvAudioTotal;
      TextView tvAudioTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioTotal == null) {
        break missingId;
      }
      return new PlayerItemFavoriteAlbumListBinding((ConstraintLayout) rootView, ivCover, tvName, tvAudioTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

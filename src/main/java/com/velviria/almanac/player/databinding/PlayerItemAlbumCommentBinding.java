/*
 * Wraps the inflated player_item_album_comment layout in one object whose fields point at its
 * avatar image and five text views, so a row holder can fill them without repeated lookups. Both
 * inflate overloads end in bind, and bind is also the entry point for a view that was inflated
 * elsewhere. Instances come only from bind, because the constructor is private, so every field is
 * non-null once an object exists.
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
 * Binding for player_item_album_comment: one comment of an album.
 */
public final class PlayerItemAlbumCommentBinding implements ViewBinding {
  /**
   * Set only by bind, which casts the given root to ConstraintLayout; a layout whose top element
   * is another type makes that cast throw ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvAudioName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLike;

  private PlayerItemAlbumCommentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAvatar, @NonNull TextView tvName, @NonNull TextView tvContent, @NonNull TextView tvAudioName, @NonNull TextView tvDate, @NonNull TextView tvLike) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.tvContent = tvContent;
    this.tvAudioName = tvAudioName;
    this.tvDate = tvDate;
    this.tvLike = tvLike;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerItemAlbumCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerItemAlbumCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root pointing at the layout's own top view instead
    // of at parent, which is what bind needs; attaching happens afterwards by hand, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.player_item_album_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerItemAlbumCommentBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress, so when a lookup returns null the break
    // leaves the block and the message below names that view; views are checked in field order and
    // only the first missing one is reported.
    missingId: {
      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }
      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }
      id = R.id.tvAudioName;
      TextView tvAudioName = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioName == null) {
        break missingId;
      }
      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }
      id = R.id.tvLike;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }
      return new PlayerItemAlbumCommentBinding((ConstraintLayout) rootView, ivAvatar, tvName, tvContent, tvAudioName, tvDate, tvLike);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

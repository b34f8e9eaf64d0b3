/*
 * Holds the six text views of one player_item_album_audio row under its ConstraintLayout root.
 * inflate creates the row and hands it to bind. bind checks the ids in a fixed order and either
 * builds the binding or throws with the name of the first missing view.
 */
package com.velviria.almanac.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.player.R;

/**
 * Binding for player_item_album_audio: one audio of the album catalogue.
 */
public final class PlayerItemAlbumAudioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSortNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPlayerNum;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvDuration;

  private PlayerItemAlbumAudioBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvSortNum, @NonNull TextView tvName, @NonNull TextView tvDate, @NonNull TextView tvPlayerNum, @NonNull TextView tvCommentNum, @NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.tvSortNum = tvSortNum;
    this.tvName = tvName;
    this.tvDate = tvDate;
    this.tvPlayerNum = tvPlayerNum;
    this.tvCommentNum = tvCommentNum;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerItemAlbumAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not apply the root's layout params from the layout file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerItemAlbumAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but not attaching lets parent supply layout params while bind still
    // gets this row's root rather than the parent.
    View root = inflater.inflate(R.layout.player_item_album_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerItemAlbumAudioBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one exit for every failed lookup; leaving it skips the return and
    // reaches the throw.
    missingId: {
      // The lookup order decides which id is reported: if tvDate and tvDuration are both absent,
      // id stops at tvDate and the message names it.
      id = R.id.tvSortNum;
      TextView tvSortNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSortNum == null) {
        break missingId;
      }
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }
      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }
      id = R.id.tvPlayerNum;
      TextView tvPlayerNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerNum == null) {
        break missingId;
      }
      id = R.id.tvCommentNum;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }
      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }
      // The cast needs rootView to be the ConstraintLayout that roots this layout.
      return new PlayerItemAlbumAudioBinding((ConstraintLayout) rootView, tvSortNum, tvName, tvDate, tvPlayerNum, tvCommentNum, tvDuration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException signals a layout that lacks one of the six required views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

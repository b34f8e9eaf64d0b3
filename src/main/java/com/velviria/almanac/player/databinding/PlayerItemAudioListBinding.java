/*
 * Gives typed access to one row of the playing list: an SVGAImageView and two text views under a
 * ConstraintLayout root. inflate builds the row and hands it to bind, which looks up the three
 * children and throws if any is absent.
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
import com.opensource.svgaplayer.SVGAImageView;

import com.velviria.almanac.player.R;

/**
 * Binding for player_item_audio_list: one row of the playing list.
 */
public final class PlayerItemAudioListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as SVGAImageView, so the view with ID ivGif in the layout must be that class or a
   * subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final SVGAImageView ivGif;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvDuration;

  private PlayerItemAudioListBinding(@NonNull ConstraintLayout rootView, @NonNull SVGAImageView ivGif, @NonNull TextView tvName, @NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.ivGif = ivGif;
    this.tvName = tvName;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerItemAudioListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerItemAudioListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that root is the row itself; attaching afterwards needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.player_item_audio_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerItemAudioListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order ivGif, tvName, tvDuration; the first one that returns null ends the
    // block and its resource name is reported.
    missingId: {
      id = R.id.ivGif;
      SVGAImageView ivGif = ViewBindings.findChildViewById(rootView, id);
      if (ivGif == null) {
        break missingId;
      }
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }
      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }
      return new PlayerItemAudioListBinding((ConstraintLayout) rootView, ivGif, tvName, tvDuration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

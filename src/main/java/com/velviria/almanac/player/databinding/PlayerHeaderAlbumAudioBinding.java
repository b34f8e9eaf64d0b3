/*
 * Gives typed access to the player_header_album_audio layout: a LinearLayout root, a clTeacher
 * ConstraintLayout, an avatar image and seven text views. inflate builds the tree, attaches it to
 * a parent only when asked, and passes the root to bind. bind searches below the root for each of
 * the nine children by id in a fixed order. It returns a holder with all of them, or throws naming
 * the first one missing. Every field is final, so the holder's views stay fixed for its lifetime.
 */
package com.velviria.almanac.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.player.R;

public final class PlayerHeaderAlbumAudioBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnChat;

  @NonNull
  public final TextView btnTeacherHome;

  /**
   * Found by id like the other children, so it must carry its own id in the layout even though it
   * is a container.
   */
  @NonNull
  public final ConstraintLayout clTeacher;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvAudioTotal;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvIntroTitle;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvTeacherName;

  public PlayerHeaderAlbumAudioBinding(@NonNull LinearLayout rootView, @NonNull TextView btnChat,
      @NonNull TextView btnTeacherHome, @NonNull ConstraintLayout clTeacher,
      @NonNull ImageView ivAvatar, @NonNull TextView tvAudioTotal, @NonNull TextView tvFans,
      @NonNull TextView tvIntroTitle, @NonNull TextView tvSort, @NonNull TextView tvTeacherName) {
    this.rootView = rootView;
    this.btnChat = btnChat;
    this.btnTeacherHome = btnTeacherHome;
    this.clTeacher = clTeacher;
    this.ivAvatar = ivAvatar;
    this.tvAudioTotal = tvAudioTotal;
    this.tvFans = tvFans;
    this.tvIntroTitle = tvIntroTitle;
    this.tvSort = tvSort;
    this.tvTeacherName = tvTeacherName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root; the nine other fields are views found below it.
    return rootView;
  }

  @NonNull
  public static PlayerHeaderAlbumAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerHeaderAlbumAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the tree is added at most once, by addView
    // below. That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.player_header_album_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding follows attaching, so a missing child throws even after the root was added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static PlayerHeaderAlbumAudioBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    // Nine lookups from btnChat to tvTeacherName. findChildViewById searches at any depth below
    // the root, so views nested inside clTeacher are found as well. If tvFans and tvSort are both
    // missing, the break at tvFans means only tvFans is reported.
    missingId: {
      id = R.id.btnChat;
      TextView btnChat = ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.btnTeacherHome;
      TextView btnTeacherHome = ViewBindings.findChildViewById(rootView, id);
      if (btnTeacherHome == null) {
        break missingId;
      }

      id = R.id.clTeacher;
      ConstraintLayout clTeacher = ViewBindings.findChildViewById(rootView, id);
      if (clTeacher == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvAudioTotal;
      TextView tvAudioTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioTotal == null) {
        break missingId;
      }

      id = R.id.tvFans;
      TextView tvFans = ViewBindings.findChildViewById(rootView, id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tvIntroTitle;
      TextView tvIntroTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroTitle == null) {
        break missingId;
      }

      id = R.id.tvSort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.tvTeacherName;
      TextView tvTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherName == null) {
        break missingId;
      }

      // Reached only with all nine children found. The root is cast to LinearLayout here, and any
      // other root type throws ClassCastException.
      return new PlayerHeaderAlbumAudioBinding((LinearLayout) rootView, btnChat, btnTeacherHome,
          clTeacher, ivAvatar, tvAudioTotal, tvFans, tvIntroTitle, tvSort, tvTeacherName);
    }
    // Turns the failing numeric id into its full resource name so the message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

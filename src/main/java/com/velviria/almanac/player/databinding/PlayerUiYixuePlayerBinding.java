/*
 * Wraps the views of the inflated player_ui_yixue_player layout in one object whose final fields
 * hold each required child, so callers reach them without their own lookups. The path is inflate,
 * then bind, then the constructor: inflate builds the view tree, bind finds every required child
 * by id in a fixed order, and the constructor stores the references. bind fails with a
 * NullPointerException naming the first id it cannot find. The titleLayout child is held as its
 * own nested TitleFullActionbarBinding rather than as a view. Apart from these final references
 * the class keeps no state.
 */
package com.velviria.almanac.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.base.databinding.TitleFullActionbarBinding;
import com.velviria.almanac.player.R;
import com.velviria.almanac.player.widget.CommentLayout;

public final class PlayerUiYixuePlayerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout blockContent;

  @NonNull
  public final ConstraintLayout blockController;

  @NonNull
  public final ConstraintLayout blockFmData;

  @NonNull
  public final TextView btnChat;

  @NonNull
  public final TextView btnFreeSub;

  @NonNull
  public final CommentLayout commentLayout;

  /**
   * Typed as plain View, so any view class carrying the divider id satisfies bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivDataList;

  @NonNull
  public final ImageView ivDisc;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPlayer;

  @NonNull
  public final ImageView ivPrevious;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final Space spaceComment;

  /**
   * A nested binding, not a view: bind wraps the titleLayout child with
   * TitleFullActionbarBinding.bind, which makes its own checks on that child's views.
   */
  @NonNull
  public final TitleFullActionbarBinding titleLayout;

  @NonNull
  public final TextView tvAlbumName;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvFmTitle;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvTeacherName;

  /**
   * Only stores references and checks nothing, so a direct caller must pass non-null views itself;
   * bind is the path that checks each one before calling this.
   */
  public PlayerUiYixuePlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout blockContent, @NonNull ConstraintLayout blockController,
      @NonNull ConstraintLayout blockFmData, @NonNull TextView btnChat,
      @NonNull TextView btnFreeSub, @NonNull CommentLayout commentLayout, @NonNull View divider,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivBackground, @NonNull ImageView ivComment,
      @NonNull ImageView ivDataList, @NonNull ImageView ivDisc, @NonNull ImageView ivLike,
      @NonNull ImageView ivNext, @NonNull ImageView ivPlayer, @NonNull ImageView ivPrevious,
      @NonNull SeekBar seekBar, @NonNull Space spaceComment,
      @NonNull TitleFullActionbarBinding titleLayout, @NonNull TextView tvAlbumName,
      @NonNull TextView tvComment, @NonNull TextView tvFmTitle, @NonNull TextView tvMax,
      @NonNull TextView tvProgress, @NonNull TextView tvSpeed, @NonNull TextView tvTeacherName) {
    this.rootView = rootView;
    this.blockContent = blockContent;
    this.blockController = blockController;
    this.blockFmData = blockFmData;
    this.btnChat = btnChat;
    this.btnFreeSub = btnFreeSub;
    this.commentLayout = commentLayout;
    this.divider = divider;
    this.ivAvatar = ivAvatar;
    this.ivBackground = ivBackground;
    this.ivComment = ivComment;
    this.ivDataList = ivDataList;
    this.ivDisc = ivDisc;
    this.ivLike = ivLike;
    this.ivNext = ivNext;
    this.ivPlayer = ivPlayer;
    this.ivPrevious = ivPrevious;
    this.seekBar = seekBar;
    this.spaceComment = spaceComment;
    this.titleLayout = titleLayout;
    this.tvAlbumName = tvAlbumName;
    this.tvComment = tvComment;
    this.tvFmTitle = tvFmTitle;
    this.tvMax = tvMax;
    this.tvProgress = tvProgress;
    this.tvSpeed = tvSpeed;
    this.tvTeacherName = tvTeacherName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerUiYixuePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is created without a parent's LayoutParams and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerUiYixuePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the root by hand below; the parent is
    // still passed so the root gets LayoutParams built by that parent.
    View root = inflater.inflate(R.layout.player_ui_yixue_player, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches from root either way, so attaching first does not change which views are
    // found.
    return bind(root);
  }

  @NonNull
  public static PlayerUiYixuePlayerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // Each failed lookup breaks out of this labelled block and skips the return, landing on the
    // throw below; only a run in which every lookup succeeds reaches the constructor call.
    missingId: {
      id = R.id.blockContent;
      // findChildViewById returns null when no view with this id is found under rootView, which
      // sends control to the throw.
      ConstraintLayout blockContent = ViewBindings.findChildViewById(rootView, id);
      if (blockContent == null) {
        break missingId;
      }

      id = R.id.blockController;
      ConstraintLayout blockController = ViewBindings.findChildViewById(rootView, id);
      if (blockController == null) {
        break missingId;
      }

      // The lookup order decides which id is reported: if both blockFmData and tvSpeed are absent,
      // only blockFmData is named, because the search stops at the first miss.
      id = R.id.blockFmData;
      ConstraintLayout blockFmData = ViewBindings.findChildViewById(rootView, id);
      if (blockFmData == null) {
        break missingId;
      }

      id = R.id.btnChat;
      TextView btnChat = ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.btnFreeSub;
      TextView btnFreeSub = ViewBindings.findChildViewById(rootView, id);
      if (btnFreeSub == null) {
        break missingId;
      }

      id = R.id.commentLayout;
      CommentLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivComment;
      ImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.ivDataList;
      ImageView ivDataList = ViewBindings.findChildViewById(rootView, id);
      if (ivDataList == null) {
        break missingId;
      }

      id = R.id.ivDisc;
      ImageView ivDisc = ViewBindings.findChildViewById(rootView, id);
      if (ivDisc == null) {
        break missingId;
      }

      id = R.id.ivLike;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ivNext;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ivPlayer;
      ImageView ivPlayer = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayer == null) {
        break missingId;
      }

      id = R.id.ivPrevious;
      ImageView ivPrevious = ViewBindings.findChildViewById(rootView, id);
      if (ivPrevious == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.spaceComment;
      Space spaceComment = ViewBindings.findChildViewById(rootView, id);
      if (spaceComment == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      // Found as a plain View, because the field stores a binding built from this view and not the
      // view itself.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so an exception from
      // TitleFullActionbarBinding.bind is thrown before tvAlbumName and the later ids are checked.
      TitleFullActionbarBinding binding_titleLayout = TitleFullActionbarBinding.bind(titleLayout);

      id = R.id.tvAlbumName;
      TextView tvAlbumName = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumName == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvFmTitle;
      TextView tvFmTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFmTitle == null) {
        break missingId;
      }

      id = R.id.tvMax;
      TextView tvMax = ViewBindings.findChildViewById(rootView, id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvSpeed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tvTeacherName;
      TextView tvTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherName == null) {
        break missingId;
      }

      // The cast of rootView throws ClassCastException if the layout root is not a
      // ConstraintLayout, even when every child was found.
      return new PlayerUiYixuePlayerBinding((ConstraintLayout) rootView, blockContent,
          blockController, blockFmData, btnChat, btnFreeSub, commentLayout, divider, ivAvatar,
          ivBackground, ivComment, ivDataList, ivDisc, ivLike, ivNext, ivPlayer, ivPrevious,
          seekBar, spaceComment, binding_titleLayout, tvAlbumName, tvComment, tvFmTitle, tvMax,
          tvProgress, tvSpeed, tvTeacherName);
    }
    // Turns the last id tried into its full resource name, so the message names the missing view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

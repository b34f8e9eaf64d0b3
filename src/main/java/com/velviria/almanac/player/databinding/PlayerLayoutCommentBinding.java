/*
 * Gives typed access to the views of the comment layout: two containers, a cancel ImageView, a
 * PullRecyclerView and three TextViews. Its only inflate requires a parent, attaches the layout to
 * it at once and then binds using that parent as the root. So rootView is the caller's container,
 * not a view from the layout. bind looks up the seven children in order and throws, naming the
 * first one missing.
 */
package com.velviria.almanac.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galravan.refresh.PullRecyclerView;
import com.velviria.almanac.player.R;

public final class PlayerLayoutCommentBinding implements ViewBinding {
  /**
   * Holds whatever view bind was given; after inflate this is the parent passed in, which is why
   * it is typed as a plain View.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ConstraintLayout blockComment;

  @NonNull
  public final LinearLayout blockController;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final PullRecyclerView rvComment;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvSend;

  public PlayerLayoutCommentBinding(@NonNull View rootView,
      @NonNull ConstraintLayout blockComment, @NonNull LinearLayout blockController,
      @NonNull ImageView ivCancel, @NonNull PullRecyclerView rvComment, @NonNull TextView tv1,
      @NonNull TextView tvComment, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.blockComment = blockComment;
    this.blockController = blockController;
    this.ivCancel = ivCancel;
    this.rvComment = rvComment;
    this.tv1 = tv1;
    this.tvComment = tvComment;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerLayoutCommentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at run time, so this check makes a null parent fail with a
    // named exception before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this overload attaches the inflated views to it, so bind searches
    // parent for them.
    inflater.inflate(R.layout.player_layout_comment, parent);
    return bind(parent);
  }

  @NonNull
  public static PlayerLayoutCommentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is stored before its lookup, so after a break it names the first view not found.
      // No cast of the root is needed, since any View is accepted.
      id = R.id.blockComment;
      ConstraintLayout blockComment = ViewBindings.findChildViewById(rootView, id);
      if (blockComment == null) {
        break missingId;
      }

      id = R.id.blockController;
      LinearLayout blockController = ViewBindings.findChildViewById(rootView, id);
      if (blockController == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.rvComment;
      PullRecyclerView rvComment = ViewBindings.findChildViewById(rootView, id);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvSend;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      return new PlayerLayoutCommentBinding(rootView, blockComment, blockController, ivCancel,
          rvComment, tv1, tvComment, tvSend);
    }
    // Reached only by a break; the numeric id is turned into its resource name so the message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

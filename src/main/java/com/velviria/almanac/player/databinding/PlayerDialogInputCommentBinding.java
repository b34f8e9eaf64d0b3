/*
 * Gives typed access to the player_dialog_input_comment layout: a FrameLayout root and three
 * required children. inflate builds the tree and passes the root to bind. bind looks each child up
 * by id and either returns a complete holder or throws.
 */
package com.velviria.almanac.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.player.R;

public final class PlayerDialogInputCommentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout blockInput;

  @NonNull
  public final TextView btnSend;

  @NonNull
  public final EditText etInput;

  public PlayerDialogInputCommentBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout blockInput, @NonNull TextView btnSend, @NonNull EditText etInput) {
    this.rootView = rootView;
    this.blockInput = blockInput;
    this.btnSend = btnSend;
    this.etInput = etInput;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerDialogInputCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerDialogInputCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the root itself afterwards, so here parent only supplies
    // layout params. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.player_dialog_input_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerDialogInputCommentBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    // Lookups go blockInput, btnSend, then etInput. The first one absent stops the search and is
    // the one reported.
    missingId: {
      id = R.id.blockInput;
      LinearLayout blockInput = ViewBindings.findChildViewById(rootView, id);
      if (blockInput == null) {
        break missingId;
      }

      id = R.id.btnSend;
      TextView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.etInput;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a layout missing a child reports that
      // child even if its root has the wrong type.
      return new PlayerDialogInputCommentBinding((FrameLayout) rootView, blockInput, btnSend,
          etInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

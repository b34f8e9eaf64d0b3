/*
 * View binding for the im_dialog_user_call_status layout: a root ConstraintLayout, chat and other
 * buttons, a close icon, title and message texts and a background image. inflate builds the view
 * tree and hands it to bind. bind looks up each child by id and throws with the resource name of
 * the first view it cannot find. Unlike the data-binding classes here, it holds no variables and
 * does no rebinding.
 */
package com.velviria.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.R;

public final class ImDialogUserCallStatusBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnChat;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatTextView btnOther;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatImageView vAIvBg;

  public ImDialogUserCallStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnChat, @NonNull AppCompatImageView btnClose,
      @NonNull AppCompatTextView btnOther, @NonNull AppCompatTextView tvMessage,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatImageView vAIvBg) {
    this.rootView = rootView;
    this.btnChat = btnChat;
    this.btnClose = btnClose;
    this.btnOther = btnOther;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
    this.vAIvBg = vAIvBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImDialogUserCallStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImDialogUserCallStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view itself when asked, so bind receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.im_dialog_user_call_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImDialogUserCallStatusBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each lookup stores its id first, so a break leaves id set to the missing
    // view, and the code after the block reports it.
    missingId: {
      id = R.id.btnChat;
      AppCompatTextView btnChat = ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.btnClose;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnOther;
      AppCompatTextView btnOther = ViewBindings.findChildViewById(rootView, id);
      if (btnOther == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vAIvBg;
      AppCompatImageView vAIvBg = ViewBindings.findChildViewById(rootView, id);
      if (vAIvBg == null) {
        break missingId;
      }

      // The cast assumes the view passed in is this layout's root ConstraintLayout; any other view
      // type fails here with ClassCastException.
      return new ImDialogUserCallStatusBinding((ConstraintLayout) rootView, btnChat, btnClose,
          btnOther, tvMessage, tvTitle, vAIvBg);
    }
    // getResourceName gives the full name, such as package:id/tvMessage, so the message names the
    // exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

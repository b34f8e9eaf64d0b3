/*
 * Binds a confirmation dialog layout: a LinearLayout root holding four TextViews for title,
 * content, and the cancel and sure actions. Callers get an instance from inflate or bind. bind
 * looks up the four children by id in the order cancel, content, sure, title, and builds the
 * binding only after every lookup succeeds. A missing child stops the remaining lookups and raises
 * NullPointerException naming that id, so a layout that drops one of these ids fails at bind time
 * and not later.
 */
package com.velviria.almanac.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.base.R;

public final class AlcCommentConfirmDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView alcCommentConfirmCancel;

  @NonNull
  public final TextView alcCommentConfirmContent;

  @NonNull
  public final TextView alcCommentConfirmSure;

  @NonNull
  public final TextView alcCommentConfirmTitle;

  /**
   * All four children are TextViews, so the argument order in bind must match this parameter
   * order; swapping two would compile and bind the wrong views.
   */
  public AlcCommentConfirmDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView alcCommentConfirmCancel, @NonNull TextView alcCommentConfirmContent,
      @NonNull TextView alcCommentConfirmSure, @NonNull TextView alcCommentConfirmTitle) {
    this.rootView = rootView;
    this.alcCommentConfirmCancel = alcCommentConfirmCancel;
    this.alcCommentConfirmContent = alcCommentConfirmContent;
    this.alcCommentConfirmSure = alcCommentConfirmSure;
    this.alcCommentConfirmTitle = alcCommentConfirmTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The result is not attached to any parent; the caller must add getRoot() to a hierarchy, for
   * example as a dialog's content.
   */
  @NonNull
  public static AlcCommentConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcCommentConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alc_comment_confirm_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcCommentConfirmDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // Lookups stop at the first missing view, so only one absent id is ever reported even if
    // several are missing.
    missingId: {
      id = R.id.alc_comment_confirm_cancel;
      TextView alcCommentConfirmCancel = ViewBindings.findChildViewById(rootView, id);
      if (alcCommentConfirmCancel == null) {
        break missingId;
      }

      id = R.id.alc_comment_confirm_content;
      TextView alcCommentConfirmContent = ViewBindings.findChildViewById(rootView, id);
      if (alcCommentConfirmContent == null) {
        break missingId;
      }

      id = R.id.alc_comment_confirm_sure;
      TextView alcCommentConfirmSure = ViewBindings.findChildViewById(rootView, id);
      if (alcCommentConfirmSure == null) {
        break missingId;
      }

      id = R.id.alc_comment_confirm_title;
      TextView alcCommentConfirmTitle = ViewBindings.findChildViewById(rootView, id);
      if (alcCommentConfirmTitle == null) {
        break missingId;
      }

      // The root is cast only after all four children are found; a non-LinearLayout root throws
      // ClassCastException.
      return new AlcCommentConfirmDialogBinding((LinearLayout) rootView, alcCommentConfirmCancel,
          alcCommentConfirmContent, alcCommentConfirmSure, alcCommentConfirmTitle);
    }
    // For example, if cancel and content are found but sure is not, id holds
    // R.id.alc_comment_confirm_sure, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

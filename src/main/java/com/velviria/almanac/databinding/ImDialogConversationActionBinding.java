/*
 * Wraps the im_dialog_conversation_action layout. inflate builds the view tree and passes the root
 * to bind. bind looks up the revoke text, the voice-to-text text and the divider view in that
 * order and returns them with the root. If any of them is absent, it throws NullPointerException
 * naming that view's resource.
 */
package com.velviria.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.R;

public final class ImDialogConversationActionBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView vATvRevoke;

  @NonNull
  public final AppCompatTextView vATvVoiceToText;

  @NonNull
  public final View vViewLine;

  public ImDialogConversationActionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView vATvRevoke, @NonNull AppCompatTextView vATvVoiceToText,
      @NonNull View vViewLine) {
    this.rootView = rootView;
    this.vATvRevoke = vATvRevoke;
    this.vATvVoiceToText = vATvVoiceToText;
    this.vViewLine = vViewLine;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ImDialogConversationActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImDialogConversationActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root manually only when attachToParent is true; a null parent
    // in that case throws at addView.
    View root = inflater.inflate(R.layout.im_dialog_conversation_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImDialogConversationActionBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in order and stop at the first missing view, whose id is the one reported;
    // views after it are not checked.
    missingId: {
      id = R.id.vATvRevoke;
      AppCompatTextView vATvRevoke = ViewBindings.findChildViewById(rootView, id);
      if (vATvRevoke == null) {
        break missingId;
      }

      id = R.id.vATvVoiceToText;
      AppCompatTextView vATvVoiceToText = ViewBindings.findChildViewById(rootView, id);
      if (vATvVoiceToText == null) {
        break missingId;
      }

      id = R.id.vViewLine;
      View vViewLine = ViewBindings.findChildViewById(rootView, id);
      if (vViewLine == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat for this cast to succeed.
      return new ImDialogConversationActionBinding((LinearLayoutCompat) rootView, vATvRevoke,
          vATvVoiceToText, vViewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

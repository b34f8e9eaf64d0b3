/*
 * Wraps the wait-dialog layout. inflate builds the view tree, and bind checks that the message
 * text view is present and returns a holder with typed references to it and to the root. Callers
 * reach the views through the public final fields, which the constructor sets once.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

/**
 * Binds the views of elrevan_plug_dialog_wait_layout. The root must be a LinearLayout that has a
 * descendant with id dialog_message_text.
 */
public final class ElrevanPlugDialogWaitLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView dialogMessageText;

  public ElrevanPlugDialogWaitLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogMessageText) {
    this.rootView = rootView;
    this.dialogMessageText = dialogMessageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElrevanPlugDialogWaitLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElrevanPlugDialogWaitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done separately below, and only when asked, so passing true requires a non-null parent.
    View root = inflater.inflate(R.layout.elrevan_plug_dialog_wait_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElrevanPlugDialogWaitLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block skips the return and reaches the throw below, with id
    // still set to the lookup that failed.
    missingId: {
      id = R.id.dialog_message_text;
      TextView dialogMessageText = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessageText == null) {
        break missingId;
      }

      return new ElrevanPlugDialogWaitLayoutBinding((LinearLayout) rootView, dialogMessageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

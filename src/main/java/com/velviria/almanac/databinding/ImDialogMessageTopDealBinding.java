/*
 * Holds direct references to the views of the im_dialog_message_top_deal layout, with no variables
 * or rebind step. inflate inflates the layout and hands the root to bind. bind looks up the three
 * required children by id and builds the instance. A missing child aborts with an exception naming
 * that child's id. The root must be a LinearLayoutCompat, because bind casts it.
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

public final class ImDialogMessageTopDealBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView vATvRevoke;

  @NonNull
  public final AppCompatTextView vATvVoiceToText;

  @NonNull
  public final View vViewLine;

  public ImDialogMessageTopDealBinding(@NonNull LinearLayoutCompat rootView,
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
  public static ImDialogMessageTopDealBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view that the caller must add to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImDialogMessageTopDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout params and is not attached here. addView below
    // does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.im_dialog_message_top_deal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImDialogMessageTopDealBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block while id still holds the id that was not found,
    // and the message below uses that id.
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

      // The lookups succeed only when all three children exist, so every field of the result is
      // non-null.
      return new ImDialogMessageTopDealBinding((LinearLayoutCompat) rootView, vATvRevoke,
          vATvVoiceToText, vViewLine);
    }
    // Reports the resource name of the first missing view rather than its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

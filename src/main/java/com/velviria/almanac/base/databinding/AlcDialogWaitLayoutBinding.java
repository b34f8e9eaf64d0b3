/*
 * Binds the waiting dialog layout, a LinearLayout root with one required TextView for its content.
 * Both inflate overloads route through bind, which can also wrap an already inflated view. bind
 * either returns the binding or throws naming the missing id.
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

public final class AlcDialogWaitLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView alcDialogWaitContent;

  public AlcDialogWaitLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView alcDialogWaitContent) {
    this.rootView = rootView;
    this.alcDialogWaitContent = alcDialogWaitContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcDialogWaitLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcDialogWaitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets it provide layout parameters. attachToParent true
    // therefore requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.alc_dialog_wait_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcDialogWaitLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // With a single lookup, the only way to reach the throw after this block is a missing
    // alc_dialog_wait_content view.
    missingId: {
      id = R.id.alc_dialog_wait_content;
      TextView alcDialogWaitContent = ViewBindings.findChildViewById(rootView, id);
      if (alcDialogWaitContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new AlcDialogWaitLayoutBinding((LinearLayout) rootView, alcDialogWaitContent);
    }
    // The full resource name of the id is put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

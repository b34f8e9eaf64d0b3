/*
 * Binds the unlock dialog layout, a FrameLayout root holding a close image and an unlocked text
 * view, to typed fields. inflate feeds the layout's top view to bind, which checks both children
 * before it builds the binding.
 */
package com.velviria.almanac.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.base.R;

public final class AlcUnlockDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView alcUnlockClose;

  @NonNull
  public final TextView alcUnlockUnlocked;

  public AlcUnlockDialogBinding(@NonNull FrameLayout rootView, @NonNull ImageView alcUnlockClose,
      @NonNull TextView alcUnlockUnlocked) {
    this.rootView = rootView;
    this.alcUnlockClose = alcUnlockClose;
    this.alcUnlockUnlocked = alcUnlockUnlocked;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcUnlockDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcUnlockDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the returned view is the dialog's own root. If attachToParent is true
    // and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.alc_unlock_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcUnlockDialogBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the message below names whichever view was
    // missing first; the close image is checked before the unlocked text.
    int id;
    missingId: {
      id = R.id.alc_unlock_close;
      ImageView alcUnlockClose = ViewBindings.findChildViewById(rootView, id);
      if (alcUnlockClose == null) {
        break missingId;
      }

      id = R.id.alc_unlock_unlocked;
      TextView alcUnlockUnlocked = ViewBindings.findChildViewById(rootView, id);
      if (alcUnlockUnlocked == null) {
        break missingId;
      }

      return new AlcUnlockDialogBinding((FrameLayout) rootView, alcUnlockClose, alcUnlockUnlocked);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child shows up here as a NullPointerException carrying the full resource name,
    // rather than as a null field later on.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

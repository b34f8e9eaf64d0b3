/*
 * Maps R.layout.alc_dialog_wallpaper_settings to three typed text views under a LinearLayout root:
 * inflate builds the tree and hands its root to bind, which looks up tvCancel, tvSetDesk and
 * tvSetLock in that order and calls the constructor only once all three are found.
 */
package com.velviria.almanac.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.widget.R;

public final class AlcDialogWallpaperSettingsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSetDesk;

  @NonNull
  public final TextView tvSetLock;

  /**
   * Stores the three views without checks, so only instances from bind are known to have every
   * view present.
   */
  public AlcDialogWallpaperSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvSetDesk, @NonNull TextView tvSetLock) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvSetDesk = tvSetDesk;
    this.tvSetLock = tvSetLock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcDialogWallpaperSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcDialogWallpaperSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when a parent is passed, so the parent only shapes the root's layout
    // params; a true attachToParent then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.alc_dialog_wallpaper_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcDialogWallpaperSettingsBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    // Lookups stop at the first null: if tvSetDesk and tvSetLock were both missing, id would still
    // hold tvSetDesk's value when the block is left.
    missingId: {
      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvSetDesk;
      TextView tvSetDesk = ViewBindings.findChildViewById(rootView, id);
      if (tvSetDesk == null) {
        break missingId;
      }

      id = R.id.tvSetLock;
      TextView tvSetLock = ViewBindings.findChildViewById(rootView, id);
      if (tvSetLock == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the layout's root element is not a LinearLayout.
      return new AlcDialogWallpaperSettingsBinding((LinearLayout) rootView, tvCancel, tvSetDesk,
          tvSetLock);
    }
    // The error is a NullPointerException carrying the readable resource name of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

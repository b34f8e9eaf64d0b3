/*
 * Binds the alc_layout_yueli_notes_edit_dialog layout, a LinearLayout root with two TextViews held
 * as alcYueliNotesDelText and alcYueliNotesEditText. Inflate builds the tree, and bind resolves
 * both views, failing on the first one that is missing.
 */
package com.velviria.almanac.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.note.R;

public final class AlcLayoutYueliNotesEditDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView alcYueliNotesDelText;

  @NonNull
  public final TextView alcYueliNotesEditText;

  public AlcLayoutYueliNotesEditDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView alcYueliNotesDelText, @NonNull TextView alcYueliNotesEditText) {
    this.rootView = rootView;
    this.alcYueliNotesDelText = alcYueliNotesDelText;
    this.alcYueliNotesEditText = alcYueliNotesEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcLayoutYueliNotesEditDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcLayoutYueliNotesEditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the new root; when attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.alc_layout_yueli_notes_edit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcLayoutYueliNotesEditDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.alc_yueli_notes_del_text;
      TextView alcYueliNotesDelText = ViewBindings.findChildViewById(rootView, id);
      if (alcYueliNotesDelText == null) {
        break missingId;
      }

      // Reached only after alcYueliNotesDelText is found; if this lookup returns null, id is left
      // at R.id.alc_yueli_notes_edit_text, and the error names that view.
      id = R.id.alc_yueli_notes_edit_text;
      TextView alcYueliNotesEditText = ViewBindings.findChildViewById(rootView, id);
      if (alcYueliNotesEditText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a root of another type fails with
      // ClassCastException even when both children exist.
      return new AlcLayoutYueliNotesEditDialogBinding((LinearLayout) rootView, alcYueliNotesDelText,
          alcYueliNotesEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the LinearLayout root of layout alc_yiji_diff_dialog_layout and five children: an
 * ImageView, a FrameLayout, a LinearLayout and two TextViews. inflate produces the tree,
 * optionally attaches it, and relies on bind. bind looks the five up by their snake_case resource
 * IDs, while the fields use camelCase names. Any absent child stops binding with an exception, so
 * bind never returns an object with a null field.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.almanac.R;

public final class AlcYijiDiffDialogLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * alcAnalysisDialogClose and alcAnalysisDialogCloseLayout are separate lookups of different
   * types, so each needs its own ID in the layout.
   */
  @NonNull
  public final ImageView alcAnalysisDialogClose;

  @NonNull
  public final FrameLayout alcAnalysisDialogCloseLayout;

  @NonNull
  public final LinearLayout alcAnalysisDialogTitleLayout;

  @NonNull
  public final TextView dialogAnalysisContact;

  @NonNull
  public final TextView dialogAnalysisText;

  public AlcYijiDiffDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView alcAnalysisDialogClose,
      @NonNull FrameLayout alcAnalysisDialogCloseLayout,
      @NonNull LinearLayout alcAnalysisDialogTitleLayout,
      @NonNull TextView dialogAnalysisContact, @NonNull TextView dialogAnalysisText) {
    this.rootView = rootView;
    this.alcAnalysisDialogClose = alcAnalysisDialogClose;
    this.alcAnalysisDialogCloseLayout = alcAnalysisDialogCloseLayout;
    this.alcAnalysisDialogTitleLayout = alcAnalysisDialogTitleLayout;
    this.dialogAnalysisContact = dialogAnalysisContact;
    this.dialogAnalysisText = dialogAnalysisText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcYijiDiffDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcYijiDiffDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; if attachToParent is true the root is added afterwards, and a
    // null parent then throws at addView.
    View root = inflater.inflate(R.layout.alc_yiji_diff_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcYijiDiffDialogLayoutBinding bind(@NonNull View rootView) {
    // id always holds the ID being looked up, so a missing view can be named in the exception.
    int id;
    // Checks run in this order: close image, close layout, title layout, contact text, then
    // analysis text. The first absent one ends the block; with the three layout IDs present but
    // dialog_analysis_contact absent, the message names that ID and dialog_analysis_text is never
    // looked up.
    missingId: {
      id = R.id.alc_analysis_dialog_close;
      ImageView alcAnalysisDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (alcAnalysisDialogClose == null) {
        break missingId;
      }

      id = R.id.alc_analysis_dialog_close_layout;
      FrameLayout alcAnalysisDialogCloseLayout = ViewBindings.findChildViewById(rootView, id);
      if (alcAnalysisDialogCloseLayout == null) {
        break missingId;
      }

      id = R.id.alc_analysis_dialog_title_layout;
      LinearLayout alcAnalysisDialogTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (alcAnalysisDialogTitleLayout == null) {
        break missingId;
      }

      id = R.id.dialog_analysis_contact;
      TextView dialogAnalysisContact = ViewBindings.findChildViewById(rootView, id);
      if (dialogAnalysisContact == null) {
        break missingId;
      }

      id = R.id.dialog_analysis_text;
      TextView dialogAnalysisText = ViewBindings.findChildViewById(rootView, id);
      if (dialogAnalysisText == null) {
        break missingId;
      }

      // The two TextView arguments share a type, so swapping them would still compile but bind
      // each field to the other view.
      return new AlcYijiDiffDialogLayoutBinding((LinearLayout) rootView, alcAnalysisDialogClose,
          alcAnalysisDialogCloseLayout, alcAnalysisDialogTitleLayout, dialogAnalysisContact,
          dialogAnalysisText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

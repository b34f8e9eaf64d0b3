/*
 * Binds one item layout rooted in a LinearLayout to its title, details and share TextViews, its
 * ImageView and its CheckBox. inflate turns R.layout.alc_festdetails_items into a view tree and
 * hands it to bind. bind finds the five children in a fixed order and creates the binding only if
 * none is missing. Otherwise it throws a NullPointerException that names the first id not found.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.almanac.R;

public final class AlcFestdetailsItemsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView alcFestivalDetailsText;

  @NonNull
  public final CheckBox alcFestivalFullChk;

  @NonNull
  public final ImageView alcFestivalImage;

  @NonNull
  public final TextView alcFestivalShareText;

  @NonNull
  public final TextView alcFestivalTitleText;

  /**
   * Stores the views as given. No lookup or check happens here, so it relies on bind or the caller
   * to supply views that belong to rootView.
   */
  public AlcFestdetailsItemsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView alcFestivalDetailsText, @NonNull CheckBox alcFestivalFullChk,
      @NonNull ImageView alcFestivalImage, @NonNull TextView alcFestivalShareText,
      @NonNull TextView alcFestivalTitleText) {
    this.rootView = rootView;
    this.alcFestivalDetailsText = alcFestivalDetailsText;
    this.alcFestivalFullChk = alcFestivalFullChk;
    this.alcFestivalImage = alcFestivalImage;
    this.alcFestivalShareText = alcFestivalShareText;
    this.alcFestivalTitleText = alcFestivalTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcFestdetailsItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcFestdetailsItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater so the returned view is the layout root itself, while parent
    // still supplies its LayoutParams. addView then attaches the root when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.alc_festdetails_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcFestdetailsItemsBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which id the exception reports. With both the image and the title
    // missing, the break happens at alc_festival_image, the third lookup, and the message names
    // that id.
    missingId: {
      id = R.id.alc_festival_details_text;
      TextView alcFestivalDetailsText = ViewBindings.findChildViewById(rootView, id);
      if (alcFestivalDetailsText == null) {
        break missingId;
      }

      id = R.id.alc_festival_full_chk;
      CheckBox alcFestivalFullChk = ViewBindings.findChildViewById(rootView, id);
      if (alcFestivalFullChk == null) {
        break missingId;
      }

      id = R.id.alc_festival_image;
      ImageView alcFestivalImage = ViewBindings.findChildViewById(rootView, id);
      if (alcFestivalImage == null) {
        break missingId;
      }

      id = R.id.alc_festival_share_text;
      TextView alcFestivalShareText = ViewBindings.findChildViewById(rootView, id);
      if (alcFestivalShareText == null) {
        break missingId;
      }

      id = R.id.alc_festival_title_text;
      TextView alcFestivalTitleText = ViewBindings.findChildViewById(rootView, id);
      if (alcFestivalTitleText == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The root must be a LinearLayout for the cast.
      return new AlcFestdetailsItemsBinding((LinearLayout) rootView, alcFestivalDetailsText,
          alcFestivalFullChk, alcFestivalImage, alcFestivalShareText, alcFestivalTitleText);
    }
    // Runs only after a break, turning the stored int id into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

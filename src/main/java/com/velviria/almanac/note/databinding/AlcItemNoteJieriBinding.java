/*
 * Binds the alc_item_note_jieri layout: a LinearLayout root with four TextViews and an ImageView,
 * held in final fields. Inflate builds the tree, and bind looks up the content, date, offset-day,
 * image and today views in that order, the same order as the constructor's parameters. Any absent
 * view stops the lookup and ends in a NullPointerException naming that id.
 */
package com.velviria.almanac.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.note.R;

public final class AlcItemNoteJieriBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView alcNoteJieriContentTv;

  @NonNull
  public final TextView alcNoteJieriDateTv;

  @NonNull
  public final TextView alcNoteJieriOffsetdayTv;

  @NonNull
  public final ImageView alcNoteJieriRepointImg;

  @NonNull
  public final TextView alcNoteJieriTodayTv;

  /**
   * All six references are final and set once here, so a binding describes one inflated tree for
   * its whole life.
   */
  public AlcItemNoteJieriBinding(@NonNull LinearLayout rootView,
      @NonNull TextView alcNoteJieriContentTv, @NonNull TextView alcNoteJieriDateTv,
      @NonNull TextView alcNoteJieriOffsetdayTv, @NonNull ImageView alcNoteJieriRepointImg,
      @NonNull TextView alcNoteJieriTodayTv) {
    this.rootView = rootView;
    this.alcNoteJieriContentTv = alcNoteJieriContentTv;
    this.alcNoteJieriDateTv = alcNoteJieriDateTv;
    this.alcNoteJieriOffsetdayTv = alcNoteJieriOffsetdayTv;
    this.alcNoteJieriRepointImg = alcNoteJieriRepointImg;
    this.alcNoteJieriTodayTv = alcNoteJieriTodayTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcItemNoteJieriBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcItemNoteJieriBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, because attaching through the
    // inflater would return parent, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.alc_item_note_jieri, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcItemNoteJieriBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.alc_note_jieri_content_tv;
      TextView alcNoteJieriContentTv = ViewBindings.findChildViewById(rootView, id);
      if (alcNoteJieriContentTv == null) {
        break missingId;
      }

      id = R.id.alc_note_jieri_date_tv;
      TextView alcNoteJieriDateTv = ViewBindings.findChildViewById(rootView, id);
      if (alcNoteJieriDateTv == null) {
        break missingId;
      }

      id = R.id.alc_note_jieri_offsetday_tv;
      TextView alcNoteJieriOffsetdayTv = ViewBindings.findChildViewById(rootView, id);
      if (alcNoteJieriOffsetdayTv == null) {
        break missingId;
      }

      id = R.id.alc_note_jieri_repoint_img;
      // Typed as ImageView by this assignment; a view with this id but of another class throws
      // ClassCastException instead of reaching the missing-id path.
      ImageView alcNoteJieriRepointImg = ViewBindings.findChildViewById(rootView, id);
      if (alcNoteJieriRepointImg == null) {
        break missingId;
      }

      id = R.id.alc_note_jieri_today_tv;
      TextView alcNoteJieriTodayTv = ViewBindings.findChildViewById(rootView, id);
      if (alcNoteJieriTodayTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all five lookups succeed, so a root of
      // another type throws ClassCastException once every child has been found.
      return new AlcItemNoteJieriBinding((LinearLayout) rootView, alcNoteJieriContentTv,
          alcNoteJieriDateTv, alcNoteJieriOffsetdayTv, alcNoteJieriRepointImg, alcNoteJieriTodayTv);
    }
    // For example, if the first three views exist but the image is absent, id equals
    // R.id.alc_note_jieri_repoint_img and the today view is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

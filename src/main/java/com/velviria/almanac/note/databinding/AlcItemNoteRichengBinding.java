/*
 * Binds the alc_item_note_richeng layout: a LinearLayout root with two inner LinearLayouts, four
 * TextViews and an ImageView, all held in final fields. Inflate creates the tree and passes it to
 * bind. bind finds the seven children by id in field order and only then builds the binding, so a
 * binding returned by bind has no null field. When a child is missing, bind stops there and throws
 * a NullPointerException built from that id's resource name.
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

public final class AlcItemNoteRichengBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout alcNoteRichengContentLeft;

  @NonNull
  public final LinearLayout alcNoteRichengContentRight;

  @NonNull
  public final TextView alcNoteRichengContentTv;

  @NonNull
  public final TextView alcNoteRichengDateTv;

  @NonNull
  public final TextView alcNoteRichengHistroy;

  @NonNull
  public final ImageView alcNoteRichengRepointImg;

  @NonNull
  public final TextView alcNoteRichengTodayTv;

  public AlcItemNoteRichengBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout alcNoteRichengContentLeft,
      @NonNull LinearLayout alcNoteRichengContentRight, @NonNull TextView alcNoteRichengContentTv,
      @NonNull TextView alcNoteRichengDateTv, @NonNull TextView alcNoteRichengHistroy,
      @NonNull ImageView alcNoteRichengRepointImg, @NonNull TextView alcNoteRichengTodayTv) {
    this.rootView = rootView;
    this.alcNoteRichengContentLeft = alcNoteRichengContentLeft;
    this.alcNoteRichengContentRight = alcNoteRichengContentRight;
    this.alcNoteRichengContentTv = alcNoteRichengContentTv;
    this.alcNoteRichengDateTv = alcNoteRichengDateTv;
    this.alcNoteRichengHistroy = alcNoteRichengHistroy;
    this.alcNoteRichengRepointImg = alcNoteRichengRepointImg;
    this.alcNoteRichengTodayTv = alcNoteRichengTodayTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcItemNoteRichengBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-generated layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcItemNoteRichengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to size the root's layout params; attachment happens below so that the
    // returned view is the layout root bind expects.
    View root = inflater.inflate(R.layout.alc_item_note_richeng, parent, false);
    if (attachToParent) {
      // addView runs after inflation and before bind, so the caller gets a binding whose root
      // already sits in parent; parent must not be null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcItemNoteRichengBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.alc_note_richeng_content_left;
      LinearLayout alcNoteRichengContentLeft = ViewBindings.findChildViewById(rootView, id);
      if (alcNoteRichengContentLeft == null) {
        break missingId;
      }

      id = R.id.alc_note_richeng_content_right;
      LinearLayout alcNoteRichengContentRight = ViewBindings.findChildViewById(rootView, id);
      if (alcNoteRichengContentRight == null) {
        break missingId;
      }

      id = R.id.alc_note_richeng_content_tv;
      TextView alcNoteRichengContentTv = ViewBindings.findChildViewById(rootView, id);
      if (alcNoteRichengContentTv == null) {
        break missingId;
      }

      id = R.id.alc_note_richeng_date_tv;
      TextView alcNoteRichengDateTv = ViewBindings.findChildViewById(rootView, id);
      if (alcNoteRichengDateTv == null) {
        break missingId;
      }

      // Lookups continue in field order; if both containers and the two text views before this one
      // are found but this one is not, id now holds R.id.alc_note_richeng_histroy and the last two
      // views are never searched.
      id = R.id.alc_note_richeng_histroy;
      TextView alcNoteRichengHistroy = ViewBindings.findChildViewById(rootView, id);
      if (alcNoteRichengHistroy == null) {
        break missingId;
      }

      id = R.id.alc_note_richeng_repoint_img;
      ImageView alcNoteRichengRepointImg = ViewBindings.findChildViewById(rootView, id);
      if (alcNoteRichengRepointImg == null) {
        break missingId;
      }

      id = R.id.alc_note_richeng_today_tv;
      TextView alcNoteRichengTodayTv = ViewBindings.findChildViewById(rootView, id);
      if (alcNoteRichengTodayTv == null) {
        break missingId;
      }

      // The LinearLayout cast of the root happens only after all seven lookups succeed.
      return new AlcItemNoteRichengBinding((LinearLayout) rootView, alcNoteRichengContentLeft,
          alcNoteRichengContentRight, alcNoteRichengContentTv, alcNoteRichengDateTv,
          alcNoteRichengHistroy, alcNoteRichengRepointImg, alcNoteRichengTodayTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

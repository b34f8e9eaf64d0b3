/*
 * Wraps the inflated note_richeng_add_yiji layout, whose root is a LinearLayout holding three
 * TextViews, so callers reach those views as typed fields. Both inflate overloads inflate the
 * layout and then pass its root to bind. bind looks up each child by id in a fixed order. The
 * first lookup that finds nothing stops the search, and that view's resource name is put into a
 * NullPointerException.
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

public final class NoteRichengAddYijiBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView noteRichengJiTv;

  @NonNull
  public final TextView noteRichengYiTv;

  @NonNull
  public final TextView noteRichengYijiTitle;

  public NoteRichengAddYijiBinding(@NonNull LinearLayout rootView,
      @NonNull TextView noteRichengJiTv, @NonNull TextView noteRichengYiTv,
      @NonNull TextView noteRichengYijiTitle) {
    this.rootView = rootView;
    this.noteRichengJiTv = noteRichengJiTv;
    this.noteRichengYiTv = noteRichengYiTv;
    this.noteRichengYijiTitle = noteRichengYijiTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoteRichengAddYijiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoteRichengAddYijiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, so that a parent added here never
    // gets the view twice. Passing parent still lets it supply layout params. Attaching, when
    // asked for, is done by hand on the next lines.
    View root = inflater.inflate(R.layout.note_richeng_add_yiji, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent. The one-argument overload always passes
      // null and false, so it never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoteRichengAddYijiBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, reported if it is missing.
    int id;
    // Each failed lookup breaks out of this labelled block with id still naming the missing view.
    // The code after the block therefore runs only on failure.
    missingId: {
      id = R.id.note_richeng_ji_tv;
      TextView noteRichengJiTv = ViewBindings.findChildViewById(rootView, id);
      if (noteRichengJiTv == null) {
        break missingId;
      }

      id = R.id.note_richeng_yi_tv;
      TextView noteRichengYiTv = ViewBindings.findChildViewById(rootView, id);
      if (noteRichengYiTv == null) {
        break missingId;
      }

      id = R.id.note_richeng_yiji_title;
      TextView noteRichengYijiTitle = ViewBindings.findChildViewById(rootView, id);
      if (noteRichengYijiTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root type throws
      // ClassCastException here.
      return new NoteRichengAddYijiBinding((LinearLayout) rootView, noteRichengJiTv,
          noteRichengYiTv, noteRichengYijiTitle);
    }
    // Turns the numeric id into its resource name so the exception message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

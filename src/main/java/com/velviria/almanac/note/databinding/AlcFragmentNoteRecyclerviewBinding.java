/*
 * Wraps the alc_fragment_note_recyclerview layout so callers get its root FrameLayout and its
 * single RecyclerView as typed fields instead of looking them up by id. Either inflate overload
 * builds the view tree and hands it to bind, which finds the child and constructs the binding.
 * bind can also be called on its own for a tree inflated elsewhere.
 */
package com.velviria.almanac.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.note.R;

public final class AlcFragmentNoteRecyclerviewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView alcNoteRecycleview;

  public AlcFragmentNoteRecyclerviewBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView alcNoteRecycleview) {
    this.rootView = rootView;
    this.alcNoteRecycleview = alcNoteRecycleview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcFragmentNoteRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcFragmentNoteRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params while the
    // inflater still returns the new root rather than the parent, so bind receives the right view;
    // when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.alc_fragment_note_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcFragmentNoteRecyclerviewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.alc_note_recycleview;
      RecyclerView alcNoteRecycleview = ViewBindings.findChildViewById(rootView, id);
      if (alcNoteRecycleview == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after the child is found, so a top view of another
      // type fails here with ClassCastException.
      return new AlcFragmentNoteRecyclerviewBinding((FrameLayout) rootView, alcNoteRecycleview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

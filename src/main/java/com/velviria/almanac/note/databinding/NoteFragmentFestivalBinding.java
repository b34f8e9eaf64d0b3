/*
 * Holds the banner image and the pull-to-refresh list of an inflated layout. inflate builds the
 * view tree and passes its root to bind, which finds each view by id and throws, naming the first
 * one that is absent.
 */
package com.velviria.almanac.note.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galravan.refresh.PullRecyclerView;
import com.velviria.almanac.note.R;

/**
 * View binding for the note_fragment_festival layout, with a LinearLayout root and the required views ivBanner, pullView.
 */
public final class NoteFragmentFestivalBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final PullRecyclerView pullView;

  public NoteFragmentFestivalBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBanner, @NonNull PullRecyclerView pullView) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
    this.pullView = pullView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoteFragmentFestivalBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoteFragmentFestivalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind needs the layout's own root, so the layout is inflated without attaching and only then
    // added to parent when asked.
    View root = inflater.inflate(R.layout.note_fragment_festival, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoteFragmentFestivalBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named in the exception when it is missing.
    int id;
    missingId: {
      // Lookups run in field order, so with both views missing the message names ivBanner.
      id = R.id.ivBanner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.pullView;
      PullRecyclerView pullView = ViewBindings.findChildViewById(rootView, id);
      if (pullView == null) {
        break missingId;
      }

      return new NoteFragmentFestivalBinding((LinearLayout) rootView, ivBanner, pullView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only reached through a break above. The message ends with the missing view's full resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

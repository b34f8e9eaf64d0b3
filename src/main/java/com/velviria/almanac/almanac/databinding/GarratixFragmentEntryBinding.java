/*
 * Binds the garratix_fragment_entry layout to typed fields. inflate turns the layout into a view
 * tree and hands its root to bind. bind looks up each required child by id and throws with the
 * resource name of the missing id if any child is absent. Callers can either call inflate or pass
 * an already-inflated root straight to bind. getRoot returns the root view so the caller can place
 * it.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.almanac.R;

/**
 * Holds typed references to the views of garratix_fragment_entry. Every field is set once in the
 * constructor and never reassigned.
 */
public final class GarratixFragmentEntryBinding implements ViewBinding {
  /**
   * The root of the layout; garratixTouch refers to this same object.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button garratixEnterMeasure;

  @NonNull
  public final LinearLayout garratixGroupIntroduce;

  @NonNull
  public final TextView garratixIntroduce;

  @NonNull
  public final LinearLayout garratixTouch;

  public GarratixFragmentEntryBinding(@NonNull LinearLayout rootView,
      @NonNull Button garratixEnterMeasure, @NonNull LinearLayout garratixGroupIntroduce,
      @NonNull TextView garratixIntroduce, @NonNull LinearLayout garratixTouch) {
    this.rootView = rootView;
    this.garratixEnterMeasure = garratixEnterMeasure;
    this.garratixGroupIntroduce = garratixGroupIntroduce;
    this.garratixIntroduce = garratixIntroduce;
    this.garratixTouch = garratixTouch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GarratixFragmentEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GarratixFragmentEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false builds the root's layout params for that parent and
    // still returns the layout's own root; it is then attached by hand, which fails at addView if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.garratix_fragment_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GarratixFragmentEntryBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the id that failed; for example,
    // a missing garratix_introduce makes the message end with id/garratix_introduce.
    missingId: {
      id = R.id.garratix_enter_measure;
      Button garratixEnterMeasure = ViewBindings.findChildViewById(rootView, id);
      if (garratixEnterMeasure == null) {
        break missingId;
      }

      id = R.id.garratix_group_introduce;
      LinearLayout garratixGroupIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (garratixGroupIntroduce == null) {
        break missingId;
      }

      id = R.id.garratix_introduce;
      TextView garratixIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (garratixIntroduce == null) {
        break missingId;
      }

      // garratixTouch is the root view cast to LinearLayout, so it is the same object as rootView.
      LinearLayout garratixTouch = (LinearLayout) rootView;

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new GarratixFragmentEntryBinding((LinearLayout) rootView, garratixEnterMeasure,
          garratixGroupIntroduce, garratixIntroduce, garratixTouch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a timepicker item layout: a LinearLayout root with one TextView. inflate builds the tree
 * and hands it to bind. bind looks up that TextView by id and builds the binding only when it is
 * found; otherwise it throws with the view's resource name.
 */
package com.velviria.almanac.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.base.R;

public final class AlcBaseTimepickerItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView alcTimepickItemText;

  public AlcBaseTimepickerItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView alcTimepickItemText) {
    this.rootView = rootView;
    this.alcTimepickItemText = alcTimepickItemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcBaseTimepickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcBaseTimepickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets parent shape the layout params without adding
    // the view; addView below attaches it only on request.
    View root = inflater.inflate(R.layout.alc_base_timepicker_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcBaseTimepickerItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // With a single lookup, alc_timepick_item_text is the only id that can reach the throw below.
    missingId: {
      id = R.id.alc_timepick_item_text;
      TextView alcTimepickItemText = ViewBindings.findChildViewById(rootView, id);
      if (alcTimepickItemText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new AlcBaseTimepickerItemBinding((LinearLayout) rootView, alcTimepickItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the shichen grid item layout, a FrameLayout root with one text view, to typed fields. The
 * inflate methods inflate the layout and pass its top view to bind.
 */
package com.velviria.almanac.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.base.R;

public final class AlcShichenGridItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView alcShichenItemText;

  @NonNull
  public final FrameLayout alcShichenItemView;

  public AlcShichenGridItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView alcShichenItemText, @NonNull FrameLayout alcShichenItemView) {
    this.rootView = rootView;
    this.alcShichenItemText = alcShichenItemText;
    this.alcShichenItemView = alcShichenItemView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcShichenGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcShichenGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root as the item's own view. Attaching, when
    // requested, needs a non-null parent.
    View root = inflater.inflate(R.layout.alc_shichen_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcShichenGridItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only the text view is looked up, and a missing one sends control to the error path with
      // this id.
      id = R.id.alc_shichen_item_text;
      TextView alcShichenItemText = ViewBindings.findChildViewById(rootView, id);
      if (alcShichenItemText == null) {
        break missingId;
      }

      // The item view is the root itself, so alcShichenItemView and rootView refer to the same
      // FrameLayout and no lookup is done for it. A root of another type throws ClassCastException
      // here.
      FrameLayout alcShichenItemView = (FrameLayout) rootView;

      return new AlcShichenGridItemBinding((FrameLayout) rootView, alcShichenItemText,
          alcShichenItemView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

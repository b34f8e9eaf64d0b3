/*
 * View binding for alc_yiji_grid_item: a FrameLayout root holding one required TextView; inflate
 * builds the view and passes it to bind, which looks up the child and wraps root and child.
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

/**
 * The root FrameLayout is stored twice, as rootView and as alcYijiItemView.
 */
public final class AlcYijiGridItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView alcYijiItemText;

  @NonNull
  public final FrameLayout alcYijiItemView;

  public AlcYijiGridItemBinding(@NonNull FrameLayout rootView, @NonNull TextView alcYijiItemText,
      @NonNull FrameLayout alcYijiItemView) {
    this.rootView = rootView;
    this.alcYijiItemText = alcYijiItemText;
    this.alcYijiItemView = alcYijiItemView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcYijiGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcYijiGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind runs on the lone view; parent is only used when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.alc_yiji_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcYijiGridItemBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block is the only path to the error below, so id must hold the
    // lookup that failed.
    missingId: {
      id = R.id.alc_yiji_item_text;
      // The lookup returns null when no view with this id is in the inflated tree.
      TextView alcYijiItemText = ViewBindings.findChildViewById(rootView, id);
      if (alcYijiItemText == null) {
        break missingId;
      }

      // The item view is the root itself, not a separate child lookup.
      FrameLayout alcYijiItemView = (FrameLayout) rootView;

      return new AlcYijiGridItemBinding((FrameLayout) rootView, alcYijiItemText, alcYijiItemView);
    }
    // Turns the numeric id into its resource name so the exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

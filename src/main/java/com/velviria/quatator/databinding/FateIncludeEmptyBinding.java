/*
 * Wraps an empty-state layout: a LinearLayout root holding an ImageView and a TextView. inflate
 * builds the layout and hands it to bind, which finds both children by id and throws with the
 * resource name of the first one that is absent.
 */
package com.velviria.quatator.databinding;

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

import com.velviria.quatator.R;

public final class FateIncludeEmptyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView vImgTip;

  @NonNull
  public final TextView vTvTipText;

  public FateIncludeEmptyBinding(@NonNull LinearLayout rootView, @NonNull ImageView vImgTip,
      @NonNull TextView vTvTipText) {
    this.rootView = rootView;
    this.vImgTip = vImgTip;
    this.vTvTipText = vTvTipText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FateIncludeEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FateIncludeEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only supplies layout params; the view is added afterwards
    // only when attachToParent is set, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fate_include_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FateIncludeEmptyBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.vImgTip;
      // Lookups run in this order, so if both views are missing the error names vImgTip.
      ImageView vImgTip = ViewBindings.findChildViewById(rootView, id);
      if (vImgTip == null) {
        break missingId;
      }

      id = R.id.vTvTipText;
      TextView vTvTipText = ViewBindings.findChildViewById(rootView, id);
      if (vTvTipText == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout; any other type throws
      // ClassCastException.
      return new FateIncludeEmptyBinding((LinearLayout) rootView, vImgTip, vTvTipText);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

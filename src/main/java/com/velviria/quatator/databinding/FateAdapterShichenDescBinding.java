/*
 * Holds a fate_adapter_shichen_desc view: a LinearLayout root with tvDesc and tvTitle below it.
 * inflate builds the view unattached, optionally adds it to parent, then bind looks each child up
 * by id and throws with the id's resource name if one is absent.
 */
package com.velviria.quatator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.quatator.R;

/**
 * View binding for fate_adapter_shichen_desc: one tip's title and text.
 */
public final class FateAdapterShichenDescBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  public FateAdapterShichenDescBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDesc,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FateAdapterShichenDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns this layout's root rather than parent, which bind needs; parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.fate_adapter_shichen_desc, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FateAdapterShichenDescBinding bind(@NonNull View rootView) {
    // id keeps the id last looked up, so after a break it names the first missing view; tvDesc is
    // checked first, so if both are absent the message names tvDesc.
    int id;
    missingId: {
      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after both children were found; a root that is not a LinearLayout throws
      // ClassCastException here instead of the NullPointerException below.
      return new FateAdapterShichenDescBinding((LinearLayout) rootView, tvDesc, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

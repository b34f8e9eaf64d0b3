/*
 * Holds a fate_adapter_xingshen_analysis view: a LinearLayout root with six TextViews, tvName,
 * tvYear, tvMonth, tvDay, tvHour and tvDesc. The constructor is private, so instances come only
 * from bind. bind looks the six up by id in that order and stops at the first one missing,
 * throwing with its resource name. Both inflate forms create the view unattached and hand it to
 * bind.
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
 * One shen sha row: its name, the pillars it sits in (year, month, day, hour) and its explanation.
 */
public final class FateAdapterXingshenAnalysisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvDesc;

  /**
   * Private, so every instance has passed the six lookups in bind.
   */
  private FateAdapterXingshenAnalysisBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName, @NonNull TextView tvYear, @NonNull TextView tvMonth, @NonNull TextView tvDay, @NonNull TextView tvHour, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvYear = tvYear;
    this.tvMonth = tvMonth;
    this.tvDay = tvDay;
    this.tvHour = tvHour;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FateAdapterXingshenAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FateAdapterXingshenAnalysisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating unattached returns this layout's root rather than parent, which bind needs.
    View root = inflater.inflate(R.layout.fate_adapter_xingshen_analysis, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FateAdapterXingshenAnalysisBinding bind(@NonNull View rootView) {
    // The id of the first view that is missing goes into the exception message.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported: if tvYear and tvDesc are both
      // absent, the message names tvYear.
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvYear;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvHour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all six lookups
      // succeed.
      return new FateAdapterXingshenAnalysisBinding((LinearLayout) rootView, tvName, tvYear, tvMonth, tvDay, tvHour, tvDesc);
    }
    // Converts the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

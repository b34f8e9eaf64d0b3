/*
 * Holds a fate_adapter_year_pick view whose LinearLayout root doubles as clContainer, with a
 * tvYear TextView below it. Both inflate forms create the view unattached and end in bind, which
 * casts the root and finds tvYear by id, or throws naming the missing id.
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
 * Holds the views of fate_adapter_year_pick. The root is clContainer and must be a LinearLayout.
 */
public final class FateAdapterYearPickBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout clContainer;

  @NonNull
  public final TextView tvYear;

  public FateAdapterYearPickBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout clContainer,
      @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FateAdapterYearPickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FateAdapterYearPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the result this layout's root rather than parent.
    View root = inflater.inflate(R.layout.fate_adapter_year_pick, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FateAdapterYearPickBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is needed because the root is clContainer; a root that is not a LinearLayout
      // throws ClassCastException before any id is assigned.
      LinearLayout clContainer = (LinearLayout) rootView;

      // tvYear is the only id looked up, so it is the only id the exception below can name.
      id = R.id.tvYear;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // rootView and clContainer receive the same reference.
      return new FateAdapterYearPickBinding((LinearLayout) rootView, clContainer, tvYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the month picker item layout by looking up its month and year text views under a
 * LinearLayout root. It fails fast if either view is absent. inflate creates the view tree and
 * hands it to bind, which returns a holder with direct references, so callers avoid repeated
 * lookups.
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

public final class FateAdapterMonthPickBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout clContainer;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvYear;

  public FateAdapterMonthPickBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clContainer, @NonNull TextView tvMonth, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.tvMonth = tvMonth;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FateAdapterMonthPickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FateAdapterMonthPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that bind runs on the item root itself, while the
    // parent still supplies layout parameters. addView attaches the root afterwards only when
    // asked, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.fate_adapter_month_pick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FateAdapterMonthPickBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is the root view itself, so clContainer and rootView are the same object; a
      // root that is not a LinearLayout throws ClassCastException here.
      LinearLayout clContainer = (LinearLayout) rootView;

      // id is assigned before each lookup so that, after a break, it names the view that was not
      // found.
      id = R.id.tvMonth;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tvYear;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      return new FateAdapterMonthPickBinding((LinearLayout) rootView, clContainer, tvMonth, tvYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the week-pick item, whose root LinearLayout holds the tvWeek and tvYear TextViews. inflate
 * always inflates detached and, when asked, adds the root to the parent itself, then hands the
 * root to bind. bind looks up both TextViews by id and fails with a NullPointerException naming
 * the first id that was not found.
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
 * View binding for fate_adapter_week_pick. The root LinearLayout is also exposed as clContainer.
 */
public final class FateAdapterWeekPickBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout clContainer;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final TextView tvYear;

  public FateAdapterWeekPickBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clContainer, @NonNull TextView tvWeek, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.tvWeek = tvWeek;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FateAdapterWeekPickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FateAdapterWeekPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.fate_adapter_week_pick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FateAdapterWeekPickBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break leaves id naming the view that was missing.
    missingId: {
      // The root itself is cast, so a root that is not a LinearLayout throws ClassCastException.
      LinearLayout clContainer = (LinearLayout) rootView;

      id = R.id.tvWeek;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.tvYear;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      return new FateAdapterWeekPickBinding((LinearLayout) rootView, clContainer, tvWeek, tvYear);
    }
    // getResourceName turns the numeric id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

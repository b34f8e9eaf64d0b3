/*
 * Binds the fate_adapter_day_pick layout to typed fields. inflate builds the view tree, and bind
 * finds the day and week TextViews under the root and wraps them, with the root, in one object.
 * The root LinearLayout serves as both rootView and clContainer.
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
 * View binding for fate_adapter_day_pick. The root LinearLayout is also exposed as clContainer.
 */
public final class FateAdapterDayPickBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout clContainer;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvWeek;

  public FateAdapterDayPickBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clContainer, @NonNull TextView tvDay, @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.tvDay = tvDay;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FateAdapterDayPickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FateAdapterDayPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout params come from parent, then attaches by hand
    // below. A true attachToParent with a null parent throws on addView.
    View root = inflater.inflate(R.layout.fate_adapter_day_pick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FateAdapterDayPickBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the view that was not
    // found. So if only tvWeek is missing, the message carries tvWeek's resource name.
    missingId: {
      // A root that is not a LinearLayout fails here with a ClassCastException, not the
      // missing-view error.
      LinearLayout clContainer = (LinearLayout) rootView;

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvWeek;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      return new FateAdapterDayPickBinding((LinearLayout) rootView, clContainer, tvDay, tvWeek);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

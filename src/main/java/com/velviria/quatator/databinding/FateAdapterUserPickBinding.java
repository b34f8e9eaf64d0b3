/*
 * Holds a fate_adapter_user_pick view: a LinearLayout root with a clContainer LinearLayout and a
 * tvName TextView. The constructor is private, so bind is the only way to build one: it finds
 * clContainer and then tvName by id and throws naming the first one missing. Both inflate forms
 * create the view unattached and hand it to bind.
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
 * A record of the record picker that is not selected: its name.
 */
public final class FateAdapterUserPickBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clContainer;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so every instance comes from bind and has both children checked.
   */
  private FateAdapterUserPickBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout clContainer, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FateAdapterUserPickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FateAdapterUserPickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating unattached returns this layout's root rather than parent.
    View root = inflater.inflate(R.layout.fate_adapter_user_pick, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FateAdapterUserPickBinding bind(@NonNull View rootView) {
    // The id of the first view that is missing goes into the exception message.
    int id;
    missingId: {
      id = R.id.clContainer;
      // findChildViewById searches below the root, so clContainer here is a separate LinearLayout
      // from rootView.
      LinearLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after both lookups
      // succeed.
      return new FateAdapterUserPickBinding((LinearLayout) rootView, clContainer, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the almanac_binder_belnetor_detailed_shichen layout: a FrameLayout root and the single
 * text view tvShiChen inside it. Both inflate overloads end in bind, which either finds that view
 * and builds the binding or throws.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.almanac.R;

public final class AlmanacBinderBelnetorDetailedShichenBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final AppCompatTextView tvShiChen;

  public AlmanacBinderBelnetorDetailedShichenBinding(@NonNull FrameLayout root,
      @NonNull AppCompatTextView tvShiChen) {
    this.root = root;
    this.tvShiChen = tvShiChen;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static AlmanacBinderBelnetorDetailedShichenBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlmanacBinderBelnetorDetailedShichenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the layout's own root for bind. The
    // parent only supplies layout params, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.almanac_binder_belnetor_detailed_shichen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlmanacBinderBelnetorDetailedShichenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message names the missing view.
    int id;
    missingId: {
      id = R.id.tvShiChen;
      AppCompatTextView tvShiChen = ViewBindings.findChildViewById(rootView, id);
      if (tvShiChen == null) {
        break missingId;
      }

      // The root is cast only after tvShiChen is found, so a root that is not a FrameLayout throws
      // ClassCastException rather than the missing-view error.
      return new AlmanacBinderBelnetorDetailedShichenBinding((FrameLayout) rootView, tvShiChen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

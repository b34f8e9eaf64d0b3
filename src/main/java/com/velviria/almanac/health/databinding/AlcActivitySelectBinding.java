/*
 * Typed view holder for the select layout, following the same `inflate`-then-`bind` path as the
 * other view bindings. `bind` requires three children and throws naming the first missing one.
 * Here `R.id.alc_health_add_type_gv` is read as a plain `GridView`, while the add-contact binding
 * reads that id as `GridViewInScrollView`.
 */
package com.velviria.almanac.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.health.R;

public final class AlcActivitySelectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final GridView alcHealthAddTypeGv;

  @NonNull
  public final View status;

  @NonNull
  public final Toolbar toolbar;

  public AlcActivitySelectBinding(@NonNull LinearLayout rootView,
      @NonNull GridView alcHealthAddTypeGv, @NonNull View status, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.alcHealthAddTypeGv = alcHealthAddTypeGv;
    this.status = status;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcActivitySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcActivitySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so this returns the layout root itself. Attachment happens only
    // through `addView`, which throws if `attachToParent` is true and `parent` is null.
    View root = inflater.inflate(R.layout.alc_activity_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcActivitySelectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Because `id` is written before each lookup, a break reports the failing view. The grid is
    // checked first, then `status`, then `toolbar`.
    missingId: {
      id = R.id.alc_health_add_type_gv;
      GridView alcHealthAddTypeGv = ViewBindings.findChildViewById(rootView, id);
      if (alcHealthAddTypeGv == null) {
        break missingId;
      }

      id = R.id.status;
      View status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to `LinearLayout`, so a different top element in the layout fails here
      // after all three lookups succeed.
      return new AlcActivitySelectBinding((LinearLayout) rootView, alcHealthAddTypeGv, status,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

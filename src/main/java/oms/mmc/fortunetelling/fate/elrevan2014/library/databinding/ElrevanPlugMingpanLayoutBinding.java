/*
 * Binds elrevan_plug_mingpan_layout, exposing its LinearLayout root and the MingPanView inside it.
 * The two inflate overloads differ only in whether a parent is given. Both end in bind, which
 * throws NullPointerException if minggong_view is absent.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;
import oms.mmc.fortunetelling.independent.elrevan.view.MingPanView;

/**
 * Binds elrevan_plug_mingpan_layout: a LinearLayout root that must contain a MingPanView.
 */
public final class ElrevanPlugMingpanLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MingPanView minggongView;

  public ElrevanPlugMingpanLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MingPanView minggongView) {
    this.rootView = rootView;
    this.minggongView = minggongView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElrevanPlugMingpanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElrevanPlugMingpanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root LayoutParams from parent while inflate
    // still returns the root itself.
    View root = inflater.inflate(R.layout.elrevan_plug_mingpan_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElrevanPlugMingpanLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.minggong_view;
      // If a view with this ID exists but is not a MingPanView, this assignment throws
      // ClassCastException rather than reporting the view as missing.
      MingPanView minggongView = ViewBindings.findChildViewById(rootView, id);
      if (minggongView == null) {
        break missingId;
      }

      // The root cast happens only after minggong_view is found, so a missing view is reported
      // before a wrong root type.
      return new ElrevanPlugMingpanLayoutBinding((LinearLayout) rootView, minggongView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

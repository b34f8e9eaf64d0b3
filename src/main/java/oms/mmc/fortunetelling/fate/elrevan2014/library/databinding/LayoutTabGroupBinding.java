/*
 * Binds layout_tab_group, a CardView root wrapping one RecyclerView, through the same
 * inflate-then-bind path as the other bindings. Only one child is required, so bind either returns
 * a binding holding ryList or throws a NullPointerException naming ry_list.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

public final class LayoutTabGroupBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final RecyclerView ryList;

  public LayoutTabGroupBinding(@NonNull CardView rootView, @NonNull RecyclerView ryList) {
    this.rootView = rootView;
    this.ryList = ryList;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTabGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_tab_group, parent, false);
    if (attachToParent) {
      // This runs only after inflation with attach set to false, so the root is added exactly
      // once; a null parent here throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTabGroupBinding bind(@NonNull View rootView) {
    // Leaves the block when the required child view is missing.
    int id;
    missingId: {
      id = R.id.ry_list;
      RecyclerView ryList = ViewBindings.findChildViewById(rootView, id);
      if (ryList == null) {
        break missingId;
      }

      // A root of any other type throws ClassCastException here.
      return new LayoutTabGroupBinding((CardView) rootView, ryList);
    }
    // getResourceName turns the numeric ID into package:type/entry form, so the message ends in
    // something like :id/ry_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

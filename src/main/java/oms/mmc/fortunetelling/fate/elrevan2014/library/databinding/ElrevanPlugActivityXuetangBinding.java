/*
 * Gives typed access to the single expandable list in the xuetang layout. inflate builds that
 * layout and passes its root to bind, which finds the list by id below the root and throws if it
 * is absent.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

/**
 * Binding for elrevan_plug_activity_xuetang, whose only required child is the expandable list. The
 * root must be a LinearLayout.
 */
public final class ElrevanPlugActivityXuetangBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ExpandableListView xuetangExpandablelistView;

  public ElrevanPlugActivityXuetangBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableListView xuetangExpandablelistView) {
    this.rootView = rootView;
    this.xuetangExpandablelistView = xuetangExpandablelistView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElrevanPlugActivityXuetangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElrevanPlugActivityXuetangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root; parent, when given, only
    // supplies layout params. Attaching is done by hand next, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.elrevan_plug_activity_xuetang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElrevanPlugActivityXuetangBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, id can only hold R.id.xuetang_expandablelist_view when the break is
    // taken, so that is the name the exception reports.
    missingId: {
      id = R.id.xuetang_expandablelist_view;
      ExpandableListView xuetangExpandablelistView = ViewBindings.findChildViewById(rootView, id);
      if (xuetangExpandablelistView == null) {
        break missingId;
      }

      // The LinearLayout cast runs after the lookup, so a root of another type throws
      // ClassCastException only once the list has been found.
      return new ElrevanPlugActivityXuetangBinding((LinearLayout) rootView,
          xuetangExpandablelistView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

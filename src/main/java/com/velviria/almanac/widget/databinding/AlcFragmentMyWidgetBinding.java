/*
 * Binds the alc_fragment_my_widget layout, whose root is a MultipleStatusView holding a
 * RecyclerView. inflate inflates the layout without attaching it, adds it to the parent only on
 * request, and passes the root to bind. bind requires the RecyclerView to be present; the status
 * view is the root itself.
 */
package com.velviria.almanac.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galravan.widget.multiple.MultipleStatusView;
import com.velviria.almanac.widget.R;

public final class AlcFragmentMyWidgetBinding implements ViewBinding {
  @NonNull
  public final MultipleStatusView rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final MultipleStatusView statusView;

  public AlcFragmentMyWidgetBinding(@NonNull MultipleStatusView rootView,
      @NonNull RecyclerView rvList, @NonNull MultipleStatusView statusView) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public MultipleStatusView getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcFragmentMyWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcFragmentMyWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alc_fragment_my_widget, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcFragmentMyWidgetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The status view is the root cast, not a looked-up child, so statusView and rootView are
      // the same object and cannot be missing. A root of another type throws a ClassCastException
      // here.
      MultipleStatusView statusView = (MultipleStatusView) rootView;

      return new AlcFragmentMyWidgetBinding((MultipleStatusView) rootView, rvList, statusView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the LinearLayout root and three required children of the
 * alc_activity_widget_list layout: the list, the status view and the title bar. inflate builds the
 * tree and calls bind, which resolves each child by id before constructing the instance, and
 * throws a NullPointerException naming the first child that is missing.
 */
package com.velviria.almanac.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galravan.widget.multiple.MultipleStatusView;
import com.velviria.almanac.widget.AppThemeTitleBar;
import com.velviria.almanac.widget.R;

public final class AlcActivityWidgetListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final AppThemeTitleBar titleBar;

  public AlcActivityWidgetListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvList, @NonNull MultipleStatusView statusView,
      @NonNull AppThemeTitleBar titleBar) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.statusView = statusView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcActivityWidgetListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcActivityWidgetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes only the layout params; attaching happens below, and attachToParent true
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.alc_activity_widget_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcActivityWidgetListBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned ahead of each lookup, so a break leaves it on the missing view; e.g. if
    // rvList resolves but statusView does not, id is R.id.statusView and titleBar is never looked
    // up.
    missingId: {
      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.statusView;
      MultipleStatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      AppThemeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new AlcActivityWidgetListBinding((LinearLayout) rootView, rvList, statusView, titleBar);
    }
    // Converts the failing id into its resource name so the thrown message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

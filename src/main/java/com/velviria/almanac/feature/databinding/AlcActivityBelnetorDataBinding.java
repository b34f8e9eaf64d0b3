/*
 * Binds the alc_activity_belnetor_data layout. inflate builds the tree without letting the
 * inflater attach it, then bind looks up actionbar and rvList in that order and wraps them
 * together with the root. A missing child ends in a NullPointerException that carries that child's
 * resource name, so a returned binding has no null field.
 */
package com.velviria.almanac.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.feature.R;
import com.velviria.almanac.widget.AppThemeTitleBar;

/**
 * Holds the title bar and list of alc_activity_belnetor_data. The root must be a LinearLayout, or
 * bind throws ClassCastException.
 */
public final class AlcActivityBelnetorDataBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppThemeTitleBar actionbar;

  @NonNull
  public final RecyclerView rvList;

  public AlcActivityBelnetorDataBinding(@NonNull LinearLayout rootView,
      @NonNull AppThemeTitleBar actionbar, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcActivityBelnetorDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcActivityBelnetorDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root rather than parent, and bind must receive
    // the root. When attaching is requested, addView does it, and addView needs a non-null parent.
    View root = inflater.inflate(R.layout.alc_activity_belnetor_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcActivityBelnetorDataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each search, so after a break it names the missing view; if actionbar is
    // absent, rvList is never looked up.
    missingId: {
      id = R.id.actionbar;
      AppThemeTitleBar actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The cast comes after both lookups, so a root that is not a LinearLayout but has both
      // children fails here.
      return new AlcActivityBelnetorDataBinding((LinearLayout) rootView, actionbar, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

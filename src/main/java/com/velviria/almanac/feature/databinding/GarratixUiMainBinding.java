/*
 * Wraps the garratix_ui_main layout. inflate builds the views, and bind looks up the frame
 * container and the title bar by id and keeps them in final fields next to the root.
 */
package com.velviria.almanac.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.feature.R;
import com.velviria.almanac.widget.AppThemeTitleBar;

/**
 * View binding for the garratix_ui_main layout. The root must be a LinearLayout, otherwise the
 * cast in bind throws ClassCastException.
 */
public final class GarratixUiMainBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final AppThemeTitleBar vTitleBar;

  public GarratixUiMainBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull AppThemeTitleBar vTitleBar) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.vTitleBar = vTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GarratixUiMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GarratixUiMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params but attach is false, so the view is added by hand
    // below. A call with attachToParent true and a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.garratix_ui_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GarratixUiMainBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives both lookups one shared error path. id holds the last id tried, so
    // the message names the first required view that was not found.
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.vTitleBar;
      AppThemeTitleBar vTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (vTitleBar == null) {
        break missingId;
      }

      return new GarratixUiMainBinding((LinearLayout) rootView, frameLayout, vTitleBar);
    }
    // getResourceName turns the numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

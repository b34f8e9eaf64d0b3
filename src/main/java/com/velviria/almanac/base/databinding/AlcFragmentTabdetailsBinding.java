/*
 * Binds the tab details fragment layout, a LinearLayout root holding an AppThemeTitleBar and an
 * analysis TextView. Either inflate overload inflates the layout and calls bind, which can also
 * wrap a view inflated elsewhere. bind looks up the title bar first and the TextView second, and
 * throws on the first one absent.
 */
package com.velviria.almanac.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.base.R;
import com.velviria.almanac.widget.AppThemeTitleBar;

public final class AlcFragmentTabdetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppThemeTitleBar actionBar;

  @NonNull
  public final TextView tvAnalysis;

  public AlcFragmentTabdetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AppThemeTitleBar actionBar, @NonNull TextView tvAnalysis) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.tvAnalysis = tvAnalysis;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcFragmentTabdetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcFragmentTabdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout parameters without attaching it. The later addView
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.alc_fragment_tabdetails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcFragmentTabdetailsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // A null from either lookup breaks out of this block, skipping the return. id then names the
    // missing view; actionBar is reported if both are absent.
    missingId: {
      id = R.id.actionBar;
      // The result is cast to AppThemeTitleBar on assignment, so a view with this id but another
      // class throws a ClassCastException rather than counting as missing.
      AppThemeTitleBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.tv_analysis;
      TextView tvAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (tvAnalysis == null) {
        break missingId;
      }

      // Reached only with both views found; the cast needs a LinearLayout root.
      return new AlcFragmentTabdetailsBinding((LinearLayout) rootView, actionBar, tvAnalysis);
    }
    // getResourceName gives the full package:type/entry name used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

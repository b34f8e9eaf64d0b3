/*
 * Gives typed access to a layout whose LinearLayout root holds a title bar and a FrameLayout.
 * Inflation goes through bind, which requires both children by id and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.velviria.newsmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.widget.AppThemeTitleBar;
import com.velviria.newsmodule.R;

public final class ActivityTestResultBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final AppThemeTitleBar actionBar;

  @NonNull
  public final FrameLayout home;

  public ActivityTestResultBinding(@NonNull LinearLayout root,
      @NonNull AppThemeTitleBar actionBar, @NonNull FrameLayout home) {
    this.root = root;
    this.actionBar = actionBar;
    this.home = home;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityTestResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means no LayoutParams are generated for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand, so the returned binding always wraps the layout root;
    // a true attachToParent with a null parent throws.
    View root = inflater.inflate(R.layout.activity_test_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestResultBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    missingId: {
      id = R.id.actionBar;
      AppThemeTitleBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      // Checked after actionBar, so if both are missing only actionBar is named.
      id = R.id.home;
      FrameLayout home = ViewBindings.findChildViewById(rootView, id);
      if (home == null) {
        break missingId;
      }

      // The root is cast, so a root of another class throws ClassCastException.
      return new ActivityTestResultBinding((LinearLayout) rootView, actionBar, home);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

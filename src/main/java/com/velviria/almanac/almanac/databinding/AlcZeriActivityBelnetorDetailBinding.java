/*
 * Holds the LinearLayout root of layout alc_zeri_activity_belnetor_detail along with an
 * AppThemeTitleBar, an ImageView and a PageWidget found below it. inflate builds the tree and
 * calls bind, which checks the three children in that order and throws naming the first one
 * absent.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.almanac.R;
import com.velviria.almanac.almanac.widget.PageWidget;
import com.velviria.almanac.widget.AppThemeTitleBar;

/**
 * Holds the views of layout alc_zeri_activity_belnetor_detail. rootView and alcHomeLl always refer
 * to the same LinearLayout.
 */
public final class AlcZeriActivityBelnetorDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppThemeTitleBar actionbar;

  @NonNull
  public final LinearLayout alcHomeLl;

  @NonNull
  public final ImageView ivTear;

  @NonNull
  public final PageWidget pageWidget;

  public AlcZeriActivityBelnetorDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppThemeTitleBar actionbar, @NonNull LinearLayout alcHomeLl,
      @NonNull ImageView ivTear, @NonNull PageWidget pageWidget) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.alcHomeLl = alcHomeLl;
    this.ivTear = ivTear;
    this.pageWidget = pageWidget;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcZeriActivityBelnetorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcZeriActivityBelnetorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned View as the layout's own root, which bind then
    // treats as both rootView and alcHomeLl; attachment, if asked for, is done by addView and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.alc_zeri_activity_belnetor_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcZeriActivityBelnetorDetailBinding bind(@NonNull View rootView) {
    // id always holds the ID being looked up, so a missing view can be named in the exception.
    int id;
    // alcHomeLl gets no lookup or null check because a child search covers only views beneath the
    // root, so the root could never be found that way and is cast instead. If the root is not a
    // LinearLayout, that cast throws ClassCastException once actionbar has been found.
    missingId: {
      id = R.id.actionbar;
      AppThemeTitleBar actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      // The root layout itself is the alcHomeLl view.
      LinearLayout alcHomeLl = (LinearLayout) rootView;

      id = R.id.ivTear;
      ImageView ivTear = ViewBindings.findChildViewById(rootView, id);
      if (ivTear == null) {
        break missingId;
      }

      id = R.id.pageWidget;
      PageWidget pageWidget = ViewBindings.findChildViewById(rootView, id);
      if (pageWidget == null) {
        break missingId;
      }

      return new AlcZeriActivityBelnetorDetailBinding((LinearLayout) rootView, actionbar, alcHomeLl,
          ivTear, pageWidget);
    }
    // id is still the last ID tried, so a failure on ivTear or pageWidget reports that view, never
    // alcHomeLl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the alc_other_ad layout, a LinearLayout root with a SelfLinearLayout container and a plain
 * View named line. inflate builds the layout and hands its root to bind. bind looks up adContainer
 * and then line, and throws naming the first one it cannot find.
 */
package com.velviria.newsmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.newsmodule.R;
import com.velviria.newsmodule.view.SelfLinearLayout;

/**
 * 其他广告布局
 */
public final class AlcOtherAdBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SelfLinearLayout adContainer;

  @NonNull
  public final View line;

  public AlcOtherAdBinding(@NonNull LinearLayout rootView,
      @NonNull SelfLinearLayout adContainer, @NonNull View line) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.line = line;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcOtherAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcOtherAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; addView below attaches only when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.alc_other_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcOtherAdBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.adContainer;
      // The lookup result is typed to SelfLinearLayout, so a view with this id of another type
      // fails at this assignment with ClassCastException.
      SelfLinearLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // Only reached when both lookups succeed; the root itself must be a LinearLayout for this
      // cast.
      return new AlcOtherAdBinding((LinearLayout) rootView, adContainer, line);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the alc_item_widget_style_none layout, a LinearLayout root with a single ImageView ivNone,
 * to typed fields. Both inflate overloads inflate the layout and hand the root to bind, which
 * looks up ivNone and either returns the binding or throws an exception naming the missing ID.
 */
package com.velviria.almanac.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.base.R;

/**
 * "None" item binding of the widget style and colour lists: one ivNone inside a LinearLayout.
 */
public final class AlcItemWidgetStyleNoneBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivNone;

  public AlcItemWidgetStyleNoneBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNone) {
    this.rootView = rootView;
    this.ivNone = ivNone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcItemWidgetStyleNoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcItemWidgetStyleNoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params without adding the view;
    // the add happens below only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.alc_item_widget_style_none, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcItemWidgetStyleNoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivNone;
      ImageView ivNone = ViewBindings.findChildViewById(rootView, id);
      if (ivNone == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new AlcItemWidgetStyleNoneBinding((LinearLayout) rootView, ivNone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the alc_quatator_item layout, whose LinearLayout root holds a plain View,
 * alcConstellationIndicator, and two TextViews for a name and a time. inflate produces the layout
 * and delegates to bind. bind resolves the three children in declaration order and builds the
 * binding only when all three exist. Any missing child ends in a NullPointerException naming that
 * child's id resource.
 */
package com.velviria.newsmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.newsmodule.R;

/**
 * 运势Item
 */
public final class AlcQuatatorItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as a plain View, so callers can use only View methods on it unless they cast.
   */
  @NonNull
  public final View alcConstellationIndicator;

  @NonNull
  public final TextView alcConstellationNameTv;

  @NonNull
  public final TextView alcConstellationTimeTv;

  public AlcQuatatorItemBinding(@NonNull LinearLayout rootView,
      @NonNull View alcConstellationIndicator, @NonNull TextView alcConstellationNameTv,
      @NonNull TextView alcConstellationTimeTv) {
    this.rootView = rootView;
    this.alcConstellationIndicator = alcConstellationIndicator;
    this.alcConstellationNameTv = alcConstellationNameTv;
    this.alcConstellationTimeTv = alcConstellationTimeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcQuatatorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcQuatatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root its XML layout params even when it is not attached;
    // attachToParent true without a parent fails at addView.
    View root = inflater.inflate(R.layout.alc_quatator_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcQuatatorItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in the order indicator, name, time. For example, with the name TextView missing,
    // the indicator lookup passes, the thrown message names alcConstellationNameTv, and the time
    // view is never checked.
    missingId: {
      id = R.id.alcConstellationIndicator;
      View alcConstellationIndicator = ViewBindings.findChildViewById(rootView, id);
      if (alcConstellationIndicator == null) {
        break missingId;
      }

      id = R.id.alcConstellationNameTv;
      TextView alcConstellationNameTv = ViewBindings.findChildViewById(rootView, id);
      if (alcConstellationNameTv == null) {
        break missingId;
      }

      id = R.id.alcConstellationTimeTv;
      TextView alcConstellationTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (alcConstellationTimeTv == null) {
        break missingId;
      }

      return new AlcQuatatorItemBinding((LinearLayout) rootView, alcConstellationIndicator,
          alcConstellationNameTv, alcConstellationTimeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

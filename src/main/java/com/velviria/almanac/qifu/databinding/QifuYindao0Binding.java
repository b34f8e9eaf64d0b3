/*
 * Gives typed access to a guide layout whose LinearLayout root holds an image and a text view.
 * inflate inflates the layout and calls bind, which casts the root and looks up the two child ids
 * in order. It then either builds the binding or throws naming the first missing id.
 */
package com.velviria.almanac.qifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.qifu.R;

/**
 * Binding for R.layout.qifu_yindao0. rootView and lingjiYunchengQifuYindao refer to the same
 * LinearLayout.
 */
public final class QifuYindao0Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout lingjiYunchengQifuYindao;

  @NonNull
  public final ImageView qifuGuideOne;

  @NonNull
  public final TextView vTvNext;

  public QifuYindao0Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lingjiYunchengQifuYindao, @NonNull ImageView qifuGuideOne,
      @NonNull TextView vTvNext) {
    this.rootView = rootView;
    this.lingjiYunchengQifuYindao = lingjiYunchengQifuYindao;
    this.qifuGuideOne = qifuGuideOne;
    this.vTvNext = vTvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QifuYindao0Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ XML attributes yield no LayoutParams until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QifuYindao0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; attaching is done below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.qifu_yindao0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QifuYindao0Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException rather than the missing-view exception.
      LinearLayout lingjiYunchengQifuYindao = (LinearLayout) rootView;

      id = R.id.qifu_guide_one;
      ImageView qifuGuideOne = ViewBindings.findChildViewById(rootView, id);
      if (qifuGuideOne == null) {
        break missingId;
      }

      id = R.id.vTvNext;
      TextView vTvNext = ViewBindings.findChildViewById(rootView, id);
      if (vTvNext == null) {
        break missingId;
      }

      return new QifuYindao0Binding((LinearLayout) rootView, lingjiYunchengQifuYindao,
          qifuGuideOne, vTvNext);
    }
    // Reached only by a break; id still holds the failed lookup, e.g. R.id.vTvNext if the image
    // was found but the text was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

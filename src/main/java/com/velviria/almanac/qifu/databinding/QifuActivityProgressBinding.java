/*
 * Wraps the qifu_activity_progress layout: a LinearLayout root holding the FrameLayout
 * qifuContainPraywishFt and a top bar. The inflate overloads inflate that layout and pass the root
 * to bind. bind finds both children by id, throws naming the first absent one, and otherwise
 * builds the instance with the root cast to LinearLayout.
 */
package com.velviria.almanac.qifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.qifu.R;
import com.velviria.almanac.widget.BaseTopView;

public final class QifuActivityProgressBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout qifuContainPraywishFt;

  @NonNull
  public final BaseTopView vBaseTopView;

  public QifuActivityProgressBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout qifuContainPraywishFt, @NonNull BaseTopView vBaseTopView) {
    this.rootView = rootView;
    this.qifuContainPraywishFt = qifuContainPraywishFt;
    this.vBaseTopView = vBaseTopView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QifuActivityProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QifuActivityProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params; addView attaches afterwards and throws on a
    // null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.qifu_activity_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run qifu_contain_praywish_ft before vBaseTopView, so if both are absent only the
   * FrameLayout's id appears in the message.
   */
  @NonNull
  public static QifuActivityProgressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.qifu_contain_praywish_ft;
      FrameLayout qifuContainPraywishFt = ViewBindings.findChildViewById(rootView, id);
      if (qifuContainPraywishFt == null) {
        break missingId;
      }

      id = R.id.vBaseTopView;
      BaseTopView vBaseTopView = ViewBindings.findChildViewById(rootView, id);
      if (vBaseTopView == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout throws ClassCastException here, after both
      // lookups have passed.
      return new QifuActivityProgressBinding((LinearLayout) rootView, qifuContainPraywishFt,
          vBaseTopView);
    }
    // getResourceName gives the package:type/entry form of the id that failed, which is appended
    // to the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

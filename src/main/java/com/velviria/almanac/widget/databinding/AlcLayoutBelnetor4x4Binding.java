/*
 * View binding for one widget layout. It inflates or wraps the layout and exposes its
 * RelativeLayout root and three required child views. Every inflate path ends in bind, which looks
 * up each child by id and throws if any is absent. A binding instance therefore always holds
 * non-null views.
 */
package com.velviria.almanac.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.widget.R;

/**
 * Binding for alc_layout_belnetor_4x4, the widget preview that the BelneTor4x4 config screen includes as rlPreview.
 */
public final class AlcLayoutBelnetor4x4Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView alcWidgetCalendarLunar;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final LinearLayout llTitle;

  private AlcLayoutBelnetor4x4Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView alcWidgetCalendarLunar,
      @NonNull ImageView ivTopBg,
      @NonNull LinearLayout llTitle) {
    this.rootView = rootView;
    this.alcWidgetCalendarLunar = alcWidgetCalendarLunar;
    this.ivTopBg = ivTopBg;
    this.llTitle = llTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcLayoutBelnetor4x4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcLayoutBelnetor4x4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against the parent for its layout params but attached separately.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.alc_layout_belnetor_4x4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcLayoutBelnetor4x4Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first missing
    // view for the message below.
    missingId: {
      id = R.id.alc_widget_calendar_lunar;
      TextView alcWidgetCalendarLunar = ViewBindings.findChildViewById(rootView, id);
      if (alcWidgetCalendarLunar == null) {
        break missingId;
      }

      id = R.id.ivTopBg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout; any other root type fails with
      // ClassCastException.
      return new AlcLayoutBelnetor4x4Binding((RelativeLayout) rootView, alcWidgetCalendarLunar, ivTopBg, llTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

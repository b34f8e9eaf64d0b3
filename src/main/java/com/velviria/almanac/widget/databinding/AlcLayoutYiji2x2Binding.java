/*
 * Gives typed access to the views of the alc_layout_yiji_2x2 layout: five TextViews, two
 * background ImageViews and two LinearLayout sections under a RelativeLayout root. inflate builds
 * the tree and passes its root to bind, which resolves the nine children by id in a fixed order.
 * Once all nine are found, bind hands them with the root to the private constructor. Otherwise it
 * throws a NullPointerException naming the first id it could not find, so layout changes to these
 * ids surface at bind time.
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
 * Binding for alc_layout_yiji_2x2, the widget preview that the YiJi2x2 config screen includes as rlPreview.
 */
public final class AlcLayoutYiji2x2Binding implements ViewBinding {
  /**
   * Returned by getRoot; bind's cast means a root that is not a RelativeLayout throws
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView alcWidgetDate;

  @NonNull
  public final TextView alcWidgetJiText;

  @NonNull
  public final TextView alcWidgetLunarDate;

  @NonNull
  public final TextView alcWidgetWeek;

  @NonNull
  public final TextView alcWidgetYiText;

  @NonNull
  public final ImageView ivBottomBg;

  @NonNull
  public final ImageView ivTopBg;

  /**
   * Typed through the assignment in bind; a view of another type under this id fails with
   * ClassCastException, not with the missing-view error.
   */
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * Only bind calls this, after each of the nine lookups has returned a view.
   */
  private AlcLayoutYiji2x2Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView alcWidgetDate,
      @NonNull TextView alcWidgetJiText,
      @NonNull TextView alcWidgetLunarDate,
      @NonNull TextView alcWidgetWeek,
      @NonNull TextView alcWidgetYiText,
      @NonNull ImageView ivBottomBg,
      @NonNull ImageView ivTopBg,
      @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llTitle) {
    this.rootView = rootView;
    this.alcWidgetDate = alcWidgetDate;
    this.alcWidgetJiText = alcWidgetJiText;
    this.alcWidgetLunarDate = alcWidgetLunarDate;
    this.alcWidgetWeek = alcWidgetWeek;
    this.alcWidgetYiText = alcWidgetYiText;
    this.ivBottomBg = ivBottomBg;
    this.ivTopBg = ivTopBg;
    this.llBottom = llBottom;
    this.llTitle = llTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcLayoutYiji2x2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root has no container layout params until the caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcLayoutYiji2x2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so parent supplies only layout params, then attaches
    // through addView if asked; attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.alc_layout_yiji_2x2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcLayoutYiji2x2Binding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup, so the message after a break names the missing view.
    int id;
    // A failed lookup leaves this block at once, so only the first missing view in this order is
    // reported.
    missingId: {
      id = R.id.alc_widget_date;
      TextView alcWidgetDate = ViewBindings.findChildViewById(rootView, id);
      if (alcWidgetDate == null) {
        break missingId;
      }

      id = R.id.alc_widget_ji_text;
      TextView alcWidgetJiText = ViewBindings.findChildViewById(rootView, id);
      if (alcWidgetJiText == null) {
        break missingId;
      }

      id = R.id.alc_widget_lunar_date;
      TextView alcWidgetLunarDate = ViewBindings.findChildViewById(rootView, id);
      if (alcWidgetLunarDate == null) {
        break missingId;
      }

      id = R.id.alc_widget_week;
      TextView alcWidgetWeek = ViewBindings.findChildViewById(rootView, id);
      if (alcWidgetWeek == null) {
        break missingId;
      }

      id = R.id.alc_widget_yi_text;
      TextView alcWidgetYiText = ViewBindings.findChildViewById(rootView, id);
      if (alcWidgetYiText == null) {
        break missingId;
      }

      id = R.id.ivBottomBg;
      ImageView ivBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomBg == null) {
        break missingId;
      }

      id = R.id.ivTopBg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      return new AlcLayoutYiji2x2Binding((RelativeLayout) rootView, alcWidgetDate, alcWidgetJiText, alcWidgetLunarDate, alcWidgetWeek, alcWidgetYiText, ivBottomBg, ivTopBg, llBottom, llTitle);
    }
    // For example, with alc_widget_week absent, the three earlier lookups succeed, id holds that
    // view's id, and getResourceName turns it into the message suffix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the alc_layout_weth_4x2 layout: nine TextViews, an icon
 * ImageView, two background ImageViews and two LinearLayout sections, all under a RelativeLayout
 * root. inflate builds the tree and hands the root to bind. bind looks up the fifteen children one
 * at a time in a fixed order and stops at the first one that is missing. Only a full set of
 * fifteen reaches the private constructor, which stores them in final public fields for direct
 * use. A missing child becomes a NullPointerException whose message carries the resource name of
 * that id, so removing or renaming any of these ids in the layout breaks every call to bind.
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
 * Binding for alc_layout_weth_4x2, the widget preview that the Weather config screen includes as rlPreview.
 */
public final class AlcLayoutWeth4x2Binding implements ViewBinding {
  /**
   * Root handed to bind, cast to RelativeLayout and returned by getRoot; a root of any other type
   * throws ClassCastException in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView alcWidgetWethCityText;

  @NonNull
  public final TextView alcWidgetWethDateDay;

  @NonNull
  public final TextView alcWidgetWethDateText;

  /**
   * The only ImageView among the alc_widget_weth views; bind assigns its lookup to an ImageView
   * variable, so a view of another type under this id throws ClassCastException.
   */
  @NonNull
  public final ImageView alcWidgetWethIconImage;

  @NonNull
  public final TextView alcWidgetWethJiText;

  @NonNull
  public final TextView alcWidgetWethLunarText;

  @NonNull
  public final TextView alcWidgetWethTempText;

  @NonNull
  public final TextView alcWidgetWethTimeText;

  @NonNull
  public final TextView alcWidgetWethWeekText;

  @NonNull
  public final TextView alcWidgetWethWethnameText;

  @NonNull
  public final TextView alcWidgetWethYiText;

  @NonNull
  public final ImageView ivBottomBg;

  @NonNull
  public final ImageView ivTopBg;

  /**
   * Found by id like the rest; the assignment in bind types it as LinearLayout, and a different
   * view type under this id fails there.
   */
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * Private, so the only path to an instance is bind, which passes its fifteen checked children in
   * this parameter order after the root.
   */
  private AlcLayoutWeth4x2Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView alcWidgetWethCityText,
      @NonNull TextView alcWidgetWethDateDay,
      @NonNull TextView alcWidgetWethDateText,
      @NonNull ImageView alcWidgetWethIconImage,
      @NonNull TextView alcWidgetWethJiText,
      @NonNull TextView alcWidgetWethLunarText,
      @NonNull TextView alcWidgetWethTempText,
      @NonNull TextView alcWidgetWethTimeText,
      @NonNull TextView alcWidgetWethWeekText,
      @NonNull TextView alcWidgetWethWethnameText,
      @NonNull TextView alcWidgetWethYiText,
      @NonNull ImageView ivBottomBg,
      @NonNull ImageView ivTopBg,
      @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llTitle) {
    this.rootView = rootView;
    this.alcWidgetWethCityText = alcWidgetWethCityText;
    this.alcWidgetWethDateDay = alcWidgetWethDateDay;
    this.alcWidgetWethDateText = alcWidgetWethDateText;
    this.alcWidgetWethIconImage = alcWidgetWethIconImage;
    this.alcWidgetWethJiText = alcWidgetWethJiText;
    this.alcWidgetWethLunarText = alcWidgetWethLunarText;
    this.alcWidgetWethTempText = alcWidgetWethTempText;
    this.alcWidgetWethTimeText = alcWidgetWethTimeText;
    this.alcWidgetWethWeekText = alcWidgetWethWeekText;
    this.alcWidgetWethWethnameText = alcWidgetWethWethnameText;
    this.alcWidgetWethYiText = alcWidgetWethYiText;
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
  public static AlcLayoutWeth4x2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the root comes back detached and
    // without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcLayoutWeth4x2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the parent only supplies layout params; attaching happens
    // through addView, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.alc_layout_weth_4x2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcLayoutWeth4x2Binding bind(@NonNull View rootView) {
    // Set before each lookup and read only after a break, so the error message always names the
    // lookup that failed.
    int id;
    // The lookups follow the order of the id names; once one fails, none of the later ids are
    // checked.
    missingId: {
      id = R.id.alc_widget_weth_city_text;
      TextView alcWidgetWethCityText = ViewBindings.findChildViewById(rootView, id);
      if (alcWidgetWethCityText == null) {
        break missingId;
      }

      id = R.id.alc_widget_weth_date_day;
      TextView alcWidgetWethDateDay = ViewBindings.findChildViewById(rootView, id);
      if (alcWidgetWethDateDay == null) {
        break missingId;
      }

      id = R.id.alc_widget_weth_date_text;
      TextView alcWidgetWethDateText = ViewBindings.findChildViewById(rootView, id);
      if (alcWidgetWethDateText == null) {
        break missingId;
      }

      // Checked in the same sequence as the text views; if this icon is missing, the error names
      // alc_widget_weth_icon_image even if later views are also absent.
      id = R.id.alc_widget_weth_icon_image;
      ImageView alcWidgetWethIconImage = ViewBindings.findChildViewById(rootView, id);
      if (alcWidgetWethIconImage == null) {
        break missingId;
      }

      id = R.id.alc_widget_weth_ji_text;
      TextView alcWidgetWethJiText = ViewBindings.findChildViewById(rootView, id);
      if (alcWidgetWethJiText == null) {
        break missingId;
      }

      id = R.id.alc_widget_weth_lunar_text;
      TextView alcWidgetWethLunarText = ViewBindings.findChildViewById(rootView, id);
      if (alcWidgetWethLunarText == null) {
        break missingId;
      }

      id = R.id.alc_widget_weth_temp_text;
      TextView alcWidgetWethTempText = ViewBindings.findChildViewById(rootView, id);
      if (alcWidgetWethTempText == null) {
        break missingId;
      }

      id = R.id.alc_widget_weth_time_text;
      TextView alcWidgetWethTimeText = ViewBindings.findChildViewById(rootView, id);
      if (alcWidgetWethTimeText == null) {
        break missingId;
      }

      id = R.id.alc_widget_weth_week_text;
      TextView alcWidgetWethWeekText = ViewBindings.findChildViewById(rootView, id);
      if (alcWidgetWethWeekText == null) {
        break missingId;
      }

      id = R.id.alc_widget_weth_wethname_text;
      TextView alcWidgetWethWethnameText = ViewBindings.findChildViewById(rootView, id);
      if (alcWidgetWethWethnameText == null) {
        break missingId;
      }

      id = R.id.alc_widget_weth_yi_text;
      TextView alcWidgetWethYiText = ViewBindings.findChildViewById(rootView, id);
      if (alcWidgetWethYiText == null) {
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

      // Reached only after all fifteen lookups succeed, so no constructor argument is null.
      return new AlcLayoutWeth4x2Binding((RelativeLayout) rootView, alcWidgetWethCityText, alcWidgetWethDateDay, alcWidgetWethDateText, alcWidgetWethIconImage, alcWidgetWethJiText, alcWidgetWethLunarText, alcWidgetWethTempText, alcWidgetWethTimeText, alcWidgetWethWeekText, alcWidgetWethWethnameText, alcWidgetWethYiText, ivBottomBg, ivTopBg, llBottom, llTitle);
    }
    // For example, if only llBottom is absent, fourteen lookups pass, id holds llBottom's id, and
    // the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

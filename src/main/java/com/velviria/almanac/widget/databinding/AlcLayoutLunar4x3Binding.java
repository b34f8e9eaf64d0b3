/*
 * Gives typed access to the views of the alc_layout_lunar_4x3 layout: five TextViews, two
 * ImageViews and two RelativeLayouts inside a RelativeLayout root. The same id set as the Lunar2x3
 * binding in this document, minus the fes text view. inflate builds the tree and passes its root
 * to bind, and bind resolves the nine children by id one after another. bind creates the binding
 * only after every lookup succeeds, and it throws a NullPointerException naming the first missing
 * id otherwise.
 */
package com.velviria.almanac.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.widget.R;

/**
 * Binding for alc_layout_lunar_4x3, the widget preview that the Lunar4x3 config screen includes as rlPreview.
 */
public final class AlcLayoutLunar4x3Binding implements ViewBinding {
  /**
   * Exposed through getRoot; because bind casts to RelativeLayout, any other root type throws
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView alcWdtDateText;

  @NonNull
  public final TextView alcWdtJiContentText;

  @NonNull
  public final TextView alcWdtLunarText;

  @NonNull
  public final TextView alcWdtWeekText;

  @NonNull
  public final TextView alcWdtYiContentText;

  @NonNull
  public final ImageView ivBottomBg;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final RelativeLayout rlBottom;

  /**
   * Like every field here, set once in the constructor and final, so it always refers to the view
   * found in the tree passed to bind.
   */
  @NonNull
  public final RelativeLayout rlTop;

  /**
   * Reached only from bind, with each argument already checked for null.
   */
  private AlcLayoutLunar4x3Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView alcWdtDateText,
      @NonNull TextView alcWdtJiContentText,
      @NonNull TextView alcWdtLunarText,
      @NonNull TextView alcWdtWeekText,
      @NonNull TextView alcWdtYiContentText,
      @NonNull ImageView ivBottomBg,
      @NonNull ImageView ivTopBg,
      @NonNull RelativeLayout rlBottom,
      @NonNull RelativeLayout rlTop) {
    this.rootView = rootView;
    this.alcWdtDateText = alcWdtDateText;
    this.alcWdtJiContentText = alcWdtJiContentText;
    this.alcWdtLunarText = alcWdtLunarText;
    this.alcWdtWeekText = alcWdtWeekText;
    this.alcWdtYiContentText = alcWdtYiContentText;
    this.ivBottomBg = ivBottomBg;
    this.ivTopBg = ivTopBg;
    this.rlBottom = rlBottom;
    this.rlTop = rlTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcLayoutLunar4x3Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller attaches getRoot() where
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcLayoutLunar4x3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params; attaching is done
    // separately by addView, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.alc_layout_lunar_4x3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcLayoutLunar4x3Binding bind(@NonNull View rootView) {
    // Holds the id under lookup; when a check breaks out of the block, this value is what the
    // error message resolves.
    int id;
    // Each check either moves on to the next id or leaves the block, so at most one missing view
    // is ever reported.
    missingId: {
      id = R.id.alc_wdt_date_text;
      TextView alcWdtDateText = ViewBindings.findChildViewById(rootView, id);
      if (alcWdtDateText == null) {
        break missingId;
      }

      id = R.id.alc_wdt_ji_content_text;
      TextView alcWdtJiContentText = ViewBindings.findChildViewById(rootView, id);
      if (alcWdtJiContentText == null) {
        break missingId;
      }

      id = R.id.alc_wdt_lunar_text;
      TextView alcWdtLunarText = ViewBindings.findChildViewById(rootView, id);
      if (alcWdtLunarText == null) {
        break missingId;
      }

      id = R.id.alc_wdt_week_text;
      TextView alcWdtWeekText = ViewBindings.findChildViewById(rootView, id);
      if (alcWdtWeekText == null) {
        break missingId;
      }

      id = R.id.alc_wdt_yi_content_text;
      TextView alcWdtYiContentText = ViewBindings.findChildViewById(rootView, id);
      if (alcWdtYiContentText == null) {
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

      id = R.id.rlBottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      return new AlcLayoutLunar4x3Binding((RelativeLayout) rootView, alcWdtDateText, alcWdtJiContentText, alcWdtLunarText, alcWdtWeekText, alcWdtYiContentText, ivBottomBg, ivTopBg, rlBottom, rlTop);
    }
    // For example, with only rlTop absent, the first eight lookups pass, id holds rlTop's id, and
    // the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

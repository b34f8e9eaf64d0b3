/*
 * Binds the views of one widget layout by ID into a single object, so callers reach each child
 * through a final field instead of repeated lookups. Both inflate overloads build the view tree
 * and hand its root to bind. bind looks up fourteen children in a fixed order and either returns a
 * complete binding or throws, naming the first ID it could not find. The root itself must be a
 * LinearLayout, because bind casts it without a check.
 */
package com.velviria.almanac.feature.databinding;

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

import com.velviria.almanac.feature.R;

/**
 * Holds the views of garratix_widget_layout. Every field is set once from bind and is never
 * reassigned, so a binding stays tied to the view tree it was built from.
 */
public final class GarratixWidgetLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView divider1;

  @NonNull
  public final TextView divider2;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llJieqian;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPoe1;

  @NonNull
  public final TextView tvPoe2;

  @NonNull
  public final TextView tvQian0;

  @NonNull
  public final TextView tvQian1;

  @NonNull
  public final TextView tvQian2;

  @NonNull
  public final TextView tvQian3;

  @NonNull
  public final TextView tvQianIndex;

  /**
   * Stores each view exactly as passed, with no null check here, so a direct caller must supply
   * views from this layout; bind guarantees that by checking every lookup first.
   */
  public GarratixWidgetLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView divider1,
      @NonNull TextView divider2, @NonNull ImageView ivBg, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llJieqian, @NonNull TextView tvName,
      @NonNull TextView tvPoe1, @NonNull TextView tvPoe2, @NonNull TextView tvQian0,
      @NonNull TextView tvQian1, @NonNull TextView tvQian2, @NonNull TextView tvQian3,
      @NonNull TextView tvQianIndex) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.ivBg = ivBg;
    this.ivIcon = ivIcon;
    this.llContainer = llContainer;
    this.llJieqian = llJieqian;
    this.tvName = tvName;
    this.tvPoe1 = tvPoe1;
    this.tvPoe2 = tvPoe2;
    this.tvQian0 = tvQian0;
    this.tvQian1 = tvQian1;
    this.tvQian2 = tvQian2;
    this.tvQian3 = tvQian3;
    this.tvQianIndex = tvQianIndex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GarratixWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the XML layout params of the root are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GarratixWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so the inflater returns the layout's own
    // root rather than the parent, and the view is added by the explicit step below.
    View root = inflater.inflate(R.layout.garratix_widget_layout, parent, false);
    if (attachToParent) {
      // Attaching requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GarratixWidgetLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // The labeled block lets a failed lookup jump past the constructor while id still holds the ID
    // that failed; for example, if tv_poe2 is absent the first eight lookups succeed, id is left
    // at R.id.tv_poe2, and the exception names that resource.
    missingId: {
      id = R.id.divider1;
      // findChildViewById searches the children of rootView and not rootView itself, so an ID
      // placed on the root would count as missing.
      TextView divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      TextView divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_jieqian;
      LinearLayout llJieqian = ViewBindings.findChildViewById(rootView, id);
      if (llJieqian == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_poe1;
      TextView tvPoe1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPoe1 == null) {
        break missingId;
      }

      id = R.id.tv_poe2;
      TextView tvPoe2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPoe2 == null) {
        break missingId;
      }

      id = R.id.tv_qian_0;
      TextView tvQian0 = ViewBindings.findChildViewById(rootView, id);
      if (tvQian0 == null) {
        break missingId;
      }

      id = R.id.tv_qian_1;
      TextView tvQian1 = ViewBindings.findChildViewById(rootView, id);
      if (tvQian1 == null) {
        break missingId;
      }

      id = R.id.tv_qian_2;
      TextView tvQian2 = ViewBindings.findChildViewById(rootView, id);
      if (tvQian2 == null) {
        break missingId;
      }

      id = R.id.tv_qian_3;
      TextView tvQian3 = ViewBindings.findChildViewById(rootView, id);
      if (tvQian3 == null) {
        break missingId;
      }

      id = R.id.tv_qian_index;
      TextView tvQianIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvQianIndex == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned a view; a root of any other type than
      // LinearLayout fails here with a ClassCastException.
      return new GarratixWidgetLayoutBinding((LinearLayout) rootView, divider1, divider2, ivBg,
          ivIcon, llContainer, llJieqian, tvName, tvPoe1, tvPoe2, tvQian0, tvQian1, tvQian2, tvQian3,
          tvQianIndex);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message points
    // at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

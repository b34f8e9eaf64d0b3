/*
 * Holds typed references to the RelativeLayout root of the widget_style_woodfish layout, its icon
 * image view and a text label named tvVip. The inflate overloads create the tree and pass its root
 * to bind. bind finds the icon and the label by id and throws on the first one that is missing.
 * rlContainer holds the root itself, so it and rootView are the same object.
 */
package com.velviria.almanac.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.base.view.SvgaFixImageView;
import com.velviria.almanac.widget.R;

public final class WidgetStyleWoodfishBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final SvgaFixImageView ivIcon;

  /**
   * Identical to rootView; bind assigns the cast root here rather than searching for a child.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvVip;

  public WidgetStyleWoodfishBinding(@NonNull RelativeLayout rootView,
      @NonNull SvgaFixImageView ivIcon, @NonNull RelativeLayout rlContainer,
      @NonNull TextView tvVip) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.rlContainer = rlContainer;
    this.tvVip = tvVip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link WidgetStyleWoodfishBinding} by the layout xml.
   */
  @SuppressWarnings("unused")
  @NonNull
  public static WidgetStyleWoodfishBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no container decides the root's layout
    // parameters.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link WidgetStyleWoodfishBinding} by the layout xml.
   */
  @SuppressWarnings("unused")
  @NonNull
  public static WidgetStyleWoodfishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout parameters; attach is off so the returned view is the layout
    // root that bind needs.
    View root = inflater.inflate(R.layout.widget_style_woodfish, parent, false);
    // Calls addView on parent, so a null parent with this flag true fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the {@link View} to a new instance of {@link WidgetStyleWoodfishBinding}.
   * @throws NullPointerException will be thrown if a required view is not bound.
   */
  @SuppressWarnings("unused")
  @NonNull
  public static WidgetStyleWoodfishBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is ivIcon, then tvVip; id keeps the last searched id, so the exception names
    // the first of them that is missing.
    missingId:
    {
      id = R.id.ivIcon;
      SvgaFixImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // Requires the bound view to be a RelativeLayout, otherwise ClassCastException; this step
      // never sets id and cannot cause a missing-view exception.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.tvVip;
      TextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      return new WidgetStyleWoodfishBinding((RelativeLayout) rootView, ivIcon, rlContainer, tvVip);
    }
    // Only a break reaches this line; getResourceName makes the failed id readable in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the root of the widget_item_4 layout, its two image views and its two
 * name labels. The inflate overloads build the tree and pass its root to bind. bind looks up four
 * children by id and throws on the first one that is missing. The llContent field and rootView
 * hold one and the same LinearLayout object.
 */
package com.velviria.almanac.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.base.view.SvgaFixImageView;
import com.velviria.almanac.widget.R;

public final class WidgetItem4Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SvgaFixImageView ivImage1;

  @NonNull
  public final SvgaFixImageView ivImage2;

  /**
   * Not a separate child: bind assigns the root view itself, so this is identical to rootView.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  public WidgetItem4Binding(@NonNull LinearLayout rootView, @NonNull SvgaFixImageView ivImage1,
      @NonNull SvgaFixImageView ivImage2, @NonNull LinearLayout llContent,
      @NonNull TextView tvName1, @NonNull TextView tvName2) {
    this.rootView = rootView;
    this.ivImage1 = ivImage1;
    this.ivImage2 = ivImage2;
    this.llContent = llContent;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link WidgetItem4Binding} by the layout xml.
   */
  @SuppressWarnings("unused")
  @NonNull
  public static WidgetItem4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link WidgetItem4Binding} by the layout xml.
   */
  @SuppressWarnings("unused")
  @NonNull
  public static WidgetItem4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root, which bind expects; the parent,
    // if given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.widget_item_4, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the {@link View} to a new instance of {@link WidgetItem4Binding}.
   * @throws NullPointerException will be thrown if a required view is not bound.
   */
  @SuppressWarnings("unused")
  @NonNull
  public static WidgetItem4Binding bind(@NonNull View rootView) {
    int id;
    // The id variable tracks the last id searched, so breaking out of this block reports the first
    // missing view among ivImage1, ivImage2, tvName1 and tvName2.
    missingId:
    {
      id = R.id.ivImage1;
      SvgaFixImageView ivImage1 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage1 == null) {
        break missingId;
      }

      id = R.id.ivImage2;
      SvgaFixImageView ivImage2 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage2 == null) {
        break missingId;
      }

      // The root is reused instead of being looked up by id, so llContent can never trigger the
      // missing-view exception; a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.tvName1;
      TextView tvName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tvName2;
      TextView tvName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      return new WidgetItem4Binding((LinearLayout) rootView, ivImage1, ivImage2, llContent, tvName1,
          tvName2);
    }
    // Reached only through a break; the resource name of the failed id goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

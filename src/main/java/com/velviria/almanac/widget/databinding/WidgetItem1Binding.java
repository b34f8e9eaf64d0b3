/*
 * Binds the widget_item_1 layout, a LinearLayout root holding two SvgaFixImageView images paired
 * with two TextView names. Either inflate overload hands the root to bind. bind requires all four
 * children and reports the first absent id by resource name; only then is the root cast and the
 * binding built.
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

public final class WidgetItem1Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The view under ivImage1 must be a SvgaFixImageView or subclass, since bind assigns the lookup
   * result to this type and a mismatch throws ClassCastException.
   */
  @NonNull
  public final SvgaFixImageView ivImage1;

  @NonNull
  public final SvgaFixImageView ivImage2;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  /**
   * Stores the four children and root without checks; bind is the path that confirms each was
   * found.
   */
  public WidgetItem1Binding(@NonNull LinearLayout rootView, @NonNull SvgaFixImageView ivImage1,
      @NonNull SvgaFixImageView ivImage2, @NonNull TextView tvName1, @NonNull TextView tvName2) {
    this.rootView = rootView;
    this.ivImage1 = ivImage1;
    this.ivImage2 = ivImage2;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetItem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the LinearLayout root.
    // attachToParent true then adds it to parent, which must be non-null.
    View root = inflater.inflate(R.layout.widget_item_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetItem1Binding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // Checks run in the order ivImage1, ivImage2, tvName1, tvName2. For example, if both images
      // exist but tvName1 does not, id still holds tvName1 when the block is left, the error names
      // it, and tvName2 is never looked up.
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

      // The root is cast only after all four children are found, so a non-LinearLayout root fails
      // here with ClassCastException.
      return new WidgetItem1Binding((LinearLayout) rootView, ivImage1, ivImage2, tvName1, tvName2);
    }
    // getResourceName expands the numeric id into its package:type/entry form for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

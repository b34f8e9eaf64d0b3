/*
 * Holds typed references to the root of the widget_item_7 layout, one image view and one name
 * label. inflate builds the tree from that layout and passes its root to bind. bind resolves the
 * two children by id and throws if either is absent. llContent is the root view itself, not a
 * separate child.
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

public final class WidgetItem7Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SvgaFixImageView ivImage1;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvName1;

  public WidgetItem7Binding(@NonNull LinearLayout rootView, @NonNull SvgaFixImageView ivImage1,
      @NonNull LinearLayout llContent, @NonNull TextView tvName1) {
    this.rootView = rootView;
    this.ivImage1 = ivImage1;
    this.llContent = llContent;
    this.tvName1 = tvName1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link WidgetItem7Binding} by the layout xml.
   */
  @SuppressWarnings("unused")
  @NonNull
  public static WidgetItem7Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given parent-based layout parameters.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link WidgetItem7Binding} by the layout xml.
   */
  @SuppressWarnings("unused")
  @NonNull
  public static WidgetItem7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach off keeps the result as the layout root for bind; attaching, when
    // requested, follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_item_7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the {@link View} to a new instance of {@link WidgetItem7Binding}.
   * @throws NullPointerException will be thrown if a required view is not bound.
   */
  @SuppressWarnings("unused")
  @NonNull
  public static WidgetItem7Binding bind(@NonNull View rootView) {
    int id;
    // Only ivImage1 and tvName1 are searched by id. Whichever of them is missing first is the one
    // named in the exception after this block.
    missingId:
    {
      id = R.id.ivImage1;
      SvgaFixImageView ivImage1 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage1 == null) {
        break missingId;
      }

      // Aliases the root as llContent with no lookup; a root of any other type fails here with
      // ClassCastException.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.tvName1;
      TextView tvName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      return new WidgetItem7Binding((LinearLayout) rootView, ivImage1, llContent, tvName1);
    }
    // Reached only when a lookup broke out of the block; id holds the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

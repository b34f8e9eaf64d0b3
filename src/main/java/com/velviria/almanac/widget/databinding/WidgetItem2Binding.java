/*
 * Holds typed references to the root LinearLayout of the widget_item_2 layout and to its three
 * image views and three name labels, so callers reach these six children without repeated lookups.
 * Both inflate overloads build the view tree and pass its root to bind. bind finds each child by
 * id, then either returns a fully filled instance or throws an exception naming the first id it
 * could not find. The fields are final, so an instance never changes after construction.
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

public final class WidgetItem2Binding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SvgaFixImageView ivImage1;

  @NonNull
  public final SvgaFixImageView ivImage2;

  @NonNull
  public final SvgaFixImageView ivImage3;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvName3;

  public WidgetItem2Binding(@NonNull LinearLayout rootView, @NonNull SvgaFixImageView ivImage1,
      @NonNull SvgaFixImageView ivImage2, @NonNull SvgaFixImageView ivImage3,
      @NonNull TextView tvName1, @NonNull TextView tvName2, @NonNull TextView tvName3) {
    this.rootView = rootView;
    this.ivImage1 = ivImage1;
    this.ivImage2 = ivImage2;
    this.ivImage3 = ivImage3;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link WidgetItem2Binding} by the layout xml.
   */
  @SuppressWarnings("unused")
  @NonNull
  public static WidgetItem2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not resolved against any container, and
    // the view is left unattached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link WidgetItem2Binding} by the layout xml.
   */
  @SuppressWarnings("unused")
  @NonNull
  public static WidgetItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters. Attaching is forced
    // off here and done below, because inflating with attach on would return the parent, and bind
    // needs the layout's own root.
    View root = inflater.inflate(R.layout.widget_item_2, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the {@link View} to a new instance of {@link WidgetItem2Binding}.
   * @throws NullPointerException will be thrown if a required view is not bound.
   */
  @SuppressWarnings("unused")
  @NonNull
  public static WidgetItem2Binding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block while id still holds the id that failed.
    // For example, if ivImage1 is found but ivImage2 is not, the message names ivImage2, and the
    // later ids are never checked.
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

      id = R.id.ivImage3;
      SvgaFixImageView ivImage3 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage3 == null) {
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

      id = R.id.tvName3;
      TextView tvName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvName3 == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout; any other type raises
      // ClassCastException even when all six children were found.
      return new WidgetItem2Binding((LinearLayout) rootView, ivImage1, ivImage2, ivImage3, tvName1,
          tvName2, tvName3);
    }
    // Reached only through a break; getResourceName turns the numeric id into its readable
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

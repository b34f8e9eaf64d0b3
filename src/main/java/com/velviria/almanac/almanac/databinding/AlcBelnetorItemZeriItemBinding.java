/*
 * Binds the alc_belnetor_item_zeri_item layout: inflate creates the view tree, and bind looks up
 * imageView and then imageView2 by id. A binding is returned only after both lookups succeed;
 * otherwise bind throws a NullPointerException naming the first id that was not found.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.almanac.R;
import com.velviria.almanac.base.view.ImageViewWithMemory;

/**
 * Binding for alc_belnetor_item_zeri_item. Both image views must exist under a LinearLayout root.
 */
public final class AlcBelnetorItemZeriItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageViewWithMemory imageView;

  @NonNull
  public final ImageViewWithMemory imageView2;

  public AlcBelnetorItemZeriItemBinding(@NonNull LinearLayout root,
      @NonNull ImageViewWithMemory imageView, @NonNull ImageViewWithMemory imageView2) {
    this.root = root;
    this.imageView = imageView;
    this.imageView2 = imageView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AlcBelnetorItemZeriItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcBelnetorItemZeriItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout's root instead of parent; parent only supplies
    // layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.alc_belnetor_item_zeri_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcBelnetorItemZeriItemBinding bind(@NonNull View rootView) {
    int id;
    // If imageView is absent, imageView2 is never searched for, and id still holds R.id.imageView
    // when the error is built.
    missingId: {
      id = R.id.imageView;
      ImageViewWithMemory imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageViewWithMemory imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout, even if both
      // images were found.
      return new AlcBelnetorItemZeriItemBinding((LinearLayout) rootView, imageView, imageView2);
    }
    // getResourceName turns the id back into a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

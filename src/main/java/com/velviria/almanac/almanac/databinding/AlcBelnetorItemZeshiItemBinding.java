/*
 * Binds the alc_belnetor_item_zeshi_item layout, keeping only its top-level view. bind looks up no
 * children, so it succeeds for any non-null LinearLayout.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velviria.almanac.almanac.R;

public final class AlcBelnetorItemZeshiItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  public AlcBelnetorItemZeshiItemBinding(@NonNull LinearLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AlcBelnetorItemZeshiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcBelnetorItemZeshiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's root; parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.alc_belnetor_item_zeshi_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcBelnetorItemZeshiItemBinding bind(@NonNull View rootView) {
    // Explicit null check, because no child lookup here would otherwise touch rootView before it
    // is stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    return new AlcBelnetorItemZeshiItemBinding((LinearLayout) rootView);
  }
}

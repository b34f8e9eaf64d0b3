/*
 * Binds the zeri_fragment_collect layout, which exposes only its ConstraintLayout root and no
 * child views. inflate builds the tree, and bind wraps the root after a null check.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velviria.almanac.almanac.R;

public final class ZeriFragmentCollectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ZeriFragmentCollectBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZeriFragmentCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZeriFragmentCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, is used only for layout params during inflation; a true attachToParent
    // adds the root afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.zeri_fragment_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZeriFragmentCollectBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new ZeriFragmentCollectBinding((ConstraintLayout) rootView);
  }
}

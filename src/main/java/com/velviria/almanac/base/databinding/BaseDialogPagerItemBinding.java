/*
 * Binds the pager item layout, whose root view is itself the only image. No child lookup is
 * needed, and bind never reports a missing view. The only failures are a null root or a root of
 * the wrong type.
 */
package com.velviria.almanac.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.velviria.almanac.base.R;

public final class BaseDialogPagerItemBinding implements ViewBinding {
  @NonNull
  public final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView ivImage;

  public BaseDialogPagerItemBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView ivImage) {
    this.rootView = rootView;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseDialogPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseDialogPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As with the dialog bindings, parent only supplies layout params. Attaching is done by
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.base_dialog_pager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseDialogPagerItemBinding bind(@NonNull View rootView) {
    // A null root is rejected here with the message rootView, before the casts below can run.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ivImage and rootView end up as the same object. A root that is not an AppCompatImageView
    // fails this cast with ClassCastException.
    AppCompatImageView ivImage = (AppCompatImageView) rootView;

    return new BaseDialogPagerItemBinding((AppCompatImageView) rootView, ivImage);
  }
}

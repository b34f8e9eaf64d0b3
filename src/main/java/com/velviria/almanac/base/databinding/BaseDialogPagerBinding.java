/*
 * Binds the pager dialog layout and gives typed access to its root, a RecyclerView and a close
 * image. Inflation always goes through bind. bind finds each child by ID in a fixed order and
 * either returns the binding or throws, naming the first view it could not find. Apart from these
 * three final references the binding keeps no state.
 */
package com.velviria.almanac.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.base.R;

public final class BaseDialogPagerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvPager;

  @NonNull
  public final ImageView vIvClose;

  public BaseDialogPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvPager, @NonNull ImageView vIvClose) {
    this.rootView = rootView;
    this.rvPager = rvPager;
    this.vIvClose = vIvClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseDialogPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseDialogPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params here. With attachToParent true the view is added
    // afterwards by addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.base_dialog_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseDialogPagerBinding bind(@NonNull View rootView) {
    // id holds the ID of the first missing view for the error message.
    int id;
    // Breaking out of this block skips the return and lands on the error path, with id still set
    // to the view that was just searched for.
    missingId: {
      id = R.id.rvPager;
      RecyclerView rvPager = ViewBindings.findChildViewById(rootView, id);
      if (rvPager == null) {
        break missingId;
      }

      id = R.id.vIvClose;
      ImageView vIvClose = ViewBindings.findChildViewById(rootView, id);
      if (vIvClose == null) {
        break missingId;
      }

      return new BaseDialogPagerBinding((ConstraintLayout) rootView, rvPager, vIvClose);
    }
    // getResourceName turns the numeric ID into its full resource name, so the exception text
    // carries a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

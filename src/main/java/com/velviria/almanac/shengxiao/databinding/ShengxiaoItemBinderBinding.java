/*
 * Inflates shengxiao_item_binder and exposes its single RecyclerView, rvGrid, beside the
 * LinearLayout root. Either inflate overload leads into bind, which throws if rvGrid cannot be
 * found below the root.
 */
package com.velviria.almanac.shengxiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.shengxiao.R;

/**
 * Binding for shengxiao_item_binder.
 */
public final class ShengxiaoItemBinderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvGrid;

  private ShengxiaoItemBinderBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvGrid) {
    this.rootView = rootView;
    this.rvGrid = rvGrid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShengxiaoItemBinderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShengxiaoItemBinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the item root. When attachToParent is true,
    // parent must be non-null because it is added to by hand.
    View root = inflater.inflate(R.layout.shengxiao_item_binder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShengxiaoItemBinderBinding bind(@NonNull View rootView) {
    int id;
    // With only one required view, a break here can only mean rvGrid was not found.
    missingId: {
      id = R.id.rvGrid;
      RecyclerView rvGrid = ViewBindings.findChildViewById(rootView, id);
      if (rvGrid == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; any other type throws
      // ClassCastException here.
      return new ShengxiaoItemBinderBinding((LinearLayout) rootView, rvGrid);
    }
    // Only reached by the break, with id holding R.id.rvGrid, which is reported by its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

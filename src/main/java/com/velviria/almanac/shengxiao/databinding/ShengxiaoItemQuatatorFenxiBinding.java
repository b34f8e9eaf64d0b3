/*
 * Binds a divider and two RecyclerViews of the shengxiao_item_quatator_fenxi layout under a
 * LinearLayout root. inflate builds the layout and hands the root to bind. bind searches for
 * divider, rvFirst and rvSecond in that order and returns a binding only when all three exist;
 * otherwise it throws a NullPointerException naming the first absent id.
 */
package com.velviria.almanac.shengxiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.shengxiao.R;

/**
 * Holds the divider and two lists of the shengxiao_item_quatator_fenxi layout under a LinearLayout
 * root.
 */
public final class ShengxiaoItemQuatatorFenxiBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Held as plain View, so any view class is accepted under R.id.divider.
   */
  @NonNull
  public final View divider;

  /**
   * bind only locates both lists; setting adapters and layout managers is left to the caller.
   */
  @NonNull
  public final RecyclerView rvFirst;

  @NonNull
  public final RecyclerView rvSecond;

  public ShengxiaoItemQuatatorFenxiBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull RecyclerView rvFirst, @NonNull RecyclerView rvSecond) {
    this.rootView = rootView;
    this.divider = divider;
    this.rvFirst = rvFirst;
    this.rvSecond = rvSecond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShengxiaoItemQuatatorFenxiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, and the root is added before bind checks its
   * ids.
   */
  @NonNull
  public static ShengxiaoItemQuatatorFenxiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shengxiao_item_quatator_fenxi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShengxiaoItemQuatatorFenxiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Example: with divider and rvFirst present and rvSecond absent, id ends as R.id.rvSecond, so
    // the message names rvSecond.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.rvFirst;
      RecyclerView rvFirst = ViewBindings.findChildViewById(rootView, id);
      if (rvFirst == null) {
        break missingId;
      }

      id = R.id.rvSecond;
      RecyclerView rvSecond = ViewBindings.findChildViewById(rootView, id);
      if (rvSecond == null) {
        break missingId;
      }

      return new ShengxiaoItemQuatatorFenxiBinding((LinearLayout) rootView, divider, rvFirst,
          rvSecond);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the tvDesc and tvTitle TextViews of the shengxiao_item_quatator_sub_desc layout under a
 * LinearLayout root. It keeps the same lookup order and failure rule as the other bindings in this
 * package: inflate defers to bind, and bind throws a NullPointerException naming the first id it
 * cannot find.
 */
package com.velviria.almanac.shengxiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.shengxiao.R;

/**
 * Holds the two text views of the shengxiao_item_quatator_sub_desc layout under a LinearLayout root.
 */
public final class ShengxiaoItemQuatatorSubDescBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views without checks; only bind guarantees that neither is null.
   */
  public ShengxiaoItemQuatatorSubDescBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShengxiaoItemQuatatorSubDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, parent is used only to resolve the root's layout parameters, and
   * the root stays detached.
   */
  @NonNull
  public static ShengxiaoItemQuatatorSubDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shengxiao_item_quatator_sub_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShengxiaoItemQuatatorSubDescBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The cast throws a ClassCastException if rootView
      // is not a LinearLayout.
      return new ShengxiaoItemQuatatorSubDescBinding((LinearLayout) rootView, tvDesc, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

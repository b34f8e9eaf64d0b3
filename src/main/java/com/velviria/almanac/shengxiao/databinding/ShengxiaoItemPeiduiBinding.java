/*
 * Binds the shengxiao_item_peidui layout: a NestedRecyclerView named rvSub plus the tvName and
 * tvTotal TextViews, under a ConstraintLayout root. Both inflate overloads end in bind, which
 * finds the three children in turn. It either returns a filled holder or throws an exception
 * naming the missing one.
 */
package com.velviria.almanac.shengxiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.shengxiao.R;
import com.velviria.almanac.shengxiao.view.NestedRecyclerView;

public final class ShengxiaoItemPeiduiBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final NestedRecyclerView rvSub;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTotal;

  public ShengxiaoItemPeiduiBinding(@NonNull ConstraintLayout root,
      @NonNull NestedRecyclerView rvSub, @NonNull TextView tvName, @NonNull TextView tvTotal) {
    this.root = root;
    this.rvSub = rvSub;
    this.tvName = tvName;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ShengxiaoItemPeiduiBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the layout_
    // attributes on the root element are not applied. The caller adds the root to a container
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShengxiaoItemPeiduiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shengxiao_item_peidui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShengxiaoItemPeiduiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvSub;
      // findChildViewById searches beneath the root rather than the root itself and returns null
      // when nothing matches. The check below turns that null into a jump to the shared error
      // path.
      NestedRecyclerView rvSub = ViewBindings.findChildViewById(rootView, id);
      if (rvSub == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      return new ShengxiaoItemPeiduiBinding((ConstraintLayout) rootView, rvSub, tvName, tvTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

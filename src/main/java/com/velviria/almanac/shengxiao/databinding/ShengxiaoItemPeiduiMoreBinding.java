/*
 * Wraps the shengxiao_item_peidui_more layout, which has the same rvSub list and tvName label as
 * the peidui item but no total text. The one-argument inflate delegates with a null parent. The
 * three-argument form inflates, optionally attaches, then calls bind, which checks rvSub before
 * tvName.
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

public final class ShengxiaoItemPeiduiMoreBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final NestedRecyclerView rvSub;

  @NonNull
  public final TextView tvName;

  public ShengxiaoItemPeiduiMoreBinding(@NonNull ConstraintLayout root,
      @NonNull NestedRecyclerView rvSub, @NonNull TextView tvName) {
    this.root = root;
    this.rvSub = rvSub;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ShengxiaoItemPeiduiMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShengxiaoItemPeiduiMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shengxiao_item_peidui_more, parent, false);
    // Attaching here instead of through the inflater keeps root pointing at the item view itself,
    // because the inflater returns the parent when it attaches. parent must be non-null on this
    // branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShengxiaoItemPeiduiMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvSub;
      NestedRecyclerView rvSub = ViewBindings.findChildViewById(rootView, id);
      if (rvSub == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reaching this line means both lookups succeeded, so neither non-null field can hold null.
      return new ShengxiaoItemPeiduiMoreBinding((ConstraintLayout) rootView, rvSub, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

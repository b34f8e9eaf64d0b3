/*
 * Binds the shengxiao_item_xingge layout, which holds the same three child ids as the peidui item:
 * the rvSub NestedRecyclerView and the tvName and tvTotal TextViews. inflate builds the tree and
 * bind fills the holder, checking rvSub, tvName and tvTotal in that order.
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

public final class ShengxiaoItemXinggeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final NestedRecyclerView rvSub;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTotal;

  public ShengxiaoItemXinggeBinding(@NonNull ConstraintLayout root,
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
  public static ShengxiaoItemXinggeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShengxiaoItemXinggeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout params apply to the root while attachToRoot stays false, so
    // the returned tree is the item view. Attaching happens on the next line when asked for.
    View root = inflater.inflate(R.layout.shengxiao_item_xingge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShengxiaoItemXinggeBinding bind(@NonNull View rootView) {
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

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      return new ShengxiaoItemXinggeBinding((ConstraintLayout) rootView, rvSub, tvName, tvTotal);
    }
    // The error path reads id after the labeled block, so it reports whichever lookup last set it,
    // for example tvTotal when rvSub and tvName were found. The failure is thrown as a
    // NullPointerException, so callers catching other exception types will not see it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

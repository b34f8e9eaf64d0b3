/*
 * Binds the shengxiao_paihang_view layout to a divider, a nested RecyclerView and a title text.
 * inflate loads the layout and hands its root to bind. bind resolves the three children in order
 * and returns the holder only if all exist. Otherwise it throws a NullPointerException naming the
 * first missing ID. The root must be a ConstraintLayout, because it is cast when building the
 * holder.
 */
package com.velviria.almanac.shengxiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.shengxiao.R;

public final class ShengxiaoPaihangViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView rvSub;

  @NonNull
  public final TextView tvTitle;

  public ShengxiaoPaihangViewBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull RecyclerView rvSub, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.rvSub = rvSub;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShengxiaoPaihangViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShengxiaoPaihangViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, using parent only for layout params, and added afterwards
    // when requested. A null parent with attachToParent true cannot be attached.
    View root = inflater.inflate(R.layout.shengxiao_paihang_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShengxiaoPaihangViewBinding bind(@NonNull View rootView) {
    int id;
    // Each search first records its ID in id, so a break leaves the failing view's ID for the
    // message below.
    missingId: {
      // Field: divider
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // Field: rvSub
      id = R.id.rvSub;
      RecyclerView rvSub = ViewBindings.findChildViewById(rootView, id);
      if (rvSub == null) {
        break missingId;
      }
      // Field: tvTitle
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      // Reached only when divider, rvSub and tvTitle were all found, which upholds the NonNull
      // fields.
      return new ShengxiaoPaihangViewBinding((ConstraintLayout) rootView, divider, rvSub, tvTitle);
    }
    // For example, if rvSub is absent, divider has already been found and the search stops there,
    // so the message names rvSub and the tvTitle lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

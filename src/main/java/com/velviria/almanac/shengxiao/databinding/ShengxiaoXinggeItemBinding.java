/*
 * Wraps the shengxiao_xingge_item layout: a LinearLayout root and one RecyclerView, rvSub. Each
 * inflate overload ends in bind, which requires rvSub and is the only caller of the constructor.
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
 * Binding for shengxiao_xingge_item.
 */
public final class ShengxiaoXinggeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once in the constructor and never null after bind returns.
   */
  @NonNull
  public final RecyclerView rvSub;

  private ShengxiaoXinggeItemBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvSub) {
    this.rootView = rootView;
    this.rvSub = rvSub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShengxiaoXinggeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation, so root layout params from the XML are not applied without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShengxiaoXinggeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, and attaching is done below when
    // asked.
    View root = inflater.inflate(R.layout.shengxiao_xingge_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShengxiaoXinggeItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvSub;
      RecyclerView rvSub = ViewBindings.findChildViewById(rootView, id);
      if (rvSub == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new ShengxiaoXinggeItemBinding((LinearLayout) rootView, rvSub);
    }
    // Only rvSub is looked up, so the message can name nothing else.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the md_buy_fragment layout, a RelativeLayout root holding a CouponItemView and two
 * RecyclerViews, into one object with a field per view. bind resolves the three children by id and
 * returns the holder, or throws NullPointerException naming the first id it could not find.
 * inflate only produces the tree and passes it to bind.
 */
package com.velviria.almanac.qifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.qifu.R;

import galmerio.view.CouponItemView;

/**
 * Every field is final and set once by the constructor, so a binding keeps pointing at the views
 * of the tree it was built from; a new tree needs a new binding.
 */
public final class MdBuyFragmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CouponItemView couponView;

  @NonNull
  public final RecyclerView groupRv;

  @NonNull
  public final RecyclerView recycleView;

  public MdBuyFragmentBinding(@NonNull RelativeLayout rootView, @NonNull CouponItemView couponView,
      @NonNull RecyclerView groupRv, @NonNull RecyclerView recycleView) {
    this.rootView = rootView;
    this.couponView = couponView;
    this.groupRv = groupRv;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MdBuyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MdBuyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.md_buy_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MdBuyFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.couponView;
      // couponView is checked first, so a layout missing both it and groupRv reports couponView's
      // id.
      CouponItemView couponView = ViewBindings.findChildViewById(rootView, id);
      if (couponView == null) {
        break missingId;
      }

      id = R.id.groupRv;
      RecyclerView groupRv = ViewBindings.findChildViewById(rootView, id);
      if (groupRv == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      return new MdBuyFragmentBinding((RelativeLayout) rootView, couponView, groupRv, recycleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps a layout whose root view is itself a RecyclerView and exposes it under two names; inflate
 * builds the view tree and hands it to bind, which wraps the view without any child lookup.
 */
package com.velviria.almanac.qifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velviria.almanac.qifu.R;

public final class LjPlugBinderBuddhaPropShopUserBinding implements ViewBinding {
  @NonNull
  public final RecyclerView root;

  @NonNull
  public final RecyclerView vRvUser;

  public LjPlugBinderBuddhaPropShopUserBinding(@NonNull RecyclerView root,
      @NonNull RecyclerView vRvUser) {
    this.root = root;
    this.vRvUser = vRvUser;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return root;
  }

  @NonNull
  public static LjPlugBinderBuddhaPropShopUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LjPlugBinderBuddhaPropShopUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below, so attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.lj_plug_binder_buddha_prop_shop_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LjPlugBinderBuddhaPropShopUserBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast directly, so root and vRvUser are the same object. A root that is not a
    // RecyclerView throws ClassCastException.
    RecyclerView vRvUser = (RecyclerView) rootView;

    return new LjPlugBinderBuddhaPropShopUserBinding((RecyclerView) rootView, vRvUser);
  }
}

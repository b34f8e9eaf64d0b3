/*
 * Finds the views of the prop detail layout by id and keeps them as fields, with no variables and
 * no rebinding. inflate creates the layout and hands the root to bind, which checks each required
 * view and builds the holder. getRoot returns the LinearLayout at the top of the layout.
 */
package com.velviria.almanac.qifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velviria.almanac.widget.BaseTopView;
import android.widget.LinearLayout;
import com.velviria.almanac.qifu.R;

/**
 * The shop item's detail page: the top bar, the detail images, the countdown bar and the buy button.
 */
public final class LjPlugQfActivityPropShopDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseTopView vBaseTopView;

  @NonNull
  public final RecyclerView vRvDetail;

  @NonNull
  public final ConstraintLayout vCLPay;

  @NonNull
  public final AppCompatTextView vATvTime;

  @NonNull
  public final AppCompatTextView vACTVPay;

  /**
   * Private, so instances come from bind, after every view has been found.
   */
  private LjPlugQfActivityPropShopDetailBinding(@NonNull LinearLayout rootView, @NonNull BaseTopView vBaseTopView, @NonNull RecyclerView vRvDetail, @NonNull ConstraintLayout vCLPay, @NonNull AppCompatTextView vATvTime, @NonNull AppCompatTextView vACTVPay) {
    this.rootView = rootView;
    this.vBaseTopView = vBaseTopView;
    this.vRvDetail = vRvDetail;
    this.vCLPay = vCLPay;
    this.vATvTime = vATvTime;
    this.vACTVPay = vACTVPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LjPlugQfActivityPropShopDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LjPlugQfActivityPropShopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still uses parent for the layout params. The add is done
    // by hand below, so the root itself, not the parent, is passed to bind.
    View root = inflater.inflate(R.layout.lj_plug_qf_activity_prop_shop_detail, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LjPlugQfActivityPropShopDetailBinding bind(@NonNull View rootView) {
    BaseTopView vBaseTopView = rootView.findViewById(R.id.vBaseTopView);
    if (vBaseTopView == null) {
      // The lookups run in field order, and the first missing view throws, naming its id through
      // the resources; a layout without vBaseTopView fails here first.
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.vBaseTopView));
    }
    RecyclerView vRvDetail = rootView.findViewById(R.id.vRvDetail);
    if (vRvDetail == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.vRvDetail));
    }
    ConstraintLayout vCLPay = rootView.findViewById(R.id.vCLPay);
    if (vCLPay == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.vCLPay));
    }
    AppCompatTextView vATvTime = rootView.findViewById(R.id.vATvTime);
    if (vATvTime == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.vATvTime));
    }
    AppCompatTextView vACTVPay = rootView.findViewById(R.id.vACTVPay);
    if (vACTVPay == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.vACTVPay));
    }
    // Every lookup has succeeded by this point; findViewById searches the root itself and all of
    // its descendants.
    return new LjPlugQfActivityPropShopDetailBinding((LinearLayout) rootView, vBaseTopView, vRvDetail, vCLPay, vATvTime, vACTVPay);
  }
}

/*
 * Inflates and binds the shop card layout, exposing the card root, its icon and the title,
 * content, price and go text views. The root is exposed twice, as rootView through getRoot and as
 * vCLParent, and both hold the same ConstraintLayout. Both inflate overloads end in bind, which
 * looks up the five children by id and throws a NullPointerException naming the first missing
 * one's resource name.
 */
package com.velviria.almanac.qifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velviria.almanac.qifu.R;

/**
 * A shop card: the prop's icon, name, description, score price and the buy/redeem button.
 */
public final class LjPlugBinderBuddhaPropShopCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same view as getRoot(), not a separate child; bind takes it from the root rather
   * than looking it up by id.
   */
  @NonNull
  public final ConstraintLayout vCLParent;

  @NonNull
  public final AppCompatImageView vACIVIcon;

  @NonNull
  public final AppCompatTextView vACTVTitle;

  @NonNull
  public final AppCompatTextView vACTVContent;

  @NonNull
  public final AppCompatTextView vACTVPrice;

  @NonNull
  public final AppCompatTextView vACTVGo;

  private LjPlugBinderBuddhaPropShopCardBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout vCLParent, @NonNull AppCompatImageView vACIVIcon, @NonNull AppCompatTextView vACTVTitle, @NonNull AppCompatTextView vACTVContent, @NonNull AppCompatTextView vACTVPrice, @NonNull AppCompatTextView vACTVGo) {
    this.rootView = rootView;
    this.vCLParent = vCLParent;
    this.vACIVIcon = vACIVIcon;
    this.vACTVTitle = vACTVTitle;
    this.vACTVContent = vACTVContent;
    this.vACTVPrice = vACTVPrice;
    this.vACTVGo = vACTVGo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LjPlugBinderBuddhaPropShopCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LjPlugBinderBuddhaPropShopCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the result is the card's root, not parent. bind relies on that both
    // to find the children and to cast the root.
    View root = inflater.inflate(R.layout.lj_plug_binder_buddha_prop_shop_card, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LjPlugBinderBuddhaPropShopCardBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException before any missing-view check.
    ConstraintLayout vCLParent = (ConstraintLayout) rootView;
    AppCompatImageView vACIVIcon = rootView.findViewById(R.id.vACIVIcon);
    // Lookups run in the order icon, title, content, price, go, so the exception names the first
    // absent view and later ones are not checked.
    if (vACIVIcon == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.vACIVIcon));
    }
    AppCompatTextView vACTVTitle = rootView.findViewById(R.id.vACTVTitle);
    if (vACTVTitle == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.vACTVTitle));
    }
    AppCompatTextView vACTVContent = rootView.findViewById(R.id.vACTVContent);
    if (vACTVContent == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.vACTVContent));
    }
    AppCompatTextView vACTVPrice = rootView.findViewById(R.id.vACTVPrice);
    if (vACTVPrice == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.vACTVPrice));
    }
    AppCompatTextView vACTVGo = rootView.findViewById(R.id.vACTVGo);
    if (vACTVGo == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.vACTVGo));
    }
    return new LjPlugBinderBuddhaPropShopCardBinding((ConstraintLayout) rootView, vCLParent, vACIVIcon, vACTVTitle, vACTVContent, vACTVPrice, vACTVGo);
  }
}

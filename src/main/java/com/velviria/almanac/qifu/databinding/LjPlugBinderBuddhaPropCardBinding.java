/*
 * Inflates and binds the prop card layout, whose root must be a ConstraintLayout, and exposes its
 * icon, title, price and detail views. Both inflate overloads end in bind, which looks each child
 * up by id under the given root and fails fast with a NullPointerException naming the missing id's
 * resource name. No state is kept beyond the view references, so a binding can be built from an
 * existing view with bind alone.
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
 * A prop card row of the offering sheet: icon, title, price and detail text.
 */
public final class LjPlugBinderBuddhaPropCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView vACIVIcon;

  @NonNull
  public final AppCompatTextView vACTVTitle;

  @NonNull
  public final AppCompatTextView vACTVCoin;

  @NonNull
  public final AppCompatTextView vACTVDetail;

  private LjPlugBinderBuddhaPropCardBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView vACIVIcon, @NonNull AppCompatTextView vACTVTitle, @NonNull AppCompatTextView vACTVCoin, @NonNull AppCompatTextView vACTVDetail) {
    this.rootView = rootView;
    this.vACIVIcon = vACIVIcon;
    this.vACTVTitle = vACTVTitle;
    this.vACTVCoin = vACTVCoin;
    this.vACTVDetail = vACTVDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LjPlugBinderBuddhaPropCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LjPlugBinderBuddhaPropCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so the returned View is the card's root. If attachToParent were
    // passed through, the inflater would return the parent instead, and bind would search the
    // wrong view.
    View root = inflater.inflate(R.layout.lj_plug_binder_buddha_prop_card, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LjPlugBinderBuddhaPropCardBinding bind(@NonNull View rootView) {
    AppCompatImageView vACIVIcon = rootView.findViewById(R.id.vACIVIcon);
    if (vACIVIcon == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.vACIVIcon));
    }
    AppCompatTextView vACTVTitle = rootView.findViewById(R.id.vACTVTitle);
    if (vACTVTitle == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.vACTVTitle));
    }
    AppCompatTextView vACTVCoin = rootView.findViewById(R.id.vACTVCoin);
    if (vACTVCoin == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.vACTVCoin));
    }
    AppCompatTextView vACTVDetail = rootView.findViewById(R.id.vACTVDetail);
    if (vACTVDetail == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.vACTVDetail));
    }
    // rootView is cast without a check, so a root that is not a ConstraintLayout throws
    // ClassCastException here, after all four lookups have passed.
    return new LjPlugBinderBuddhaPropCardBinding((ConstraintLayout) rootView, vACIVIcon, vACTVTitle, vACTVCoin, vACTVDetail);
  }
}

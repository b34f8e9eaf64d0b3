/*
 * Inflates and binds the payable prop row, which has a ConstraintLayout root. It exposes an
 * SVGAImageView from the SVGA player library and the pay and use text views. Both inflate
 * overloads end in bind, which looks each of the three views up by id and throws a
 * NullPointerException naming the missing id's resource name.
 */
package com.velviria.almanac.qifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.velviria.almanac.qifu.R;

/**
 * A payable prop row of the offering sheet: its animated image, the buy button and the use button.
 */
public final class LjPlugBinderBuddhaPropPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SVGAImageView vSIV;

  @NonNull
  public final AppCompatTextView vACTVPay;

  @NonNull
  public final AppCompatTextView vACTVUse;

  private LjPlugBinderBuddhaPropPayBinding(@NonNull ConstraintLayout rootView, @NonNull SVGAImageView vSIV, @NonNull AppCompatTextView vACTVPay, @NonNull AppCompatTextView vACTVUse) {
    this.rootView = rootView;
    this.vSIV = vSIV;
    this.vACTVPay = vACTVPay;
    this.vACTVUse = vACTVUse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LjPlugBinderBuddhaPropPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the row comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LjPlugBinderBuddhaPropPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned View is the row's root rather than parent, which bind
    // needs. Attaching is done next, by hand.
    View root = inflater.inflate(R.layout.lj_plug_binder_buddha_prop_pay, parent, false);
    // When attachToParent is true, parent must be non-null, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LjPlugBinderBuddhaPropPayBinding bind(@NonNull View rootView) {
    SVGAImageView vSIV = rootView.findViewById(R.id.vSIV);
    if (vSIV == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.vSIV));
    }
    AppCompatTextView vACTVPay = rootView.findViewById(R.id.vACTVPay);
    if (vACTVPay == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.vACTVPay));
    }
    AppCompatTextView vACTVUse = rootView.findViewById(R.id.vACTVUse);
    if (vACTVUse == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.vACTVUse));
    }
    // The unchecked cast throws ClassCastException if the layout's root is not a ConstraintLayout.
    return new LjPlugBinderBuddhaPropPayBinding((ConstraintLayout) rootView, vSIV, vACTVPay, vACTVUse);
  }
}

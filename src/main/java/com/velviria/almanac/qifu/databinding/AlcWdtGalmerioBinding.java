/*
 * Wraps a view tree in an object that exposes its root LinearLayout and seven descendants as typed
 * fields. Callers get an instance in one of two ways: from inflate, which builds the tree from
 * alc_wdt_galmerio and hands it to bind, or from bind on a tree they already hold. bind checks the
 * ids in a fixed order and calls the constructor only once all seven lookups have returned a view,
 * so a returned binding has no null field.
 */
package com.velviria.almanac.qifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.qifu.R;

/**
 * Holds the seven child views of R.layout.alc_wdt_galmerio plus its root. Every field is final and
 * set once, so a binding stays tied to the view tree it was built from.
 */
public final class AlcWdtGalmerioBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivLamp;

  @NonNull
  public final ImageView ivStar1;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RelativeLayout rlLightEffect;

  @NonNull
  public final RelativeLayout rlStar;

  @NonNull
  public final TextView tvName;

  /**
   * Stores the views without checking them; bind is the path that guarantees each argument was
   * found under rootView.
   */
  public AlcWdtGalmerioBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivLamp, @NonNull ImageView ivStar1, @NonNull RelativeLayout rlContainer,
      @NonNull RelativeLayout rlLightEffect, @NonNull RelativeLayout rlStar,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivLamp = ivLamp;
    this.ivStar1 = ivStar1;
    this.rlContainer = rlContainer;
    this.rlLightEffect = rlLightEffect;
    this.rlStar = rlStar;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcWdtGalmerioBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for the new root, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcWdtGalmerioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attachment is
    // always left false here and done by addView below. If attachToParent is true, parent must not
    // be null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.alc_wdt_galmerio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcWdtGalmerioBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Example: if iv_bg and iv_lamp are found but iv_star1 is not, id still holds R.id.iv_star1 at
    // the break. The remaining four ids are not searched, and the exception names iv_star1.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_lamp;
      ImageView ivLamp = ViewBindings.findChildViewById(rootView, id);
      if (ivLamp == null) {
        break missingId;
      }

      id = R.id.iv_star1;
      ImageView ivStar1 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar1 == null) {
        break missingId;
      }

      id = R.id.rl_container;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.rl_light_effect;
      RelativeLayout rlLightEffect = ViewBindings.findChildViewById(rootView, id);
      if (rlLightEffect == null) {
        break missingId;
      }

      id = R.id.rl_star;
      RelativeLayout rlStar = ViewBindings.findChildViewById(rootView, id);
      if (rlStar == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws ClassCastException
      // here even when all seven children exist.
      return new AlcWdtGalmerioBinding((LinearLayout) rootView, ivBg, ivLamp, ivStar1, rlContainer,
          rlLightEffect, rlStar, tvName);
    }
    // Reached only by a break, so id is the first missing one; getResourceName turns it into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

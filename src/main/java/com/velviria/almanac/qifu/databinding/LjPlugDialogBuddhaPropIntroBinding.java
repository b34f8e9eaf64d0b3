/*
 * Binds an intro dialog layout whose LinearLayout root holds an indicator, two text views and a
 * ViewPager2. inflate builds the tree and passes it to bind, which finds each child by id and
 * returns the binding only when all four are found.
 */
package com.velviria.almanac.qifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.velviria.almanac.qifu.R;

import mmc.fortunetelling.pray.qifutai.widget.IndicatorView;

/**
 * 介绍 弹窗
 */
public final class LjPlugDialogBuddhaPropIntroBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final IndicatorView vIndicatorView;

  @NonNull
  public final TextView vTvContent;

  @NonNull
  public final TextView vTvGo;

  @NonNull
  public final ViewPager2 vVp2;

  public LjPlugDialogBuddhaPropIntroBinding(@NonNull LinearLayout root,
      @NonNull IndicatorView vIndicatorView, @NonNull TextView vTvContent, @NonNull TextView vTvGo,
      @NonNull ViewPager2 vVp2) {
    this.root = root;
    this.vIndicatorView = vIndicatorView;
    this.vTvContent = vTvContent;
    this.vTvGo = vTvGo;
    this.vVp2 = vVp2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LjPlugDialogBuddhaPropIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LjPlugDialogBuddhaPropIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the inflater give the root the parent's layout
    // params. The addView below does the attaching and throws NullPointerException if
    // attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.lj_plug_dialog_buddha_prop_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LjPlugDialogBuddhaPropIntroBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order vIndicatorView, vTvContent, vTvGo, vVp2. The first one that returns
    // null leaves the block with id still set to it, and later views are not checked.
    missingId: {
      id = R.id.vIndicatorView;
      IndicatorView vIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (vIndicatorView == null) {
        break missingId;
      }

      id = R.id.vTvContent;
      TextView vTvContent = ViewBindings.findChildViewById(rootView, id);
      if (vTvContent == null) {
        break missingId;
      }

      id = R.id.vTvGo;
      TextView vTvGo = ViewBindings.findChildViewById(rootView, id);
      if (vTvGo == null) {
        break missingId;
      }

      id = R.id.vVp2;
      ViewPager2 vVp2 = ViewBindings.findChildViewById(rootView, id);
      if (vVp2 == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it must be a LinearLayout or this throws
      // ClassCastException.
      return new LjPlugDialogBuddhaPropIntroBinding((LinearLayout) rootView, vIndicatorView,
          vTvContent, vTvGo, vVp2);
    }
    // The id is turned into its resource name so the message names the view. An exception is
    // thrown here instead of returning a binding with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the eleven views of the god introduction screen and inflates its layout
 * through the data binding runtime. Both inflate overloads hand the layout id and the default
 * binding component to ViewDataBinding.inflateInternal, and LjPluActivityGodIntroduceBindingImpl
 * looks each view up and passes it to the protected constructor. The layout declares no variables,
 * so callers only read the view fields and fill in their content themselves.
 */
package com.velviria.almanac.qifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.qifu.R;

/**
 * 神明介绍: the god's image, name, type and introduction (folded to three lines with a spread
 * toggle), the added tag and the add button.
 */
public abstract class LjPluActivityGodIntroduceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView qifuBackButton;

  @NonNull
  public final TextView qifuIntroAddTv;

  @NonNull
  public final ImageView qifuIntroArrow;

  @NonNull
  public final TextView qifuIntroIntroduceTv;

  @NonNull
  public final ImageView qifuIntroIv;

  @NonNull
  public final TextView qifuIntroNameTv;

  @NonNull
  public final ScrollView qifuIntroScrollview;

  @NonNull
  public final LinearLayout qifuIntroSpreadLayout;

  @NonNull
  public final TextView qifuIntroSpreadTv;

  @NonNull
  public final ImageView qifuIntroTagIv;

  @NonNull
  public final TextView qifuIntroTypeTv;

  /**
   * Arguments after _localFieldCount must arrive in exactly this order, because the Impl fills
   * them by position from its bindings array. _localFieldCount is the number of observed fields,
   * and the Impl passes 0.
   */
  protected LjPluActivityGodIntroduceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView qifuBackButton, TextView qifuIntroAddTv, ImageView qifuIntroArrow, TextView qifuIntroIntroduceTv, ImageView qifuIntroIv, TextView qifuIntroNameTv, ScrollView qifuIntroScrollview, LinearLayout qifuIntroSpreadLayout, TextView qifuIntroSpreadTv, ImageView qifuIntroTagIv, TextView qifuIntroTypeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qifuBackButton = qifuBackButton;
    this.qifuIntroAddTv = qifuIntroAddTv;
    this.qifuIntroArrow = qifuIntroArrow;
    this.qifuIntroIntroduceTv = qifuIntroIntroduceTv;
    this.qifuIntroIv = qifuIntroIv;
    this.qifuIntroNameTv = qifuIntroNameTv;
    this.qifuIntroScrollview = qifuIntroScrollview;
    this.qifuIntroSpreadLayout = qifuIntroSpreadLayout;
    this.qifuIntroSpreadTv = qifuIntroSpreadTv;
    this.qifuIntroTagIv = qifuIntroTagIv;
    this.qifuIntroTypeTv = qifuIntroTypeTv;
  }

  @NonNull
  public static LjPluActivityGodIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root comes back detached. Its layout_ attributes from
    // the XML root are ignored, because there is no parent to build layout params from.
    return ViewDataBinding.<LjPluActivityGodIntroduceBinding>inflateInternal(inflater, R.layout.lj_plu_activity_god_introduce, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LjPluActivityGodIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LjPluActivityGodIntroduceBinding>inflateInternal(inflater, R.layout.lj_plu_activity_god_introduce, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}

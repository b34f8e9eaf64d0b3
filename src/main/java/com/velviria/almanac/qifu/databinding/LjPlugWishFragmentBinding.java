/*
 * Declares the binding for the wish tab layout, keeping its two background images, the two top
 * icons, the scroll view and the refresh layout as fixed fields. A subclass finds these views and
 * hands them to the constructor. inflate builds an instance through the data-binding runtime with
 * the default component.
 */
package com.velviria.almanac.qifu.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velviria.almanac.qifu.R;

/**
 * Data-binding class for R.layout.lj_plug_wish_fragment: the wish tab, its backgrounds, the two
 * top icons and the refreshable page list.
 */
public abstract class LjPlugWishFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView vIvHomeChatMessage;

  @NonNull
  public final AppCompatImageView vIvHomeWishSearcher;

  @NonNull
  public final AppCompatImageView vIvHomeWishTopBg;

  @NonNull
  public final AppCompatImageView vIvWishBg;

  @NonNull
  public final NestedScrollView vNslWish;

  @NonNull
  public final SmartRefreshLayout vSRLWish;

  /**
   * Each view argument must be the matching view from the layout; they are stored as given.
   */
  protected LjPlugWishFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView vIvHomeChatMessage, AppCompatImageView vIvHomeWishSearcher,
      AppCompatImageView vIvHomeWishTopBg, AppCompatImageView vIvWishBg, NestedScrollView vNslWish,
      SmartRefreshLayout vSRLWish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vIvHomeChatMessage = vIvHomeChatMessage;
    this.vIvHomeWishSearcher = vIvHomeWishSearcher;
    this.vIvHomeWishTopBg = vIvHomeWishTopBg;
    this.vIvWishBg = vIvWishBg;
    this.vNslWish = vNslWish;
    this.vSRLWish = vSRLWish;
  }

  @NonNull
  public static LjPlugWishFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent layout params are applied and
    // the caller must add the root to its container.
    return ViewDataBinding.<LjPlugWishFragmentBinding>inflateInternal(inflater, R.layout.lj_plug_wish_fragment, null, false, DataBindingUtil.getDefaultComponent());
  }
}

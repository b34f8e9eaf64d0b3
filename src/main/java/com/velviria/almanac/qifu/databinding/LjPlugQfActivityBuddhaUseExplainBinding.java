/*
 * Holds the tab bar and the pager of the usage explanation screen, with two ways to inflate the
 * layout. No bindable variables are declared.
 */
package com.velviria.almanac.qifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.velviria.almanac.qifu.R;

/**
 * 道具使用说明: one tab per explanation page over the pager that shows the pages.
 */
public abstract class LjPlugQfActivityBuddhaUseExplainBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout vTl;

  @NonNull
  public final ViewPager2 vVp2;

  /**
   * vTl and vVp2 are stored as given and are not linked to each other here, so any tab-to-page
   * link has to be set up by the caller.
   */
  protected LjPlugQfActivityBuddhaUseExplainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout vTl, ViewPager2 vVp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vTl = vTl;
    this.vVp2 = vVp2;
  }

  @NonNull
  public static LjPlugQfActivityBuddhaUseExplainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<LjPlugQfActivityBuddhaUseExplainBinding>inflateInternal(inflater, R.layout.lj_plug_qf_activity_buddha_use_explain, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LjPlugQfActivityBuddhaUseExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout params, and attachToRoot decides whether the new view is also added
    // to it.
    return ViewDataBinding.<LjPlugQfActivityBuddhaUseExplainBinding>inflateInternal(inflater, R.layout.lj_plug_qf_activity_buddha_use_explain, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}

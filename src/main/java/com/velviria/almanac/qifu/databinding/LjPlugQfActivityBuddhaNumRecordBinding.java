/*
 * Holds the pull-to-refresh layout of the merit record screen and offers two ways to inflate it.
 * No bindable variables are declared, so there is no setter.
 */
package com.velviria.almanac.qifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velviria.almanac.qifu.R;

/**
 * 福德值中心: the merit records under a pull-to-refresh and load-more layout.
 */
public abstract class LjPlugQfActivityBuddhaNumRecordBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout vSrlRefresh;

  /**
   * The subclass passes the refresh layout it found by id.
   */
  protected LjPlugQfActivityBuddhaNumRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout vSrlRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vSrlRefresh = vSrlRefresh;
  }

  @NonNull
  public static LjPlugQfActivityBuddhaNumRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller places the root view.
    return ViewDataBinding.<LjPlugQfActivityBuddhaNumRecordBinding>inflateInternal(inflater, R.layout.lj_plug_qf_activity_buddha_num_record, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LjPlugQfActivityBuddhaNumRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent, root supplies the layout params, and attachToRoot decides whether the new
    // view is also added to it.
    return ViewDataBinding.<LjPlugQfActivityBuddhaNumRecordBinding>inflateInternal(inflater, R.layout.lj_plug_qf_activity_buddha_num_record, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}

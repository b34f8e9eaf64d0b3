package com.velviria.almanac.qifu.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Data-binding class for R.layout.qifu_gongfeng_suc_dialog3. No code reads a view of it; the qifu mapper creates it
 * as QifuGongfengSucDialog3BindingImpl.
 */
public abstract class QifuGongfengSucDialog3Binding extends ViewDataBinding {

  protected QifuGongfengSucDialog3Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

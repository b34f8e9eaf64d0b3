package com.velviria.almanac.qifu.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Data-binding class for R.layout.qifu_gongfeng_suc_dialog2. No code reads a view of it; the qifu mapper creates it
 * as QifuGongfengSucDialog2BindingImpl.
 */
public abstract class QifuGongfengSucDialog2Binding extends ViewDataBinding {

  protected QifuGongfengSucDialog2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

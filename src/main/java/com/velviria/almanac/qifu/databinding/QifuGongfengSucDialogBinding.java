package com.velviria.almanac.qifu.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Data-binding class for R.layout.qifu_gongfeng_suc_dialog. No code reads a view of it; the qifu mapper creates it
 * as QifuGongfengSucDialogBindingImpl.
 */
public abstract class QifuGongfengSucDialogBinding extends ViewDataBinding {

  protected QifuGongfengSucDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

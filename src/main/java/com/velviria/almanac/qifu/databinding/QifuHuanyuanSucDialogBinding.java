package com.velviria.almanac.qifu.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Data-binding class for R.layout.qifu_huanyuan_suc_dialog. No code reads a view of it; the qifu mapper creates it
 * as QifuHuanyuanSucDialogBindingImpl.
 */
public abstract class QifuHuanyuanSucDialogBinding extends ViewDataBinding {

  protected QifuHuanyuanSucDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

/*
 * Concrete binding for xingzuo_fm_quatator whose only view is the root MultipleStatusView. It
 * keeps the vm for getVm, raises no dirty bit when the vm is set, and binds no values. As a
 * result, executeBindings only clears the flags that invalidateAll raised, and hasPendingBindings
 * reports true until that pass runs.
 */
package com.velviria.almanac.feature.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BR;

public class XingzuoFmQuatatorBindingImpl extends XingzuoFmQuatatorBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = null;

  /**
   * Field initializers run after super returns, so this all-ones value is set first and then
   * replaced by 0x2 in the constructor's invalidateAll.
   */
  public long mDirtyFlags = -1L;

  public XingzuoFmQuatatorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One binding slot: the root loading view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private XingzuoFmQuatatorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0, the root, is passed up and becomes vLoadView.
    super(bindingComponent, root, 0,
        (com.galravan.widget.multiple.MultipleStatusView) bindings[0]
        );
    // Cleared before setRootTag, since this view is the root and the root tag must survive.
    this.vLoadView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any id other than vm returns false.
    if (BR.vm == variableId) {
      setVm((com.velviria.almanac.feature.xingzuo.vm.XingZuoQuataTorVm) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable com.velviria.almanac.feature.xingzuo.vm.XingZuoQuataTorVm Vm) {
    this.mVm = Vm;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The layout observes no fields.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clears without looking at the bits, so hasPendingBindings returns false after any pass.
      mDirtyFlags = 0;
    }
    // The layout binds no expressions: the vm only rides along for the page.
  }
  /* flag mapping
      flag 0 (0x1L): vm
      flag 1 (0x2L): null
    flag mapping end*/
}

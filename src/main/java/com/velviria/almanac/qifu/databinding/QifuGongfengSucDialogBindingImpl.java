/*
 * Binds the gongfeng success dialog layout, which exposes just the root FrameLayout and takes no
 * variables. Construction and invalidateAll set one dirty flag, 0x1. Each binding pass clears it,
 * since no view receives data.
 */
package com.velviria.almanac.qifu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class QifuGongfengSucDialogBindingImpl extends QifuGongfengSucDialogBinding {

  @NonNull
  public final android.widget.FrameLayout mboundView0;

  public QifuGongfengSucDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings with one slot and no include or id tables returns an array holding only the
    // root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }
  public QifuGongfengSucDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Links the root to this binding so the runtime can look the binding up from the view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Stays true from invalidateAll until a binding pass has cleared the flag.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout declares no variables.
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flags: 0x1 rebind all
  public  long mDirtyFlags = 0xffffffffffffffffL;
}

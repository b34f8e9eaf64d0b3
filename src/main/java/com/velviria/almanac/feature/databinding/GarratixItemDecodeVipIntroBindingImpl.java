/*
 * Shows a single String in the root text view. setData stores the value, sets 0x1 and requests a
 * rebind, and invalidateAll sets 0x2. executeBindings takes and clears the bits under the lock and
 * writes the text when either bit is set. The binding observes nothing, so onFieldChange always
 * returns false.
 */
package com.velviria.almanac.feature.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import almanac.viewtype.AdapterIds;

public class GarratixItemDecodeVipIntroBindingImpl extends GarratixItemDecodeVipIntroBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  /**
   * This is the layout root itself, the only mapped view and the target of setText.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView mboundView0;

  public long mDirtyFlags = -1L;

  public GarratixItemDecodeVipIntroBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // One view is mapped, and index 0 is the root text view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  public GarratixItemDecodeVipIntroBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observable slots, because the String is a plain value that is never observed.
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (androidx.appcompat.widget.AppCompatTextView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets 0x2 so the first pass writes the text, which is null if setData has not run yet.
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
    // Any other id returns false, telling the caller this binding lacks that variable.
    if (AdapterIds.data == variableId) {
      setData((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable String Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(AdapterIds.data);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String data = mData;

    if ((dirtyFlags & 0x3L) != 0) {
        // A null data value is passed through as well rather than skipped.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, data);
    }
  }
    /* flag mapping
        flag 0 (0x1L): data
    flag mapping end*/
}

/*
 * Data-binding implementation for a fragment layout with a FrameLayout root and four child views,
 * plus one variable, vm. setVm and invalidateAll set bits in mDirtyFlags under a lock and request
 * a rebind. executeBindings swaps the mask to zero and writes nothing into views, so the mask only
 * drives hasPendingBindings.
 */
package com.velviria.almanac.almanac.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.galravan.widget.multiple.MultipleStatusView;
import com.velviria.almanac.almanac.AlmanacBindingIds;
import com.velviria.almanac.almanac.vm.FoDaoVm;
import com.velviria.almanac.shengxiao.view.NestedRecyclerView;

public class AlcFragmentFoDaoBindingImpl extends AlcFragmentFoDaoBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = null;
  }

  @NonNull
  public final FrameLayout mboundView0;

  // 0x1: vm, 0x2: one-time bindings
  public long mDirtyFlags = -1L;

  public AlcFragmentFoDaoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the size of the bindings array: index 0 is the root FrameLayout and 1 to 4 are the
    // child views passed to the superclass.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private AlcFragmentFoDaoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the count of observable local fields, which is why onFieldChange has nothing to
    // track.
    super(bindingComponent, root, 0
        , (NestedScrollView) bindings[1]
        , (RecyclerView) bindings[2]
        , (NestedRecyclerView) bindings[3]
        , (MultipleStatusView) bindings[4]);
    this.mboundView0 = (FrameLayout) bindings[0];
    // Clearing the tags that mapBindings used to locate these views frees the tag slots on each
    // view.
    this.mboundView0.setTag(null);
    this.rvContainer.setTag(null);
    this.rvContent.setTag(null);
    this.rvFilter.setTag(null);
    this.statusView.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first executeBindings pass runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, so a pending vm bit is replaced by 0x2.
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
    if (AlmanacBindingIds.vm == variableId) {
      setVm((FoDaoVm) variable);
    }
    else {
      // Returns false for any other ID so callers can tell this layout lacks that variable; a
      // non-FoDaoVm passed for vm throws ClassCastException at the cast.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable FoDaoVm Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // Set under the same lock executeBindings uses to read and clear, so the bit cannot be lost
      // between the two.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(AlmanacBindingIds.vm);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no change ever needs a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Zeroing here is what makes hasPendingBindings report false after a pass.
      mDirtyFlags = 0;
    }
    // The vm carries the fragment's data through its own observers; no view reads it here.
  }
}

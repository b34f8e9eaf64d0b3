/*
 * Concrete view-pager binding that sends the adapter and item list variables to rvTypes. Each
 * setter stores its value, sets its own dirty bit and requests a rebind. executeBindings takes a
 * snapshot of the flags and clears them under the lock, then applies the decoration and animator
 * only on the initial pass and re-binds the adapter whenever any bit is set.
 */
package com.velviria.almanac.almanac.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.almanac.almanac.AlmanacBindingIds;
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter;

import java.util.List;

import almanac.ui2.LayoutFactory;

import app.almanac.util3.BindingAdapters;

public class AlmanacBinderZeriViewpagerBindingImpl extends AlmanacBinderZeriViewpagerBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  /**
   * Bit 0x1 is the adapter, 0x2 is the item list and 0x4 is the initial full pass. The starting
   * value of -1 sets every bit.
   */
  public long mDirtyFlags = -1;

  public AlmanacBinderZeriViewpagerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // One slot is enough: with sViewsWithIds null only the root is mapped, and the root is the
    // RecyclerView itself.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  public AlmanacBinderZeriViewpagerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[0]
        );
    this.rvTypes.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only the initial-pass bit is set, yet the 0x7 mask in executeBindings still re-applies
        // the adapter and list, so nothing is skipped.
        mDirtyFlags = 4;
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

  /**
   * Returns false for an id other than adapter or itemList, so the caller can tell that the
   * variable does not belong to this layout.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (AlmanacBindingIds.adapter == variableId) {
      setAdapter((BaseMultiTypeAdapter) variable);
    }
    else if (AlmanacBindingIds.itemList == variableId) {
      setItemList((List) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setAdapter(@Nullable BaseMultiTypeAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
      // The bit is set under the lock so that it cannot be lost to a concurrent executeBindings
      // that is clearing the flags.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(AlmanacBindingIds.adapter);
    super.requestRebind();
  }
  public void setItemList(@Nullable List ItemList) {
    this.mItemList = ItemList;
    synchronized(this) {
      // Sets only 0x2, so a later pass re-binds the adapter and list but does not set the
      // decoration again.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(AlmanacBindingIds.itemList);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    List itemList = null;
    BaseMultiTypeAdapter adapter = null;

    synchronized(this) {
      // Reading and clearing the flags together means that a setter called during the pass leaves
      // a fresh bit for the next pass instead of being erased.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // field itemList
    itemList = mItemList;
    // field adapter
    adapter = mAdapter;
    // The decoration and animator are set only when 0x4 is present, on the initial pass or after
    // invalidateAll, so they are not added again on each variable change.
    if ((dirtyFlags & 0x4L) != 0) {

        BindingAdapters.setRvDecoration(rvTypes, LayoutFactory.INSTANCE.getGridDecoration(10f, 10f));
        BindingAdapters.setRvItemAnimator(rvTypes, null);
    }
    // The mask 0x7 covers all three bits. For example, if only setItemList ran, the flags are 0x2,
    // 0x2 & 0x7 is not 0, and the adapter is re-applied with the current adapter and list, while
    // 0x2 & 0x4 is 0 and the decoration block is skipped.
    if ((dirtyFlags & 0x7L) != 0) {
        BindingAdapters.setRvAdapter(rvTypes, adapter, itemList, null);
    }
  }
}

/*
 * Implements the mode card binding. setAdapter and setData each store their value, OR a dirty bit
 * into mDirtyFlags under the object's lock and request a rebind. executeBindings later takes and
 * clears those flags and hands both current values to BindingAdapters.setRvAdapter in a single
 * call. The constructor maps the two views and then calls invalidateAll, so the first pass runs
 * even if no variable is ever set.
 */
package com.velviria.almanac.almanac.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.almanac.util3.BindingAdapters;
import com.velviria.almanac.almanac.AlmanacBindingIds;
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter;
import java.util.List;

public class AlmanacItemCardBelnetorModeBindingImpl extends AlmanacItemCardBelnetorModeBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Null because no view here is looked up by a plain id; both views carry binding tags.
    sViewsWithIds = null;
  }

  @NonNull
  public final FrameLayout mboundView0;

  // 0x1: adapter, 0x2: data, 0x4: one-time bindings
  public long mDirtyFlags = -1L;

  public AlmanacItemCardBelnetorModeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 2 sizes the bindings array: index 0 is the root FrameLayout and index 1 is the
    // RecyclerView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private AlmanacItemCardBelnetorModeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[1]);
    this.mboundView0 = (FrameLayout) bindings[0];
    // Clearing the tags removes the markers that mapBindings used to find these views.
    this.mboundView0.setTag(null);
    this.rvList.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns instead of ORing. 0x4 alone is enough, because every check in executeBindings
      // masks with 0x7.
      mDirtyFlags = 0x4L;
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
   * Returns false for any id other than adapter and data, which tells the caller that this layout
   * has no such variable.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (AlmanacBindingIds.adapter == variableId) {
      setAdapter((BaseMultiTypeAdapter) variable);
    }
    else if (AlmanacBindingIds.data == variableId) {
      setData((List) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAdapter(@Nullable BaseMultiTypeAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(AlmanacBindingIds.adapter);
    super.requestRebind();
  }

  @Override
  public void setData(@Nullable List Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(AlmanacBindingIds.data);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (localFieldCount is 0), so no field change ever triggers
    // a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Flags are copied and zeroed under the lock. A setter that runs during this method sets a
      // fresh bit and schedules another pass instead of having its change lost.
      mDirtyFlags = 0;
    }
    BaseMultiTypeAdapter adapter = mAdapter;
    List data = mData;
    // Example: after only setData, dirtyFlags is 0x2, and 0x2 & 0x7 is nonzero. setRvAdapter then
    // receives the new list with the adapter stored last, which may still be null.
    if ((dirtyFlags & 0x7L) != 0) {
        BindingAdapters.setRvAdapter(this.rvList, adapter, data, null);
    }
  }
}

/*
 * Drives the calendar_block_vip_weal layout by pushing an ad block's title into a text view and
 * its ad list, plus an adapter, into a RecyclerView. Setters store a variable, set a dirty bit
 * under the object lock, and request a rebind. executeBindings later reads and clears those bits
 * and updates only the views each bit affects. Bit 0x1 marks the adapter, 0x2 the data, and 0x4 a
 * full invalidation. The three views come from mapBindings in the first constructor, which hands
 * an array to the second.
 */
package com.velviria.almanac.perpetualcalendar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter;
import com.velviria.almanac.perpetualcalendar.DataBindingIds;

import java.util.List;

import oms.mmc.repository.dto.model.AdBlockModel;

import almanac.ui2.LayoutFactory;

import app.almanac.util3.BindingAdapters;

public class CalendarBlockVipWealBindingImpl extends CalendarBlockVipWealBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView mboundView2;

  /**
   * Starts at -1 but is replaced by 0x4 in the constructor's invalidateAll, so the first
   * executeBindings runs every branch.
   */
  public long mDirtyFlags = -1;

  public CalendarBlockVipWealBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 3 sizes the bindings array: index 0 is the root ConstraintLayout, 1 the title
    // TextView and 2 the RecyclerView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public CalendarBlockVipWealBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A localFieldCount of 0 means no observable fields are tracked, which is why onFieldChange
    // always returns false.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Tags are cleared once the views have been mapped, and setRootTag then ties this binding to
    // the root view.
    this.mboundView0.setTag(null);
    this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
    this.mboundView2.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs, so pending 0x1 or 0x2 bits are dropped. This is harmless
        // because 0x4 already triggers every branch in executeBindings.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Unknown ids return false so a caller setting variables generically can tell this layout does
    // not use them.
    if (DataBindingIds.adapter == variableId) {
      setAdapter((BaseMultiTypeAdapter) variable);
    }
    else if (DataBindingIds.data == variableId) {
      setData((AdBlockModel) variable);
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
      // Bits are set under the lock so that executeBindings' read-and-clear cannot lose a change
      // made between those two steps.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(DataBindingIds.adapter);
    super.requestRebind();
  }
  @Override
  public void setData(@Nullable AdBlockModel Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(DataBindingIds.data);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Taking a snapshot and zeroing the flags before reading fields means a setter called during
    // this pass sets a fresh bit and schedules another pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BaseMultiTypeAdapter adapter = mAdapter;
    AdBlockModel data = mData;
    String dataTitle = null;
    List dataAdList = null;

    if ((dirtyFlags & 0x7L) != 0) {
        // The title depends only on data, so it is read when bit 0x2 or 0x4 is set. Tracing
        // setAdapter alone gives flags 0x1, so the title is neither read nor set.
        if ((dirtyFlags & 0x6L) != 0 && data != null) {
            // read data.title
            dataTitle = data.getTitle();
        }

        // read data.adList
        dataAdList = data != null ? data.getAdList() : null;
    }
    // Only invalidateAll sets 0x4, so the grid decoration of 10 by 10 is applied on the first bind
    // and after each full invalidation, not on every data or adapter change.
    if ((dirtyFlags & 0x4L) != 0) {
        BindingAdapters.setRvDecoration(this.mboundView2, LayoutFactory.INSTANCE.getGridDecoration(10f, 10f));
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // Any dirty bit resubmits the adapter together with the current ad list. A null data
        // yields a null list.
        BindingAdapters.setRvAdapter(this.mboundView2, adapter, dataAdList, null);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        TextViewBindingAdapter.setText(this.tvTitle, dataTitle);
    }
  }
}

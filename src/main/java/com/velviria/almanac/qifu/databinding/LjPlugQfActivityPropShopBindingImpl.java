/*
 * Keeps the prop shop list in step with the view model. executeBindings takes the shop items
 * LiveData from vm, observes it in field slot 0, and passes its current value with the adapter to
 * BindingAdapters.setRvAdapter on vRv. setVm, setAdapter, invalidateAll and a whole-value LiveData
 * change each set their own dirty bit, and any set bit reruns that one step.
 */
package com.velviria.almanac.qifu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.velviria.almanac.qifu.R;

import java.util.List;

import app.almanac.util3.BindingAdapters;
import app.binding.BR;

/**
 * Dirty bits: 0x1 shop item list value, 0x2 vm, 0x4 adapter, 0x8 full rebind.
 */
public class LjPlugQfActivityPropShopBindingImpl extends LjPlugQfActivityPropShopBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Only the list has a binding expression; the other views are looked up by id.
    sViewsWithIds.put(R.id.vACTVRecharge, 1);
    sViewsWithIds.put(R.id.vATVCoinNum, 2);
    sViewsWithIds.put(R.id.vBaseLoadView, 3);
    sViewsWithIds.put(R.id.vBaseTopView, 4);
  }
  @NonNull
  public final android.widget.LinearLayout mboundView0;

  public LjPlugQfActivityPropShopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root in slot 0, the four id-only views in slots 1 to 4 and the list in slot
    // 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public LjPlugQfActivityPropShopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // localFieldCount 1 reserves the single observed slot, which updateLiveDataRegistration uses
    // as index 0.
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (com.velviria.almanac.widget.BaseLoadView) bindings[3]
        , (com.velviria.almanac.widget.BaseTopView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Once the list has its slot, its locating tag is no longer needed, so it is cleared.
    this.vRv.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The flags are assigned rather than or-ed, but the executeBindings mask also covers bit
      // 0x8, so a full rebind still reruns the list step.
      mDirtyFlags = 0x8L;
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
    if (BR.vm == variableId) {
      setVm((mmc.fortunetelling.pray.qifutai.viewmodel.BuddhaPropShopVM) variable);
    }
    else if (BR.adapter == variableId) {
      setAdapter((oms.mmc.fast.multitype.RAdapter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable mmc.fortunetelling.pray.qifutai.viewmodel.BuddhaPropShopVM Vm) {
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  public void setAdapter(@Nullable oms.mmc.fast.multitype.RAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.adapter);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 holds vm's shop items LiveData, which executeBindings registers.
        return onChangeVmMShopItems((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmMShopItems(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>> VmMShopItems, int fieldId) {
    // Only a whole-value change (BR._all) sets bit 0x1. Returning true marks the change as
    // handled, so a rebind follows.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Local copies give one pass a consistent vm and adapter, even if a setter runs meanwhile.
    mmc.fortunetelling.pray.qifutai.viewmodel.BuddhaPropShopVM vm = mVm;
    oms.mmc.fast.multitype.RAdapter adapter = mAdapter;
    List<Object> vmMShopItemsValue = null;

    // Example: setAdapter alone sets 0x4, which lies inside 0xf, so the item list is read again
    // and handed over with the new adapter.
    if ((dirtyFlags & 0xfL) != 0) {
      LiveData<List<Object>> vmMShopItems = vm != null ? vm.getMShopItems() : null;
      // Re-registering on every pass moves the observer to the current vm's LiveData. With no vm
      // the value is null, and slot 0 stops observing. LiveData updates arrive only while the
      // binding has a lifecycle owner.
      updateLiveDataRegistration(0, vmMShopItems);
      if (vmMShopItems != null) {
        vmMShopItemsValue = vmMShopItems.getValue();
      }
      // This call is made even when the list value is null, for example before vm is set or before
      // the LiveData holds a value.
      BindingAdapters.setRvAdapter(this.vRv, adapter, vmMShopItemsValue, null);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}

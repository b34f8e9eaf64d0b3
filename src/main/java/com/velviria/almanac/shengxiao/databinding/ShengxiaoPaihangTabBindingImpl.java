/*
 * Feeds a view model's ranking list into a RecyclerView through shared binding adapters. Four
 * dirty bits drive rebinding: 0x1 for a new value in the vm's LiveData, 0x2 for a new vm, 0x4 for
 * a new adapter and 0x8 for the initial bind. Setters and the LiveData callback set bits under the
 * object lock. executeBindings takes and clears them, then re-reads the vm's LiveData and
 * re-registers it in observer slot 0. The item animator is touched only on the initial bind, while
 * the adapter and current list are passed on any change.
 */
package com.velviria.almanac.shengxiao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import almanac.binding.BindingIds;

import app.almanac.util3.BindingAdapters;

public class ShengxiaoPaihangTabBindingImpl extends ShengxiaoPaihangTabBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ShengxiaoPaihangTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one view slot is mapped, and it holds the RecyclerView that is the layout's root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ShengxiaoPaihangTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, index 0, which updateLiveDataRegistration later uses
        // for the vm's list LiveData.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        this.rvContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 marks the initial bind. It covers both blocks in executeBindings, so the
                // animator and the adapter are both applied on the first pass.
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
        if (BindingIds.adapter == variableId) {
            setAdapter((oms.mmc.fast.multitype.RAdapter) variable);
        }
        else if (BindingIds.vm == variableId) {
            setVm((com.velviria.almanac.shengxiao.vm.ShengXiaoPeiDuiVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable oms.mmc.fast.multitype.RAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Only the adapter bit is set. The next pass falls inside mask 0xf but outside 0x8, so
            // the list is rebound with the new adapter while the item animator is left alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.adapter);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.velviria.almanac.shengxiao.vm.ShengXiaoPeiDuiVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // A new vm sets 0x2, which makes the next pass fetch getPaiHangItemsData from it and
            // move the slot 0 observer to that LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other localFieldId is ignored and reports no change.
        switch (localFieldId) {
            case 0 :
                return onPaiHangItemsChanged((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>>) object, fieldId);
        }
        return false;
    }
    public final boolean onPaiHangItemsChanged(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>> PaiHangItems, int fieldId) {
        // Only the catch-all field ID marks the list dirty. Returning true signals the base class
        // that the binding needs a rebind.
        if (fieldId == BindingIds._all) {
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
        androidx.lifecycle.LiveData<java.util.List<java.lang.Object>> vmPaiHangItems = null;
        java.util.List<java.lang.Object> vmPaiHangItemsGetValue = null;
        com.velviria.almanac.shengxiao.vm.ShengXiaoPeiDuiVm vm = mVm;
        oms.mmc.fast.multitype.RAdapter adapter = mAdapter;

        // 0xf is all four bits, so this read runs on every pass with any flag set.
        if ((dirtyFlags & 0xfL) != 0) {



                if (vm != null) {
                    // read vm.paiHangItemsData
                    vmPaiHangItems = vm.getPaiHangItemsData();
                }
                // Registration runs even when vm or its LiveData is null. Passing null drops an
                // observer left from an earlier vm, so updates from a replaced view model no
                // longer dirty this binding.
                updateLiveDataRegistration(0, vmPaiHangItems);


                if (vmPaiHangItems != null) {
                    // read vm.paiHangItemsData.getValue()
                    vmPaiHangItemsGetValue = vmPaiHangItems.getValue();
                }
        }
        // Only the initial-bind bit reaches this branch. For example, flags of 0x1 from a list
        // update give 0x1 & 0x8 = 0, so setRvItemAnimator is skipped.
        if ((dirtyFlags & 0x8L) != 0) {

            BindingAdapters.setRvItemAnimator(this.rvContent, null);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // The list passed is null when vm or its LiveData is null or holds no value, and the
            // current adapter is passed alongside it on every dirty pass.
            BindingAdapters.setRvAdapter(this.rvContent, adapter, vmPaiHangItemsGetValue, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.paiHangItemsData
        flag 1 (0x2L): vm
        flag 2 (0x4L): adapter
        flag 3 (0x8L): null
    flag mapping end*/
}

/*
 * Concrete binding for the ZeRi common screen that feeds the view model's item list and the
 * assigned adapter into rvContent. setVm, setAdapter and changes to the observed list each set one
 * bit in mDirtyFlags (0x2, 0x4 and 0x1), and each requests a rebind. 0x8 stands for full
 * invalidation. executeBindings reads the list whenever any of these bits is set and passes the
 * adapter and list to BindingAdapters.setRvAdapter, so every change redoes the whole RecyclerView
 * binding.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.velviria.almanac.almanac.AlmanacBindingIds;
import com.velviria.almanac.almanac.R;

import java.util.List;

import app.almanac.util3.BindingAdapters;

public class AlmanacFragmentZeriCommonBindingImpl extends AlmanacFragmentZeriCommonBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // bannerContainer has an id but no binding expression, so it takes slot 2 after the root
        // (0) and rvContent (1).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bannerContainer, 2);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public AlmanacFragmentZeriCommonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public AlmanacFragmentZeriCommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0, the item-list LiveData registered in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the flags with 0x8 leaves a value that still matches the 0xf mask, so
                // the first pass binds the list.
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
        if (AlmanacBindingIds.vm == variableId) {
            setVm((com.velviria.almanac.almanac.zeri.vm.ZeRiCommonVm) variable);
        }
        else if (AlmanacBindingIds.adapter == variableId) {
            setAdapter((oms.mmc.fast.multitype.RAdapter) variable);
        }
        else {
            // Unknown ids return false, telling the caller this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.velviria.almanac.almanac.zeri.vm.ZeRiCommonVm Vm) {
        this.vm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(AlmanacBindingIds.vm);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable oms.mmc.fast.multitype.RAdapter Adapter) {
        this.adapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(AlmanacBindingIds.adapter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered LiveData. Other slots fall through and report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItemList((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeItemList(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>> ItemList, int fieldId) {
        // Only a whole-value change (_all) marks the list dirty and asks for a rebind.
        if (fieldId == AlmanacBindingIds._all) {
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
            // Flags are taken and reset under the lock, so a change during binding sets new bits
            // for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velviria.almanac.almanac.zeri.vm.ZeRiCommonVm vm = this.vm;
        oms.mmc.fast.multitype.RAdapter adapter = this.adapter;
        java.util.List<java.lang.Object> itemListValue = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // A null vm unregisters slot 0 and leaves the list null, and setRvAdapter is still
            // called with that null list.
            LiveData<List<Object>> itemList = vm != null ? vm.getItemList() : null;
            updateLiveDataRegistration(0, itemList);
            if (itemList != null) {
                itemListValue = itemList.getValue();
            }
        }
        // Example: setAdapter sets 0x4, and 0x4 & 0xf is nonzero, so the list is re-read and the
        // adapter rebound.
        if ((dirtyFlags & 0xfL) != 0) {
            BindingAdapters.setRvAdapter(this.rvContent, adapter, itemListValue, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds one screen's layout to a view model through Android data binding: the view model's two
 * LiveData lists feed two RecyclerViews, each paired with its own adapter. Every setter and every
 * LiveData change sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes and
 * clears those bits under the lock, and updates only the RecyclerViews whose inputs changed. Bit
 * 0x20 stands for a full invalidation. The constructor sets it, so the first pass binds both lists
 * and clears their item animators.
 */
package com.velviria.almanac.shengxiao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velviria.almanac.shengxiao.R;

import app.binding.BR;

import app.almanac.util3.BindingAdapters;

public class ShengxiaoActivityResourceBindingImpl extends ShengxiaoActivityResourceBinding {

    /**
     * Always null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives the action bar slot 3 in the bindings array. It has an id but no binding expression;
     * mapBindings fills slots 0 to 2.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.actionBar, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ShengxiaoActivityResourceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the size of the bindings array: root layout, two RecyclerViews and the title
        // bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ShengxiaoActivityResourceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable fields, matching LiveData registrations 0 and 1
        // that onFieldChange dispatches on.
        super(bindingComponent, root, 2
                , (com.velviria.almanac.widget.AppThemeTitleBar) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tags mapBindings used to locate these views, now that the references are held
        // in fields.
        this.rootLayout.setTag(null);
        this.rvContent.setTag(null);
        this.rvShengXiao.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings pass apply every binding, not only the ones a setter
        // marks later.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, which replaces the all-ones start value. 0x20 is part of
            // both the 0x35 and 0x2e masks, so it alone drives every branch.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // An id this layout does not declare leaves all state untouched and returns false.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.velviria.almanac.shengxiao.vm.ShengXiaoResourceVm) variable);
        } else if (BR.adapter == variableId) {
            setAdapter((oms.mmc.fast.multitype.RAdapter) variable);
        } else if (BR.topAdapter == variableId) {
            setTopAdapter((oms.mmc.fast.multitype.RAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.velviria.almanac.shengxiao.vm.ShengXiaoResourceVm Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // Bit 0x4 marks the view model. It is in both list masks, because both lists are read
            // through it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable oms.mmc.fast.multitype.RAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    public void setTopAdapter(@Nullable oms.mmc.fast.multitype.RAdapter TopAdapter) {
        this.mTopAdapter = TopAdapter;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.topAdapter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration: 0 is shengXiaoListData
        // and 1 is itemsData. Any other index reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeVmShengXiaoListData((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>>) object, fieldId);
            case 1:
                return onChangeVmItemsData((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVmShengXiaoListData(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>> VmShengXiaoListData, int fieldId) {
        // Only a whole-value change (BR._all) marks the list dirty. Other field ids return false
        // and leave the flags unchanged.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmItemsData(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>> VmItemsData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes a snapshot and clears it under the lock, so a change that arrives during this
            // pass sets fresh bits for the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velviria.almanac.shengxiao.vm.ShengXiaoResourceVm vm = mVm;
        androidx.lifecycle.LiveData<java.util.List<java.lang.Object>> vmShengXiaoListData = null;
        java.util.List<java.lang.Object> vmShengXiaoListDataGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<java.lang.Object>> vmItemsData = null;
        oms.mmc.fast.multitype.RAdapter adapter = mAdapter;
        java.util.List<java.lang.Object> vmItemsDataGetValue = null;
        oms.mmc.fast.multitype.RAdapter topAdapter = mTopAdapter;

        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x35 covers bits 0, 2, 4 and 5: the list data, the vm, topAdapter and full
            // invalidation. Setting only the adapter (0x8) skips this block.
            if ((dirtyFlags & 0x35L) != 0) {

                    if (vm != null) {
                        // read vm.shengXiaoListData
                        vmShengXiaoListData = vm.getShengXiaoListData();
                    }
                    // Registers the current LiveData, or null if vm is null, under id 0 so that
                    // its later changes reach onFieldChange.
                    updateLiveDataRegistration(0, vmShengXiaoListData);


                if (vmShengXiaoListData != null) {
                    // read vm.shengXiaoListData.getValue()
                    vmShengXiaoListDataGetValue = vmShengXiaoListData.getValue();
                }
            }
            // 0x2e covers bits 1, 2, 3 and 5: itemsData, the vm, adapter and full invalidation.
            if ((dirtyFlags & 0x2eL) != 0) {

                    if (vm != null) {
                        // read vm.itemsData
                        vmItemsData = vm.getItemsData();
                    }
                    updateLiveDataRegistration(1, vmItemsData);


                if (vmItemsData != null) {
                    // read vm.itemsData.getValue()
                    vmItemsDataGetValue = vmItemsData.getValue();
                }
            }
        }
        // Runs only on a full invalidation, so the item animators are cleared once and not on
        // every data update.
        if ((dirtyFlags & 0x20L) != 0) {

            BindingAdapters.setRvItemAnimator(this.rvContent, null);
            BindingAdapters.setRvItemAnimator(this.rvShengXiao, null);
        }
        if ((dirtyFlags & 0x2eL) != 0) {

            // The list value can be null when the vm or its LiveData is null or has no value yet,
            // and it is passed on as null.
            BindingAdapters.setRvAdapter(this.rvContent, adapter, vmItemsDataGetValue, null);
        }
        if ((dirtyFlags & 0x35L) != 0) {

            BindingAdapters.setRvAdapter(this.rvShengXiao, topAdapter, vmShengXiaoListDataGetValue, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.shengXiaoListData
        flag 1 (0x2L): vm.itemsData
        flag 2 (0x4L): vm
        flag 3 (0x8L): adapter
        flag 4 (0x10L): topAdapter
        flag 5 (0x20L): null
    flag mapping end*/
}

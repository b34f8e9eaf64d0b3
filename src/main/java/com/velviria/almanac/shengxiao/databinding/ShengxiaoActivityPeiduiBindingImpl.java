/*
 * Binds a ShengXiaoPeiDuiVm and an RAdapter to the pairing screen's layout, where rvQuataTor is
 * the only view with a binding expression. Each setter, and the LiveData callback, ORs one bit
 * into mDirtyFlags under the object's lock and then requests a rebind. executeBindings later takes
 * those bits and clears them in a single step, then pushes the current item list and adapter into
 * the RecyclerView. The vm's itemsData LiveData is watched as local field 0, so a new list value
 * marks the binding dirty without any setter call.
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

/**
 * Feeds vm.itemsData into rvQuataTor through the adapter; the other views are found by id. Dirty
 * bits: 0x1 means the list LiveData changed, 0x2 the vm, 0x4 the adapter, and 0x8 a full rebind
 * from invalidateAll.
 */
public class ShengxiaoActivityPeiduiBindingImpl extends ShengxiaoActivityPeiduiBinding  {

    @NonNull
    public final android.widget.LinearLayout mboundView0;

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 11 of the 12-slot bindings array hold views that are found only by id. Slot 0
        // is the root and slot 1 is rvQuataTor, and both are found by their binding tags. The
        // casts in the second constructor read these same slot numbers, so the two must change
        // together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.velviria.almanac.shengxiao.R.id.titleBar, 2);
        sViewsWithIds.put(com.velviria.almanac.shengxiao.R.id.ivIcon, 3);
        sViewsWithIds.put(com.velviria.almanac.shengxiao.R.id.llAnimal, 4);
        sViewsWithIds.put(com.velviria.almanac.shengxiao.R.id.tvAnimal, 5);
        sViewsWithIds.put(com.velviria.almanac.shengxiao.R.id.llItsAnimal, 6);
        sViewsWithIds.put(com.velviria.almanac.shengxiao.R.id.tvItsAnimal, 7);
        sViewsWithIds.put(com.velviria.almanac.shengxiao.R.id.ivItsIcon, 8);
        sViewsWithIds.put(com.velviria.almanac.shengxiao.R.id.tvScore, 9);
        sViewsWithIds.put(com.velviria.almanac.shengxiao.R.id.tvPaiHang, 10);
        sViewsWithIds.put(com.velviria.almanac.shengxiao.R.id.statusView, 11);
    }

    public ShengxiaoActivityPeiduiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ShengxiaoActivityPeiduiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, one for the itemsData LiveData handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.galravan.widget.multiple.MultipleStatusView) bindings[11]
            , (com.velviria.almanac.widget.AppThemeTitleBar) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags once mapBindings has used them to locate these views.
        this.mboundView0.setTag(null);
        this.rvQuataTor.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with the full-rebind bit, so the first
        // executeBindings also sets the item animator.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so pending bits are dropped. 0x8 alone passes
                // both masks in executeBindings.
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
        // Ids other than adapter and vm return false, which tells the caller that the variable is
        // not part of this layout.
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
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.adapter);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.velviria.almanac.shengxiao.vm.ShengXiaoPeiDuiVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onItemsChanged((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>>) object, fieldId);
        }
        return false;
    }
    public final boolean onItemsChanged(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>> Items, int fieldId) {
        // Only a whole-value notice marks the list dirty. Any other field id returns false and
        // triggers no rebind.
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
            // Reading and zeroing the flags under the lock means that a setter running during this
            // pass leaves its bit for the next pass instead of losing it.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.util.List<java.lang.Object>> vmItems = null;
        java.util.List<java.lang.Object> vmItemsGetValue = null;
        com.velviria.almanac.shengxiao.vm.ShengXiaoPeiDuiVm vm = mVm;
        oms.mmc.fast.multitype.RAdapter adapter = mAdapter;

        // Every dirty bit leads here, so any change re-reads vm.itemsData and registers it again
        // as local field 0. When vm is replaced, the observer therefore moves to the new LiveData.
        // A null vm leaves both vmItems and the list null.
        if ((dirtyFlags & 0xfL) != 0) {



                if (vm != null) {
                    // read vm.itemsData
                    vmItems = vm.getItemsData();
                }
                updateLiveDataRegistration(0, vmItems);


                if (vmItems != null) {
                    // read vm.itemsData.getValue()
                    vmItemsGetValue = vmItems.getValue();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only bit 0x8 reaches this line, so the animator is reset after construction or
            // invalidateAll, and not on list or variable changes.
            BindingAdapters.setRvItemAnimator(this.rvQuataTor, null);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Example: setVm leaves flags at 0x2. Since 0x2 & 0xf is nonzero, the adapter receives
            // the fresh list. Since 0x2 & 0x8 is 0, the animator is not touched.
            BindingAdapters.setRvAdapter(this.rvQuataTor, adapter, vmItemsGetValue, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.itemsData
        flag 1 (0x2L): vm
        flag 2 (0x4L): adapter
        flag 3 (0x8L): null
    flag mapping end*/
}

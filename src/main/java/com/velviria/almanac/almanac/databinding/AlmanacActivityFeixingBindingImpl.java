/*
 * Feeds the view model's item list and the adapter into the RecyclerView. Setting vm or adapter, a
 * change to the observed list LiveData, or invalidateAll each sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later reads and clears those bits under the object lock. On
 * each pass it re-reads vm.getItemListData(), re-registers that LiveData in local field slot 0,
 * and calls BindingAdapters.setRvAdapter with the adapter and the list's current value.
 */
package com.velviria.almanac.almanac.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.almanac.AlmanacBindingIds;
import com.velviria.almanac.almanac.R;

import app.almanac.util3.BindingAdapters;

public class AlmanacActivityFeixingBindingImpl extends AlmanacActivityFeixingBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only titleBar needs an id entry. The RecyclerView reaches slot 1 through its binding
        // tag, and the root is slot 0.
        sViewsWithIds.put(R.id.titleBar, 2);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView1;

    public AlmanacActivityFeixingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public AlmanacActivityFeixingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the item list LiveData watched through updateLiveDataRegistration(0,
        // ...).
        super(bindingComponent, root, 1
            , (com.velviria.almanac.widget.AppThemeTitleBar) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate bit. Because executeBindings tests against 0xf, this bit
                // alone is enough to rebind the list.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids leave variableSet false, so the caller can tell that the variable does not
        // belong to this layout.
        if (AlmanacBindingIds.vm == variableId) {
            setVm((com.velviria.almanac.almanac.vm.FeiXingViewModel) variable);
        }
        else if (AlmanacBindingIds.adapter == variableId) {
            setAdapter((com.drakeet.multitype.MultiTypeAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.velviria.almanac.almanac.vm.FeiXingViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 marks vm as changed. The new view model's list is read and observed only on
            // the next executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(AlmanacBindingIds.vm);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.drakeet.multitype.MultiTypeAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(AlmanacBindingIds.adapter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemListData((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeItemListData(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>> ItemListData, int fieldId) {
        // Reacts only to whole-value notifications. Returning true lets the base binding request a
        // rebind, and bit 0x1 makes executeBindings re-read the list.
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
            // Snapshots and clears in one locked step. A setter that runs meanwhile sets bits for
            // a later pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velviria.almanac.almanac.vm.FeiXingViewModel vm = mVm;
        com.drakeet.multitype.MultiTypeAdapter adapter = mAdapter;
        java.util.List<java.lang.Object> vmItemListData = null;
        androidx.lifecycle.LiveData<java.util.List<java.lang.Object>> vmItemListData1 = null;

        // 0xf covers all four flags, so any change re-reads the list. For example, a setAdapter
        // call leaves 0x4, and 0x4 & 0xf is nonzero.
        if ((dirtyFlags & 0xfL) != 0) {



                if (vm != null) {
                    // read vm.itemListData
                    vmItemListData1 = vm.getItemListData();
                }
                // Runs even when vm is null. A cleared view model therefore stops observation of
                // the previous list, and the adapter gets a null list.
                updateLiveDataRegistration(0, vmItemListData1);


                if (vmItemListData1 != null) {
                    // read vm.itemListData.getValue()
                    vmItemListData = vmItemListData1.getValue();
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Called with the current adapter and list on every pass, including when either one is
            // null.
            BindingAdapters.setRvAdapter(this.mboundView1, adapter, vmItemListData, (java.lang.Object) null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.itemListData
        flag 1 (0x2L): vm
        flag 2 (0x4L): adapter
        flag 3 (0x8L): null
    flag mapping end*/
}

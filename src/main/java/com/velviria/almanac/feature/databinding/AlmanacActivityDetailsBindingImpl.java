/*
 * Concrete binding for almanac_activity_details that keeps a dirty-flag bit mask to decide what
 * executeBindings must refresh. Setting the view model or the adapter sets a bit and requests a
 * rebind. A change in the view model's itemsList LiveData arrives through onFieldChange and sets
 * another bit. Each pass snapshots and clears the mask, re-reads vm.itemsList, re-registers it as
 * observed field 0 and pushes the adapter and list into rvContent; the decoration is applied only
 * after invalidateAll.
 */
package com.velviria.almanac.feature.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.feature.R;

import app.almanac.util3.BindingAdapters;

import almanac.ui2.LayoutFactory;

import app.binding.BR;

public class AlmanacActivityDetailsBindingImpl extends AlmanacActivityDetailsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression go into these slots of the bindings array by id; slots
        // 0 and 1, the root and rvContent, are the tagged views handled in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 2);
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.bannerContainer, 4);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public AlmanacActivityDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public AlmanacActivityDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the one observed-field slot, used for vm.itemsList.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (com.velviria.almanac.widget.AppThemeTitleBar) bindings[2]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.rvContent.setTag(null);
        setRootTag(root);
        // Replaces the field's all-ones starting value with just the invalidateAll bit, so the
        // first pass sets the decoration and binds the adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // An unknown variable id changes nothing and returns false.
        if (BR.vm == variableId) {
            setVm((com.velviria.almanac.feature.almanac.vm.AlmanacDetailsVm) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.drakeet.multitype.MultiTypeAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.velviria.almanac.feature.almanac.vm.AlmanacDetailsVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.drakeet.multitype.MultiTypeAdapter Adapter) {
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
                return onChangeItemsList((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeItemsList(androidx.lifecycle.MutableLiveData ItemsList, int fieldId) {
        // Only a whole-value change (BR._all) marks the list dirty; returning true tells the base
        // class a rebind is needed.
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
            // Reading and zeroing under the lock means a setter running during this pass sets
            // fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velviria.almanac.feature.almanac.vm.AlmanacDetailsVm vm = mVm;
        java.util.List vmItemsListGetValue = null;
        com.drakeet.multitype.MultiTypeAdapter adapter = mAdapter;
        androidx.lifecycle.LiveData vmItemsList = null;

        // Mask 0xf covers every flag, so any change re-reads the list. For example, setAdapter
        // alone leaves 0x4, which passes this test and the one before setRvAdapter but fails 0x8,
        // so the decoration is not reapplied.
        if ((dirtyFlags & 0xfL) != 0) {


                if (vm != null) {
                    // read vm.itemsList
                    vmItemsList = vm.getItemsList();
                }
                // Called even when vmItemsList is null, so replacing or clearing the view model
                // stops observing the previous LiveData.
                updateLiveDataRegistration(0, vmItemsList);


                if (vmItemsList != null) {
                    // read vm.itemsList.getValue()
                    vmItemsListGetValue = (java.util.List) vmItemsList.getValue();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only in passes after invalidateAll, so the decoration is set once per
            // invalidation, not on each list update.
            BindingAdapters.setRvDecoration(this.rvContent, LayoutFactory.INSTANCE.getLinearDecoration(0f).setBorder(0f, 0f, 0f, 20f));
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // A null vm or an unset LiveData value hands a null list to the adapter.
            BindingAdapters.setRvAdapter(this.rvContent, adapter, vmItemsListGetValue, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.itemsList
        flag 1 (0x2L): vm
        flag 2 (0x4L): adapter
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}

/*
 * Binds the my-save layout to a MySaveGarraTixVm and a MyGarraTixAdapter. pullState drives the
 * refresh layout and the status view, and mGarraTixList fills the RecyclerView and tells the
 * status view whether there is data. Observer callbacks and setters only raise bits in mDirtyFlags
 * and request a rebind. executeBindings takes and clears the bits, reads both LiveData again,
 * re-registers their observers in slots 0 and 1, and updates only the views whose mask meets a set
 * bit.
 */
package com.velviria.almanac.feature.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.almanac.util3.BindingAdapters;

import almanac.ui2.LayoutFactory;

import almanac.viewtype.AdapterIds;

import state.PullState;

/**
 * Bit 0x10 stands for full invalidation and is part of every mask tested in executeBindings, so
 * one invalidateAll redraws the whole screen.
 */
public class GarratixUiMySaveBindingImpl extends GarratixUiMySaveBinding  {

    /**
     * There are no includes; only vTitleBar is found by id, at index 4.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velviria.almanac.feature.R.id.vTitleBar, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;

    public GarratixUiMySaveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size: indices 0 to 3 are the root and the bound views, and 4 is the title
        // bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public GarratixUiMySaveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 matches the two watched LiveData: 0 pullState and 1 mGarraTixList.
        super(bindingComponent, root, 2
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (com.galravan.widget.multiple.MultipleStatusView) bindings[1]
            , (com.velviria.almanac.widget.AppThemeTitleBar) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // rvList is updated by expressions but has no field in the base class, so it is held here.
        this.rvList = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.rvList.setTag(null);
        this.smartRefresh.setTag(null);
        this.stateView.setTag(null);
        setRootTag(root);
        // Sets bit 0x10 so the first pass binds everything, replacing the all-ones initial value
        // of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed. Pending bits can be dropped here because 0x10 is in every
                // mask.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one for the vm or the adapter alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false and leaves the binding untouched.
        boolean variableSet = true;
        if (AdapterIds.vm == variableId) {
            setVm((com.velviria.almanac.feature.garratix.vm.MySaveGarraTixVm) variable);
        }
        else if (AdapterIds.adapter == variableId) {
            setAdapter((com.velviria.almanac.feature.garratix.adapter.MyGarraTixAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.velviria.almanac.feature.garratix.vm.MySaveGarraTixVm Vm) {
        // Bit 0x4 is in masks 0x17, 0x1e and 0x15. A new vm re-reads both LiveData and updates the
        // adapter, the refresh layout and the status view.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(AdapterIds.vm);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.velviria.almanac.feature.garratix.adapter.MyGarraTixAdapter Adapter) {
        // Bit 0x8 is only in 0x1f and 0x1e. The list is re-read and setRvAdapter runs, but the
        // refresh layout and the status view are skipped.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(AdapterIds.adapter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPullState((androidx.lifecycle.MutableLiveData<PullState>) object, fieldId);
            case 1 :
                return onChangeVmMGarraTixList((androidx.lifecycle.MutableLiveData<java.util.List<com.velviria.almanac.feature.garratix.bean.MyGarraTix>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPullState(androidx.lifecycle.MutableLiveData<PullState> VmPullState, int fieldId) {
        // Bit 0x1 reaches 0x17 and 0x15, so both the refresh layout and the status view update.
        if (fieldId == AdapterIds._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmMGarraTixList(androidx.lifecycle.MutableLiveData<java.util.List<com.velviria.almanac.feature.garratix.bean.MyGarraTix>> VmMGarraTixList, int fieldId) {
        // Bit 0x2 reaches 0x17 and 0x1e, but not 0x15, so the refresh layout keeps its state.
        if (fieldId == AdapterIds._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Bits are copied and cleared under the lock, so a change during the pass schedules a new
        // one instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velviria.almanac.feature.garratix.vm.MySaveGarraTixVm vm = mVm;
        com.velviria.almanac.feature.garratix.adapter.MyGarraTixAdapter adapter = mAdapter;
        boolean vmMGarraTixListSizeInt0 = false;
        androidx.lifecycle.LiveData<java.util.List<com.velviria.almanac.feature.garratix.bean.MyGarraTix>> vmMGarraTixList = null;
        java.util.List<com.velviria.almanac.feature.garratix.bean.MyGarraTix> vmMGarraTixListValue = null;
        androidx.lifecycle.LiveData<PullState> vmPullState = null;
        PullState vmPullStateValue = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x17 is pullState, mGarraTixList, vm and full invalidation.
            if ((dirtyFlags & 0x17L) != 0) {
                    if (vm != null) {
                        // read vm.pullState
                        vmPullState = vm.getPullState();
                    }
                    // Slot 0 follows the current pullState LiveData, or is dropped when vm or its
                    // getter gives null.
                    updateLiveDataRegistration(0, vmPullState);


                    if (vmPullState != null) {
                        // read vm.pullState.getValue()
                        vmPullStateValue = vmPullState.getValue();
                    }
            }


                    // This read sits outside the 0x17 test because an adapter-only change (0x8)
                    // still needs the list value for setRvAdapter.
                    if (vm != null) {
                        // read vm.mGarraTixList
                        vmMGarraTixList = vm.getMGarraTixList();
                    }
                    updateLiveDataRegistration(1, vmMGarraTixList);


                    if (vmMGarraTixList != null) {
                        // read vm.mGarraTixList.getValue()
                        vmMGarraTixListValue = vmMGarraTixList.getValue();
                    }


                // With a null list the flag stays false, the same as for an empty one. Example: a
                // list of 3 gives true. An adapter-only pass skips this and leaves the flag false,
                // but it also skips loadingState, so that value goes unused.
                if ((dirtyFlags & 0x17L) != 0 && vmMGarraTixListValue != null) {
                    // read vm.mGarraTixList.getValue().size()
                    int vmMGarraTixListSize = vmMGarraTixListValue.size();


                    // read vm.mGarraTixList.getValue().size() > 0
                    vmMGarraTixListSizeInt0 = (vmMGarraTixListSize) > (0);
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Adds a decoration with a 10f gap and 10f on all four borders, only under full
            // invalidation.
            BindingAdapters.setRvDecoration(this.rvList, LayoutFactory.INSTANCE.getLinearDecoration(10.0f).setBorder(10.0f, 10.0f, 10.0f, 10.0f));
        }
        // 0x1e is adapter, vm, mGarraTixList and full invalidation. pullState alone does not reset
        // the adapter.
        if ((dirtyFlags & 0x1eL) != 0) {

            BindingAdapters.setRvAdapter(this.rvList, adapter, vmMGarraTixListValue, null);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // 0x15 is pullState, vm and full invalidation. A list change alone leaves the refresh
            // layout as it is.
            BindingAdapters.pullState(this.smartRefresh, vmPullStateValue);
        }
        if ((dirtyFlags & 0x17L) != 0) {

            // The status view gets the pull state, whether the list has items, and the text of
            // base_status_empty.
            BindingAdapters.loadingState(this.stateView, vmPullStateValue, vmMGarraTixListSizeInt0, stateView.getResources().getString(com.velviria.almanac.feature.R.string.base_status_empty));
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.pullState
        flag 1 (0x2L): vm.mGarraTixList
        flag 2 (0x4L): vm
        flag 3 (0x8L): adapter
        flag 4 (0x10L): null
    flag mapping end*/
}

/*
 * Implements the fragment binding by keeping a bit set of what changed. On each pass it feeds the
 * view model's item list to the RecyclerView through the adapter, and the view model's pull state
 * to the status view. Setting vm or adapter marks a bit and requests a rebind. The view model's
 * two MutableLiveData are registered as local fields 0 and 1, so their changes arrive through
 * onFieldChange and mark bits too. executeBindings takes and clears the bits under the instance
 * lock, then refreshes only the outputs whose inputs changed.
 */
package com.velviria.almanac.feature.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.almanac.util3.BindingAdapters;

import app.binding.BR;

import state.PullState;

public class PopularRecommendFragmentBindingImpl extends PopularRecommendFragmentBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view here is mapped by ID, so mapBindings puts the root in slot 0 and the RecyclerView in
     * slot 1, as the casts below expect.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView1;

    public PopularRecommendFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 sizes the array for the root and the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public PopularRecommendFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, one each for the item list LiveData and the pull state LiveData.
        super(bindingComponent, root, 2
            , (com.galravan.widget.multiple.MultipleStatusView) bindings[0]
            );
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.stateView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4, which lies inside both 0x1d and 0x16, so a full invalidation
                // re-reads both LiveData and refreshes both the list and the status view.
                mDirtyFlags = 0x10L;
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
        // Routes by BR identifier; any other ID leaves both fields unchanged and returns false.
        if (BR.vm == variableId) {
            setVm((com.velviria.almanac.feature.tools.vm.PopularRecommendViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.velviria.almanac.base.adapter.BaseMultiTypeAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.velviria.almanac.feature.tools.vm.PopularRecommendViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 lies in both 0x1d and 0x16, so a new view model refreshes the list and the
            // pull state, and re-registers both observations.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        // requestRebind schedules executeBindings rather than running it inside this setter.
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.velviria.almanac.base.adapter.BaseMultiTypeAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x8 lies in 0x1d (16+8+4+1) but not in 0x16 (16+4+2), so a new adapter rebinds
            // only the RecyclerView.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 and 1 match the slots passed to updateLiveDataRegistration in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeVmItemListData((androidx.lifecycle.MutableLiveData<java.util.List<oms.mmc.repository.dto.model.AdBlockModel>>) object, fieldId);
            case 1 :
                return onChangeVmPullState((androidx.lifecycle.MutableLiveData<PullState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmItemListData(androidx.lifecycle.MutableLiveData<java.util.List<oms.mmc.repository.dto.model.AdBlockModel>> VmItemListData, int fieldId) {
        // Only BR._all counts as a change; any other fieldId marks nothing and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 lies only in 0x1d, so an item list change reaches setRvAdapter but
                    // not loadingState.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPullState(androidx.lifecycle.MutableLiveData<PullState> VmPullState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 lies only in 0x16, so a pull state change reaches loadingState only.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a change arriving during this pass
            // sets fresh bits and causes another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velviria.almanac.feature.tools.vm.PopularRecommendViewModel vm = mVm;
        com.velviria.almanac.base.adapter.BaseMultiTypeAdapter adapter = mAdapter;
        java.util.List<oms.mmc.repository.dto.model.AdBlockModel> vmItemListDataGetValue = null;
        PullState vmPullStateGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<oms.mmc.repository.dto.model.AdBlockModel>> vmItemListData = null;
        androidx.lifecycle.MutableLiveData<PullState> vmPullState = null;

        // 0x1f covers every flag; the nested tests split the work into the list group 0x1d (bits
        // 0, 2, 3, 4) and the pull-state group 0x16 (bits 1, 2, 4).
        if ((dirtyFlags & 0x1fL) != 0) {

                if ((dirtyFlags & 0x1dL) != 0) {

                        if (vm != null) {
                            // read vm.itemListData
                            vmItemListData = vm.getItemListData();
                        }
                        // Runs even when vmItemListData is null, so a null or replaced view model
                        // drops the old observation in slot 0.
                        updateLiveDataRegistration(0, vmItemListData);


                        if (vmItemListData != null) {
                            // read vm.itemListData.getValue()
                            vmItemListDataGetValue = vmItemListData.getValue();
                        }
                }
                if ((dirtyFlags & 0x16L) != 0) {

                        if (vm != null) {
                            // read vm.pullState
                            vmPullState = vm.getPullState();
                        }
                        // Same for slot 1: a null vmPullState removes any earlier observation.
                        updateLiveDataRegistration(1, vmPullState);


                        if (vmPullState != null) {
                            // read vm.pullState.getValue()
                            vmPullStateGetValue = vmPullState.getValue();
                        }
                }
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            // Runs when the adapter, vm, item list or a full invalidation changed; either the
            // adapter or the list may be null here.
            BindingAdapters.setRvAdapter(this.mboundView1, adapter, vmItemListDataGetValue, null);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // The pull state is null when vm is null, when its LiveData is null, or when the
            // LiveData holds no value yet.
            BindingAdapters.loadingState(this.stateView, vmPullStateGetValue, null, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.itemListData
        flag 1 (0x2L): vm.pullState
        flag 2 (0x4L): vm
        flag 3 (0x8L): adapter
        flag 4 (0x10L): null
    flag mapping end*/
}

/*
 * Keeps the interesting-news list screen in step with a NewsVM: the view model's item list
 * LiveData feeds the RecyclerView through the adapter, and its pull state LiveData drives the
 * status view and the refresh layout. Setters and LiveData change callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits, re-reads the
 * LiveData values and calls each binding adapter only when a bit it depends on is set. The two
 * LiveData objects are registered as local fields 0 and 1, so each pass re-points the observers at
 * the current view model's objects.
 */
package com.velviria.newsmodule.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.MultiTypeAdapter;
import com.galravan.widget.multiple.MultipleStatusView;
import com.velviria.news.vm.NewsVM;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

import app.binding3.BindingVariables;

import app.almanac.util3.BindingAdapters;

import state.PullState;

public class NewsFragmentInterestingBindingImpl extends NewsFragmentInterestingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Every view used here has a binding expression, so none needs to be looked up by id
        // alone.
        sViewsWithIds = null;
    }
    @NonNull
    public final NestedScrollView mboundView0;
    @NonNull
    public final RecyclerView mboundView3;

    public NewsFragmentInterestingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the scroll view root, 1 the status view, 2 the refresh layout and 3 the
        // recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public NewsFragmentInterestingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, one for each observed LiveData: item list at 0 and pull state at 1.
        super(bindingComponent, root, 2
            , (MultipleStatusView) bindings[1]
            , (SmartRefreshLayout) bindings[2]
            );
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.stateView.setTag(null);
        this.vRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate bit, which lies inside every mask in executeBindings
                // (0x1f, 0x1d, 0x17, 0x16), so a full rebind follows.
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
        // Accepts the vm and adapter variables; any other id returns false.
        if (BindingVariables.vm == variableId) {
            setVm((NewsVM) variable);
        }
        else if (BindingVariables.adapter == variableId) {
            setAdapter((MultiTypeAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable NewsVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 is the vm bit; it sits in the 0x1d, 0x17 and 0x16 masks, so a new view model
            // refreshes all three views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.vm);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable MultiTypeAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x8 is the adapter bit and lies only in the 0x1d mask, so a new adapter touches just
            // the recycler view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.adapter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the index given to updateLiveDataRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeVmItemListData((MutableLiveData<List<Object>>) object, fieldId);
            case 1 :
                return onChangeVmPullState((MutableLiveData<PullState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmItemListData(MutableLiveData<List<Object>> VmItemListData, int fieldId) {
        // Only a change reported as _all marks the list dirty; any other field id returns false
        // and leaves the flags alone.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPullState(MutableLiveData<PullState> VmPullState, int fieldId) {
        // Same rule as the list callback, but it sets the pull state bit 0x2.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared together under the lock, so a change that lands during this
        // pass sets a new bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NewsVM vm = mVm;
        LiveData<List<Object>> vmItemListData = null;
        MultiTypeAdapter adapter = mAdapter;
        List<Object> vmItemListDataGetValue = null;
        PullState vmPullState = null;
        LiveData<PullState> vmPullState1 = null;
        boolean vmItemListDataNullSizeGtInt0 = false;

        // 0x1f is any bit; the item list is read on every pass because both the recycler and
        // status view adapters use it.
        if ((dirtyFlags & 0x1fL) != 0) {

                    if (vm != null) {
                        // read vm.itemListData
                        vmItemListData = vm.getItemListData();
                    }
                    // Registering on each pass keeps slot 0 on the current view model's LiveData;
                    // a null value clears the slot.
                    updateLiveDataRegistration(0, vmItemListData);


                    if (vmItemListData != null) {
                        // read vm.itemListData.getValue()
                        vmItemListDataGetValue = vmItemListData.getValue();
                    }
            // 0x17 covers item list, pull state, vm and invalidate, so an adapter-only change
            // (0x8) skips the pull state read.
            if ((dirtyFlags & 0x17L) != 0) {

                    // true when the list has at least one item
                    vmItemListDataNullSizeGtInt0 = vmItemListDataGetValue != null && vmItemListDataGetValue.size() > 0;

                    if (vm != null) {
                        // read vm.pullState
                        vmPullState1 = vm.getPullState();
                    }
                    // Slot 1 follows the view model's pull state LiveData the same way slot 0
                    // follows the list.
                    updateLiveDataRegistration(1, vmPullState1);


                    if (vmPullState1 != null) {
                        // read vm.pullState.getValue()
                        vmPullState = vmPullState1.getValue();
                    }
            }
        }
        // 0x1d is item list, vm, adapter and invalidate; for example setAdapter alone gives 0x8,
        // and 0x8 & 0x1d is non-zero, so only this call runs.
        if ((dirtyFlags & 0x1dL) != 0) {
            BindingAdapters.setRvAdapter(this.mboundView3, adapter, vmItemListDataGetValue, null);
        }
        // The status view gets the pull state plus whether the list is non-empty; a null list
        // passes false.
        if ((dirtyFlags & 0x17L) != 0) {
            BindingAdapters.loadingState(this.stateView, vmPullState, vmItemListDataNullSizeGtInt0, null);
        }
        // 0x16 is pull state, vm and invalidate; a list change alone (0x1) gives 0x1 & 0x16 = 0,
        // so the refresh layout is left untouched.
        if ((dirtyFlags & 0x16L) != 0) {
            BindingAdapters.pullState(this.vRefresh, vmPullState);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.itemListData
        flag 1 (0x2L): vm.pullState
        flag 2 (0x4L): vm
        flag 3 (0x8L): adapter
        flag 4 (0x10L): null
    flag mapping end*/
}

/*
 * A setVm call swaps in a view model whose two MutableLiveData values are registered as local
 * fields 0 and 1. A new pull state or block list then sets its own dirty bit through
 * onFieldChange. Bit 0x1 is the pull state, 0x2 the block list, 0x4 the vm, 0x8 the adapter and
 * 0x10 a full refresh. executeBindings works in two halves: the refresh layout and the status view
 * follow the pull state, while the list follows the adapter and the block list. A change on one
 * side does not reach the other side's views.
 */
package com.velviria.almanac.feature.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velviria.almanac.feature.R;

import app.almanac.util3.BindingAdapters;

import app.binding.BR;

import state.PullState;

/**
 * Binds the pullState and blockItems LiveData of a CalravioListVM to the refresh layout, the status
 * view and the list.
 */
public class ToolsActivityCalravioListBindingImpl extends ToolsActivityCalravioListBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // titleBar has no binding expression, so it is found by id and placed in slot 4 of the
        // five-slot bindings array.
        sViewsWithIds.put(R.id.titleBar, 4);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView3;

    public ToolsActivityCalravioListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ToolsActivityCalravioListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of LiveData local fields observed here: pullState and blockItems.
        super(bindingComponent, root, 2
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (com.galravan.widget.multiple.MultipleStatusView) bindings[1]
            , (com.velviria.almanac.widget.AppThemeTitleBar) bindings[4]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.smartRefresh.setTag(null);
        this.stateView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in both masks, 0x15 and 0x1e, so one full refresh rebuilds every bound
                // view.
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
        if (BR.vm == variableId) {
            setVm((com.velviria.almanac.feature.tools.vm.CalravioListVM) variable);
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
    public void setVm(@Nullable com.velviria.almanac.feature.tools.vm.CalravioListVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.velviria.almanac.base.adapter.BaseMultiTypeAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // These local field ids match the updateLiveDataRegistration calls in
                // executeBindings: 0 for pullState and 1 for blockItems.
                return onChangeVmPullState((androidx.lifecycle.MutableLiveData<PullState>) object, fieldId);
            case 1 :
                return onChangeVmBlockItems((androidx.lifecycle.MutableLiveData<java.util.List<oms.mmc.repository.dto.model.AdBlockModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPullState(androidx.lifecycle.MutableLiveData<PullState> VmPullState, int fieldId) {
        // Only whole-value notifications (BR._all) mark the pull state dirty. Any other field id
        // is ignored and reported as no change.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmBlockItems(androidx.lifecycle.MutableLiveData<java.util.List<oms.mmc.repository.dto.model.AdBlockModel>> VmBlockItems, int fieldId) {
        if (fieldId == BR._all) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PullState vmPullVmPullStateGetValue = null;
        com.velviria.almanac.feature.tools.vm.CalravioListVM vm = mVm;
        java.util.List<oms.mmc.repository.dto.model.AdBlockModel> vmBlockItemsGetValue = null;
        androidx.lifecycle.MutableLiveData<PullState> vmPullState = null;
        com.velviria.almanac.base.adapter.BaseMultiTypeAdapter adapter = mAdapter;
        androidx.lifecycle.MutableLiveData<java.util.List<oms.mmc.repository.dto.model.AdBlockModel>> vmBlockItems = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x15 covers the full refresh, vm and pull state bits, so an adapter change (0x8)
            // skips this block.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (vm != null) {
                        // read vm.pullState
                        vmPullState = vm.getPullState();
                    }
                    // Runs even when vm is null, so the registration on id 0 always tracks the
                    // LiveData of the current vm, or nothing.
                    updateLiveDataRegistration(0, vmPullState);


                if (vmPullState != null) {
                    // read vm.pullState.getValue()
                    vmPullVmPullStateGetValue = vmPullState.getValue();
                }
            }
            // 0x1e covers the full refresh, vm, adapter and block list bits. Example: a new pull
            // state emission sets only 0x1, which misses this mask, so the list is not rebound.
            if ((dirtyFlags & 0x1eL) != 0) {

                    if (vm != null) {
                        // read vm.blockItems
                        vmBlockItems = vm.getBlockItems();
                    }
                    // Re-registers id 1 against the current vm's block list, or null, in the same
                    // way as id 0 above.
                    updateLiveDataRegistration(1, vmBlockItems);


                if (vmBlockItems != null) {
                    // read vm.blockItems.getValue()
                    vmBlockItemsGetValue = vmBlockItems.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            // Receives a null list when vm, its LiveData or the LiveData's value is null.
            BindingAdapters.setRvAdapter(this.mboundView3, adapter, vmBlockItemsGetValue, null);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Both views get the same PullState, which is null before a vm is set or before its
            // LiveData holds a value.
            BindingAdapters.pullState(this.smartRefresh, vmPullVmPullStateGetValue);
            BindingAdapters.loadingState(this.stateView, vmPullVmPullStateGetValue, null, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

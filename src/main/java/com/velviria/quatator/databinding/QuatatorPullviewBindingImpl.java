/*
 * Connects a DayQuataTorVm and an RAdapter to a MultipleStatusView root and its RecyclerView.
 * setVm and setAdapter record the variable and set a dirty bit. Changes to the view model's
 * pullState and itemsData LiveData arrive through onFieldChange, and each sets its own bit.
 * executeBindings takes the bits, re-registers observers on the current LiveData objects and reads
 * their values. It then calls loadingState, setRvItemAnimator and setRvAdapter according to the
 * masks that contain the taken bits.
 */
package com.velviria.quatator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.almanac.util3.BindingAdapters;

import app.binding.BR;

import state.PullState;

/**
 * Drives the status view and the list from the pullState and itemsData LiveData of DayQuataTorVm.
 * Only the parts whose inputs changed are re-run.
 */
public class QuatatorPullviewBindingImpl extends QuatatorPullviewBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludedLayouts = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final com.galravan.widget.multiple.MultipleStatusView mboundView0;
    // Dirty Flag: 0x1 pullState, 0x2 itemsData, 0x4 vm, 0x8 adapter, 0x10 full rebind
    public  long mDirtyFlags = -1L;

    public QuatatorPullviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the MultipleStatusView root at index 0 and the RecyclerView at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludedLayouts, sViewsWithIds));
    }
    public QuatatorPullviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 reserves slot 0 for pullState and slot 1 for itemsData. These are
        // the slots that updateLiveDataRegistration and onFieldChange use.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (com.galravan.widget.multiple.MultipleStatusView) bindings[0];
        this.mboundView0.setTag(null);
        this.rvContent.setTag(null);
        setRootTag(root);
        // Queues the first full pass, which also sets the item animator.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough, because every mask in executeBindings includes it, so all
                // three BindingAdapters calls run.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts the vm and adapter ids and returns false for any other. A value of the wrong
        // type throws ClassCastException.
        if (BR.vm == variableId) {
            setVm((com.velviria.quatator.vm.DayQuataTorVm) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((oms.mmc.fast.multitype.RAdapter) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.velviria.quatator.vm.DayQuataTorVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // A new view model affects both the status and the list, so bit 0x4 is in both masks,
            // 0x15 and 0x1e.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable oms.mmc.fast.multitype.RAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x8 appears only in 0x1e, so a new adapter re-runs setRvAdapter but not
            // loadingState.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are snapshotted and cleared under the lock, so a LiveData change or setter
            // during this pass sets bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velviria.quatator.vm.DayQuataTorVm vm = mVm;
        PullState vmPullStateValue = null;
        oms.mmc.fast.multitype.RAdapter adapter = mAdapter;
        java.util.List<java.lang.Object> vmItemsDataValue = null;
        androidx.lifecycle.MutableLiveData<PullState> vmPullState = null;
        androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>> vmItemsData = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x15 covers pullState (0x1), vm (0x4) and full rebind (0x10).
            if ((dirtyFlags & 0x15L) != 0) {

                    if (vm != null) {
                        // read vm.pullState
                        vmPullState = vm.getPullState();
                    }
                    // Re-registering on each pass moves slot 0 to the current view model's
                    // LiveData. LiveData updates reach onFieldChange only once a lifecycle owner
                    // is set on the binding.
                    updateLiveDataRegistration(0, vmPullState);


                    // If vm or its LiveData is null, the state stays null, and that null is what
                    // loadingState receives.
                    if (vmPullState != null) {
                        // read vm.pullState.getValue()
                        vmPullStateValue = vmPullState.getValue();
                    }
            }
            // 0x1e covers itemsData (0x2), vm (0x4), adapter (0x8) and full rebind (0x10).
            if ((dirtyFlags & 0x1eL) != 0) {

                    if (vm != null) {
                        // read vm.itemsData
                        vmItemsData = vm.getItemsData();
                    }
                    // Registers slot 1 on the current itemsData, mirroring slot 0 above.
                    updateLiveDataRegistration(1, vmItemsData);


                    if (vmItemsData != null) {
                        // read vm.itemsData.getValue()
                        vmItemsDataValue = vmItemsData.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {

                // Example: a new pullState value sets 0x1. Since 0x1 & 0x15 is nonzero and 0x1 &
                // 0x1e is zero, only the status view updates.
                BindingAdapters.loadingState(this.mboundView0, vmPullStateValue, null, null);
        }
        if ((dirtyFlags & 0x10L) != 0) {

                // Runs only on a full rebind, meaning from the constructor or invalidateAll.
                BindingAdapters.setRvItemAnimator(this.rvContent, null);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

                // The adapter and the current list are passed together, so a change to either
                // re-runs this call with both.
                BindingAdapters.setRvAdapter(this.rvContent, adapter, vmItemsDataValue, null);
        }
    }

    private boolean onChangePullState(androidx.lifecycle.MutableLiveData<PullState> pullState, int fieldId) {
        // Only a BR._all notification counts as a change. Any other field id sets no bit and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemsData(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>> itemsData, int fieldId) {
        // Same rule as onChangePullState, but it marks bit 0x2 so only the list side re-runs.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the first argument of the updateLiveDataRegistration calls: 0 for
        // pullState and 1 for itemsData. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePullState((androidx.lifecycle.MutableLiveData<PullState>) object, fieldId);
            case 1 :
                return onChangeItemsData((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>>) object, fieldId);
        }
        return false;
    }
}

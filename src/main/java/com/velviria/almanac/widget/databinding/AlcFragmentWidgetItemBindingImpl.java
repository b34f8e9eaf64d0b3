/*
 * Pushes a WidgetViewModel's pull state into the status view and its item list, with the adapter,
 * into the RecyclerView. Each input owns one bit of mDirtyFlags: 0x1 pullState LiveData, 0x2
 * itemList LiveData, 0x4 vm, 0x8 adapter and 0x10 full invalidation. Setters and LiveData
 * callbacks OR in their bit and request a rebind. executeBindings then takes and clears the bits
 * under the lock and reruns only the binding adapters whose inputs changed. The two LiveData
 * objects are observed through local field slots 0 (pullState) and 1 (itemList).
 */
package com.velviria.almanac.widget.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter;
import com.velviria.almanac.widget.vm.WidgetViewModel;

import app.graphics.round.DataBindingIds;

import app.almanac.util3.BindingAdapters;

public class AlcFragmentWidgetItemBindingImpl extends AlcFragmentWidgetItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public AlcFragmentWidgetItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 passed to mapBindings is the size of the view array it fills from the tagged views
        // of the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public AlcFragmentWidgetItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 holds the status view and index 1 the RecyclerView. Swapping them would fail the
        // casts, because the two types differ.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.galravan.widget.multiple.MultipleStatusView) bindings[0]
            );
        // Clearing the tags drops the binding markers that mapBindings used to find these views,
        // so they don't linger on the views.
        this.rvWidgets.setTag(null);
        this.stateView.setTag(null);
        setRootTag(root);
        // Sets the 0x10 bit, so the first executeBindings runs every branch and registers both
        // LiveData observers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here. 0x10 lies in both masks, 0x15 and 0x1e, so it
                // alone forces every branch; for example, 0x10 & 0x15 = 0x10, which is non-zero.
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
        // Unknown ids leave both fields untouched and return false.
        if (DataBindingIds.vm == variableId) {
            setVm((WidgetViewModel) variable);
        }
        else if (DataBindingIds.adapter == variableId) {
            setAdapter((com.velviria.almanac.base.adapter.BaseMultiTypeAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable WidgetViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 is in both 0x15 and 0x1e, so a new vm re-reads and re-registers both
            // LiveData objects.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(DataBindingIds.vm);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable BaseMultiTypeAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x8 is only in 0x1e (0x8 & 0x15 = 0), so a new adapter reruns only the list
            // binding and leaves the status view alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(DataBindingIds.adapter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings:
        // 0 for pullState and 1 for itemList.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPullState((androidx.lifecycle.MutableLiveData<state.PullState>) object, fieldId);
            case 1 :
                return onChangeVmItemList((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPullState(androidx.lifecycle.MutableLiveData<state.PullState> VmPullState, int fieldId) {
        // Only a change reported with the _all id marks the bit; any other id returns false and
        // triggers no rebind.
        if (fieldId == DataBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmItemList(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>> VmItemList, int fieldId) {
        if (fieldId == DataBindingIds._all) {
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
        // Copying and clearing under the same lock the setters use means a set made during this
        // pass leaves its bit for the next pass and is not wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        androidx.lifecycle.MutableLiveData<state.PullState> vmPullState = null;
        androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>> vmItemList = null;
        com.velviria.almanac.base.adapter.BaseMultiTypeAdapter adapter = mAdapter;
        com.velviria.almanac.widget.vm.WidgetViewModel vm = mVm;
        java.util.List<java.lang.Object> javaUtilListObjectVmItemListGetValue = null;
        state.PullState vmPullStateGetValue = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x15 covers pullState, vm and invalidation. A change to only the adapter or the list
            // skips this branch.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (vm != null) {
                        // read vm.pullState
                        vmPullState = vm.getPullState();
                    }
                    // This runs even with a null LiveData, so a vm set to null also drops the
                    // observer left on the old view model's pullState.
                    updateLiveDataRegistration(0, vmPullState);


                    if (vmPullState != null) {
                        // read vm.pullState.getValue()
                        vmPullStateGetValue = vmPullState.getValue();
                    }
            }
            // 0x1e covers itemList, vm, adapter and invalidation. The adapter bit is included
            // because setRvAdapter needs the current list next to the new adapter.
            if ((dirtyFlags & 0x1eL) != 0) {

                    if (vm != null) {
                        // read vm.itemList
                        vmItemList = vm.getItemList();
                    }
                    updateLiveDataRegistration(1, vmItemList);


                    if (vmItemList != null) {
                        // read vm.itemList.getValue()
                        javaUtilListObjectVmItemListGetValue = vmItemList.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            // With a null vm or an empty LiveData, the list passed is null; the adapter is passed
            // as currently held, null or not.
            BindingAdapters.setRvAdapter(this.rvWidgets, adapter, javaUtilListObjectVmItemListGetValue, null);
        }
        if ((dirtyFlags & 0x15L) != 0) {

                // A null vm passes a null state to loadingState.
                BindingAdapters.loadingState(this.stateView, vmPullStateGetValue, null, null);
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.pullState
        flag 1 (0x2L): vm.itemList
        flag 2 (0x4L): vm
        flag 3 (0x8L): adapter
        flag 4 (0x10L): null
    flag mapping end*/
}

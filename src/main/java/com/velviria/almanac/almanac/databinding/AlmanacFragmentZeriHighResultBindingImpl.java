/*
 * Keeps a result screen's list and status view in step with a view model and an adapter through
 * Android data binding. Setters and LiveData callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the object's lock, re-reads the
 * view model's items and pull state, and pushes them to the RecyclerView and the status view. Bits
 * 0 to 4 stand for items, pull state, view model, adapter and a full refresh, and each view update
 * runs only when its mask overlaps the bits taken.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velviria.almanac.almanac.R;

import app.almanac.util3.BindingAdapters;

import state.PullState;

public class AlmanacFragmentZeriHighResultBindingImpl extends AlmanacFragmentZeriHighResultBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only btnFilters is placed by ID, into slot 3; slots 0 to 2 hold the root, statusView and
        // rvViews, as the constructor's casts expect.
        sViewsWithIds.put(R.id.btnFilters, 3);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public AlmanacFragmentZeriHighResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 sizes the array to the four slots the other constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public AlmanacFragmentZeriHighResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 tells the base class to track two observable fields, matching local field IDs 0
        // (items) and 1 (pull state) handled in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.galravan.widget.multiple.MultipleStatusView) bindings[1]
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.rvViews.setTag(null);
        this.statusView.setTag(null);
        setRootTag(root);
        // Sets only the full-refresh bit. Because 0x10 lies in every mask, the first
        // executeBindings clears the root's click listener and also runs all other updates.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since bit 4 alone already triggers every update.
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
        // Unknown IDs return false and leave both variables untouched; a value of the wrong type
        // fails on the cast.
        if (com.velviria.almanac.almanac.AlmanacBindingIds.vm == variableId) {
            setVm((com.velviria.almanac.almanac.zeri.vm.ZeRiHighResultVm) variable);
        }
        else if (com.velviria.almanac.almanac.AlmanacBindingIds.adapter == variableId) {
            setAdapter((com.velviria.almanac.base.adapter.BaseMultiTypeAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.velviria.almanac.almanac.zeri.vm.ZeRiHighResultVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 2 marks the view model, so the next pass re-reads both LiveData fields from it
            // and re-registers them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.velviria.almanac.almanac.AlmanacBindingIds.vm);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.velviria.almanac.base.adapter.BaseMultiTypeAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 3 marks the adapter, which lies only in the masks for reading items and for the
            // list update.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.velviria.almanac.almanac.AlmanacBindingIds.adapter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onItemsChanged((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>>) object, fieldId);
            case 1 :
                return onPullStateChanged((androidx.lifecycle.MutableLiveData<PullState>) object, fieldId);
        }
        return false;
    }
    public final boolean onItemsChanged(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>> ViewModelItems, int fieldId) {
        // Only a change reported with the catch-all ID counts; any other field ID returns false
        // and marks nothing.
        if (fieldId == com.velviria.almanac.almanac.AlmanacBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onPullStateChanged(androidx.lifecycle.MutableLiveData<PullState> ViewModelPullState, int fieldId) {
        if (fieldId == com.velviria.almanac.almanac.AlmanacBindingIds._all) {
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
            // Copying and zeroing under the lock means a change arriving during this pass sets
            // fresh bits for the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isEmpty = false;
        com.velviria.almanac.almanac.zeri.vm.ZeRiHighResultVm vm = this.mVm;
        androidx.lifecycle.LiveData<java.util.List<java.lang.Object>> vmItems = null;
        androidx.lifecycle.LiveData<PullState> vmPullState = null;
        com.velviria.almanac.base.adapter.BaseMultiTypeAdapter adapter = this.mAdapter;
        java.util.List<java.lang.Object> vmItemsGetValue = null;
        PullState vmPullStateGetValue = null;

        // Worked example: after setAdapter alone the bits are 0x8. Since 0x8 & 0x1f is non-zero,
        // the items are re-read; 0x8 & 0x17 is zero, so the pull state is skipped. Then 0x8 & 0x1d
        // is non-zero, so the list is reset, and the status view is left as is.
        if ((dirtyFlags & 0x1fL) != 0) {
                if (vm != null) {
                    // read vm.items
                    vmItems = vm.getItemsObserver();
                }
            // Re-registers slot 0 on the current items LiveData so later changes come back through
            // onItemsChanged; with a null view model, null is passed and the earlier registration
            // is dropped.
            updateLiveDataRegistration(0, vmItems);


            if (vmItems != null) {
                // read vm.items.getValue()
                vmItemsGetValue = vmItems.getValue();
            }


            // whether vm.items.getValue() has any element
            isEmpty = ((vmItemsGetValue) != null) ? (vmItemsGetValue.size() > 0) : (false);
                // The pull state is re-read only when items, pull state, view model or a full
                // refresh is marked, the same mask that guards the status-view update below.
                if ((dirtyFlags & 0x17L) != 0) {
                    if (vm != null) {
                        // read vm.pullState
                        vmPullState = vm.getPullState();
                    }
                // Slot 1 is re-registered the same way, so pull-state changes arrive through
                // onPullStateChanged.
                updateLiveDataRegistration(1, vmPullState);


                if (vmPullState != null) {
                    // read vm.pullState.getValue()
                    vmPullStateGetValue = vmPullState.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only on a full refresh, resetting any click listener on the root.
            this.rootLayout.setOnClickListener(null);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // Receives the adapter and the item list, which stays null when the view model or its
            // items LiveData is null.
            BindingAdapters.setRvAdapter(this.rvViews, adapter, vmItemsGetValue, null);
        }
        if ((dirtyFlags & 0x17L) != 0) {

            // Gets the pull state, the flag computed above and an empty-state text read from
            // string resources on each pass.
            BindingAdapters.loadingState(this.statusView, vmPullStateGetValue, isEmpty, this.statusView.getResources().getString(R.string.almanac_zeri_high_result_empty));
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.items
        flag 1 (0x2L): vm.pullState
        flag 2 (0x4L): vm
        flag 3 (0x8L): adapter
        flag 4 (0x10L): null
    flag mapping end*/
}

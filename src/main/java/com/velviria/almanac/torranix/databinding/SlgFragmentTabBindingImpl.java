/*
 * Binds a tab fragment layout to a view model and an adapter. setVm and setAdapter store their
 * values, set a dirty bit and request a rebind, and the view model's item list and pull state
 * LiveData report changes through onFieldChange, which sets their own bits. executeBindings takes
 * and clears those bits under the instance lock, re-registers the two LiveData observers in slots
 * 0 and 1, and updates only the views whose inputs changed. The status view gets the pull state,
 * the RecyclerView gets the adapter with the item list, and the item animator call runs only on a
 * full invalidation.
 */
package com.velviria.almanac.torranix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velviria.almanac.torranix.R;

import app.torranix.module.ViewIds;

import app.almanac.util3.BindingAdapters;

import state.PullState;

public class SlgFragmentTabBindingImpl extends SlgFragmentTabBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have ids but no bindings to their slots in the bindings array; slots 0
        // to 2 hold the bound views set up in the constructor, so these start at 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivTopBg, 3);
        sViewsWithIds.put(R.id.titleBar, 4);
        sViewsWithIds.put(R.id.vSpace, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final com.galravan.widget.multiple.MultipleStatusView mboundView1;

    public SlgFragmentTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array: three bound views in slots 0 to 2 plus the three
        // id-only views mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public SlgFragmentTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed fields, matching localFieldId 0 and 1 in onFieldChange and
        // the registration slots used in executeBindings.
        super(bindingComponent, root, 2
            , (com.opensource.svgaplayer.SVGAImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.galravan.widget.multiple.MultipleStatusView) bindings[1];
        this.mboundView1.setTag(null);
        this.rvContent.setTag(null);
        setRootTag(root);
        // Marks every binding pending so the first executeBindings fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x10 is in both masks 0x1d and 0x16 in
                // executeBindings, so every block runs; for example, 0x10 & 0x16 is 0x10, which is
                // nonzero.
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
        if (ViewIds.vm == variableId) {
            setVm((com.velviria.almanac.torranix.vm.ShunLiTabVm) variable);
        }
        else if (ViewIds.adapter == variableId) {
            setAdapter((com.drakeet.multitype.MultiTypeAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.velviria.almanac.torranix.vm.ShunLiTabVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 is in both 0x1d and 0x16, so a new vm re-reads both its item list and its pull
            // state.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(ViewIds.vm);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.drakeet.multitype.MultiTypeAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x8 is only in 0x1d: 0x8 & 0x16 is 0, so a new adapter rebinds the list but leaves
            // the status view alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(ViewIds.adapter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is the item list, 1 is
        // the pull state, and any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmDataItems((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>>) object, fieldId);
            case 1 :
                return onChangeVmPullState((androidx.lifecycle.MutableLiveData<PullState>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVmDataItems(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>> VmDataItems, int fieldId) {
        // Only a whole-value change (_all) marks the list dirty; other field ids return false and
        // cause no rebind.
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPullState(androidx.lifecycle.MutableLiveData<PullState> VmPullState, int fieldId) {
        if (fieldId == ViewIds._all) {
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
            // Reading and clearing inside the lock means a change that arrives while views are
            // updated sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velviria.almanac.torranix.vm.ShunLiTabVm vm = mVm;
        java.util.List<java.lang.Object> vmDataItemsGetValue = null;
        com.drakeet.multitype.MultiTypeAdapter adapter = mAdapter;
        PullState vmPullStateGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<java.lang.Object>> vmDataItems = null;
        androidx.lifecycle.LiveData<PullState> vmPullState = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1d is item list, vm, adapter and full invalidation; the list is re-read on an
            // adapter change as well, because setRvAdapter below takes both.
            if ((dirtyFlags & 0x1dL) != 0) {
                        if (vm != null) {
                            // read vm.dataItems
                            vmDataItems = vm.getDataItems();
                        }
                // Runs even when vm is null, so slot 0's registration is updated for whatever vm
                // is current.
                updateLiveDataRegistration(0, vmDataItems);


                if (vmDataItems != null) {
                    // read vm.dataItems.getValue()
                    vmDataItemsGetValue = vmDataItems.getValue();
                }
            }
            // 0x16 is pull state, vm and full invalidation; an adapter-only change skips it.
            if ((dirtyFlags & 0x16L) != 0) {
                        if (vm != null) {
                            // read vm.pullState
                            vmPullState = vm.getPullState();
                        }
                updateLiveDataRegistration(1, vmPullState);


                if (vmPullState != null) {
                    // read vm.pullState.getValue()
                    vmPullStateGetValue = vmPullState.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // A null vm, or a LiveData holding no value yet, passes null as the state.
            BindingAdapters.loadingState(this.mboundView1, vmPullStateGetValue, null, null);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only when 0x10 is set, which comes from invalidateAll.
            BindingAdapters.setRvItemAnimator(this.rvContent, null);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // The adapter and the current list are passed together; either may be null if vm or
            // adapter has not been set.
            BindingAdapters.setRvAdapter(this.rvContent, adapter, vmDataItemsGetValue, true);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.dataItems
        flag 1 (0x2L): vm.pullState
        flag 2 (0x4L): vm
        flag 3 (0x8L): adapter
        flag 4 (0x10L): null
    flag mapping end*/
}

/*
 * Binds a tools-list screen to a ToolsListVM and a BaseMultiTypeAdapter, keeping a pull-to-refresh
 * layout, a multiple-status view and a RecyclerView in step with two LiveData values on the view
 * model. Setters and LiveData callbacks only set bits in dirtyFlags under the object lock and
 * request a rebind. executeBindings later takes and clears those bits and pushes only the affected
 * values into the views through BindingAdapters. The two LiveData sources are registered under
 * local field ids 0 and 1, and onFieldChange uses those ids to route their change callbacks back
 * to the matching flag bit.
 */
package com.velviria.almanac.feature.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velviria.almanac.feature.R;

import state.PullState;

import app.almanac.util3.BindingAdapters;

import almanac.viewtype.AdapterIds;

public class ToolsActivityToolsListBindingImpl extends ToolsActivityToolsListBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the title bar is mapped by id, and index 4 is where mapBindings stores it, matching
        // the bindings[4] cast passed to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 4);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;

    public ToolsActivityToolsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 5 slots, and that count has to cover bindings[4], the
        // highest index the second constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ToolsActivityToolsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching the two LiveData registrations
        // (ids 0 and 1) made in executeBindings.
        super(bindingComponent, root, 2
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (com.galravan.widget.multiple.MultipleStatusView) bindings[1]
            , (com.velviria.almanac.widget.AppThemeTitleBar) bindings[4]
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Tags are cleared once the views are found, so the views no longer carry the binding
        // markers that mapBindings used to locate them.
        this.rootLayout.setTag(null);
        this.rvList = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.rvList.setTag(null);
        this.smartRefresh.setTag(null);
        this.stateView.setTag(null);
        setRootTag(root);
        // invalidateAll at the end schedules a first full bind, so the views get populated even if
        // no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the catch-all bit, and both masks in executeBindings (0x15 and 0x1e)
                // include it, so a full invalidation refreshes every bound view.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than vm or adapter is left unhandled and reported back as false.
        if (AdapterIds.vm == variableId) {
            setVm((com.velviria.almanac.feature.tools.vm.ToolsListVM) variable);
        }
        else if (AdapterIds.adapter == variableId) {
            setAdapter((com.velviria.almanac.base.adapter.BaseMultiTypeAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.velviria.almanac.feature.tools.vm.ToolsListVM vm) {
        this.mVm = vm;
        synchronized(this) {
            // Bit 0x4 is in both the 0x15 and 0x1e masks, so a new view model re-reads both
            // LiveData values and re-registers both observers.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(AdapterIds.vm);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.velviria.almanac.base.adapter.BaseMultiTypeAdapter adapter) {
        this.mAdapter = adapter;
        synchronized(this) {
            // Bit 0x8 is only in the 0x1e mask, so swapping the adapter rebinds the list but
            // leaves the refresh and status views untouched.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(AdapterIds.adapter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for pull state and 1
        // for block items.
        switch (localFieldId) {
            case 0 :
                return onPullStateChanged((androidx.lifecycle.MutableLiveData<PullState>) object, fieldId);
            case 1 :
                return onBlockItemsChanged((androidx.lifecycle.MutableLiveData<java.util.List<oms.mmc.repository.dto.model.AdBlockModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onPullStateChanged(androidx.lifecycle.MutableLiveData<PullState> PullStateLiveData, int fieldId) {
        // Only the whole-object change id marks pull state dirty, and returning true tells the
        // base class that a rebind is needed.
        if (fieldId == AdapterIds._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onBlockItemsChanged(androidx.lifecycle.MutableLiveData<java.util.List<oms.mmc.repository.dto.model.AdBlockModel>> BlockItemsLiveData, int fieldId) {
        if (fieldId == AdapterIds._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step, so a setter running during this bind
        // sets bits for the next pass and its change is not lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<PullState> vmPullState = null;
        PullState vmPullStateGetValue = null;
        java.util.List<oms.mmc.repository.dto.model.AdBlockModel> vmBlockItemsGetValue = null;
        com.velviria.almanac.feature.tools.vm.ToolsListVM vm = this.mVm;
        com.velviria.almanac.base.adapter.BaseMultiTypeAdapter adapter = this.mAdapter;
        androidx.lifecycle.LiveData<java.util.List<oms.mmc.repository.dto.model.AdBlockModel>> vmBlockItems = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {
                    // read vm.pullState
                    vmPullState = (vm != null) ? vm.getPullState() : null;

                    // Registering even when vmPullState is null replaces whatever slot 0 held
                    // before, so an old view model's LiveData is no longer observed.
                    updateLiveDataRegistration(0, vmPullState);


                    if (vmPullState != null) {
                        // read vm.pullState.getValue()
                        vmPullStateGetValue = vmPullState.getValue();
                    }
            }
            // For example, a block-items change sets 0x2: 0x2 & 0x1e is nonzero while 0x2 & 0x15
            // is zero, so only the list path runs.
            if ((dirtyFlags & 0x1eL) != 0) {

                    // read vm.blockItems
                    vmBlockItems = (vm != null) ? vm.getBlockItems() : null;
                    updateLiveDataRegistration(1, vmBlockItems);


                    if (vmBlockItems != null) {
                        // read vm.blockItems.getValue()
                        vmBlockItemsGetValue = vmBlockItems.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            // A null vm, or a LiveData with no value yet, passes a null list here.
            BindingAdapters.setRvAdapter(this.rvList, adapter, vmBlockItemsGetValue, null);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // The same pull state value drives both the refresh layout and the status view, so
            // both views always receive one shared value.
            BindingAdapters.pullState(this.smartRefresh, vmPullStateGetValue);
            BindingAdapters.loadingState(this.stateView, vmPullStateGetValue, null, null);
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.pullState
        flag 1 (0x2L): vm.blockItems
        flag 2 (0x4L): vm
        flag 3 (0x8L): adapter
        flag 4 (0x10L): null
    flag mapping end*/
}

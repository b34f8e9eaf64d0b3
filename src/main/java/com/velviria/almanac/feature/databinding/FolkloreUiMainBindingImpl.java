/*
 * Binds the folklore main screen by keeping a bitmask of what changed and, on each rebind, pushing
 * the view model's omen list and pull state into the RecyclerView and the status view. The setters
 * and the two LiveData callbacks only set bits and request a rebind. executeBindings later takes
 * the mask, zeroes it under the lock, and runs only the updates whose masks intersect it.
 * Rebinding re-registers the LiveData slots with whatever the current view model returns, so
 * replacing the view model moves observation to its fields.
 */
package com.velviria.almanac.feature.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.almanac.util3.BindingAdapters;

import com.velviria.almanac.feature.R;

import almanac.ui2.LayoutFactory;

import app.binding.BR;

import state.PullState;

@SuppressWarnings("unchecked")
public class FolkloreUiMainBindingImpl extends FolkloreUiMainBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the title bar is found by id, into slot 3; slots 0 to 2 hold the root, the status
        // view and the list, which mapBindings locates by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vTitleBar, 3);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView2;

    public FolkloreUiMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of view slots mapBindings fills.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FolkloreUiMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed fields: slot 0 for mFolkloreList and slot 1 for pullState, matching the ids
        // handled in onFieldChange.
        super(bindingComponent, root, 2
            , (com.galravan.widget.multiple.MultipleStatusView) bindings[1]
            , (com.velviria.almanac.widget.AppThemeTitleBar) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // setTag(null) drops the binding tags mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.vLoadView.setTag(null);
        setRootTag(root);
        // Starts with only the 0x10 flag, which every mask in executeBindings includes, so the
        // first pass sets up everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone already selects every update and
                // earlier bits add nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it came from a setter or a LiveData change.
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
            setVm((com.velviria.almanac.feature.folklore.vm.FolkloreMainVm) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.velviria.almanac.feature.folklore.ui.FolkloreMainActivity.FolkloreMainAdapter) variable);
        }
        else {
            // Unknown ids return false, so the caller can tell the variable does not belong to
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.velviria.almanac.feature.folklore.vm.FolkloreMainVm Vm) {
        this.vm = Vm;
        synchronized(this) {
            // 0x4 marks the view model: executeBindings then rereads both LiveData fields and
            // refreshes the adapter and the status view, but not the decoration.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.velviria.almanac.feature.folklore.ui.FolkloreMainActivity.FolkloreMainAdapter Adapter) {
        this.adapter = Adapter;
        synchronized(this) {
            // 0x8 marks the adapter; executeBindings then calls setRvAdapter, but because 0x8
            // misses the 0x17 mask it skips the status view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration; returning true requests a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmFolkloreList((androidx.lifecycle.MutableLiveData<java.util.List<com.velviria.almanac.bean.folklore.OmenData>>) object, fieldId);
            case 1 :
                return onChangeVmPullState((androidx.lifecycle.MutableLiveData<PullState>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVmFolkloreList(androidx.lifecycle.MutableLiveData<java.util.List<com.velviria.almanac.bean.folklore.OmenData>> VmFolkloreList, int fieldId) {
        // A LiveData emission arrives as BR._all; any other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPullState(androidx.lifecycle.MutableLiveData<PullState> VmPullState, int fieldId) {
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
            // Copying and clearing in one locked step means a change arriving during the pass sets
            // fresh bits and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velviria.almanac.feature.folklore.vm.FolkloreMainVm vm = this.vm;
        com.velviria.almanac.feature.folklore.ui.FolkloreMainActivity.FolkloreMainAdapter adapter = this.adapter;
        androidx.lifecycle.MutableLiveData<java.util.List<com.velviria.almanac.bean.folklore.OmenData>> vmFolkloreList = null;
        boolean vmFolkloreListValueNotEmpty = false;
        androidx.lifecycle.MutableLiveData<PullState> vmPullState = null;
        java.util.List<com.velviria.almanac.bean.folklore.OmenData> vmFolkloreListValue = null;
        PullState vmPullStateValue = null;

        // 0x1f covers every flag, so the list is read on any change; even an adapter-only change
        // needs it for setRvAdapter.
        if ((dirtyFlags & 0x1fL) != 0) {
                if (vm != null) {
                    // read vm.mFolkloreList
                    vmFolkloreList = vm.getMFolkloreList();
                }
                updateLiveDataRegistration(0, vmFolkloreList);


                if (vmFolkloreList != null) {
                    // read vm.mFolkloreList.getValue()
                    vmFolkloreListValue = vmFolkloreList.getValue();
                }
            // 0x17 leaves out the adapter bit 0x8, because swapping the adapter does not affect
            // the pull state or the emptiness check.
            if ((dirtyFlags & 0x17L) != 0) {
                // the list only counts as filled when it holds at least one item
                vmFolkloreListValueNotEmpty = vmFolkloreListValue != null && vmFolkloreListValue.size() > 0;
                if (vm != null) {
                    // read vm.pullState
                    vmPullState = vm.getPullState();
                }
                // When vm is null, vmPullState stays null and slot 1 is re-registered with null,
                // dropping the observer on any earlier LiveData.
                updateLiveDataRegistration(1, vmPullState);


                if (vmPullState != null) {
                    // read vm.pullState.getValue()
                    vmPullStateValue = vmPullState.getValue();
                }
            }
        }

        if ((dirtyFlags & 0x10L) != 0) {
            // Runs only on the first pass or after invalidateAll: a grid decoration with spacing
            // 10 each way and a border of 10 on all four sides.
            BindingAdapters.setRvDecoration(this.mboundView2, LayoutFactory.INSTANCE.getGridDecoration(10.f,10.f).setBorder(10.f, 10.f, 10.f, 10.f));
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            // Example: a pull-state change alone gives flags 0x2, and 0x2 & 0x1d is 0, so the
            // adapter is not reset while the status view below still is.
            BindingAdapters.setRvAdapter(this.mboundView2, adapter, vmFolkloreListValue, null);
        }
        if ((dirtyFlags & 0x17L) != 0) {
            // The status view gets the pull state, whether the list holds any items, and the
            // empty-search tip text; a null list gives false.
            BindingAdapters.loadingState(this.vLoadView, vmPullStateValue, vmFolkloreListValueNotEmpty, this.vLoadView.getResources().getString(R.string.dream_search_empty_tips));
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.mFolkloreList
        flag 1 (0x2L): vm.pullState
        flag 2 (0x4L): vm
        flag 3 (0x8L): adapter
        flag 4 (0x10L): null
    flag mapping end*/
}

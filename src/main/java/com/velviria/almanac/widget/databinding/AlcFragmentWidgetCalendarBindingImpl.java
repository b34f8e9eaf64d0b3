/*
 * Keeps the calendar fragment's list and loading state in step with the bound view model. Setting
 * vm or adapter, a change in either observed LiveData, or invalidateAll sets bits in mDirtyFlags
 * under a lock and requests a rebind. executeBindings then takes and clears those bits and uses
 * two masks to decide what to recompute. Mask 0x15 re-reads pullState and passes it to the status
 * view. Mask 0x1e re-reads itemList and sets it with the adapter on the RecyclerView. Each pass
 * re-registers the LiveData it reads under local field ids 0 and 1, which onFieldChange maps back
 * to dirty bits.
 */
package com.velviria.almanac.widget.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.galravan.widget.multiple.MultipleStatusView;
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter;
import com.velviria.almanac.widget.vm.WidgetViewModel;

import app.almanac.util3.BindingAdapters;
import app.graphics.round.DataBindingIds;

import state.PullState;

import java.util.List;

public class AlcFragmentWidgetCalendarBindingImpl extends AlcFragmentWidgetCalendarBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public AlcFragmentWidgetCalendarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's views into a two-slot array. Slot 0 is the root status
        // view and slot 1 the RecyclerView, as the casts below expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public AlcFragmentWidgetCalendarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (RecyclerView) bindings[1]
            , (MultipleStatusView) bindings[0]
            );
        this.rvWidgets.setTag(null);
        this.stateView.setTag(null);
        // Tags the root with this binding after clearing the views' own tags.
        setRootTag(root);
        // invalidateAll sets flag 0x10, which lies in both masks, so the first executeBindings
        // fills both views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so pending bits are replaced. That loses
                // nothing, because 0x10 alone reruns every update.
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
        // Ids other than vm and adapter return false, telling the caller this layout has no such
        // variable.
        if (DataBindingIds.vm == variableId) {
            setVm((WidgetViewModel) variable);
        }
        else if (DataBindingIds.adapter == variableId) {
            setAdapter((BaseMultiTypeAdapter) variable);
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
            // 0x4 lies in both 0x15 and 0x1e, so a new view model refreshes both the loading state
            // and the list.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(DataBindingIds.vm);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable BaseMultiTypeAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x8 lies only in 0x1e. For example, 0x8 & 0x15 is 0 and 0x8 & 0x1e is 0x8, so only
            // the list is rebound.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(DataBindingIds.adapter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These local field ids are the indices used in updateLiveDataRegistration below, 0 for
        // pullState and 1 for itemList.
        switch (localFieldId) {
            case 0 :
                return onChangePullState((MutableLiveData<PullState>) object, fieldId);
            case 1 :
                return onChangeItemList((MutableLiveData<List<Object>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePullState(MutableLiveData<PullState> VmPullState, int fieldId) {
        // Only a change reported under the _all id marks flag 0x1; any other id returns false and
        // leaves nothing dirty.
        if (fieldId == DataBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemList(MutableLiveData<List<Object>> VmItemList, int fieldId) {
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
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm.pullState
        LiveData<PullState> VmPullState = null;
        // vm
        WidgetViewModel Vm = mVm;
        // adapter
        BaseMultiTypeAdapter Adapter = mAdapter;
        // vm.itemList
        LiveData<List<Object>> VmItemList = null;
        // vm.pullState value
        PullState vmPullStateValue = null;
        // vm.itemList value
        List<Object> vmItemListValue = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x15 is flags 0, 2 and 4: a pullState change, a new vm or a full invalidation.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (Vm != null) {
                        // read vm.pullState
                        VmPullState = Vm.getPullState();
                    }
                    // Registration is redone on every pass of this branch, so observation follows
                    // whichever LiveData the current vm returns.
                    updateLiveDataRegistration(0, VmPullState);


                    if (VmPullState != null) {
                        // read vm.pullState.getValue()
                        vmPullStateValue = VmPullState.getValue();
                    }
            }
            // 0x1e is flags 1 to 4, so an adapter change also re-reads itemList and re-registers
            // it.
            if ((dirtyFlags & 0x1eL) != 0) {

                    if (Vm != null) {
                        // read vm.itemList
                        VmItemList = Vm.getItemList();
                    }
                    updateLiveDataRegistration(1, VmItemList);


                    if (VmItemList != null) {
                        // read vm.itemList.getValue()
                        vmItemListValue = VmItemList.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            // The list is handed over together with the adapter. When vm or its itemList is null,
            // vmItemListValue stays null.
            BindingAdapters.setRvAdapter(this.rvWidgets, Adapter, vmItemListValue, null);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            BindingAdapters.loadingState(this.stateView, vmPullStateValue, null, null);
        }
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll sets it to 0x10. After that, every
     * read and write shown here happens inside synchronized(this).
     */
    public   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.pullState
        flag 1 (0x2L): vm.itemList
        flag 2 (0x4L): vm
        flag 3 (0x8L): adapter
        flag 4 (0x10L): null
    flag mapping end*/
}

/*
 * Keeps the main tab's status view and list in step with a ShengXiaoTabVm and an RAdapter. Setters
 * and LiveData callbacks set bits in mDirtyFlags under the instance lock and request a rebind.
 * executeBindings then takes the mask, re-reads only the LiveData whose inputs changed, and passes
 * the values to the BindingAdapters helpers. The layout has just two mapped views, and both carry
 * expressions.
 */
package com.velviria.almanac.shengxiao.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import almanac.binding.BindingIds;

import app.almanac.util3.BindingAdapters;

import state.PullState;

public class ShengxiaoFragmentMainTabBindingImpl extends ShengxiaoFragmentMainTabBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because no view in this layout is mapped by id alone. Both bound views are reached
        // through their expression tags.
        sViewsWithIds = null;
    }

    public ShengxiaoFragmentMainTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The 2 sizes the bindings array: slot 0 is the root status view and slot 1 the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ShengxiaoFragmentMainTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // statusView is bindings[0], the root itself, so statusView and getRoot return the same
        // view.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.galravan.widget.multiple.MultipleStatusView) bindings[0]
            );
        this.rvContent.setTag(null);
        this.statusView.setTag(null);
        setRootTag(root);
        // Starts the first bind by replacing the all-ones initial mask with 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone satisfies every mask in executeBindings, so a full bind runs. It is
                // also the only flag that reaches setRvItemAnimator.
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
        // Any id other than vm or adapter falls through and returns false.
        if (BindingIds.vm == variableId) {
            setVm((com.velviria.almanac.shengxiao.vm.ShengXiaoTabVm) variable);
        }
        else if (BindingIds.adapter == variableId) {
            setAdapter((oms.mmc.fast.multitype.RAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.velviria.almanac.shengxiao.vm.ShengXiaoTabVm Vm) {
        this.vm = Vm;
        synchronized(this) {
            // 0x4 lies in both 0x15 and 0x1e, so a new view model refreshes both the status view
            // and the list.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.vm);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable oms.mmc.fast.multitype.RAdapter Adapter) {
        this.adapter = Adapter;
        synchronized(this) {
            // 0x8 lies only in 0x1e, so a new adapter rebinds the list and nothing else.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingIds.adapter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls: 0 is the pull state and 1 the
        // item list.
        switch (localFieldId) {
            case 0 :
                return onChangePullState((androidx.lifecycle.MutableLiveData<PullState>) object, fieldId);
            case 1 :
                return onChangeItemsData((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePullState(androidx.lifecycle.MutableLiveData<PullState> PullState, int fieldId) {
        // Only _all-field callbacks count. Returning true asks ViewDataBinding to rebind.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemsData(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>> ItemsData, int fieldId) {
        if (fieldId == BindingIds._all) {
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
            // Copying and clearing under one lock means a change made during this pass marks the
            // next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velviria.almanac.shengxiao.vm.ShengXiaoTabVm vm = this.vm;
        java.util.List<java.lang.Object> itemsDataGetValue = null;
        androidx.lifecycle.LiveData<PullState> vmPullState = null;
        oms.mmc.fast.multitype.RAdapter adapter = this.adapter;
        PullState pullStateInt = null;
        androidx.lifecycle.LiveData<java.util.List<java.lang.Object>> vmItemsData = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x15 combines the pullState, vm and full-invalidate bits (0x1 | 0x4 | 0x10).
            if ((dirtyFlags & 0x15L) != 0) {

                    // read vm.pullState
                    vmPullState = ((vm != null) ? vm.getPullState() : null);

                    // Re-registering on each pass follows the current view model's LiveData. With
                    // a null vm, nothing is observed in slot 0 and the status view receives null.
                    updateLiveDataRegistration(0, vmPullState);


                    if (vmPullState != null) {
                        // read vm.pullState.getValue()
                        pullStateInt = vmPullState.getValue();
                    }
            }
            // 0x1e combines the itemsData, vm, adapter and full-invalidate bits (0x2 | 0x4 | 0x8 |
            // 0x10).
            if ((dirtyFlags & 0x1eL) != 0) {

                    // read vm.itemsData
                    vmItemsData = ((vm != null) ? vm.getItemsData() : null);

                    updateLiveDataRegistration(1, vmItemsData);


                    if (vmItemsData != null) {
                        // read vm.itemsData.getValue()
                        itemsDataGetValue = vmItemsData.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            BindingAdapters.setRvItemAnimator(this.rvContent, null);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            // Example: an item list change sets 0x2. 0x2 & 0x1e is 0x2, so the list is rebound
            // with the new value, while 0x2 & 0x15 is 0, so loadingState is skipped.
            BindingAdapters.setRvAdapter(this.rvContent, adapter, itemsDataGetValue, null);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            BindingAdapters.loadingState(this.statusView, pullStateInt, null, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.pullState
        flag 1 (0x2L): vm.itemsData
        flag 2 (0x4L): vm
        flag 3 (0x8L): adapter
        flag 4 (0x10L): null
    flag mapping end*/
}

/*
 * Keeps the year screen's status view and list in step with a ShengXiaoTabVm and an RAdapter by
 * tracking what changed in a bit mask of dirty flags. Setters and LiveData callbacks only set bits
 * and ask for a rebind. executeBindings then takes the mask, re-reads only the LiveData values
 * whose inputs changed, and calls the BindingAdapters helpers for those values. Registration slot
 * 0 watches the pull state and slot 1 the item list, and onFieldChange maps callbacks from those
 * slots back to their flags. Every read and write of mDirtyFlags happens under the instance lock.
 */
package com.velviria.almanac.shengxiao.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.shengxiao.R;

import almanac.binding.BindingIds;

import app.almanac.util3.BindingAdapters;

import state.PullState;

/**
 * Binds a ShengXiaoTabVm and an RAdapter to the year screen. The pull state drives statusView, and
 * the adapter plus the item list drive rvQuataTor.
 */
public class ShengxiaoActivityYearBindingImpl extends ShengxiaoActivityYearBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views at slots 3-9 have ids but no expressions. Slots 0-2 hold the root, statusView and
        // rvQuataTor. The constructor's bindings[n] casts depend on these numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 3);
        sViewsWithIds.put(R.id.clTop, 4);
        sViewsWithIds.put(R.id.tvTag, 5);
        sViewsWithIds.put(R.id.tvDesc, 6);
        sViewsWithIds.put(R.id.ivIcon, 7);
        sViewsWithIds.put(R.id.tabLayout, 8);
        sViewsWithIds.put(R.id.divider, 9);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ShengxiaoActivityYearBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks the inflated tree into an array of 10 views, one per slot 0-9, and the
        // other constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ShengxiaoActivityYearBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 2 is the number of observable slots, matching the two updateLiveDataRegistration
        // calls in executeBindings.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.galravan.widget.multiple.MultipleStatusView) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            , (com.velviria.almanac.widget.AppThemeTitleBar) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Once mapBindings has matched the three views that carry expressions, their layout tags
        // are no longer needed and are cleared.
        this.rootLayout.setTag(null);
        this.rvQuataTor.setTag(null);
        this.statusView.setTag(null);
        // setRootTag stores this binding on the root view, so ViewDataBinding can find it again
        // from that view.
        setRootTag(root);
        // Starts the first bind: the field starts with every bit set, and invalidateAll narrows it
        // to 0x10 before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is set rather than ORed in: 0x10 alone is part of every test mask, so
                // it reruns each binding, including setRvItemAnimator, which no other flag
                // reaches.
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
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 lies in both the 0x15 and 0x1e masks, so a new view model re-reads and
            // re-registers both LiveData fields and refreshes both the status view and the list.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.vm);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable oms.mmc.fast.multitype.RAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x8 lies only in the 0x1e mask, so a new adapter reruns setRvAdapter with the
            // current items and leaves the status view alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingIds.adapter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration: 0 for the pull
        // state and 1 for the item list.
        switch (localFieldId) {
            case 0 :
                return onChangePullState((androidx.lifecycle.MutableLiveData<PullState>) object, fieldId);
            case 1 :
                return onChangeItemsData((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePullState(androidx.lifecycle.MutableLiveData<PullState> PullState, int fieldId) {
        // Only a whole-value change (_all) marks the flag. Returning true tells ViewDataBinding to
        // schedule a rebind, and false ignores the callback.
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
            // The mask is copied and cleared in one locked step, so a change that arrives during
            // this pass sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals, so the whole pass uses one view model and one
        // adapter.
        com.velviria.almanac.shengxiao.vm.ShengXiaoTabVm vm = this.mVm;
        java.util.List<java.lang.Object> itemsDataGetValue = null;
        androidx.lifecycle.LiveData<PullState> vmPullState = null;
        oms.mmc.fast.multitype.RAdapter adapter = this.mAdapter;
        PullState pullStateInt = null;
        androidx.lifecycle.LiveData<java.util.List<java.lang.Object>> vmItemsData = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {

                    // read vm.pullState
                    vmPullState = ((vm != null) ? vm.getPullState() : null);

                    // Registering again on each pass moves slot 0 to the current view model's
                    // LiveData. When vm is null, null is passed here, and pullStateInt stays null.
                    updateLiveDataRegistration(0, vmPullState);


                    if (vmPullState != null) {
                        // read vm.pullState.getValue()
                        pullStateInt = vmPullState.getValue();
                    }
            }
            if ((dirtyFlags & 0x1eL) != 0) {

                    // read vm.itemsData
                    vmItemsData = ((vm != null) ? vm.getItemsData() : null);

                    // Slot 1 follows the item list the same way. A null vm or a null value leaves
                    // itemsDataGetValue null, and that null reaches setRvAdapter.
                    updateLiveDataRegistration(1, vmItemsData);


                    if (vmItemsData != null) {
                        // read vm.itemsData.getValue()
                        itemsDataGetValue = vmItemsData.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only when the 0x10 flag is set, that is after invalidateAll, and never on a
            // data change.
            BindingAdapters.setRvItemAnimator(this.rvQuataTor, null);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            // Example: setAdapter alone gives dirtyFlags 0x8. 0x8 & 0x1e is 0x8, so this call
            // runs, while 0x8 & 0x15 is 0, so loadingState below is skipped.
            BindingAdapters.setRvAdapter(this.rvQuataTor, adapter, itemsDataGetValue, null);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Example: a pull state change gives 0x1. 0x1 & 0x15 is 0x1, so the status view
            // updates, and 0x1 & 0x1e is 0, so the list is not rebound.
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

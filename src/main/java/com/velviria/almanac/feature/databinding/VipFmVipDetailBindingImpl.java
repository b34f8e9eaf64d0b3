/*
 * Keeps the vip_fm_vip_detail views in step with a VipDetailVM and a BaseMultiTypeAdapter: the
 * RecyclerView gets the vm's item list through setRvAdapter, and the MultipleStatusView follows
 * the vm's PullState. Setters and LiveData callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears those bits and reruns just the groups they touch,
 * re-registering the item list and pull state in LiveData slots 0 and 1 so observation follows the
 * current vm.
 */
package com.velviria.almanac.feature.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.feature.R;

import app.almanac.util3.BindingAdapters;

import almanac.viewtype.AdapterIds;

import state.PullState;

public class VipFmVipDetailBindingImpl extends VipFmVipDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // actionBar has no binding expression, so it is found by id and placed at slot 3, after
        // the tagged views in slots 0–2.
        sViewsWithIds.put(R.id.actionBar, 3);
    }
    // dirty flags
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView2;

    public VipFmVipDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A 4-slot array, indices 0–3, one per mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public VipFmVipDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 LiveData slots: 0 for the item list, 1 for pull state.
        super(bindingComponent, root, 2
            , (com.velviria.almanac.widget.AppThemeTitleBar) bindings[3]
            , (com.galravan.widget.multiple.MultipleStatusView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.stateView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 item list, 0x2 pull state, 0x4 vm, 0x8 adapter, 0x10 full rebind;
                // every group mask includes 0x10.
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
        if (AdapterIds.vm == variableId) {
            setVm((com.velviria.almanac.feature.vip.vm.VipDetailVM) variable);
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
    public void setVm(@Nullable com.velviria.almanac.feature.vip.vm.VipDetailVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(AdapterIds.vm);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.velviria.almanac.base.adapter.BaseMultiTypeAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // The adapter bit feeds only the item-list group (mask 0x1d).
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(AdapterIds.adapter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings; other slots
        // report no change.
        switch (localFieldId) {
            case 0 :
                return onItemListChange((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>>) object, fieldId);
            case 1 :
                return onPullStateChange((androidx.lifecycle.MutableLiveData<PullState>) object, fieldId);
        }
        return false;
    }
    private boolean onItemListChange(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>> ItemList, int fieldId) {
        // Only AdapterIds._all, the id that LiveData changes report, marks the item list dirty and
        // asks for a rebind.
        if (fieldId == AdapterIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onPullStateChange(androidx.lifecycle.MutableLiveData<PullState> PullState, int fieldId) {
        if (fieldId == AdapterIds._all) {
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
        com.velviria.almanac.feature.vip.vm.VipDetailVM vm = mVm;
        androidx.lifecycle.LiveData<PullState> vmPullState = null;
        java.util.List<java.lang.Object> itemListGetValue = null;
        com.velviria.almanac.base.adapter.BaseMultiTypeAdapter adapter = mAdapter;
        androidx.lifecycle.LiveData<java.util.List<java.lang.Object>> vmItemList = null;
        PullState pullStateValue = null;

        // 0x1f covers every bit, so any pending change enters this block.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x1d = full, adapter, vm or item list; an adapter change alone rereads the list
            // because setRvAdapter is given both.
            if ((dirtyFlags & 0x1dL) != 0) {

                    if (vm != null) {
                        // read vm.itemList
                        vmItemList = vm.getItemListData();
                    }
                    // Runs even when vm is null, which clears slot 0 so the previous vm's list
                    // stops triggering rebinds.
                    updateLiveDataRegistration(0, vmItemList);


                    if (vmItemList != null) {
                        // read vm.itemList.getValue()
                        itemListGetValue = vmItemList.getValue();
                    }
            }
            // 0x16 = full, vm or pull state; an adapter change skips it.
            if ((dirtyFlags & 0x16L) != 0) {


                    if (vm != null) {
                        // read vm.pullState
                        vmPullState = vm.getPullState();
                    }
                    updateLiveDataRegistration(1, vmPullState);


                    if (vmPullState != null) {
                        // read vm.pullState.getValue()
                        pullStateValue = vmPullState.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1dL) != 0) {

            // Either argument may be null, for example the adapter before setAdapter runs.
            BindingAdapters.setRvAdapter(this.mboundView2, adapter, itemListGetValue, null);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // pullStateValue is null while no vm or no state value is set.
            BindingAdapters.loadingState(this.stateView, pullStateValue, null, null);
        }
    }
}

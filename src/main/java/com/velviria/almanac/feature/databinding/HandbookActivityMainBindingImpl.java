/*
 * Connects handbook_activity_main to its three variables through a long of dirty bits. Each setter
 * and each observed LiveData change sets one bit and requests a rebind, and executeBindings later
 * reads and clears the bits and updates only the views whose inputs changed. The view model's
 * handbookData, itemListData and pullState are observed in slots 0, 1 and 2, which onFieldChange
 * maps back to bits 0x1, 0x2 and 0x4. The two lists feed the two RecyclerViews through their
 * adapters, the pull state drives the status view, and a reload tap calls loadData(false) on the
 * view model.
 */
package com.velviria.almanac.feature.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velviria.almanac.feature.R;

import app.view.callback.OnClickForwarder;

import almanac.ui2.LayoutFactory;

import app.almanac.util3.BindingAdapters;

import app.binding.BR;

public class HandbookActivityMainBindingImpl extends HandbookActivityMainBinding implements OnClickForwarder.Callback2 {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only titleBar and dragView are found by id, at indexes 4 and 5 of the bindings array;
        // the views at indexes 1 to 3 are located by the layout's tags, which the constructor
        // clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 4);
        sViewsWithIds.put(R.id.dragView, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView3;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public HandbookActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has six slots: index 0 is the root ConstraintLayout, 1 to 3 are the tagged
        // views and 4 and 5 are the views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public HandbookActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three is the number of LiveData slots registered in executeBindings, matching the three
        // cases in onFieldChange.
        super(bindingComponent, root, 3
            , (oms.mmc.bcview.drag.BCDragView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.galravan.widget.multiple.MultipleStatusView) bindings[1]
            , (com.velviria.almanac.widget.AppThemeTitleBar) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.rvTab.setTag(null);
        this.stateView.setTag(null);
        // The lookup tags are cleared once the views are cached, and setRootTag then marks the
        // root with this binding.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickForwarder(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the bit for the constant bindings, and every mask tested in
                // executeBindings includes it, so one full invalidation recomputes all views; the
                // assignment replaces any bits already pending rather than adding to them.
                mDirtyFlags = 0x40L;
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
        // Returns false for an id this layout does not declare, so callers can tell the variable
        // was ignored; a value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.velviria.almanac.feature.handbook.vm.HandbookMainVm) variable);
        }
        else if (BR.handbookAdapter == variableId) {
            setHandbookAdapter((oms.mmc.fast.multitype.RAdapter) variable);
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
    public void setVm(@Nullable com.velviria.almanac.feature.handbook.vm.HandbookMainVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 is part of all three section masks, so a new view model makes the next pass
            // re-read all three LiveData fields and move each observer slot to the new model's
            // LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setHandbookAdapter(@Nullable oms.mmc.fast.multitype.RAdapter HandbookAdapter) {
        this.mHandbookAdapter = HandbookAdapter;
        synchronized(this) {
            // 0x10 appears only in the 0x5a mask, so a new handbook adapter rebinds just rvTab.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.handbookAdapter);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable oms.mmc.fast.multitype.RAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x20 appears only in the 0x69 mask, so a new adapter rebinds just the manual-list
            // RecyclerView.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; a true result tells the
        // base class a rebind is needed, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onVmHandbook((androidx.lifecycle.MutableLiveData<com.velviria.almanac.feature.handbook.bean.Handbook>) object, fieldId);
            case 1 :
                return onChangeVmItemList((androidx.lifecycle.MutableLiveData<java.util.List<com.velviria.almanac.feature.handbook.bean.Handbook>>) object, fieldId);
            case 2 :
                return onChangeVmPullState((androidx.lifecycle.MutableLiveData<state.PullState>) object, fieldId);
        }
        return false;
    }
    private boolean onVmHandbook(androidx.lifecycle.MutableLiveData<com.velviria.almanac.feature.handbook.bean.Handbook> VmHandbook, int fieldId) {
        // Only the all-fields change id marks bit 0x1; any other id leaves the flags alone and
        // reports no change.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmItemList(androidx.lifecycle.MutableLiveData<java.util.List<com.velviria.almanac.feature.handbook.bean.Handbook>> VmItemList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPullState(androidx.lifecycle.MutableLiveData<state.PullState> VmPullState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the same lock means a setter running during this pass sets a
        // fresh bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velviria.almanac.feature.handbook.vm.HandbookMainVm vm = mVm;
        oms.mmc.fast.multitype.RAdapter handbookAdapter = mHandbookAdapter;
        java.util.List<com.velviria.almanac.feature.handbook.bean.HandbookEssay> vmHandbookManual = null;
        androidx.lifecycle.LiveData<java.util.List<com.velviria.almanac.feature.handbook.bean.Handbook>> vmItemList = null;
        com.velviria.almanac.feature.handbook.bean.Handbook vmHandbook = null;
        oms.mmc.fast.multitype.RAdapter adapter = mAdapter;
        java.util.List<com.velviria.almanac.feature.handbook.bean.Handbook> vmItemListValue = null;
        androidx.lifecycle.LiveData<state.PullState> vmPullState = null;
        androidx.lifecycle.LiveData<com.velviria.almanac.feature.handbook.bean.Handbook> vmHandbook1 = null;
        state.PullState vmPullStateValue = null;

        // 0x7f covers all seven bits, so the value reads below are skipped when nothing is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x69 combines handbookData (0x1), vm (0x8), adapter (0x20) and the constant bit
            // (0x40); for example, a call to setAdapter alone sets 0x20 and enters only this
            // section.
            if ((dirtyFlags & 0x69L) != 0) {

                    if (vm != null) {
                        // read vm.handbookData
                        vmHandbook1 = vm.getHandbookData();
                    }
                    // Runs even when vm is null, so slot 0 is then registered with null and the
                    // manual list stays null; a missing LiveData value or handbook likewise leaves
                    // it null for the adapter.
                    updateLiveDataRegistration(0, vmHandbook1);


                    if (vmHandbook1 != null) {
                        // read vm.handbookData.getValue()
                        vmHandbook = vmHandbook1.getValue();
                    }


                    if (vmHandbook != null) {
                        // read vm.handbookData.getValue().getManual()
                        vmHandbookManual = vmHandbook.getManual();
                    }
            }
            // 0x5a combines itemListData (0x2), vm (0x8), handbookAdapter (0x10) and the constant
            // bit.
            if ((dirtyFlags & 0x5aL) != 0) {

                    if (vm != null) {
                        // read vm.itemListData
                        vmItemList = vm.getItemListData();
                    }
                    updateLiveDataRegistration(1, vmItemList);


                    if (vmItemList != null) {
                        // read vm.itemListData.getValue()
                        vmItemListValue = vmItemList.getValue();
                    }
            }
            // 0x4c combines pullState (0x4), vm and the constant bit; neither adapter affects the
            // status view.
            if ((dirtyFlags & 0x4cL) != 0) {

                    if (vm != null) {
                        // read vm.pullState
                        vmPullState = vm.getPullState();
                    }
                    updateLiveDataRegistration(2, vmPullState);


                    if (vmPullState != null) {
                        // read vm.pullState.getValue()
                        vmPullStateValue = vmPullState.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Applied only when 0x40 is set, which in this file only invalidateAll does: a grid
            // decoration with both spacings at 10 and a border of 0, 10, 0, 10, no item animator
            // on rvTab, and the reload click forwarder.
            BindingAdapters.setRvDecoration(this.mboundView3, LayoutFactory.INSTANCE.getGridDecoration(10.0f, 10.0f).setBorder(0.0f, 10.0f, 0.0f, 10.0f));
            BindingAdapters.setRvItemAnimator(this.rvTab, null);
            BindingAdapters.setOnReloadClick(this.stateView, mCallback2);
        }
        if ((dirtyFlags & 0x69L) != 0) {
            // mboundView3 pairs adapter with the manual list of the current handbook, while rvTab
            // pairs handbookAdapter with the item list.
            BindingAdapters.setRvAdapter(this.mboundView3, adapter, vmHandbookManual, null);
        }
        if ((dirtyFlags & 0x5aL) != 0) {
            BindingAdapters.setRvAdapter(this.rvTab, handbookAdapter, vmItemListValue, null);
        }
        if ((dirtyFlags & 0x4cL) != 0) {
            BindingAdapters.loadingState(this.stateView, vmPullStateValue, null, null);
        }
    }
    /**
     * Reads mVm once into a local so the null check and the loadData call see the same object even
     * if setVm runs meanwhile; with no view model the tap does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.velviria.almanac.feature.handbook.vm.HandbookMainVm vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.loadData(false);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.handbookData
        flag 1 (0x2L): vm.itemListData
        flag 2 (0x4L): vm.pullState
        flag 3 (0x8L): vm
        flag 4 (0x10L): handbookAdapter
        flag 5 (0x20L): adapter
        flag 6 (0x40L): null
    flag mapping end*/
}

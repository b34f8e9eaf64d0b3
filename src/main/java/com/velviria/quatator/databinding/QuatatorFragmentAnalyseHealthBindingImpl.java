/*
 * Binds the health analysis fragment layout: a MultipleStatusView root holding a
 * LinearLayoutCompat with a common item and a health item included. Setting the vm, or a change in
 * its healthyData or pullState LiveData, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then reads healthyData.value.jianKangZongShu to fill the common item's title and
 * text, passes the whole AnalyseHealthData and the vm to the health item, and drives the status
 * view from the pull state. Invalidation, pending checks and the lifecycle owner are forwarded to
 * both included bindings.
 */
package com.velviria.quatator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.BR;

import app.almanac.util3.BindingAdapters;
import app.almanac.util3.ListUtilsKt;

import state.PullState;

public class QuatatorFragmentAnalyseHealthBindingImpl extends QuatatorFragmentAnalyseHealthBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root status view, 1 the linear layout, and 2 and 3 the included
        // layouts placed inside slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // The arrays are matched by position. Index 3 must stay the health item, because the
        // constructor casts bindings[3] to QuatatorItemAnalyseHealthBinding.
        sIncludes.setIncludes(1, 
            new String[] {"quatator_item_analyse_common", "quatator_item_analyse_health"},
            new int[] {2, 3},
            new int[] {com.velviria.quatator.R.layout.quatator_item_analyse_common, com.velviria.quatator.R.layout.quatator_item_analyse_health});
        // Null because no view is looked up by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    @Nullable
    public final com.velviria.quatator.databinding.QuatatorItemAnalyseCommonBinding mboundView21;

    public QuatatorFragmentAnalyseHealthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public QuatatorFragmentAnalyseHealthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field ids: 0 is healthyData, 1 pullState and 2 the health item binding,
        // matching onFieldChange.
        super(bindingComponent, root, 3
            , (com.velviria.quatator.databinding.QuatatorItemAnalyseHealthBinding) bindings[3]
            , (com.galravan.widget.multiple.MultipleStatusView) bindings[0]
            );
        setContainedBinding(this.blockAnalyse);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView21 = (com.velviria.quatator.databinding.QuatatorItemAnalyseCommonBinding) bindings[2];
        setContainedBinding(this.mboundView21);
        // Clears the tag used to locate the status view while mapping slots.
        this.stateView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x20, so the first pass binds
        // everything.
        invalidateAll();
    }

    /**
     * 0x20 is part of the 0x29, 0x2a and 0x28 masks, so it forces every read and setter call in
     * the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        mboundView21.invalidateAll();
        blockAnalyse.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding has any bit set or either included binding has work pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (blockAnalyse.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for any id other than vm and adapter; a value of the wrong type throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.velviria.quatator.vm.AnalyseHealthVm) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.drakeet.multitype.MultiTypeAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is in all three masks: a new vm gives flags 0x8, and 0x8 & 0x29, 0x8 & 0x2a and 0x8
     * & 0x28 are all non-zero, so the next pass re-reads both LiveData, re-registers their
     * observers and passes the vm to the health item.
     */
    @Override
    public void setVm(@Nullable com.velviria.quatator.vm.AnalyseHealthVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Only stores the value; no bit is set, and executeBindings does not read it.
     */
    @Override
    public void setAdapter(@Nullable com.drakeet.multitype.MultiTypeAdapter Adapter) {
        this.mAdapter = Adapter;
    }

    /**
     * Forwarded to both included bindings so their observers follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        blockAnalyse.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * An id not listed returns false, which requests no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmHealthyData((androidx.lifecycle.MutableLiveData<com.velviria.quatator.bean.AnalyseHealthData>) object, fieldId);
            case 1 :
                return onChangeVmPullState((androidx.lifecycle.MutableLiveData<PullState>) object, fieldId);
            case 2 :
                return onChangeBlockAnalyse((com.velviria.quatator.databinding.QuatatorItemAnalyseHealthBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all change is marked, with bit 0x1; returning true schedules a pass that re-reads
     * the healthyData chain.
     */
    public final boolean onChangeVmHealthyData(androidx.lifecycle.MutableLiveData<com.velviria.quatator.bean.AnalyseHealthData> VmHealthyData, int fieldId) {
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
    /**
     * Bit 0x4 is not in any mask of executeBindings, so this change only schedules a pass and
     * counts as pending until that pass clears it.
     */
    public final boolean onChangeBlockAnalyse(com.velviria.quatator.databinding.QuatatorItemAnalyseHealthBinding BlockAnalyse, int fieldId) {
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
        // Snapshot and clear under the lock; bits set while this pass runs stay for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velviria.quatator.bean.AnalyseHealthData vmHealthyDataVar = null;
        java.util.List<java.lang.String> vmHealthyDataJianKangZongShuDecVar = null;
        androidx.lifecycle.MutableLiveData<com.velviria.quatator.bean.AnalyseHealthData> vmHealthyData = null;
        java.lang.String vmHealthyDataJianKangZongShuDecTitleVar = null;
        com.velviria.quatator.vm.AnalyseHealthVm vm = mVm;
        com.velviria.quatator.bean.AnalyseHealthData.JianKangZongShu vmHealthyDataJianKangZongShu = null;
        PullState vmPullState = null;
        java.lang.String vmHealthyDataJianKangZongShuDecJoinToStringVmHealthyDataJianKangZongShuDecVar = null;
        androidx.lifecycle.MutableLiveData<PullState> vmPullState1 = null;

        // 0x29 covers a full refresh, a new vm and a healthyData change; the null checks stop at
        // the first missing link, leaving the title and the list null.
        if ((dirtyFlags & 0x29L) != 0) {

                // read vm.healthyData.getValue()
                vmHealthyData = null;
                if (vm != null) {
                    // read vm.healthyData
                    vmHealthyData = vm.getHealthyData();
                }
                // Observer for local id 0; it is called even when vmHealthyData is null.
                updateLiveDataRegistration(0, vmHealthyData);


                if (vmHealthyData != null) {
                    // read vm.healthyData.getValue()
                    vmHealthyDataVar = vmHealthyData.getValue();
                }


                if (vmHealthyDataVar != null) {
                    // read vm.healthyData.getValue().jianKangZongShu
                    vmHealthyDataJianKangZongShu = vmHealthyDataVar.getJianKangZongShu();
                }


                if (vmHealthyDataJianKangZongShu != null) {
                    // read vm.healthyData.getValue().jianKangZongShu.dec
                    vmHealthyDataJianKangZongShuDecVar = vmHealthyDataJianKangZongShu.getDec();
                    // read vm.healthyData.getValue().jianKangZongShu.title
                    vmHealthyDataJianKangZongShuDecTitleVar = vmHealthyDataJianKangZongShu.getTitle();
                }


                // read app.almanac.util3.ListUtilsKt.joinToString(vm.healthyData.getValue().jianKangZongShu.dec, "\n\n")
                vmHealthyDataJianKangZongShuDecJoinToStringVmHealthyDataJianKangZongShuDecVar = ListUtilsKt.joinToString(vmHealthyDataJianKangZongShuDecVar, "\n\n");
        }
        // 0x2a covers a full refresh, a new vm or a pullState change; a healthyData change alone
        // (0x1) skips this block because 0x1 & 0x2a is 0.
        if ((dirtyFlags & 0x2aL) != 0) {

                // read vm.pullState.getValue()
                vmPullState1 = null;
                if (vm != null) {
                    // read vm.pullState
                    vmPullState1 = vm.getPullState();
                }
                updateLiveDataRegistration(1, vmPullState1);


                if (vmPullState1 != null) {
                    // read vm.pullState.getValue()
                    vmPullState = vmPullState1.getValue();
                }
        }

        // The common item gets the jianKangZongShu title and its dec list passed through
        // joinToString with a \n\n separator; the health item gets the whole data object, which
        // may be null.
        if ((dirtyFlags & 0x29L) != 0) {

            this.blockAnalyse.setData(vmHealthyDataVar);
            this.mboundView21.setContent(vmHealthyDataJianKangZongShuDecJoinToStringVmHealthyDataJianKangZongShuDecVar);
            this.mboundView21.setTitle(vmHealthyDataJianKangZongShuDecTitleVar);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.blockAnalyse.setVm(vm);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // vmPullState is null when vm, the LiveData or its value is null.
            BindingAdapters.loadingState(this.stateView, vmPullState, null, null);
        }
        // Children run after their inputs are set in this pass.
        executeBindingsOn(mboundView21);
        executeBindingsOn(blockAnalyse);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds a fragment layout whose root is a MultipleStatusView around a LinearLayoutCompat that
 * hosts eight included item layouts, and pushes data from an AnalyseCauseVm into them. Setters and
 * LiveData callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes those bits, reads vm.analyseData and vm.pullState, and hands the AnalyseCauseData object,
 * the vm and three adapters down to the matching included bindings before running their own
 * bindings. Invalidation, pending checks and the lifecycle owner are forwarded to every included
 * binding.
 */
package com.velviria.quatator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.BR;

import app.almanac.util3.BindingAdapters;
import app.almanac.util3.ListUtilsKt;

import state.PullState;

public class QuatatorFragmentAnalyseCauseBindingImpl extends QuatatorFragmentAnalyseCauseBinding {

    /**
     * Ten binding slots: index 0 is the MultipleStatusView root, 1 the LinearLayoutCompat, and 2
     * through 9 the included layouts placed inside slot 1; the name, index and layout arrays are
     * matched by position and must agree with the constructor's casts, e.g. index 5 is cast to the
     * power item binding and 6 to the houtian one.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view in this layout is looked up by id; every referenced view comes from the
     * slots above.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"quatator_item_analyse_common", "quatator_item_analyse_cause_bz", "quatator_item_analyse_cause_geju", "quatator_item_analyse_cause_power", "quatator_item_analyse_cause_houtian", "quatator_item_analyse_cause_business", "quatator_item_analyse_cause_create", "quatator_item_analyse_cause_guiren"},
            new int[] {2, 3, 4, 5, 6, 7, 8, 9},
            new int[] {com.velviria.quatator.R.layout.quatator_item_analyse_common, com.velviria.quatator.R.layout.quatator_item_analyse_cause_bz, com.velviria.quatator.R.layout.quatator_item_analyse_cause_geju, com.velviria.quatator.R.layout.quatator_item_analyse_cause_power, com.velviria.quatator.R.layout.quatator_item_analyse_cause_houtian, com.velviria.quatator.R.layout.quatator_item_analyse_cause_business, com.velviria.quatator.R.layout.quatator_item_analyse_cause_create, com.velviria.quatator.R.layout.quatator_item_analyse_cause_guiren});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    /**
     * Receives only a title and a joined text in executeBindings, unlike the other included
     * bindings, which receive the whole AnalyseCauseData.
     */
    @Nullable
    public final com.velviria.quatator.databinding.QuatatorItemAnalyseCommonBinding mboundView21;
    @Nullable
    public final com.velviria.quatator.databinding.QuatatorItemAnalyseCauseBzBinding mboundView31;
    @Nullable
    public final com.velviria.quatator.databinding.QuatatorItemAnalyseCauseGejuBinding mboundView41;
    @Nullable
    public final com.velviria.quatator.databinding.QuatatorItemAnalyseCauseBusinessBinding mboundView71;
    @Nullable
    public final com.velviria.quatator.databinding.QuatatorItemAnalyseCauseCreateBinding mboundView81;
    @Nullable
    public final com.velviria.quatator.databinding.QuatatorItemAnalyseCauseGuirenBinding mboundView91;

    /**
     * Maps the inflated view tree into the ten-slot array described by sIncludes and passes it to
     * the three-argument constructor.
     */
    public QuatatorFragmentAnalyseCauseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public QuatatorFragmentAnalyseCauseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observed fields: ids 0 and 2 are the vm's LiveData, and 1
        // and 3 the power and houtian item bindings, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (com.velviria.quatator.databinding.QuatatorItemAnalyseCauseHoutianBinding) bindings[6]
            , (com.velviria.quatator.databinding.QuatatorItemAnalyseCausePowerBinding) bindings[5]
            , (com.galravan.widget.multiple.MultipleStatusView) bindings[0]
            );
        // Links each included binding to this one as its container; the same is done below for
        // every slot from 2 to 9.
        setContainedBinding(this.blockHouTian);
        setContainedBinding(this.blockPower);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        // Clears the tag that the slot mapping used to locate this view.
        this.mboundView1.setTag(null);
        this.mboundView21 = (com.velviria.quatator.databinding.QuatatorItemAnalyseCommonBinding) bindings[2];
        setContainedBinding(this.mboundView21);
        this.mboundView31 = (com.velviria.quatator.databinding.QuatatorItemAnalyseCauseBzBinding) bindings[3];
        setContainedBinding(this.mboundView31);
        this.mboundView41 = (com.velviria.quatator.databinding.QuatatorItemAnalyseCauseGejuBinding) bindings[4];
        setContainedBinding(this.mboundView41);
        this.mboundView71 = (com.velviria.quatator.databinding.QuatatorItemAnalyseCauseBusinessBinding) bindings[7];
        setContainedBinding(this.mboundView71);
        this.mboundView81 = (com.velviria.quatator.databinding.QuatatorItemAnalyseCauseCreateBinding) bindings[8];
        setContainedBinding(this.mboundView81);
        this.mboundView91 = (com.velviria.quatator.databinding.QuatatorItemAnalyseCauseGuirenBinding) bindings[9];
        setContainedBinding(this.mboundView91);
        this.stateView.setTag(null);
        // Stores this binding on the root view so it can be fetched again from that view.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with the full-refresh bit 0x200, so the
        // first pass pushes every value.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x200, a bit that every mask in executeBindings includes, so the
     * next pass rebinds everything; each included binding is invalidated too before one rebind is
     * requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        mboundView21.invalidateAll();
        mboundView31.invalidateAll();
        mboundView41.invalidateAll();
        blockPower.invalidateAll();
        blockHouTian.invalidateAll();
        mboundView71.invalidateAll();
        mboundView81.invalidateAll();
        mboundView91.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's own bits first, then each included binding in turn, returning true at
     * the first one with work pending; it returns false only when all eight are clean.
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
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        if (mboundView41.hasPendingBindings()) {
            return true;
        }
        if (blockPower.hasPendingBindings()) {
            return true;
        }
        if (blockHouTian.hasPendingBindings()) {
            return true;
        }
        if (mboundView71.hasPendingBindings()) {
            return true;
        }
        if (mboundView81.hasPendingBindings()) {
            return true;
        }
        if (mboundView91.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by BR id to the typed setter; a value of the wrong type throws ClassCastException
     * at the cast, and an id not handled here returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.guiRenImgAdapter == variableId) {
            setGuiRenImgAdapter((com.drakeet.multitype.MultiTypeAdapter) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.velviria.quatator.vm.AnalyseCauseVm) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.drakeet.multitype.MultiTypeAdapter) variable);
        }
        else if (BR.houTianShiShenAdapter == variableId) {
            setHouTianShiShenAdapter((com.drakeet.multitype.MultiTypeAdapter) variable);
        }
        else if (BR.xiaoRenImgAdapter == variableId) {
            setXiaoRenImgAdapter((com.drakeet.multitype.MultiTypeAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 is tested only by the 0x210 mask, so changing this adapter re-pushes it to the
     * guiren item alone.
     */
    @Override
    public void setGuiRenImgAdapter(@Nullable com.drakeet.multitype.MultiTypeAdapter GuiRenImgAdapter) {
        this.mGuiRenImgAdapter = GuiRenImgAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.guiRenImgAdapter);
        super.requestRebind();
    }
    /**
     * Bit 0x20 is in the 0x221, 0x224 and 0x220 masks, so a new vm makes the next pass re-read
     * both LiveData values, re-register their observers on the new vm's LiveData, and hand the vm
     * to seven included bindings.
     */
    @Override
    public void setVm(@Nullable com.velviria.quatator.vm.AnalyseCauseVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Stores the value only: no dirty bit is set, no rebind is requested, and executeBindings does
     * not read mAdapter.
     */
    @Override
    public void setAdapter(@Nullable com.drakeet.multitype.MultiTypeAdapter Adapter) {
        this.mAdapter = Adapter;
    }
    /**
     * Bit 0x80 matches only the 0x280 mask, which passes this adapter to the houtian block.
     */
    @Override
    public void setHouTianShiShenAdapter(@Nullable com.drakeet.multitype.MultiTypeAdapter HouTianShiShenAdapter) {
        this.mHouTianShiShenAdapter = HouTianShiShenAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.houTianShiShenAdapter);
        super.requestRebind();
    }
    /**
     * Bit 0x100 matches only the 0x300 mask, which passes this adapter to the guiren item as its
     * xiaoRen image adapter.
     */
    @Override
    public void setXiaoRenImgAdapter(@Nullable com.drakeet.multitype.MultiTypeAdapter XiaoRenImgAdapter) {
        this.mXiaoRenImgAdapter = XiaoRenImgAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.xiaoRenImgAdapter);
        super.requestRebind();
    }

    /**
     * Passes the owner to every included binding as well, so the LiveData observers they register
     * follow the same lifecycle as this binding's.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
        mboundView41.setLifecycleOwner(lifecycleOwner);
        blockPower.setLifecycleOwner(lifecycleOwner);
        blockHouTian.setLifecycleOwner(lifecycleOwner);
        mboundView71.setLifecycleOwner(lifecycleOwner);
        mboundView81.setLifecycleOwner(lifecycleOwner);
        mboundView91.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change from an observed field by its local id; an unknown id returns false, which
     * requests no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmAnalyseData((androidx.lifecycle.MutableLiveData<com.velviria.quatator.bean.AnalyseCauseData>) object, fieldId);
            case 1 :
                return onChangeBlockPower((com.velviria.quatator.databinding.QuatatorItemAnalyseCausePowerBinding) object, fieldId);
            case 2 :
                return onChangeVmPullState((androidx.lifecycle.MutableLiveData<PullState>) object, fieldId);
            case 3 :
                return onChangeBlockHouTian((com.velviria.quatator.databinding.QuatatorItemAnalyseCauseHoutianBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all change is marked, with bit 0x1; returning true schedules a pass that re-reads
     * the whole analyseData chain.
     */
    private boolean onChangeVmAnalyseData(androidx.lifecycle.MutableLiveData<com.velviria.quatator.bean.AnalyseCauseData> VmAnalyseData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is not in any mask of executeBindings, so this change only schedules a pass and
     * counts as pending until that pass clears it.
     */
    public final boolean onChangeBlockPower(com.velviria.quatator.databinding.QuatatorItemAnalyseCausePowerBinding BlockPower, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 belongs to the 0x224 mask, so a pull-state change re-reads only vm.pullState and
     * re-runs loadingState; a pass with flags 0x4 skips the analyseData reads because 0x4 & 0x221
     * is 0.
     */
    private boolean onChangeVmPullState(androidx.lifecycle.MutableLiveData<PullState> VmPullState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBlockHouTian(com.velviria.quatator.databinding.QuatatorItemAnalyseCauseHoutianBinding BlockHouTian, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter or LiveData change arriving during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmAnalyseDataBaZiJieDuDecTitleVar = null;
        com.drakeet.multitype.MultiTypeAdapter guiRenImgAdapter = mGuiRenImgAdapter;
        com.velviria.quatator.bean.AnalyseCauseData vmAnalyseDataVar = null;
        com.velviria.quatator.vm.AnalyseCauseVm vm = mVm;
        com.drakeet.multitype.MultiTypeAdapter houTianShiShenAdapter = mHouTianShiShenAdapter;
        PullState vmPullState = null;
        java.lang.String vmAnalyseDataJieDuJoinToStringVmAnalyseDataBaZiJieDuDecVar = null;
        com.velviria.quatator.bean.AnalyseCauseData.BaZi vmAnalyseDataBaZi = null;
        com.velviria.quatator.bean.AnalyseCauseData.JieDu vmAnalyseDataBaZiJieDu = null;
        com.drakeet.multitype.MultiTypeAdapter xiaoRenImgAdapter = mXiaoRenImgAdapter;
        androidx.lifecycle.MutableLiveData<com.velviria.quatator.bean.AnalyseCauseData> vmAnalyseData = null;
        java.util.List<java.lang.String> vmAnalyseDataBaZiJieDuDecVar = null;
        androidx.lifecycle.MutableLiveData<PullState> vmPullState1 = null;

        // 0x221 covers a full refresh, a new vm and an analyseData change; each link of
        // vm.analyseData.value.baZi.jieDu is null-checked, so the first missing link leaves the
        // title and the list null.
        if ((dirtyFlags & 0x221L) != 0) {

                // read vm.analyseData.getValue()
                vmAnalyseData = null;
                if (vm != null) {
                    // read vm.analyseData
                    vmAnalyseData = vm.getAnalyseData();
                }
                // Observer for local id 0, whose callbacks reach onChangeVmAnalyseData; it is
                // called even when vmAnalyseData is null.
                updateLiveDataRegistration(0, vmAnalyseData);


                if (vmAnalyseData != null) {
                    // read vm.analyseData.getValue()
                    vmAnalyseDataVar = vmAnalyseData.getValue();
                }


                if (vmAnalyseDataVar != null) {
                    // read vm.analyseData.getValue().baZi
                    vmAnalyseDataBaZi = vmAnalyseDataVar.getBaZi();
                }


                if (vmAnalyseDataBaZi != null) {
                    // read vm.analyseData.getValue().baZi.jieDu
                    vmAnalyseDataBaZiJieDu = vmAnalyseDataBaZi.getJieDu();
                }


                if (vmAnalyseDataBaZiJieDu != null) {
                    // read vm.analyseData.getValue().baZi.jieDu.dec
                    vmAnalyseDataBaZiJieDuDecVar = vmAnalyseDataBaZiJieDu.getDec();
                    // read vm.analyseData.getValue().baZi.jieDu.title
                    vmAnalyseDataBaZiJieDuDecTitleVar = vmAnalyseDataBaZiJieDu.getTitle();
                }


                // read app.almanac.util3.ListUtilsKt.joinToString(vm.analyseData.getValue().baZi.jieDu.dec, "\n\n")
                vmAnalyseDataJieDuJoinToStringVmAnalyseDataBaZiJieDuDecVar = ListUtilsKt.joinToString(vmAnalyseDataBaZiJieDuDecVar, "\n\n");
        }
        if ((dirtyFlags & 0x224L) != 0) {

                // read vm.pullState.getValue()
                vmPullState1 = null;
                if (vm != null) {
                    // read vm.pullState
                    vmPullState1 = vm.getPullState();
                }
                updateLiveDataRegistration(2, vmPullState1);


                if (vmPullState1 != null) {
                    // read vm.pullState.getValue()
                    vmPullState = vmPullState1.getValue();
                }
        }

        // 0x280: a full refresh or a new houTianShiShen adapter.
        if ((dirtyFlags & 0x280L) != 0) {

            this.blockHouTian.setAdapter(houTianShiShenAdapter);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            // The same possibly-null AnalyseCauseData goes to seven included bindings; the common
            // item gets only the jieDu title and the dec list passed through joinToString with a
            // \n\n separator.
            this.blockHouTian.setData(vmAnalyseDataVar);
            this.blockPower.setData(vmAnalyseDataVar);
            this.mboundView21.setContent(vmAnalyseDataJieDuJoinToStringVmAnalyseDataBaZiJieDuDecVar);
            this.mboundView21.setTitle(vmAnalyseDataBaZiJieDuDecTitleVar);
            this.mboundView31.setData(vmAnalyseDataVar);
            this.mboundView41.setData(vmAnalyseDataVar);
            this.mboundView71.setData(vmAnalyseDataVar);
            this.mboundView81.setData(vmAnalyseDataVar);
            this.mboundView91.setData(vmAnalyseDataVar);
        }
        // 0x220: a full refresh or a new vm; the common item is the only included binding that
        // gets no vm.
        if ((dirtyFlags & 0x220L) != 0) {

            this.blockHouTian.setVm(vm);
            this.blockPower.setVm(vm);
            this.mboundView31.setVm(vm);
            this.mboundView41.setVm(vm);
            this.mboundView71.setVm(vm);
            this.mboundView81.setVm(vm);
            this.mboundView91.setVm(vm);
        }
        if ((dirtyFlags & 0x210L) != 0) {

            this.mboundView91.setGuiRenImgAdapter(guiRenImgAdapter);
        }
        // 0x300: a full refresh or a new xiaoRen image adapter.
        if ((dirtyFlags & 0x300L) != 0) {

            this.mboundView91.setXiaoRenImgAdapter(xiaoRenImgAdapter);
        }
        if ((dirtyFlags & 0x224L) != 0) {

            // vmPullState is null when vm, its pullState LiveData or that LiveData's value is
            // null; the last two arguments are passed as null.
            BindingAdapters.loadingState(this.stateView, vmPullState, null, null);
        }
        // Children run after their inputs are set above, so each one binds with the values from
        // this pass.
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView31);
        executeBindingsOn(mboundView41);
        executeBindingsOn(blockPower);
        executeBindingsOn(blockHouTian);
        executeBindingsOn(mboundView71);
        executeBindingsOn(mboundView81);
        executeBindingsOn(mboundView91);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds an analysis fragment layout to an AnalyseMingGeVm view model and MultiTypeAdapter
 * variables, and forwards them to three included item layouts. Setters and LiveData change
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits and, mask by mask, re-reads the view model's LiveData, re-registers the
 * observers and pushes values to the included bindings, btnLock and stateView. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also reach the three contained bindings, so parent and
 * children stay in step.
 */
package com.velviria.quatator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.almanac.util3.BindingAdapters;
import app.binding.BR;

import state.PullState;

public class QuatatorFragmentAnalyseMinggeBindingImpl extends QuatatorFragmentAnalyseMinggeBinding  {

    /**
     * Describes the layouts included under the view at binding index 1; its size of 6 matches the
     * slot count given to mapBindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The three item layouts are inflated inside the view at index 1, and their bindings go to
        // array indexes 3, 4 and 5, which the constructor below casts back to the item binding
        // types.
        sIncludes.setIncludes(1, 
            new String[] {"quatator_item_analyse_bz_geju", "quatator_item_analyse_bz_pp", "quatator_item_analyse_bz_jiedu"},
            new int[] {3, 4, 5},
            new int[] {com.velviria.quatator.R.layout.quatator_item_analyse_bz_geju,
                com.velviria.quatator.R.layout.quatator_item_analyse_bz_pp,
                com.velviria.quatator.R.layout.quatator_item_analyse_bz_jiedu});
        // No views are mapped by id alone, so the six slots come from the layout's bound views and
        // the three includes.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView1;

    public QuatatorFragmentAnalyseMinggeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings splits the inflated tree into a six-slot array, which the next constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public QuatatorFragmentAnalyseMinggeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the MultipleStatusView, 1 the LinearLayoutCompat holding the includes, 2 the
        // text view, and 3 to 5 the included item bindings.
        super(bindingComponent, root, 6
            , (com.velviria.quatator.databinding.QuatatorItemAnalyseBzGejuBinding) bindings[3]
            , (com.velviria.quatator.databinding.QuatatorItemAnalyseBzJieduBinding) bindings[5]
            , (com.velviria.quatator.databinding.QuatatorItemAnalyseBzPpBinding) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.galravan.widget.multiple.MultipleStatusView) bindings[0]
            );
        // Links each included binding to this one as its container.
        setContainedBinding(this.blockGeJu);
        setContainedBinding(this.blockJieDu);
        setContainedBinding(this.blockMingGe);
        // The tags held the markers used to locate these views during mapping and are cleared once
        // the views are captured.
        this.btnLock.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.stateView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x800, so the first
        // executeBindings runs every branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x800 is part of every mask tested in executeBindings, so this one bit forces a full
        // rebind; the children are invalidated separately because they keep their own flags.
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        blockGeJu.invalidateAll();
        blockMingGe.invalidateAll();
        blockJieDu.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Child bindings keep their own dirty state, so pending work in any of them counts as
        // pending here.
        if (blockGeJu.hasPendingBindings()) {
            return true;
        }
        if (blockMingGe.hasPendingBindings()) {
            return true;
        }
        if (blockJieDu.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown variable id leaves variableSet false, telling the caller this layout has no
        // such variable; a value of the wrong type fails the cast.
        boolean variableSet = true;
        if (BR.buQuanFangAnAdapter == variableId) {
            setBuQuanFangAnAdapter((com.drakeet.multitype.MultiTypeAdapter) variable);
        }
        else if (BR.shiShenAdapter == variableId) {
            setShiShenAdapter((com.drakeet.multitype.MultiTypeAdapter) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.velviria.quatator.vm.AnalyseMingGeVm) variable);
        }
        else if (BR.qiDaYunAdapter == variableId) {
            setQiDaYunAdapter((com.drakeet.multitype.MultiTypeAdapter) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.drakeet.multitype.MultiTypeAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.drakeet.multitype.MultiTypeAdapter Adapter) {
        this.mAdapter = Adapter;
    }
    @Override
    public void setBuQuanFangAnAdapter(@Nullable com.drakeet.multitype.MultiTypeAdapter BuQuanFangAnAdapter) {
        this.mBuQuanFangAnAdapter = BuQuanFangAnAdapter;
        synchronized(this) {
            // Bit 0x40 is tested only by mask 0x840, so this change reaches blockJieDu's
            // setBuQuanFangAnAdapter and nothing else.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.buQuanFangAnAdapter);
        super.requestRebind();
    }
    @Override
    public void setShiShenAdapter(@Nullable com.drakeet.multitype.MultiTypeAdapter ShiShenAdapter) {
        this.mShiShenAdapter = ShiShenAdapter;
        synchronized(this) {
            // Bit 0x80 is tested only by mask 0x880, which feeds blockJieDu's shiShenAdapter.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.shiShenAdapter);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.velviria.quatator.vm.AnalyseMingGeVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x100 falls in masks 0x901, 0x910, 0x908 and 0x900. With only this bit set,
            // executeBindings re-reads mingGeData, recordModel and pullState, re-registers all
            // three and passes vm to the three blocks. Because 0x100 & 0x840, 0x880 and 0xa00 are
            // all zero, no adapter is pushed.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setQiDaYunAdapter(@Nullable com.drakeet.multitype.MultiTypeAdapter QiDaYunAdapter) {
        this.mQiDaYunAdapter = QiDaYunAdapter;
        synchronized(this) {
            // Bit 0x200 is tested only by mask 0xa00, which passes this adapter to
            // blockMingGe.setAdapter.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.qiDaYunAdapter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0, 3 and 4 are the LiveData slots registered in executeBindings, and 1, 2 and 5 are
        // the included bindings; an unknown id returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeMingGeData((androidx.lifecycle.MutableLiveData<com.velviria.quatator.bean.AnalyseMingGeData>) object, fieldId);
            case 1 :
                return onChangeBlockGeJu((com.velviria.quatator.databinding.QuatatorItemAnalyseBzGejuBinding) object, fieldId);
            case 2 :
                return onChangeBlockJieDu((com.velviria.quatator.databinding.QuatatorItemAnalyseBzJieduBinding) object, fieldId);
            case 3 :
                return onChangePullState((androidx.lifecycle.MutableLiveData<PullState>) object, fieldId);
            case 4 :
                return onChangeRecordModel((androidx.lifecycle.MutableLiveData<com.talvavan.pay.model.RecordModel>) object, fieldId);
            case 5 :
                return onChangeBlockPp((com.velviria.quatator.databinding.QuatatorItemAnalyseBzPpBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeMingGeData(androidx.lifecycle.MutableLiveData<com.velviria.quatator.bean.AnalyseMingGeData> MingGeData, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; any other field id returns false and
        // requests nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBlockGeJu(com.velviria.quatator.databinding.QuatatorItemAnalyseBzGejuBinding BlockGeJu, int fieldId) {
        // Bit 0x2 is not in any mask of executeBindings, so it only makes hasPendingBindings
        // report true; the child itself is refreshed by the executeBindingsOn calls at the end of
        // each pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBlockJieDu(com.velviria.quatator.databinding.QuatatorItemAnalyseBzJieduBinding BlockJieDu, int fieldId) {
        // Bit 0x4 behaves like 0x2: it marks pending work but selects no branch in
        // executeBindings.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePullState(androidx.lifecycle.MutableLiveData<PullState> PullState, int fieldId) {
        // Bit 0x8 makes executeBindings re-read pullState and refresh stateView through mask
        // 0x908.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecordModel(androidx.lifecycle.MutableLiveData<com.talvavan.pay.model.RecordModel> RecordModel, int fieldId) {
        // Bit 0x10 leads, through mask 0x910, to a new example check and a btnLock visibility
        // update.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 likewise falls in no executeBindings mask.
     */
    public final boolean onChangeBlockPp(com.velviria.quatator.databinding.QuatatorItemAnalyseBzPpBinding BlockPp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass sets bits
        // for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so every branch below uses the same snapshot.
        com.drakeet.multitype.MultiTypeAdapter buQuanFangAnAdapter = mBuQuanFangAnAdapter;
        com.drakeet.multitype.MultiTypeAdapter shiShenAdapter = mShiShenAdapter;
        androidx.lifecycle.LiveData<com.velviria.quatator.bean.AnalyseMingGeData> vmMingGeData = null;
        com.velviria.quatator.vm.AnalyseMingGeVm vm = mVm;
        com.drakeet.multitype.MultiTypeAdapter qiDaYunAdapter = mQiDaYunAdapter;
        PullState vmPullStateGetValue = null;
        androidx.lifecycle.LiveData<PullState> vmPullState = null;
        androidx.lifecycle.LiveData<com.talvavan.pay.model.RecordModel> vmRecordModel = null;
        com.velviria.quatator.bean.AnalyseMingGeData vmMingGeDataGetValue = null;
        com.talvavan.pay.model.RecordModel vmRecordModelGetValue = null;
        boolean vmIsExample = false;

        // 0x901 is mingGeData (0x1), vm (0x100) and invalidateAll (0x800), so either a new view
        // model or a new LiveData value leads here.
        if ((dirtyFlags & 0x901L) != 0) {



                if (vm != null) {
                    // read vm.mingGeData
                    vmMingGeData = vm.getMingGeData();
                }
                // Re-registering slot 0 on each pass keeps the observer on whichever LiveData the
                // current vm returns; with a null vm both the LiveData and its value stay null.
                updateLiveDataRegistration(0, vmMingGeData);


                if (vmMingGeData != null) {
                    // read vm.mingGeData.getValue()
                    vmMingGeDataGetValue = vmMingGeData.getValue();
                }

        }
        // With a null vm or an empty LiveData, null is passed to
        // ArchiveManager.INSTANCE.isExample, so that call decides the null case.
        if ((dirtyFlags & 0x910L) != 0) {


                if (vm != null) {
                    // read vm.recordModel
                    vmRecordModel = vm.getRecordModel();
                }
                updateLiveDataRegistration(4, vmRecordModel);


                if (vmRecordModel != null) {
                    // read vm.recordModel.getValue()
                    vmRecordModelGetValue = vmRecordModel.getValue();
                }

            // read ArchiveManager.INSTANCE.isExample(vm.recordModel.getValue())
            vmIsExample = com.velviria.almanac.manager.ArchiveManager.INSTANCE.isExample(vmRecordModelGetValue);
        }
        // 0x908 combines pullState, vm and invalidateAll.
        if ((dirtyFlags & 0x908L) != 0) {


                if (vm != null) {
                    // read vm.pullState
                    vmPullState = vm.getPullState();
                }
                updateLiveDataRegistration(3, vmPullState);


                if (vmPullState != null) {
                    // read vm.pullState.getValue()
                    vmPullStateGetValue = vmPullState.getValue();
                }
        }

        if ((dirtyFlags & 0x901L) != 0) {

            // All three included bindings receive the same AnalyseMingGeData value, possibly null.
            this.blockGeJu.setData(vmMingGeDataGetValue);
            this.blockJieDu.setData(vmMingGeDataGetValue);
            this.blockMingGe.setData(vmMingGeDataGetValue);
        }
        if ((dirtyFlags & 0x900L) != 0) {

            this.blockGeJu.setVm(vm);
            this.blockJieDu.setVm(vm);
            this.blockMingGe.setVm(vm);
        }
        // Adapter branches run only when their own bit or invalidateAll is set; a vm change alone
        // skips them.
        if ((dirtyFlags & 0x840L) != 0) {

            this.blockJieDu.setBuQuanFangAnAdapter(buQuanFangAnAdapter);
        }
        if ((dirtyFlags & 0x880L) != 0) {

            this.blockJieDu.setShiShenAdapter(shiShenAdapter);
        }
        if ((dirtyFlags & 0xa00L) != 0) {

            this.blockMingGe.setAdapter(qiDaYunAdapter);
        }
        if ((dirtyFlags & 0x910L) != 0) {

            // btnLock visibility follows the isExample result for the current record.
            BindingAdapters.visible(this.btnLock, vmIsExample);
        }
        if ((dirtyFlags & 0x908L) != 0) {

            // stateView gets the current PullState, possibly null, with both trailing arguments
            // passed as null.
            BindingAdapters.loadingState(this.stateView, vmPullStateGetValue, null, null);
        }
        // The included bindings run their pending work on every pass, whatever bits were set,
        // after this layout has pushed new values into them.
        executeBindingsOn(blockGeJu);
        executeBindingsOn(blockMingGe);
        executeBindingsOn(blockJieDu);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mingGeData
        flag 1 (0x2L): blockGeJu
        flag 2 (0x4L): blockJieDu
        flag 3 (0x8L): pullState
        flag 4 (0x10L): recordModel
        flag 5 (0x20L): blockMingGe
        flag 6 (0x40L): buQuanFangAnAdapter
        flag 7 (0x80L): shiShenAdapter
        flag 8 (0x100L): vm
        flag 9 (0x200L): qiDaYunAdapter
        flag 11 (0x800L): invalidateAll
    flag mapping end
    */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner down lets the included bindings' LiveData observers follow the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        blockGeJu.setLifecycleOwner(lifecycleOwner);
        blockMingGe.setLifecycleOwner(lifecycleOwner);
        blockJieDu.setLifecycleOwner(lifecycleOwner);
    }
}

/*
 * Binds a month screen's state to a lock button, two RecyclerViews and a status view, using a
 * LiuMonthVm and two MultiTypeAdapters. Setters and LiveData callbacks only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * object lock, reads only the LiveData the bits touch, re-registers observers on them and pushes
 * the results into the views through BindingAdapters. The lock button depends on both the record
 * model and the unlock flag, and the unlock LiveData is read and observed only when the record is
 * not an example.
 */
package com.velviria.quatator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.MultiTypeAdapter;
import com.talvavan.pay.model.RecordModel;
import com.velviria.almanac.manager.ArchiveManager;
import com.velviria.quatator.R;
import com.velviria.quatator.bean.LiuYueYunCheng;
import com.velviria.quatator.bean.YunCheng;
import com.velviria.quatator.bean.YunChengMonth;
import com.velviria.quatator.vm.LiuMonthVm;

import app.binding.BR;

import java.util.List;

import app.almanac.util3.BindingAdapters;

import state.PullState;

public class QuatatorFragmentDympMonthBindingImpl extends QuatatorFragmentDympMonthBinding
{

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static
    {
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts the tab layout at index 4 of the array that mapBindings fills, so the constructor
        // can cast it to TabLayout; indices 0 to 3 are the status view, the two lists and the lock
        // button.
        sViewsWithIds.put(R.id.tabLayout, 4);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x100
     * before any pass runs; every later read and write happens inside synchronized (this).
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final RecyclerView mboundView1;
    @NonNull
    public final RecyclerView mboundView2;

    public QuatatorFragmentDympMonthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root)
    {
        // Here 5 is the number of view slots mapBindings collects, indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public QuatatorFragmentDympMonthBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings)
    {
        // Here 5 is the count of observed local fields, matching LiveData slots 0 to 4 in
        // onFieldChange; indices 3, 0 and 4 go up as the lock text view, the status view and the
        // tab layout.
        super(bindingComponent, root, 5
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (com.galravan.widget.multiple.MultipleStatusView) bindings[0]
                , (com.google.android.material.tabs.TabLayout) bindings[4]
        );
        this.btnLock.setTag(null);
        this.mboundView1 = (RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.stateView.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings set up every view, including the one-time list setup
        // guarded by 0x100.
        invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // Assigning rather than OR-ing is enough because 0x100 is inside every mask
            // executeBindings tests, so no pending change is skipped.
            mDirtyFlags = 0x100L;
        }
        // requestRebind schedules executeBindings instead of running it here, so several setter
        // calls can share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            // Any set bit counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)
    {
        // An id this layout does not declare returns false; a value of the wrong type for a known
        // id fails its cast with ClassCastException.
        boolean variableSet = true;
        if (BR.analyseAdapter == variableId)
        {
            setAnalyseAdapter((com.drakeet.multitype.MultiTypeAdapter) variable);
        }
        else if (BR.vm == variableId)
        {
            setVm((com.velviria.quatator.vm.LiuMonthVm) variable);
        }
        else if (BR.adapter == variableId)
        {
            setAdapter((com.drakeet.multitype.MultiTypeAdapter) variable);
        }
        else
        {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAnalyseAdapter(@Nullable com.drakeet.multitype.MultiTypeAdapter AnalyseAdapter)
    {
        // The field is written before the bit is set so the following pass reads the new adapter;
        // 0x20 is only in mask 0x161, so only the analysis list is rebound.
        this.mAnalyseAdapter = AnalyseAdapter;
        synchronized (this)
        {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.analyseAdapter);
        super.requestRebind();
    }

    @Override
    public void setVm(@Nullable com.velviria.quatator.vm.LiuMonthVm Vm)
    {
        // Bit 0x40 is in every mask, so a new vm makes every block re-read its LiveData and
        // re-register its slot; with a null vm the values it feeds stay null.
        this.mVm = Vm;
        synchronized (this)
        {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable com.drakeet.multitype.MultiTypeAdapter Adapter)
    {
        // Bit 0x80 is only in mask 0x1c8, so just the first list is rebound.
        this.mAdapter = Adapter;
        synchronized (this)
        {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // Slots match the first argument of updateLiveDataRegistration in executeBindings, and
        // each cast assumes that slot still holds the LiveData type registered there; unknown
        // slots return false.
        switch (localFieldId)
        {
            case 0:
                return onChangeAnalyseListData((androidx.lifecycle.MutableLiveData<java.util.List<com.velviria.quatator.bean.YunCheng>>) object, fieldId);
            case 1:
                return onChangeRecordModel((androidx.lifecycle.MutableLiveData<com.talvavan.pay.model.RecordModel>) object, fieldId);
            case 2:
                return onChangeUnLock((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3:
                return onChangePickerYearData((androidx.lifecycle.MutableLiveData<com.velviria.quatator.bean.LiuYueYunCheng>) object, fieldId);
            case 4:
                return onChangePullState((androidx.lifecycle.MutableLiveData<state.PullState>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeAnalyseListData(androidx.lifecycle.MutableLiveData<java.util.List<com.velviria.quatator.bean.YunCheng>> AnalyseListData, int fieldId)
    {
        // Only a whole-value change (BR._all) is recorded; returning true tells the caller this
        // binding is affected so a rebind follows.
        if (fieldId == BR._all)
        {
            synchronized (this)
            {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecordModel(androidx.lifecycle.MutableLiveData<com.talvavan.pay.model.RecordModel> RecordModel, int fieldId)
    {
        if (fieldId == BR._all)
        {
            synchronized (this)
            {
                // Bit 0x2 is in masks 0x146 and 0x142, so a record change redoes isExample, the
                // button text and its visibility.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUnLock(androidx.lifecycle.MutableLiveData<java.lang.Boolean> UnLock, int fieldId)
    {
        if (fieldId == BR._all)
        {
            synchronized (this)
            {
                // Bit 0x4 is in 0x146 but not 0x142, so an unlock change redoes visibility and
                // leaves the button text alone.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePickerYearData(androidx.lifecycle.MutableLiveData<com.velviria.quatator.bean.LiuYueYunCheng> PickerYearData, int fieldId)
    {
        if (fieldId == BR._all)
        {
            synchronized (this)
            {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePullState(androidx.lifecycle.MutableLiveData<state.PullState> PullState, int fieldId)
    {
        if (fieldId == BR._all)
        {
            synchronized (this)
            {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings()
    {
        long dirtyFlags = 0;
        synchronized (this)
        {
            // Copying and clearing in one locked step means a change arriving while views update
            // sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading fields into locals once keeps the whole pass on one snapshot even if a setter
        // runs meanwhile.
        MultiTypeAdapter vmAnalyseAdapter = mAnalyseAdapter;
        LiuMonthVm vm = mVm;
        MultiTypeAdapter adapter = mAdapter;
        LiveData<List<YunCheng>> vmAnalyseListData = null;
        List<YunCheng> analyse = null;
        LiveData<RecordModel> vmRecordModel = null;
        RecordModel vmRecordModelValue = null;
        boolean isExample = false;
        String btnLockText = null;
        LiveData<LiuYueYunCheng> vmPickerYearData = null;
        LiuYueYunCheng vmPickerYearDataValue = null;
        List<YunChengMonth> vmPickerYearDataYun_cheng = null;
        LiveData<PullState> vmPullState = null;
        PullState pullState = null;
        LiveData<Boolean> vmUnLock = null;
        Boolean vmUnLockValue = null;
        boolean locked = false;
        boolean lockVisible = false;

        // 0x1ff covers bits 0 to 8, the only bits callers set; bits 0x200 and up are added only
        // within this method.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // Mask 0x161 covers the analysis list, analyseAdapter, vm and full invalidation.
            if ((dirtyFlags & 0x161L) != 0) {

                    if (vm != null) {
                        // read vm.analyseListData
                        vmAnalyseListData = vm.getAnalyseListData();
                    }
                    // Runs even when the LiveData is null, so slot 0 follows the LiveData of the
                    // current vm.
                    updateLiveDataRegistration(0, vmAnalyseListData);

                    if (vmAnalyseListData != null) {
                        // read vm.analyseListData.getValue()
                        analyse = vmAnalyseListData.getValue();
                    }
            }
            // Example: a record change alone gives dirtyFlags 0x2; the 0x161, 0x1c8 and 0x150
            // tests fail, 0x146 passes so the record is read and isExample computed, and 0x142
            // also passes so the text is rebuilt.
            if ((dirtyFlags & 0x146L) != 0) {

                    if (vm != null) {
                        // read vm.recordModel
                        vmRecordModel = vm.getRecordModel();
                    }
                    updateLiveDataRegistration(1, vmRecordModel);

                    if (vmRecordModel != null) {
                        // read vm.recordModel.getValue()
                        vmRecordModelValue = vmRecordModel.getValue();
                    }

                    // read ArchiveManager.INSTANCE.isExample(vm.recordModel.getValue())
                    isExample = ArchiveManager.INSTANCE.isExample(vmRecordModelValue);
                // isExample comes from ArchiveManager applied to the possibly null record value,
                // and it chooses the branch for both the text and the visibility bits.
                if((dirtyFlags & 0x142L) != 0) {
                    if(isExample) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // Bit 0x800, set when the record is not an example, is what lets the unlock flag
                // be read further down.
                if((dirtyFlags & 0x146L) != 0) {
                    if(isExample) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                // Chooses the example string for an example record and the month lock string
                // otherwise.
                if ((dirtyFlags & 0x142L) != 0) {
                    btnLockText = isExample
                            ? btnLock.getResources().getString(R.string.quatator_lock_example)
                            : btnLock.getResources().getString(R.string.quatator_lock_liu_month);
                }
            }
            // Mask 0x1c8 covers picker data, adapter, vm and full invalidation; the list stays
            // null if the vm, its LiveData or the current value is null.
            if ((dirtyFlags & 0x1c8L) != 0) {

                    if (vm != null) {
                        // read vm.pickerYearData
                        vmPickerYearData = vm.getPickerYearData();
                    }
                    updateLiveDataRegistration(3, vmPickerYearData);

                    if (vmPickerYearData != null) {
                        // read vm.pickerYearData.getValue()
                        vmPickerYearDataValue = vmPickerYearData.getValue();
                    }

                    if (vmPickerYearDataValue != null) {
                        // read vm.pickerYearData.getValue().getYun_cheng()
                        vmPickerYearDataYun_cheng = vmPickerYearDataValue.getYun_cheng();
                    }
            }
            // Mask 0x150 covers the pull state, vm and full invalidation.
            if ((dirtyFlags & 0x150L) != 0) {

                    if (vm != null) {
                        // read vm.pullState
                        vmPullState = vm.getPullState();
                    }
                    updateLiveDataRegistration(4, vmPullState);

                    if (vmPullState != null) {
                        // read vm.pullState.getValue()
                        pullState = vmPullState.getValue();
                    }
            }
        }
        // Entered only when this pass found the record not to be an example, so in the example
        // case slot 2 is not re-registered and locked stays false; safeUnbox turns a null value
        // into false, so an unknown unlock state counts as locked.
        if ((dirtyFlags & 0x800L) != 0) {

                if (vm != null) {
                    // read vm.isUnLock
                    vmUnLock = vm.isUnLock();
                }
                updateLiveDataRegistration(2, vmUnLock);

                if (vmUnLock != null) {
                    // read vm.isUnLock.getValue()
                    vmUnLockValue = vmUnLock.getValue();
                }

                // read !ViewDataBinding.safeUnbox(vm.isUnLock.getValue())
                locked = !ViewDataBinding.safeUnbox(vmUnLockValue);
        }
        // An example record always shows the button; otherwise it shows exactly when locked.
        // Example: not an example and isUnLock holding null gives locked true, so the button is
        // visible.
        if ((dirtyFlags & 0x146L) != 0) {

                if(isExample) {
                    lockVisible = true;
                }
                else {
                    lockVisible = locked;
                }
        }
        if ((dirtyFlags & 0x146L) != 0) {
            BindingAdapters.visible(this.btnLock, lockVisible);
        }
        if ((dirtyFlags & 0x142L) != 0) {
            TextViewBindingAdapter.setText(this.btnLock, btnLockText);
        }
        // 0x100 comes only from invalidateAll, so removing the item animator and applying the 6.0F
        // rounding happen on the first pass and explicit invalidations, not on data changes.
        if ((dirtyFlags & 0x100L) != 0) {
            BindingAdapters.setRvItemAnimator(this.mboundView1, null);
            BindingAdapters.round(this.mboundView1, 6.0F);
        }
        if ((dirtyFlags & 0x1c8L) != 0) {
            // The adapter and the picker list are passed together, and either may be null.
            BindingAdapters.setRvAdapter(this.mboundView1, adapter, vmPickerYearDataYun_cheng, null);
        }
        if ((dirtyFlags & 0x161L) != 0) {
            // Pairs analyseAdapter with the analysis list, both possibly null.
            BindingAdapters.setRvAdapter(this.mboundView2, vmAnalyseAdapter, analyse, null);
        }
        if ((dirtyFlags & 0x150L) != 0) {
            // The pull state, possibly null, goes to the status view with two null extra
            // arguments.
            BindingAdapters.loadingState(this.stateView, pullState, null, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.analyseListData
        flag 1 (0x2L): vm.recordModel
        flag 2 (0x4L): vm.isUnLock
        flag 3 (0x8L): vm.pickerYearData
        flag 4 (0x10L): vm.pullState
        flag 5 (0x20L): analyseAdapter
        flag 6 (0x40L): vm
        flag 7 (0x80L): adapter
        flag 8 (0x100L): invalidateAll
        flag 9 (0x200L): lock text, not an example
        flag 10 (0x400L): lock text, example
        flag 11 (0x800L): lock visibility, not an example
        flag 12 (0x1000L): lock visibility, example
    flag mapping end*/
}

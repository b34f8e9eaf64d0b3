/*
 * Binds the archives picker screen to an ArchivesPickerVm and a BaseMultiTypeAdapter. It observes
 * three LiveData on the vm: the multiple-choice flag, the item list and the pull state. Their
 * values drive the confirm button's visibility, the RecyclerView contents, the refresh layout and
 * the status view. Setters and LiveData change handlers only OR bits into mDirtyFlags and request
 * a rebind. executeBindings later takes those bits under the lock, clears them, and updates only
 * the views whose inputs changed. A confirm-button tap goes through an OnClickForwarder to
 * _internalCallbackOnClick, which calls the vm's setMultipleResult if a vm is set.
 */
package com.velviria.almanac.feature.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter;
import com.velviria.almanac.feature.R;
import com.velviria.almanac.feature.archives.vm.ArchivesPickerVm;

import app.view.callback.OnClickForwarder;

import java.util.List;

import app.almanac.util3.BindingAdapters;

import almanac.viewtype.AdapterIds;

import almanac.ui2.LayoutFactory;

import state.PullState;

/**
 * Implements OnClickForwarder.Callback2 so the forwarder created in the constructor can call back
 * into this binding with its source id.
 */
public class ArchivesActivityPickerBindingImpl extends ArchivesActivityPickerBinding implements OnClickForwarder.Callback2 {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Holds views that have an id but no binding expression, keyed to their slot in the
        // bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        // The title bar goes to slot 5, the slot the constructor passes to the base class as the
        // title bar.
        sViewsWithIds.put(R.id.titleBar, 5);
    }
    // views
    @Nullable
    public final android.view.View.OnClickListener mCallback9;
    @NonNull
    public final LinearLayout mboundView0;
    // ViewDataBinding locals
    public long mDirtyFlags = -1L;

    public ArchivesActivityPickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 6-slot array (0 to 5) from the root: 0 is the root layout, 1 to 4
        // are the tagged views and 5 is the title bar found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ArchivesActivityPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, the LiveData slots 0, 1 and 2 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
                , (com.galravan.widget.multiple.MultipleStatusView) bindings[1]
                , (com.velviria.almanac.widget.AppThemeTitleBar) bindings[5]
        );
        // Clears the layout tags that mapBindings used to find each bound view, once the
        // references are stored.
        this.btnConfirm.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvItems.setTag(null);
        this.smartRefresh.setTag(null);
        this.stateView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new OnClickForwarder(this, 1);
        // Schedules the first full binding pass, so every view is set up even before setVm or
        // setAdapter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 0x20 is part of every mask tested in
            // executeBindings and so already forces every branch to run.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means some view has not yet received its latest value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for any variable id other than vm or adapter, telling the caller this
        // layout does not use it.
        if (AdapterIds.vm == variableId) {
            setVm((ArchivesPickerVm) variable);
        } else if (AdapterIds.adapter == variableId) {
            setAdapter((BaseMultiTypeAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable ArchivesPickerVm Vm) {
        // The field is stored before the flag is raised, so the pass that sees bit 0x8 reads the
        // new vm. Bit 0x8 sits in masks 0x29, 0x3a and 0x2c, so all three LiveData are read again
        // and re-registered from the new vm.
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(AdapterIds.vm);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable BaseMultiTypeAdapter Adapter) {
        // Bit 0x10 appears only in mask 0x3a, so a new adapter re-runs only the RecyclerView
        // binding.
        this.mAdapter = Adapter;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(AdapterIds.adapter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 is the multiple-choice
        // flag, 1 the item list and 2 the pull state. Other ids are ignored.
        switch (localFieldId) {
            case 0:
                return onChangeMultipleModel((MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeItemListData((MutableLiveData<List<Object>>) object, fieldId);
            case 2:
                return onChangePullState((MutableLiveData<PullState>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeMultipleModel(MutableLiveData<Boolean> MultipleModel, int fieldId) {
        // Only a whole-value change (_all) marks the flag. Returning true tells the base class to
        // schedule a rebind.
        if (fieldId == AdapterIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemListData(MutableLiveData<List<Object>> ItemListData, int fieldId) {
        if (fieldId == AdapterIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePullState(MutableLiveData<PullState> PullState, int fieldId) {
        if (fieldId == AdapterIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock means a change that arrives during this pass sets
            // fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ArchivesPickerVm Vm = mVm;
        BaseMultiTypeAdapter Adapter = mAdapter;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmMultipleModel = null;
        boolean vmMultipleModelBoolean = false;
        androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>> vmItemListData = null;
        java.util.List<java.lang.Object> vmItemListDataValue = null;
        androidx.lifecycle.MutableLiveData<PullState> vmPullState = null;
        PullState vmPullStateValue = null;

        // 0x3f is all six bits, so any pending change reads the vm values.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x29 is 0x20, 0x8 and 0x1: a full invalidate, a new vm, or a new flag value. For
            // example, an item-list change alone sets 0x2, and 0x2 & 0x29 is 0, so this block is
            // skipped.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (Vm != null) {
                        // read vm.isMultipleModel()
                        vmMultipleModel = Vm.isMultipleModel();
                    }
                    // With a null vm this registers null for slot 0, so the LiveData of a previous
                    // vm is no longer observed.
                    updateLiveDataRegistration(0, vmMultipleModel);


                    if (vmMultipleModel != null) {
                        // read vm.isMultipleModel().getValue()
                        vmMultipleModelBoolean = ViewDataBinding.safeUnbox(vmMultipleModel.getValue());
                    }
            }
            // 0x3a is 0x20, 0x10, 0x8 and 0x2. The adapter bit is included because the list and
            // the adapter are applied together.
            if ((dirtyFlags & 0x3aL) != 0) {

                    if (Vm != null) {
                        // read vm.getItemListData()
                        vmItemListData = Vm.getItemListData();
                    }
                    updateLiveDataRegistration(1, vmItemListData);


                    if (vmItemListData != null) {
                        // read vm.getItemListData().getValue()
                        vmItemListDataValue = vmItemListData.getValue();
                    }
            }
            // 0x2c is 0x20, 0x8 and 0x4: a full invalidate, a new vm, or a new pull state.
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (Vm != null) {
                        // read vm.getPullState()
                        vmPullState = Vm.getPullState();
                    }
                    updateLiveDataRegistration(2, vmPullState);


                    if (vmPullState != null) {
                        // read vm.getPullState().getValue()
                        vmPullStateValue = vmPullState.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // The button is visible only in multiple-choice mode; a null vm or a null value leaves
            // it hidden.
            BindingAdapters.visible(this.btnConfirm, vmMultipleModelBoolean);
        }
        // Runs only when bit 0x20 is set, that is on the constructor's invalidateAll or a later
        // invalidateAll, never on vm, adapter or LiveData changes alone.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnConfirm.setOnClickListener(mCallback9);
            BindingAdapters.bindRipple(this.btnConfirm, AppCompatResources.getDrawable(this.btnConfirm.getContext(), R.drawable.ripple_round), null);
            // Linear item decoration with spacing 10 and a border of 10 on all four sides.
            BindingAdapters.setRvDecoration(this.rvItems, LayoutFactory.INSTANCE.getLinearDecoration(10.0F).setBorder(10.0F, 10.0F, 10.0F, 10.0F));
        }
        if ((dirtyFlags & 0x3aL) != 0) {

            // The list may be null when the vm or its LiveData is null; the adapter and the list
            // are always passed as a pair.
            BindingAdapters.setRvAdapter(this.rvItems, Adapter, vmItemListDataValue, null);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // The same pull-state value drives both the refresh layout and the status view, so
            // they change in the same pass.
            BindingAdapters.pullState(this.smartRefresh, vmPullStateValue);
            BindingAdapters.loadingState(this.stateView, vmPullStateValue, null, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm::setMultipleResult
        com.velviria.almanac.feature.archives.vm.ArchivesPickerVm vm = this.mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // sourceId is not checked because this binding creates only one forwarder, with source 1.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            // A tap before setVm, or after setVm(null), does nothing; otherwise the vm receives
            // the tapped view.
            vm.setMultipleResult(callbackArg_0);
        }
    }

    // dirty flag
    /* flag mapping
        flag 0 (0x1L): vm.multipleModel
        flag 1 (0x2L): vm.itemListData
        flag 2 (0x4L): vm.pullState
        flag 3 (0x8L): vm
        flag 4 (0x10L): adapter
        flag 5 (0x20L): null
    flag mapping end*/
}

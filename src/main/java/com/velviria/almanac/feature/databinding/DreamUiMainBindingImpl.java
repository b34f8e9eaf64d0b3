/*
 * Binds the dream home screen: two RecyclerViews and a loading view, driven by a DreamViewModel
 * and two adapters passed in as variables. The model's dreamData LiveData supplies the cate list
 * for the first list and the hot list for the second. Its pullState LiveData drives the loading
 * view; the two LiveData use local field ids 0 and 1. Setters and LiveData callbacks set bits in
 * mDirtyFlags, and executeBindings clears them and updates only the views whose masks match, so
 * changing one adapter leaves the other list untouched.
 */
package com.velviria.almanac.feature.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.feature.R;

import java.util.List;

import state.PullState;

import almanac.ui2.LayoutFactory;

import app.almanac.util3.BindingAdapters;

import almanac.viewtype.AdapterIds;

public class DreamUiMainBindingImpl extends DreamUiMainBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids for slots 4 to 11; slots 0 to 3 are the root, the loading view and the two lists.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vTitleBar, 4);
        sViewsWithIds.put(R.id.nestedScrollView, 5);
        sViewsWithIds.put(R.id.etSearch, 6);
        sViewsWithIds.put(R.id.btnSearch, 7);
        sViewsWithIds.put(R.id.tvTitleType, 8);
        sViewsWithIds.put(R.id.tvSubTitleType, 9);
        sViewsWithIds.put(R.id.tvTitleHot, 10);
        sViewsWithIds.put(R.id.tvSubTitleHot, 11);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * First list, given typeAdapter with the cate items.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView2;
    /**
     * Second list, given hotAdapter with the hot items.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView3;

    public DreamUiMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the eight ids in sViewsWithIds plus the four bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public DreamUiMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 matches the two LiveData slots used by updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (com.galravan.widget.multiple.MultipleStatusView) bindings[1]
            , (com.velviria.almanac.widget.AppThemeTitleBar) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.vLoadView.setTag(null);
        setRootTag(root);
        // Bit 0x20 matches every mask, including the 0x20-only check that installs the list
        // decorations, so the first pass sets up everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        // Recognises this layout's three variables; any other id returns false.
        if (AdapterIds.hotAdapter == variableId) {
            setHotAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else if (AdapterIds.vm == variableId) {
            setVm((com.velviria.almanac.feature.dream.vm.DreamViewModel) variable);
        }
        else if (AdapterIds.typeAdapter == variableId) {
            setTypeAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHotAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter HotAdapter) {
        this.mHotAdapter = HotAdapter;
        synchronized(this) {
            // Bit 0x4 is in masks 0x3d and 0x2d but not 0x39, so the dream data is re-read and
            // only the second list is reset with the new adapter.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(AdapterIds.hotAdapter);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.velviria.almanac.feature.dream.vm.DreamViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 is in every data mask, so a new model re-registers both LiveData and
            // refreshes both lists and the loading view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(AdapterIds.vm);
        super.requestRebind();
    }
    @Override
    public void setTypeAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter TypeAdapter) {
        this.mTypeAdapter = TypeAdapter;
        synchronized(this) {
            // Bit 0x10 matches 0x3d and 0x39 only, so only the first list is refreshed.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(AdapterIds.typeAdapter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers must match the slots used in executeBindings: 0 for dreamData, 1 for
        // pullState.
        switch (localFieldId) {
            case 0 :
                return onDreamDataChanged((androidx.lifecycle.MutableLiveData<com.velviria.almanac.bean.dream.DreamMainData>) object, fieldId);
            case 1 :
                return onPullStateChanged((androidx.lifecycle.MutableLiveData<PullState>) object, fieldId);
        }
        return false;
    }
    private boolean onDreamDataChanged(androidx.lifecycle.MutableLiveData<com.velviria.almanac.bean.dream.DreamMainData> VmDreamData, int fieldId) {
        // Only a whole-value notification marks the bit; other field ids return false and trigger
        // nothing.
        if (fieldId == AdapterIds._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onPullStateChanged(androidx.lifecycle.MutableLiveData<PullState> VmPullState, int fieldId) {
        if (fieldId == AdapterIds._all) {
            synchronized (this) {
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
            // Copy and clear under the lock, so changes made during the pass are kept for the next
            // one.
            mDirtyFlags = 0;
        }
        androidx.recyclerview.widget.RecyclerView.Adapter hotAdapter = mHotAdapter;
        com.velviria.almanac.feature.dream.vm.DreamViewModel vm = mVm;
        androidx.recyclerview.widget.RecyclerView.Adapter typeAdapter = mTypeAdapter;
        List vmDreamDataCate = null;
        PullState vmPullStateLoadState = null;
        List vmDreamDataHot = null;
        androidx.lifecycle.LiveData<PullState> vmPullState = null;
        androidx.lifecycle.LiveData<com.velviria.almanac.bean.dream.DreamMainData> vmDreamData = null;
        com.velviria.almanac.bean.dream.DreamMainData vmDreamData1 = null;

        if ((dirtyFlags & 0x3fL) != 0) {


                // 0x3d includes both adapter bits because setRvAdapter takes an adapter together
                // with its list, so replacing an adapter needs the current list; only the
                // pull-state bit 0x2 is left out.
                if ((dirtyFlags & 0x3dL) != 0) {

                        if (vm != null) {
                            // read vm.dreamData
                            vmDreamData = vm.getDreamData();
                        }
                        updateLiveDataRegistration(0, vmDreamData);


                        if (vmDreamData != null) {
                            // read vm.dreamData.getValue()
                            vmDreamData1 = vmDreamData.getValue();
                        }


                        // The hot list is read only when the second list will be updated: 0x2d is
                        // data, hot adapter, vm and full refresh.
                        if ((dirtyFlags & 0x2dL) != 0) {

                                if (vmDreamData1 != null) {
                                    // read vm.dreamData.getValue().hot
                                    vmDreamDataHot = vmDreamData1.getHot();
                                }
                        }
                        // 0x39 is data, type adapter, vm and full refresh. Example: a dreamData
                        // change leaves flags 0x1, which matches both 0x2d and 0x39, so both lists
                        // are reset with their current adapters.
                        if ((dirtyFlags & 0x39L) != 0) {

                                if (vmDreamData1 != null) {
                                    // read vm.dreamData.getValue().cate
                                    vmDreamDataCate = vmDreamData1.getCate();
                                }
                        }
                }
                // 0x2a is pull state, vm and full refresh.
                if ((dirtyFlags & 0x2aL) != 0) {

                        if (vm != null) {
                            // read vm.pullState
                            vmPullState = vm.getPullState();
                        }
                        updateLiveDataRegistration(1, vmPullState);


                        if (vmPullState != null) {
                            // read vm.pullState.getValue()
                            vmPullStateLoadState = vmPullState.getValue();
                        }
                }
        }
        // Decorations depend on bit 0x20 alone, which only invalidateAll sets; data, model and
        // adapter changes never reach this branch.
        if ((dirtyFlags & 0x20L) != 0) {
            BindingAdapters.setRvDecoration(this.mboundView2, LayoutFactory.INSTANCE.getGridDecoration(10.0f, 10.0f));
            BindingAdapters.setRvDecoration(this.mboundView3, LayoutFactory.INSTANCE.getGridDecoration(10.0f, 10.0f));
        }
        if ((dirtyFlags & 0x39L) != 0) {
            BindingAdapters.setRvAdapter(this.mboundView2, typeAdapter, vmDreamDataCate, null);
        }
        if ((dirtyFlags & 0x2dL) != 0) {
            BindingAdapters.setRvAdapter(this.mboundView3, hotAdapter, vmDreamDataHot, null);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            BindingAdapters.loadingState(this.vLoadView, vmPullStateLoadState, null, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.dreamData
        flag 1 (0x2L): vm.pullState
        flag 2 (0x4L): hotAdapter
        flag 3 (0x8L): vm
        flag 4 (0x10L): typeAdapter
        flag 5 (0x20L): null
    flag mapping end*/
}

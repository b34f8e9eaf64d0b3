/*
 * Binds the handbook details screen, feeding the view model's title, item list and pull state into
 * the title bar, the RecyclerView and the status view. It also hooks the status view's reload
 * action back to the view model. The setters and the three LiveData callbacks only OR a bit into
 * mDirtyFlags and request a rebind. executeBindings takes and clears that mask under the lock,
 * then rereads and applies only the groups whose masks it hits. The 0x20 flag, set by
 * invalidateAll, selects every group plus the one-time RecyclerView and reload setup.
 */
package com.velviria.almanac.feature.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.almanac.util3.BindingAdapters;

import app.view.callback.OnClickForwarder;

import almanac.ui2.LayoutFactory;

import app.binding.BR;

import state.PullState;

@SuppressWarnings("unchecked")
public class HandbookActivityDetailsBindingImpl extends HandbookActivityDetailsBinding implements OnClickForwarder.Callback2 {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null, so all four views are found through their binding tags and none by id
        // alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;

    public HandbookActivityDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 view slots: 0 is the root layout, 1 the title bar, 2 the status view and 3 the
        // RecyclerView, as the next constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public HandbookActivityDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed fields: slot 0 for handbookData, 1 for itemListData and 2 for pullState,
        // matching onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.galravan.widget.multiple.MultipleStatusView) bindings[2]
            , (com.velviria.almanac.widget.AppThemeTitleBar) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvTab.setTag(null);
        this.stateView.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickForwarder(this, 1);
        // mCallback1 is assigned first, so it already exists when the first pass installs it as
        // the reload listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone enables every mask in executeBindings, so assigning instead of ORing
                // loses nothing.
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
        if (BR.vm == variableId) {
            setVm((com.velviria.almanac.feature.handbook.vm.HandbookDetailsVm) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((oms.mmc.fast.multitype.RAdapter) variable);
        }
        else {
            // Unknown ids return false, so the caller can tell this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.velviria.almanac.feature.handbook.vm.HandbookDetailsVm Vm) {
        this.vm = Vm;
        synchronized(this) {
            // The vm bit 0x8 lies in all three masks 0x29, 0x3a and 0x2c, so a new view model
            // refreshes the title, the list and the status together.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable oms.mmc.fast.multitype.RAdapter Adapter) {
        this.adapter = Adapter;
        synchronized(this) {
            // Example: setAdapter yields 0x10, which only the 0x3a mask contains, so the item list
            // is reread and the adapter rebound while the title and the status stay as they are.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration; a true return requests a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmHandbookData((androidx.lifecycle.MutableLiveData<com.velviria.almanac.feature.handbook.bean.HandbookDetailsData>) object, fieldId);
            case 1 :
                return onChangeVmItemList((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>>) object, fieldId);
            case 2 :
                return onChangeVmPullState((androidx.lifecycle.MutableLiveData<PullState>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVmHandbookData(androidx.lifecycle.MutableLiveData<com.velviria.almanac.feature.handbook.bean.HandbookDetailsData> VmHandbookData, int fieldId) {
        // LiveData emissions arrive as BR._all; other field ids are ignored and return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmItemList(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>> VmItemList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPullState(androidx.lifecycle.MutableLiveData<PullState> VmPullState, int fieldId) {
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
        synchronized(this) {
            // Taking and clearing the mask under the lock keeps changes made during this pass as
            // fresh bits for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velviria.almanac.feature.handbook.vm.HandbookDetailsVm vm = this.vm;
        oms.mmc.fast.multitype.RAdapter adapter = this.adapter;
        androidx.lifecycle.MutableLiveData<com.velviria.almanac.feature.handbook.bean.HandbookDetailsData> vmHandbookData = null;
        com.velviria.almanac.feature.handbook.bean.HandbookDetailsResult vmHandbookDataResult = null;
        java.lang.String vmHandbookDataResultTitle = null;
        androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>> vmItemList = null;
        java.util.List<java.lang.Object> vmItemListValue = null;
        androidx.lifecycle.MutableLiveData<PullState> vmPullState = null;
        com.velviria.almanac.feature.handbook.bean.HandbookDetailsData vmHandbookDataValue = null;
        PullState vmPullStateValue = null;

        // 0x3f holds all six flags, so this block runs for any change; the inner masks pick what
        // to reread.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x29 combines handbookData 0x1, vm 0x8 and the init flag 0x20.
            if ((dirtyFlags & 0x29L) != 0) {
                if (vm != null) {
                    // read vm.handbookData
                    vmHandbookData = vm.getHandbookData();
                }
                updateLiveDataRegistration(0, vmHandbookData);


                if (vmHandbookData != null) {
                    // read vm.handbookData.getValue()
                    vmHandbookDataValue = vmHandbookData.getValue();
                }


                // Each link of the chain is null-guarded, so a missing vm, LiveData, value or
                // result leaves the title null.
                if (vmHandbookDataValue != null) {
                    // read vm.handbookData.getValue().getResult()
                    vmHandbookDataResult = vmHandbookDataValue.getResult();
                }


                if (vmHandbookDataResult != null) {
                    // read vm.handbookData.getValue().getResult().getTitle()
                    vmHandbookDataResultTitle = vmHandbookDataResult.getTitle();
                }
            }
            // 0x3a combines itemListData, vm, adapter and the init flag; the adapter bit is
            // included because setRvAdapter receives the current list along with it.
            if ((dirtyFlags & 0x3aL) != 0) {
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
            // 0x2c combines pullState 0x4, vm 0x8 and the init flag 0x20.
            if ((dirtyFlags & 0x2cL) != 0) {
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

        if ((dirtyFlags & 0x20L) != 0) {
            // One-time setup under 0x20: a linear decoration with spacing 10 and borders (0, 10,
            // 0, 10), a null item animator, and mCallback1 as the reload listener.
            BindingAdapters.setRvDecoration(this.rvTab, LayoutFactory.INSTANCE.getLinearDecoration(10.f).setBorder(0.f, 10.f, 0.f, 10.f));
            BindingAdapters.setRvItemAnimator(this.rvTab, null);
            BindingAdapters.setOnReloadClick(this.stateView, mCallback1);
        }
        if ((dirtyFlags & 0x3aL) != 0) {
            BindingAdapters.setRvAdapter(this.rvTab, adapter, vmItemListValue, null);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            // Only the pull state is passed; the last two arguments are null, unlike the folklore
            // screen, which also passes an emptiness flag and an empty-text string.
            BindingAdapters.loadingState(this.stateView, vmPullStateValue, null, null);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // Runs under 0x29; when any link in the data chain is missing, the title is set to
            // null.
            this.titleBar.setBarTitle(vmHandbookDataResultTitle);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.velviria.almanac.feature.handbook.vm.HandbookDetailsVm vm = this.vm;



        // sourceId and the clicked view are ignored, so every click through this callback calls
        // vm.loadData(), and a click with no view model set does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

            vm.loadData();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.handbookData
        flag 1 (0x2L): vm.itemListData
        flag 2 (0x4L): vm.pullState
        flag 3 (0x8L): vm
        flag 4 (0x10L): adapter
        flag 5 (0x20L): null
    flag mapping end*/
}

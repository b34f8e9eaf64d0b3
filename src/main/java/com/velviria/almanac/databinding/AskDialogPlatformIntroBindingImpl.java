/*
 * Binds the platform-intro dialog to an AskPlatformIntroVm and a MultiTypeAdapter. The vm's data
 * LiveData supplies the title text and the recycler list, its pull-state LiveData drives the
 * status view, and a reload tap on the status view calls vm.loadData(). Setters and LiveData
 * callbacks set bits in mDirtyFlags and request a rebind; executeBindings takes a snapshot of the
 * bits, clears them, and re-applies only the affected bindings. The reload listener is built once
 * in the constructor and installed only on a full invalidation.
 */
package com.velviria.almanac.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.provider.BindingId;

import app.listener.PositionClickListener;

import app.almanac.util3.BindingAdapters;

import state.PullState;

public class AskDialogPlatformIntroBindingImpl extends AskDialogPlatformIntroBinding implements PositionClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Only btnClose has an id without a binding expression; slots 1 to 3 hold the title,
        // status and recycler views, and slot 0 the root.
        sViewsWithIds.put(com.velviria.almanac.R.id.btnClose, 4);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    // reload click on the state view, dispatched to _internalCallbackOnClick
    @Nullable
    public final View.OnClickListener mReloadCallback;

    public AskDialogPlatformIntroBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public AskDialogPlatformIntroBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed in the base constructor's order: close button, recycler, status
        // view, title.
        super(bindingComponent, root, 2
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (com.galravan.widget.multiple.MultipleStatusView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clearing the tags removes the markers that mapBindings used to find these bound views.
        this.rvContent.setTag(null);
        this.stateView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        mReloadCallback = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingId.vm == variableId) {
            setVm((com.velviria.almanac.ask.dialog.AskPlatformIntroDialog.AskPlatformIntroVm) variable);
        } else if (BindingId.adapter == variableId) {
            setAdapter((com.drakeet.multitype.MultiTypeAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.velviria.almanac.ask.dialog.AskPlatformIntroDialog.AskPlatformIntroVm Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // A new vm (0x4) matches masks 0x1d, 0x15 and 0x16, so the title, the list and the
            // pull state are all re-read from it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingId.vm);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable com.drakeet.multitype.MultiTypeAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            // Adapter bit 0x8 is only in mask 0x1d: the list is rebound, but 0x8 & 0x15 is 0, so
            // the title is neither re-read nor set.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingId.adapter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onIntroDataChanged((androidx.lifecycle.MutableLiveData<com.velviria.almanac.ask.bean.AskPlatformIntroData>) object, fieldId);
            case 1:
                return onPullStateChanged((androidx.lifecycle.MutableLiveData<PullState>) object, fieldId);
        }
        return false;
    }

    public final boolean onIntroDataChanged(androidx.lifecycle.MutableLiveData<com.velviria.almanac.ask.bean.AskPlatformIntroData> introData, int fieldId) {
        // Only a whole-value change marks bit 0x1; returning true asks the framework to rebind.
        if (fieldId == BindingId._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onPullStateChanged(androidx.lifecycle.MutableLiveData<PullState> pullState, int fieldId) {
        if (fieldId == BindingId._all) {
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
        synchronized (this) {
            // Copy and clear under the lock so that changes arriving during this pass set fresh
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velviria.almanac.ask.dialog.AskPlatformIntroDialog.AskPlatformIntroVm vm = this.mVm;
        com.drakeet.multitype.MultiTypeAdapter adapter = this.mAdapter;
        androidx.lifecycle.LiveData<com.velviria.almanac.ask.bean.AskPlatformIntroData> introData = null;
        java.lang.String introDataTitle = null;
        androidx.lifecycle.LiveData<PullState> pullState = null;
        java.util.List introDataListListGet = null;
        com.velviria.almanac.ask.bean.AskPlatformIntroData introDataGet = null;
        PullState pullStateGet = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // The data branch runs for mask 0x1d, but the title is read only when 0x15 also
            // matches. For example, flags 0x8 give 0x8 & 0x15 = 0, which leaves introDataTitle
            // null; this has no effect because setText below is guarded by the same 0x15 mask.
            if ((dirtyFlags & 0x1dL) != 0) {

                    // read vm.data
                    introData = (vm != null) ? vm.getData() : null;
                    updateLiveDataRegistration(0, introData);


                    // read vm.data.getValue()
                    introDataGet = (introData != null) ? introData.getValue() : null;


                    // read vm.data.getValue().getTitle()
                    introDataTitle = ((dirtyFlags & 0x15L) != 0 && introDataGet != null) ? introDataGet.getTitle() : null;


                    // read vm.data.getValue().getList()
                    introDataListListGet = (introDataGet != null) ? introDataGet.getList() : null;
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    // read vm.pullState
                    pullState = (vm != null) ? vm.getPullState() : null;
                    // Registration id 1 sends this LiveData's changes to onFieldChange case 1, and
                    // so to bit 0x2.
                    updateLiveDataRegistration(1, pullState);


                    // read vm.pullState.getValue()
                    pullStateGet = (pullState != null) ? pullState.getValue() : null;
            }
        }
        // The null item animator and the reload listener are applied only on a full invalidation,
        // not on data changes.
        if ((dirtyFlags & 0x10L) != 0) {

            BindingAdapters.setRvItemAnimator(this.rvContent, (androidx.recyclerview.widget.RecyclerView.ItemAnimator)null);
            BindingAdapters.setOnReloadClick(this.stateView, mReloadCallback);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // Receives a null list when the vm, its data LiveData or that LiveData's value is
            // null.
            BindingAdapters.setRvAdapter(this.rvContent, adapter, introDataListListGet, null);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            BindingAdapters.loadingState(this.stateView, pullStateGet, null, null);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, introDataTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // Reads mVm at click time, so the latest vm is used; sourceId is not checked, and a tap
        // while no vm is set does nothing.
        com.velviria.almanac.ask.dialog.AskPlatformIntroDialog.AskPlatformIntroVm vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.loadData();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): pullState
        flag 2 (0x4L): vm
        flag 3 (0x8L): adapter
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}

/*
 * Binds a category dialog's views to an AskCategoryVm and a MultiTypeAdapter: the vm's pull-state
 * LiveData drives the status view, and its category-list LiveData feeds the recycler view's
 * adapter. Setters and LiveData callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes a snapshot of those bits, clears them, and re-reads and re-applies
 * just the values whose bits are set. The two LiveData objects are observed under local field ids
 * 0 and 1, which onFieldChange routes back to their own dirty bits.
 */
package com.velviria.almanac.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.provider.BindingId;

import almanac.ui2.LayoutFactory;

import app.almanac.util3.BindingAdapters;

import state.PullState;

public class AskDialogCategoryBindingImpl extends AskDialogCategoryBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Views that have ids but no binding expressions go to slots 3 and 4 of the five-slot
        // array that mapBindings fills; slot 0 is the root, 1 the status view and 2 the recycler
        // view.
        sViewsWithIds.put(com.velviria.almanac.R.id.tvSubTitle, 3);
        sViewsWithIds.put(com.velviria.almanac.R.id.btnClose, 4);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RecyclerView rvCategory;

    public AskDialogCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy once and returns the five views indexed by
        // slot; the other constructor unpacks them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public AskDialogCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable fields, matching the two LiveData registrations
        // made in executeBindings.
        super(bindingComponent, root, 2
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (com.galravan.widget.multiple.MultipleStatusView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rvCategory = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.rvCategory.setTag(null);
        this.stateView.setTag(null);
        setRootTag(root);
        // Marks everything dirty (0x10), so the first executeBindings applies every binding,
        // including the one-time recycler setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are assigned rather than OR-ed because bit 0x10 alone matches every mask
            // tested in executeBindings, so other bits would add nothing.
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
        // Returns false for ids this layout does not declare, so the caller can tell that the
        // variable was not accepted.
        if (BindingId.vm == variableId) {
            setVm((com.velviria.almanac.ask.vm.AskCategoryVm) variable);
        } else if (BindingId.adapter == variableId) {
            setAdapter((com.drakeet.multitype.MultiTypeAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.velviria.almanac.ask.vm.AskCategoryVm Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // Bit 0x4 (vm) is in both read masks, so a new vm re-reads both LiveData objects and
            // moves their registrations to the new instances.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingId.vm);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable com.drakeet.multitype.MultiTypeAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            // Bit 0x8 (adapter) is only in mask 0x1e, so only the list branch reruns: 0x8 & 0x15
            // is 0, and the pull state is left alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingId.adapter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onPullStateChanged((androidx.lifecycle.MutableLiveData<PullState>) object, fieldId);
            case 1:
                return onCategoryListChanged((androidx.lifecycle.MutableLiveData<com.velviria.almanac.ask.bean.AskCategoryData>) object, fieldId);
        }
        return false;
    }

    private boolean onPullStateChanged(androidx.lifecycle.MutableLiveData<PullState> pullState, int fieldId) {
        // Only a whole-value change (BindingId._all) marks the field dirty; returning true tells
        // the framework that a rebind is needed.
        if (fieldId == BindingId._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onCategoryListChanged(androidx.lifecycle.MutableLiveData<com.velviria.almanac.ask.bean.AskCategoryData> categoryList, int fieldId) {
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
            // The flags are copied and cleared under the lock, so a change that arrives during
            // binding sets fresh bits and is picked up on the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velviria.almanac.ask.vm.AskCategoryVm vm = this.mVm;
        com.drakeet.multitype.MultiTypeAdapter adapter = this.mAdapter;
        androidx.lifecycle.LiveData<PullState> pullState = null;
        PullState pullStateGet = null;
        androidx.lifecycle.LiveData<com.velviria.almanac.ask.bean.AskCategoryData> categoryList = null;
        java.util.List<com.velviria.almanac.ask.bean.AskCategory> categoryListListGet = null;
        com.velviria.almanac.ask.bean.AskCategoryData categoryListGet = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {

                    // read vm.pullState
                    pullState = (vm != null) ? vm.getPullState() : null;
                    // Registering under id 0 is what routes this LiveData's changes to
                    // onFieldChange case 0 and so to bit 0x1.
                    updateLiveDataRegistration(0, pullState);


                    // read vm.pullState.getValue()
                    pullStateGet = (pullState != null) ? pullState.getValue() : null;
            }
            if ((dirtyFlags & 0x1eL) != 0) {

                    // read vm.categoryListData
                    categoryList = (vm != null) ? vm.getCategoryListData() : null;
                    updateLiveDataRegistration(1, categoryList);


                    // read vm.categoryListData.getValue()
                    categoryListGet = (categoryList != null) ? categoryList.getValue() : null;


                    // read vm.categoryListData.getValue().getList()
                    categoryListListGet = (categoryListGet != null) ? categoryListGet.getList() : null;
            }
        }
        // This runs only on a full invalidation, so the null item animator and the 10 by 10 grid
        // decoration are set once rather than on every data change.
        if ((dirtyFlags & 0x10L) != 0) {

            BindingAdapters.setRvItemAnimator(this.rvCategory, (androidx.recyclerview.widget.RecyclerView.ItemAnimator)null);
            BindingAdapters.setRvDecoration(this.rvCategory, LayoutFactory.INSTANCE.getGridDecoration(10.0f, 10.0f));
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            // Guarded by the same 0x1e mask that filled categoryListListGet, so the list passed
            // here is never an unread null from a skipped branch.
            BindingAdapters.setRvAdapter(this.rvCategory, adapter, categoryListListGet, true);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            BindingAdapters.loadingState(this.stateView, pullStateGet, null, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pullState
        flag 1 (0x2L): categoryListData
        flag 2 (0x4L): vm
        flag 3 (0x8L): adapter
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}

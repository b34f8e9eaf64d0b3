/*
 * Binds the pay dialog layout to a PayDialogVm and a MultiTypeAdapter, and records which inputs
 * changed in the bit mask mDirtyFlags so that each rebind updates only the views those inputs
 * affect. The setters and the LiveData change callbacks OR bits into the mask and request a
 * rebind. executeBindings then copies and clears the mask under a lock, reads vm.pointData and
 * vm.pullState, and re-registers observers on both LiveData objects. It passes the results to
 * BindingAdapters for the status view and the product RecyclerView.
 */
package com.velviria.quatator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velviria.quatator.R;

import app.binding.BR;

import app.almanac.util3.BindingAdapters;

import state.PullState;

public class QuatatorDialogBaziPayBindingImpl extends QuatatorDialogBaziPayBinding {

    /**
     * Null because the layout has no included sub-layouts to map.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 3 to 6 of the bindings array; slots 0 to 2 hold the views that
        // carry binding expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvTips, 4);
        sViewsWithIds.put(R.id.btnPay, 5);
        sViewsWithIds.put(R.id.btnClose, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final com.galravan.widget.multiple.MultipleStatusView mboundView1;

    public QuatatorDialogBaziPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array: slot 0 the root, slot 1 the status view, slot 2 the
        // RecyclerView, and slots 3 to 6 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public QuatatorDialogBaziPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, which are ids 0 (pointData) and 1
        // (pullState) in onFieldChange; the slots are passed in the order the superclass
        // constructor takes them.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.galravan.widget.multiple.MultipleStatusView) bindings[1];
        this.mboundView1.setTag(null);
        this.rvProducts.setTag(null);
        setRootTag(root);
        // Schedules the first full bind right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 appears in every mask that executeBindings
                // tests (0x1f, 0x1d, 0x16, 0x10), so this one bit runs every branch.
                mDirtyFlags = 0x10L;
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
        // Returns false for any other id, so a caller can tell the variable is not used by this
        // layout.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.velviria.quatator.vm.PayDialogVm) variable);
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
    public void setVm(@Nullable com.velviria.quatator.vm.PayDialogVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 is in both 0x1d and 0x16, so a new vm re-reads and re-registers both
            // LiveData fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.drakeet.multitype.MultiTypeAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x8 is only in 0x1d, so a new adapter re-runs setRvAdapter but not loadingState.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; returning true means a bit
        // was set and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangePointData((androidx.lifecycle.MutableLiveData<com.velviria.quatator.bean.BzPayPointLevelData>) object, fieldId);
            case 1 :
                return onChangePullState((androidx.lifecycle.MutableLiveData<PullState>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangePointData(androidx.lifecycle.MutableLiveData<com.velviria.quatator.bean.BzPayPointLevelData> PointData, int fieldId) {
        // Only a BR._all notification, meaning the whole value changed, marks bit 0x1; any other
        // field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePullState(androidx.lifecycle.MutableLiveData<PullState> PullState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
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
            // Copying and clearing together under the lock means a change that arrives during this
            // pass sets fresh bits for a later pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velviria.quatator.bean.BzPayPointLevelData pointDataGetValue = null;
        PullState pullStateGetValue = null;
        androidx.lifecycle.MutableLiveData<com.velviria.quatator.bean.BzPayPointLevelData> vmPointData = null;
        com.velviria.quatator.vm.PayDialogVm vm = mVm;
        com.drakeet.multitype.MultiTypeAdapter adapter = mAdapter;
        androidx.lifecycle.MutableLiveData<PullState> vmPullState = null;
        java.util.List<com.velviria.quatator.bean.BzPayPointData> pointDataLevelLevel1 = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1d covers pointData, vm, adapter and full invalidation. Example: after setAdapter
            // alone the flags are 0x8; 0x8 & 0x1d is nonzero, so pointData is re-read, while 0x8 &
            // 0x16 is 0, so the pull-state block is skipped.
            if ((dirtyFlags & 0x1dL) != 0) {

                if (vm != null) {
                    // read vm.pointData
                    vmPointData = vm.getPointData();
                }
                // Runs even when vmPointData is null, so a null vm, or one with no pointData,
                // drops the previous observer from slot 0.
                updateLiveDataRegistration(0, vmPointData);


                if (vmPointData != null) {
                    // read vm.pointData.getValue()
                    pointDataGetValue = vmPointData.getValue();
                }


                // A null vm, a null LiveData or a null value all leave pointDataLevelLevel1 null,
                // and that null is still passed to setRvAdapter.
                if (pointDataGetValue != null) {
                    // read vm.pointData.getValue().level_1
                    pointDataLevelLevel1 = pointDataGetValue.getLevel_1();
                }
            }
            // 0x16 covers pullState, vm and full invalidation.
            if ((dirtyFlags & 0x16L) != 0) {

                if (vm != null) {
                    // read vm.pullState
                    vmPullState = vm.getPullState();
                }
                updateLiveDataRegistration(1, vmPullState);


                if (vmPullState != null) {
                    // read vm.pullState.getValue()
                    pullStateGetValue = vmPullState.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x16L) != 0) {

            BindingAdapters.loadingState(this.mboundView1, pullStateGetValue, null, null);
        }
        // Only invalidateAll sets bit 0x10, so this call runs only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {

            BindingAdapters.setRvItemAnimator(this.rvProducts, null);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            BindingAdapters.setRvAdapter(this.rvProducts, adapter, pointDataLevelLevel1, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.pointData
        flag 1 (0x2L): vm.pullState
        flag 2 (0x4L): vm
        flag 3 (0x8L): adapter
        flag 4 (0x10L): null
    flag mapping end*/
}

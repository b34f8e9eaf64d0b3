/*
 * Concrete binding for quatator_item_analyse_bz_pp. The constructor uses mapBindings to fill an
 * eight-slot array: the root goes in slot 0, and seven id-tagged views go in slots 1 to 7 as set
 * by the sViewsWithIds table. It passes slots 1 to 7 to the base class and keeps the root. Each of
 * the three setters stores its value and ORs in its own bit. executeBindings then checks only the
 * adapter bit and the full-rebind bit, so only setAdapter or invalidateAll reaches the chart
 * RecyclerView.
 */
package com.velviria.quatator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velviria.quatator.R;

import app.binding.BR;

/**
 * Maps the views of quatator_item_analyse_bz_pp by id; the adapter fills the 大运 chart.
 */
public class QuatatorItemAnalyseBzPpBindingImpl extends QuatatorItemAnalyseBzPpBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a view id to its slot in the bindings array. The slot numbers must match
        // the indices read in the private constructor, and the array size of 8 must exceed the
        // largest slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.blockDaYun, 1);
        sViewsWithIds.put(R.id.rvDaYunChart, 2);
        sViewsWithIds.put(R.id.vFlBzOne1, 3);
        sViewsWithIds.put(R.id.vRvFour1, 4);
        sViewsWithIds.put(R.id.vTvBzThree1, 5);
        sViewsWithIds.put(R.id.vTvBzTwo1, 6);
        sViewsWithIds.put(R.id.vTvMultiWord, 7);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // one bit per variable, then one for a full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public QuatatorItemAnalyseBzPpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private QuatatorItemAnalyseBzPpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 7 are cast in table order, so changing a view's type in the layout without
        // changing its cast here makes construction throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the bit above the three variable bits (adapter 0x1, data 0x2, vm 0x4) and
                // forces every guarded binding to run.
                mDirtyFlags = 0x8L;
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
        if (BR.adapter == variableId) {
            setAdapter((com.drakeet.multitype.MultiTypeAdapter) variable);
        }
        else if (BR.data == variableId) {
            setData((com.velviria.quatator.bean.AnalyseMingGeData) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.velviria.quatator.vm.AnalyseMingGeVm) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.drakeet.multitype.MultiTypeAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    public void setData(@Nullable com.velviria.quatator.bean.AnalyseMingGeData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setVm(@Nullable com.velviria.quatator.vm.AnalyseMingGeVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x9 is the adapter bit plus the full-rebind bit. Example: setData alone leaves the flags
        // at 0x2, and 0x2 & 0x9 is 0, so the adapter is not set again. After construction the
        // flags are 0x8, and 0x8 & 0x9 is nonzero, so the first pass assigns mAdapter even if it
        // is still null.
        if ((dirtyFlags & 0x9L) != 0) {
            this.rvDaYunChart.setAdapter(mAdapter);
        }
    }
}

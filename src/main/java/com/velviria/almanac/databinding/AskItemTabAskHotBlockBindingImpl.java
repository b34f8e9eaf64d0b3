/*
 * Binds an AdBlockModel and a BaseMultiTypeAdapter to a block with a title and a RecyclerView.
 * setAdapter and setData each store their value, set their own dirty bit and request a rebind.
 * invalidateAll sets a third bit that means a full refresh. executeBindings uses these bits to
 * choose which of three view updates to run, so changing only the adapter leaves the title
 * untouched.
 */
package com.velviria.almanac.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.provider.BindingId;

import app.almanac.util3.BindingAdapters;

public class AskItemTabAskHotBlockBindingImpl extends AskItemTabAskHotBlockBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AskItemTabAskHotBlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: index 0 is the root ConstraintLayout, 1 is the title and 2 is the
        // RecyclerView, matching the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public AskItemTabAskHotBlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvBlock.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 0x4 and schedules the first binding. The 0x4 bit is the only thing
        // that runs the item-animator step.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Dispatches by id to the typed setters. Any other id returns false and leaves the state
        // unchanged.
        if (BindingId.adapter == variableId) {
            setAdapter((com.velviria.almanac.base.adapter.BaseMultiTypeAdapter) variable);
        }
        else if (BindingId.data == variableId) {
            setData((oms.mmc.repository.dto.model.AdBlockModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
        }

    @Override
    public void setAdapter(@Nullable com.velviria.almanac.base.adapter.BaseMultiTypeAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingId.adapter);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable oms.mmc.repository.dto.model.AdBlockModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingId.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velviria.almanac.base.adapter.BaseMultiTypeAdapter adapter = mAdapter;
        java.util.List<oms.mmc.repository.dto.model.AdContentModel> dataAdList = null;
        java.lang.String dataAdBlockModelTitle = null;
        oms.mmc.repository.dto.model.AdBlockModel data = mData;

        // Example: a lone setAdapter gives 0x1. Since 0x1 & 0x7 is non-zero, adList is read from
        // data for the adapter step. Since 0x1 & 0x6 is 0, the title is neither read nor set.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {
                    if (data != null) {
                        // read data.title
                        dataAdBlockModelTitle = data.getTitle();
                    }
            }

                if (data != null) {
                    // read data.adList
                    dataAdList = data.getAdList();
                }
        }
        // Runs only on a full invalidate (0x4), so the RecyclerView's item animator is set to null
        // once per invalidateAll rather than on every data change.
        if ((dirtyFlags & 0x4L) != 0) {

            BindingAdapters.setRvItemAnimator(this.rvBlock, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives the adapter and the list together, and either may be null; for example,
            // when data is null, dataAdList stays null.
            BindingAdapters.setRvAdapter(this.rvBlock, adapter, dataAdList, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataAdBlockModelTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}

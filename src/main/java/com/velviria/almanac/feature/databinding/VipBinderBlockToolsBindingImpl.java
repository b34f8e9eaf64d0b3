/*
 * Concrete tools-block binding. It captures the three views of the layout and tracks changed
 * inputs in a bitmask. On each rebind it pushes the block title into tvTitle, and the adapter plus
 * the block's ad list into the RecyclerView. A setter stores its value, sets its bit, notifies
 * observers and requests a rebind. executeBindings then takes and clears the mask under the object
 * lock and touches only the views whose inputs changed. Bit 0x4 is set by invalidateAll, which the
 * constructor calls, so the first pass also installs the grid decoration.
 */
package com.velviria.almanac.feature.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import oms.mmc.repository.dto.model.AdBlockModel;

import almanac.ui2.LayoutFactory;

import app.almanac.util3.BindingAdapters;

import almanac.viewtype.AdapterIds;

public class VipBinderBlockToolsBindingImpl extends VipBinderBlockToolsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView2;

    public VipBinderBlockToolsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array from root, and the next constructor unpacks it by
        // index: 0 is the root ConstraintLayout, 1 the title and 2 the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public VipBinderBlockToolsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Once the views are captured, the tags the layout used for mapping are cleared.
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the mask, including the all-ones value the field starts with, by
                // bit 0x4 alone. executeBindings still rereads mData and mAdapter whenever any bit
                // of 0x7 is set, so this full pass refreshes every view and reapplies the
                // decoration.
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
        // For an id this layout does not declare, the method returns false so the caller can tell
        // the variable was ignored.
        if (AdapterIds.adapter == variableId) {
            setAdapter((com.velviria.almanac.base.adapter.BaseMultiTypeAdapter) variable);
        }
        else if (AdapterIds.data == variableId) {
            setData((AdBlockModel) variable);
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
            // The bit is set under the lock, so a concurrent executeBindings, which swaps the mask
            // out under the same lock, cannot lose it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(AdapterIds.adapter);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable AdBlockModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(AdapterIds.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never anything to
        // react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and zeroed in one locked step, so a setter running during this
            // pass sets a fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velviria.almanac.base.adapter.BaseMultiTypeAdapter adapter = mAdapter;
        AdBlockModel data = mData;
        java.lang.String dataTitle = null;
        java.util.List<oms.mmc.repository.dto.model.AdContentModel> dataAdList = null;

        if ((dirtyFlags & 0x7L) != 0) {
                // Example: after setAdapter alone the mask is 0x1. It matches 0x7, so the ad list
                // is reread for the adapter call, but it does not match 0x6, so the title is
                // neither read nor rewritten. After setData (0x2), both run.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (data != null) {
                        // read data.title
                        dataTitle = data.getTitle();
                    }
                }
                // If data is null, dataAdList stays null, and that null list is still passed to
                // setRvAdapter along with the adapter.
                if (data != null) {
                    // read data.adList
                    dataAdList = data.getAdList();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only invalidateAll sets 0x4 in this class, so the decoration is added on the first
            // pass and after each invalidation, not on ordinary setter calls.
            BindingAdapters.setRvDecoration(this.mboundView2, LayoutFactory.INSTANCE.getGridDecoration(0.0f, 16.0f));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdapters.setRvAdapter(this.mboundView2, adapter, dataAdList, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null data title is passed through as null to the text view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataTitle);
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

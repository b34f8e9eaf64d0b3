/*
 * Binds a block model and adapter to a title view and a grid-decorated RecyclerView. setAdapter
 * and setData store the value, set bit 0x1 or 0x2 in mDirtyFlags and request a rebind, while
 * invalidateAll sets 0x4. executeBindings snapshots and clears the bits under the lock and then
 * updates only what they cover. The title tracks the data, the list tracks either input, and the
 * grid decoration follows a full refresh only.
 */
package com.velviria.almanac.feature.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import almanac.ui2.LayoutFactory;

import app.almanac.util3.BindingAdapters;

import almanac.viewtype.AdapterIds;

public class VipBinderBlockImageColumns2BindingImpl extends VipBinderBlockImageColumns2Binding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final RecyclerView recyclerView;

    public VipBinderBlockImageColumns2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped. Index 0 is the root layout, index 1 the title view given to the
        // superclass and index 2 the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public VipBinderBlockImageColumns2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x4 set, overwriting the all-ones start value, so the first pass applies
        // decoration, list and title even before any variable is set.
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
            // Returns true while any bit remains, such as after a setter whose scheduled pass has
            // not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unmatched ids return false without touching state. A mismatched type fails at the cast
        // with ClassCastException, and null is accepted.
        if (AdapterIds.adapter == variableId) {
            setAdapter((com.velviria.almanac.base.adapter.BaseMultiTypeAdapter) variable);
        }
        else if (AdapterIds.data == variableId) {
            setData((oms.mmc.repository.dto.model.AdBlockModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.velviria.almanac.base.adapter.BaseMultiTypeAdapter Adapter) {
        // Only the flag update is synchronized; the field write itself happens outside the lock.
        this.multiTypeAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(AdapterIds.adapter);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable oms.mmc.repository.dto.model.AdBlockModel Data) {
        this.adBlockModel = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(AdapterIds.data);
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
            // Clearing inside the lock means a setter running during the view updates below keeps
            // its bit for a later pass.
            mDirtyFlags = 0;
        }
        com.velviria.almanac.base.adapter.BaseMultiTypeAdapter adapter = this.multiTypeAdapter;
        oms.mmc.repository.dto.model.AdBlockModel data = this.adBlockModel;
        String dataTitle = null;
        List dataAdList = null;

        // Example: after setData alone the flags are 0x2. The title and ad list are read here, the
        // adapter is re-applied with the new list and the title is set. The decoration is skipped
        // because 0x2 & 0x4 is zero.
        if ((dirtyFlags & 0x7L) != 0) {
            // The title is read only when the data or full-refresh bit is set. With only 0x1 it
            // stays null, but it is then never written.
            if ((dirtyFlags & 0x6L) != 0 && data != null) {
                dataTitle = data.getTitle();
            }
            if (data != null) {
                dataAdList = data.getAdList();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The grid decoration takes the same spacing value twice. Like the linear form in the
            // sibling blocks, it is applied only on a full refresh.
            BindingAdapters.setRvDecoration(this.recyclerView, LayoutFactory.INSTANCE.getGridDecoration(10.0f, 10.0f));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Called with a null list when the data is null; any input change reaches this call.
            BindingAdapters.setRvAdapter(this.recyclerView, adapter, dataAdList, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): data
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}

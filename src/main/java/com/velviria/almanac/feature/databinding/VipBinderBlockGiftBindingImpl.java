/*
 * Binds an ad-block model and a multi-type adapter onto a layout with a title text view and a
 * list. Setters record which input changed as a bit in mDirtyFlags (0x1 adapter, 0x2 data, 0x4
 * full refresh) and then ask for a rebind. executeBindings later takes and clears those bits under
 * the same lock and pushes only the affected values into the views. Construction ends with
 * invalidateAll, so the first pass applies the list decoration, the list contents and the title
 * together.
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

public class VipBinderBlockGiftBindingImpl extends VipBinderBlockGiftBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final RecyclerView recyclerView;

    public VipBinderBlockGiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps three views of the inflated tree into an array. Index 0 is the root
        // ConstraintLayout, index 1 is the title view handed to the superclass and index 2 is the
        // RecyclerView. No included layouts or id-only views are declared.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public VipBinderBlockGiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are registered, which is why onFieldChange has nothing to
        // react to.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with the full-refresh bit alone. The first
        // executeBindings then sees 0x4, which passes the 0x7, 0x6 and 0x4 checks and fills every
        // view.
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
            // Any set bit counts as pending, including one left by a setter whose rebind has not
            // run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id changes nothing and returns false. A known id given a value of the wrong
        // type throws ClassCastException at the cast, while null passes through.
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
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(AdapterIds.adapter);
        // Several setter calls before the scheduled pass merge into one executeBindings, because
        // their bits are ORed together.
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable oms.mmc.repository.dto.model.AdBlockModel Data) {
        this.mData = Data;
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
            // Bits are cleared inside the lock before any view is touched. A setter running during
            // this pass therefore leaves its bit set for the next pass instead of having it wiped.
            mDirtyFlags = 0;
        }
        com.velviria.almanac.base.adapter.BaseMultiTypeAdapter adapter = this.mAdapter;
        oms.mmc.repository.dto.model.AdBlockModel data = this.mData;
        String dataTitle = null;
        List dataAdList = null;

        // Example: after only setAdapter the flags are 0x1. This block still reads the ad list
        // from the current data and the adapter is applied with it below. The title and decoration
        // steps are skipped because 0x1 & 0x6 and 0x1 & 0x4 are both zero.
        if ((dirtyFlags & 0x7L) != 0) {
            // With null data, both the title and the list stay null and are written to the views
            // as null.
            if ((dirtyFlags & 0x6L) != 0 && data != null) {
                dataTitle = data.getTitle();
            }
            if (data != null) {
                dataAdList = data.getAdList();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The decoration is set only on a full refresh, never on a plain adapter or data
            // change.
            BindingAdapters.setRvDecoration(this.recyclerView, LayoutFactory.INSTANCE.getLinearDecoration(10.0f));
        }
        if ((dirtyFlags & 0x7L) != 0) {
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

/*
 * Concrete wallpaper-block binding. It captures the root, title and RecyclerView, and records
 * changed inputs in a bitmask. On rebind it sets the title text and gives the RecyclerView the
 * adapter and the block's ad list. setAdapter and setData each store a value, set a bit, notify
 * observers and request a rebind. executeBindings takes and clears the mask under the lock and
 * updates only what the set bits require. Bit 0x4 comes from invalidateAll, which the constructor
 * calls, so the grid decoration is applied on the first pass.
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

public class VipBinderBlockWallpaperBindingImpl extends VipBinderBlockWallpaperBinding {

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

    public VipBinderBlockWallpaperBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a three-slot array: index 0 is the root ConstraintLayout, 1 the
        // title and 2 the RecyclerView, as the casts in the next constructor expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public VipBinderBlockWallpaperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Once the views are held in fields, the mapping tags are cleared.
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
                // This discards the all-ones starting mask in favour of 0x4. Because the data
                // reads are guarded by 0x7 and 0x6, that single bit still refreshes the title, the
                // adapter and the decoration.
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
        // Ids this layout does not know return false, telling the caller the value was not taken.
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
            // The bit is set under the lock so it cannot be lost between executeBindings copying
            // the mask and zeroing it.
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
        // The local field count is 0, so no observable field ever calls back here.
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
        AdBlockModel data = mData;
        java.lang.String dataTitle = null;
        java.util.List<oms.mmc.repository.dto.model.AdContentModel> dataAdList = null;

        if ((dirtyFlags & 0x7L) != 0) {
                // Example: setAdapter alone leaves 0x1. The ad list is reread and passed with the
                // new adapter, while the title is skipped. setData gives 0x2, which passes both
                // checks and refreshes the list and the title.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (data != null) {
                        // read data.title
                        dataTitle = data.getTitle();
                    }
                }
                // If data is null, dataAdList stays null and is still handed to setRvAdapter.
                if (data != null) {
                    // read data.adList
                    dataAdList = data.getAdList();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The decoration is built with 10.0f and 10.0f here, whereas the tools block passes
            // 0.0f and 16.0f. It is applied only when 0x4 is set, which in this class means after
            // invalidateAll.
            BindingAdapters.setRvDecoration(this.mboundView2, LayoutFactory.INSTANCE.getGridDecoration(10.0f, 10.0f));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdapters.setRvAdapter(this.mboundView2, adapter, dataAdList, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null title, from null data or a null getTitle result, is written to the text view
            // as null.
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

package com.velviria.almanac.almanac.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.almanac.AlmanacBindingIds;

import almanac.ui2.LayoutFactory;

import app.almanac.util3.BindingAdapters;

public class AlmanacBinderZeriHighMonthPagerBindingImpl extends AlmanacBinderZeriHighMonthPagerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; mapBindings fills only slot 0, with the root.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView0;

    public AlmanacBinderZeriHighMonthPagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public AlmanacBinderZeriHighMonthPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (androidx.recyclerview.widget.RecyclerView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with only the initial pass bit, then
        // schedules the first pass.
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
        if (AlmanacBindingIds.adapter == variableId) {
            setAdapter((com.velviria.almanac.base.adapter.BaseMultiTypeAdapter) variable);
        }
        else if (AlmanacBindingIds.itemList == variableId) {
            setItemList((java.util.List) variable);
        }
        else {
            variableSet = false;
        }
            // False for any id other than adapter or itemList, telling the caller the value was
            // not applied.
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.velviria.almanac.base.adapter.BaseMultiTypeAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(AlmanacBindingIds.adapter);
        super.requestRebind();
    }
    @Override
    public void setItemList(@Nullable java.util.List ItemList) {
        this.mItemList = ItemList;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(AlmanacBindingIds.itemList);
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
            // Snapshot and clear under the lock, so a setter call during the pass schedules a new
            // pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velviria.almanac.base.adapter.BaseMultiTypeAdapter adapter = mAdapter;
        java.util.List itemList = mItemList;

        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only when bit 0x4 is set, and only invalidateAll sets that bit, so later setter
            // calls do not repeat these two calls.
            BindingAdapters.setRvDecoration(this.mboundView0, LayoutFactory.INSTANCE.getGridDecoration(0f, 8f));
            BindingAdapters.setRvItemAnimator(this.mboundView0, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: setItemList alone leaves dirtyFlags at 0x2, so 0x2 & 0x4 is zero and the
            // decoration is skipped, while 0x2 & 0x7 is nonzero and the adapter and new list are
            // applied; either value may be null.
            BindingAdapters.setRvAdapter(this.mboundView0, adapter, itemList, Boolean.TRUE);
        }
    }
    // dirty flags: 0x1L adapter, 0x2L itemList, 0x4L initial binding pass
    public long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Implements the vip-gift binding. The title of an AdBlockModel goes to tvTitle, and its ad list,
 * together with a BaseMultiTypeAdapter, feeds the block's RecyclerView. setAdapter and setData
 * each set their own dirty bit and request a rebind, while invalidateAll sets a third bit.
 * executeBindings snapshots and clears the bits, then repeats only the writes they call for:
 * decoration, list adapter or title.
 */
package com.velviria.almanac.perpetualcalendar.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter;
import com.velviria.almanac.perpetualcalendar.DataBindingIds;

import oms.mmc.repository.dto.model.AdBlockModel;
import almanac.ui2.LayoutFactory;
import app.almanac.util3.BindingAdapters;

public class CalendarBlockVipGiftBindingImpl extends CalendarBlockVipGiftBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView1;
    /**
     * Bit 0x1 marks the adapter, 0x2 the data and 0x4 a full refresh. The initial -1 sets every
     * bit, so the first pass does all three writes.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // No view IDs are mapped; all three slots are filled by mapBindings without an ID table.
        sViewsWithIds = null;
    }

    public CalendarBlockVipGiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the title at 1 and the RecyclerView at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public CalendarBlockVipGiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView1.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Setting 0x4 here guarantees the RecyclerView decoration is applied on the first pass.
        invalidateAll();
    }

    @Override
    public void setAdapter(@Nullable BaseMultiTypeAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(DataBindingIds.adapter);
        super.requestRebind();
    }

    @Override
    public void setData(@Nullable AdBlockModel Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(DataBindingIds.data);
        super.requestRebind();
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts only the adapter and data IDs, and returns false for anything else. A value of
        // the wrong type throws ClassCastException.
        if (DataBindingIds.adapter == variableId) {
            setAdapter((BaseMultiTypeAdapter) variable);
        } else if (DataBindingIds.data == variableId) {
            setData((AdBlockModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags inside the lock means a setter called during this pass leaves its
            // bit for the next pass.
            mDirtyFlags = 0;
        }
        com.velviria.almanac.base.adapter.BaseMultiTypeAdapter adapter = mAdapter;
        java.lang.String dataTitle = null;
        oms.mmc.repository.dto.model.AdBlockModel data = mData;
        java.util.List dataAdList = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // The title is read only for the data or full-refresh bits. For example, setAdapter
            // alone gives 0x1, and 0x1 & 0x6 is 0, so the title is left as it was.
            if ((dirtyFlags & 0x6L) != 0 && data != null) {
                // read data.title
                dataTitle = data.getTitle();
            }
            // The list is read on any bit, because a new adapter must still receive the current
            // list.
            if (data != null) {
                // read data.adList
                dataAdList = data.getAdList();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only when 0x4 is set, which happens at construction and on invalidateAll, not
            // on setData or setAdapter.
            BindingAdapters.setRvDecoration(this.mboundView1, LayoutFactory.INSTANCE.getLinearDecoration(10F));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: after setAdapter alone the flags are 0x1, and 0x1 & 0x7 is nonzero, so the
            // adapter is passed again with the current list. If data is null, the list passed is
            // null.
            BindingAdapters.setRvAdapter(this.mboundView1, adapter, dataAdList, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // dataTitle stays null when data is null, which clears the title.
            TextViewBindingAdapter.setText(this.tvTitle, dataTitle);
        }
    }
    // dirty flag
    // flag mapping
    //         flag 0 (0x1L): adapter
    //         flag 1 (0x2L): data
    //         flag 2 (0x4L): null
}

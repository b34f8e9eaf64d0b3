/*
 * Connects the RecyclerView of the block-mode card layout to two bindable values, an adapter and
 * an item list. The setters store a value, set its bit in mDirtyFlags under the object lock and
 * request a rebind; executeBindings then takes and clears those bits and pushes the values into
 * rvList. The constructor ends with invalidateAll so the first pass also runs the one-time
 * animator and decoration setup.
 */
package com.velviria.almanac.perpetualcalendar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velviria.almanac.perpetualcalendar.DataBindingIds;
import com.velviria.almanac.perpetualcalendar.R;

import decoration.ItemDecorations;

public class CalendarBlockModeBindingImpl extends CalendarBlockModeBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only the title and more views are looked up by id, into slots 2 and 3 of the four-slot
        // bindings array; slot 0 is the root and slot 1 is rvList.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvCardTitle, 2);
        sViewsWithIds.put(R.id.tvMore, 3);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CalendarBlockModeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public CalendarBlockModeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment: a full invalidation replaces any pending bits with 0x4 alone,
                // which still falls inside the 0x7 mask, so both steps of executeBindings run.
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
        // Stays false for an id this layout does not declare, telling the caller the value was not
        // taken.
        boolean variableSet = true;
        if (DataBindingIds.adapter == variableId) {
            setAdapter((com.velviria.almanac.base.adapter.BaseMultiTypeAdapter) variable);
        }
        else if (DataBindingIds.data == variableId) {
            setData((java.util.List) variable);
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
        notifyPropertyChanged(DataBindingIds.adapter);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable java.util.List Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(DataBindingIds.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing together under the lock means a setter that runs during the
            // bind keeps its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velviria.almanac.base.adapter.BaseMultiTypeAdapter adapter = mAdapter;
        java.util.List data = mData;

        // Example: right after construction the flags are 0x4, so the item animator is removed and
        // a 10.0F linear decoration is added; a later setData leaves only 0x2, which skips this
        // block and re-runs only setRvAdapter.
        if ((dirtyFlags & 0x4L) != 0) {
                com.velviria.almanac.expansion.BindingExpansion.setRvItemAnimator(this.rvList, null);
                com.velviria.almanac.expansion.BindingExpansion.setRvDecoration(this.rvList, ItemDecorations.INSTANCE.getLinearDecoration(10.0F));
        }
        if ((dirtyFlags & 0x7L) != 0) {
                com.velviria.almanac.expansion.BindingExpansion.setRvAdapter(this.rvList, adapter, data, true);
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

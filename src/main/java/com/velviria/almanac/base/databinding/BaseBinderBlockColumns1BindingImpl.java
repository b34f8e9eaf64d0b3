/*
 * Pushes the adapter and the data block's ad list into rvBlock through
 * BindingAdapters.setRvAdapter. Setters and invalidateAll set bits in mDirtyFlags under the
 * instance lock and then request a rebind. executeBindings takes and clears those bits, and when
 * any of the three is set it reapplies the current adapter and list together. setVariable routes
 * DataBindingKeys IDs to the two setters, so code holding only a ViewDataBinding can assign
 * variables by ID.
 */
package com.velviria.almanac.base.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.base.service.DataBindingKeys;

import app.almanac.util3.BindingAdapters;

public class BaseBinderBlockColumns1BindingImpl extends BaseBinderBlockColumns1Binding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public BaseBinderBlockColumns1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Asks mapBindings for one slot. Because both static tables are null, there are no
        // included layouts and no extra ID lookups, and the views found come back in the array the
        // next constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public BaseBinderBlockColumns1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // A local field count of zero means nothing observable is tracked, which is why
        // onFieldChange returns false; slot 0 must hold a RecyclerView or the cast fails.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        this.rvBlock.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the spare 0x4 bit, which names no variable but still passes the 0x7
                // test in executeBindings, so a full refresh reruns the whole binding.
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
        if (DataBindingKeys.adapter == variableId) {
            setAdapter((com.velviria.almanac.base.adapter.BaseMultiTypeAdapter) variable);
        }
        else if (DataBindingKeys.data == variableId) {
            setData((oms.mmc.repository.dto.model.AdBlockModel) variable);
        }
        else {
            // Returning false tells the caller that this layout has no variable with that ID; no
            // state changes.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.velviria.almanac.base.adapter.BaseMultiTypeAdapter Adapter) {
        this.adapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(DataBindingKeys.adapter);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable oms.mmc.repository.dto.model.AdBlockModel Data) {
        this.data = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(DataBindingKeys.data);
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
            // Copying and then zeroing the flags inside the lock means a setter running after this
            // point sets a fresh bit and triggers another pass, rather than its change being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velviria.almanac.base.adapter.BaseMultiTypeAdapter adapter = this.adapter;
        oms.mmc.repository.dto.model.AdBlockModel data = this.data;
        java.util.List<oms.mmc.repository.dto.model.AdContentModel> dataAdList = null;

        // The mask covers all three bits, so any change recomputes everything: setData alone gives
        // 0x2 & 0x7 = 2, and the current adapter is passed again along with the new list.
        if ((dirtyFlags & 0x7L) != 0) {



                // With null data the list stays null and is still handed to setRvAdapter.
                if (data != null) {
                    // read data.adList
                    dataAdList = data.getAdList();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            BindingAdapters.setRvAdapter(this.rvBlock, adapter, dataAdList, null);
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

/*
 * Connects the anchor-list item's RecyclerView to its adapter and item list. setAdapter sets bit
 * 0x1 and setData sets bit 0x2, and each then notifies listeners and requests a rebind, while
 * invalidateAll sets 0x4 for a full refresh. In executeBindings the list comes from
 * data.getList(), any of the three bits reinstalls the adapter with that list, and only a full
 * refresh resets the item animator. The title is looked up by id and gets no binding.
 */
package com.velviria.almanac.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velviria.almanac.R;
import com.velviria.almanac.ask.bean.AnchorListData;

import app.binding.BR;

import app.almanac.util3.BindingAdapters;

public class AskItemTabAskAnchorBindingImpl extends AskItemTabAskAnchorBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The title is the only id-only view, in slot 2, while slots 0 and 1 hold the tagged root
        // and list.
        sViewsWithIds.put(R.id.tvTitle, 2);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public long mDirtyFlags = -1L;

    public AskItemTabAskAnchorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, RecyclerView and title.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public AskItemTabAskAnchorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The title's tag is not cleared because it was found by id, not by tag.
        this.rvBlock.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 on its own satisfies both masks in executeBindings, 0x4 and 0x7.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.adapter == variableId) {
            setAdapter((com.drakeet.multitype.MultiTypeAdapter) variable);
        } else if (BR.data == variableId) {
            setData((AnchorListData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.drakeet.multitype.MultiTypeAdapter Adapter) {
        this.adapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable AnchorListData Data) {
        this.data = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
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
            // Copying and clearing under the lock keeps bits set by a concurrent setter for the
            // next pass.
            mDirtyFlags = 0;
        }
        com.drakeet.multitype.MultiTypeAdapter adapter = this.adapter;
        java.util.List dataList = null;
        com.velviria.almanac.ask.bean.AnchorListData data = this.data;

        // For example, setAdapter alone leaves the dirty value at 0x1, which still matches 0x7.
        // The list is therefore read again from data and passed along with the new adapter, and
        // with null data the adapter receives a null list.
        if ((dirtyFlags & 0x7L) != 0) {
                if (data != null) {
                    dataList = data.getList();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // This runs only on the full-refresh bit, so after the first pass a later setData or
            // setAdapter leaves the animator untouched.
            BindingAdapters.setRvItemAnimator(this.rvBlock, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdapters.setRvAdapter(this.rvBlock, adapter, dataList, null);
        }
    }
}

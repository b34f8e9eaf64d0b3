/*
 * Binds a category block: both the title text and the RecyclerView's adapter and ad list come from
 * the AdBlockModel. setAdapter sets bit 0x1, setData sets 0x2, and invalidateAll sets 0x4.
 * executeBindings reads the title only when data or a full refresh is pending. It reinstalls the
 * adapter with the ad list on any bit, and resets the item animator only on a full refresh.
 */
package com.velviria.almanac.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.BR;

import oms.mmc.repository.dto.model.AdBlockModel;

import app.almanac.util3.BindingAdapters;

public class AskItemTabAskCaregoryBlockBindingImpl extends AskItemTabAskCaregoryBlockBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // There are no id-only views, so all three views are found by tag and each one has its tag
        // cleared below.
        sViewsWithIds = null;
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public long mDirtyFlags = -1L;

    public AskItemTabAskCaregoryBlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, title and RecyclerView.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public AskItemTabAskCaregoryBlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // In this layout the list sits in slot 2 and the title in slot 1, the reverse of the
        // anchor item, and the casts follow that order.
        super(bindingComponent, root, 0
                        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rvBlock.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone satisfies every mask in executeBindings: 0x4, 0x6 and 0x7.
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
            setAdapter((com.velviria.almanac.base.adapter.BaseMultiTypeAdapter) variable);
        } else if (BR.data == variableId) {
            setData((AdBlockModel) variable);
        } else {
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
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable AdBlockModel Data) {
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
            // Copying and clearing under the lock keeps bits set by a concurrent setter for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTitle = null;
        com.velviria.almanac.base.adapter.BaseMultiTypeAdapter adapter = this.adapter;
        java.util.List dataAdList = null;
        oms.mmc.repository.dto.model.AdBlockModel data = this.data;

        if ((dirtyFlags & 0x7L) != 0) {
                if (data != null) {
                    // This check skips getTitle when only the adapter changed, because 0x1 & 0x6
                    // is 0. The ad list is still read, since setRvAdapter below receives it
                    // together with the new adapter.
                    if ((dirtyFlags & 0x6L) != 0) {
                        dataTitle = data.getTitle();
                    }
                    dataAdList = data.getAdList();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // This runs only on the full-refresh bit, so later data or adapter changes leave the
            // animator as it is.
            BindingAdapters.setRvItemAnimator(this.rvBlock, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdapters.setRvAdapter(this.rvBlock, adapter, dataAdList, null);
        }
        // For example, setData with a model whose title is null gives a dirty value of 0x2, which
        // matches 0x6, so the title text is set to null. An adapter-only change leaves the title
        // unchanged.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataTitle);
        }
    }
}

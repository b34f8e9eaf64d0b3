/*
 * Binds an AdBlockModel and an adapter onto a layout made of a title text view and the
 * RecyclerView rvChild. Each setter stores its value, ORs in its dirty bit, notifies property
 * listeners and requests a rebind. executeBindings later snapshots and clears the bits under the
 * lock and updates only what the bits name. The title's text and visibility depend on data alone,
 * while the RecyclerView depends on both the adapter and data's ad list. Several setter calls
 * before one pass add their bits together, so that pass handles them all at once.
 */
package com.velviria.almanac.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding.BR;

import java.util.List;

import app.almanac.util3.BindingAdapters;

public class UserBinderCardsColumns4BindingImpl extends UserBinderCardsColumns4Binding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings finds the title view and rvChild only by their binding tags.
        sViewsWithIds = null;
    }
    // 0x1: adapter, 0x2: data, 0x4: rebind everything
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView1;

    public UserBinderCardsColumns4BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root LinearLayout at 0, the title text at 1 and rvChild at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public UserBinderCardsColumns4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.rvChild.setTag(null);
        setRootTag(root);
        // Swaps the initial all-ones value for the rebind-everything bit 0x4, so the first pass
        // reads every expression.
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
        // Returns false for any id this layout does not declare; a value of the wrong type for a
        // known id fails the cast.
        if (BR.adapter == variableId) {
            setAdapter((com.velviria.almanac.base.adapter.BaseMultiTypeAdapter) variable);
        }
        else if (BR.data == variableId) {
            setData((oms.mmc.repository.dto.model.AdBlockModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.velviria.almanac.base.adapter.BaseMultiTypeAdapter Adapter) {
        this.adapter = Adapter;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to take and clear the
            // flags, so a set that happens during a pass is either seen by that pass or left for
            // the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable oms.mmc.repository.dto.model.AdBlockModel Data) {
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
        // Taking and zeroing the flags inside the lock lets setters called while this pass runs
        // raise new bits for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velviria.almanac.base.adapter.BaseMultiTypeAdapter adapter = this.adapter;
        oms.mmc.repository.dto.model.AdBlockModel data = this.data;
        java.lang.String dataTitle = null;
        List dataAdList = null;
        boolean dataShowTitle = false;

        // 0x7 means adapter, data or everything; 0x6 means data or everything. After only
        // setAdapter the flags are 0x1: 0x1 & 0x6 is 0, so the title is neither read nor
        // rewritten, but 0x1 & 0x7 is 1, so the ad list is read again and the adapter is rebound.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                // With null data, dataTitle stays null and dataShowTitle false, and those defaults
                // are what reach the title view.
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.showTitle()
                    dataShowTitle = data.showTitle();
                }
            }
            if (data != null) {
                // read data.adList
                dataAdList = data.getAdList();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.visible(this.mboundView1, dataShowTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataTitle);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs on any change, giving setRvAdapter the current adapter and the ad list (null
            // when data is null); the last argument is always null here.
            BindingAdapters.setRvAdapter(this.rvChild, adapter, dataAdList, null);
        }
    }
}

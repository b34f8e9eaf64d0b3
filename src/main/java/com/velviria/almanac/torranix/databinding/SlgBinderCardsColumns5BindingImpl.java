/*
 * Setters record which variable changed as a bit in mDirtyFlags and request a rebind;
 * executeBindings later reads and clears those bits and updates only the views that depend on
 * them. The title text and its visibility depend on data alone, while the menu list depends on
 * both adapter and data. Changing only the adapter therefore leaves tvTitle untouched. The
 * constructor maps three views from the root, clears their binding tags and forces a first full
 * bind through invalidateAll.
 */
package com.velviria.almanac.torranix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.almanac.util3.BindingAdapters;
import app.provider.BindingId;
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter;
import oms.mmc.repository.dto.model.AdBlockModel;

/**
 * Binds the block's title (shown when showTitle is 1) and its menus into the grid; dirty bits:
 * 0x1 adapter set, 0x2 data set, 0x4 full invalidate.
 */
public class SlgBinderCardsColumns5BindingImpl extends SlgBinderCardsColumns5Binding {

    public SlgBinderCardsColumns5BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three tagged views, with index 0 the root, 1 tvTitle and 2 rvMenu,
        // matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private SlgBinderCardsColumns5BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        this.rvMenu.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags; 0x4 alone is enough because both masks in
                // executeBindings include it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, telling generic callers the variable
        // was not applied.
        if (BindingId.adapter == variableId) {
            setAdapter((BaseMultiTypeAdapter) variable);
            return true;
        }
        if (BindingId.data == variableId) {
            setData((AdBlockModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setAdapter(@Nullable BaseMultiTypeAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingId.adapter);
        super.requestRebind();
    }

    @Override
    public void setData(@Nullable AdBlockModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingId.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Cleared under the lock before binding, so a setter running during the bind sets its
            // bit again and is not lost.
            mDirtyFlags = 0;
        }
        BaseMultiTypeAdapter adapter = mAdapter;
        AdBlockModel data = mData;
        String title = null;
        boolean showTitle = false;
        java.util.List<?> menus = null;
        // Example: after only setAdapter the flags are 0x1, so 0x1 & 0x6 is 0 and the title stays
        // as it was, while 0x1 & 0x7 is nonzero and the list is rebound with the current menus.
        if ((dirtyFlags & 0x6L) != 0 && data != null) {
            title = data.getTitle();
            // Only a showTitle of exactly 1 counts; a null data leaves showTitle false, so gone
            // receives true.
            showTitle = data.getShowTitle() == 1;
        }
        if ((dirtyFlags & 0x7L) != 0 && data != null) {
            menus = data.getAdList();
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
            BindingAdapters.gone(this.tvTitle, !showTitle);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdapters.setRvAdapter(this.rvMenu, adapter, menus, true);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}

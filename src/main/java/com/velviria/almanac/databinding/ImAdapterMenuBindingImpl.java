/*
 * Implements the menu item binding. setItem stores a MenuItem and marks bit 0x1, and
 * executeBindings copies the item's content into contentView. Nothing is observed, so
 * onFieldChange never handles a change, and invalidateAll uses bit 0x2 to force a full pass.
 */
package com.velviria.almanac.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.velviria.almanac.im.adapter.IMMenuAdapter;

import app.provider.BindingId;

public class ImAdapterMenuBindingImpl extends ImAdapterMenuBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No views beyond the two bound ones need id lookups.
        sViewsWithIds = null;
    }

    /**
     * -1 keeps hasPendingBindings true until the constructor's invalidateAll sets it to 0x2.
     */
    public long dirtyFlags = -1;

    public ImAdapterMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Two slots: 0 is the root LinearLayoutCompat and 1 is the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ImAdapterMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, since this layout observes no LiveData.
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]);
        this.contentView.setTag(null);
        this.parentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object data) {
        // Returns false for any id other than item.
        boolean variableSet = true;
        if (BindingId.item == variableId) {
            setItem((IMMenuAdapter.MenuItem) data);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable IMMenuAdapter.MenuItem item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingId.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The pending bits are copied and cleared under the lock, so a setItem call made during
        // the pass schedules another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        java.lang.String itemContent = null;
        com.velviria.almanac.im.adapter.IMMenuAdapter.MenuItem item = this.item;

        // A new item (0x1) or a full rebind (0x2) refreshes the text. A null item leaves
        // itemContent null, which clears the view.
        if ((dirtyFlags & 0x3L) != 0) {
            // read item.getContent()
            if (item != null) {
                itemContent = item.getContent();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, itemContent);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed, because 0x2 alone triggers the only block that
            // executeBindings has.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    // flag mapping
    //   flag 0 (0x1L): item
    //   flag 1 (0x2L): null
    // flag mapping end
}

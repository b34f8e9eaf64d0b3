/*
 * Fills an item row with a GarraTixDetailX's title and icon. setItem stores the item, sets bit 0x1
 * and asks for a rebind, and invalidateAll sets 0x2. executeBindings takes the bits under the lock
 * and, when either is present, writes the title into the text view and loads the icon URL into the
 * image view. Nothing is observed, so onFieldChange always returns false, and only setItem or
 * invalidateAll lead to a redraw.
 */
package com.velviria.almanac.feature.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velviria.almanac.feature.garratix.bean.GarraTixDetailX;

import app.almanac.util3.BindingAdapters;

import almanac.viewtype.AdapterIds;

public class GarratixItemDecodeGodBindingImpl extends GarratixItemDecodeGodBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * This is the root container from slot 0, held here only so its tag can be cleared.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * This is the title text view from slot 2.
     */
    @NonNull
    public final android.widget.TextView mboundView2;
    public long mDirtyFlags = -1L;

    public GarratixItemDecodeGodBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: index 0 is the root, index 1 the icon and index 2 the title, the
        // order the other constructor reads them in.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public GarratixItemDecodeGodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots match an onFieldChange that never reports a change.
        super(bindingComponent, root, 0, (ImageView) bindings[1]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag((Object) null);
        this.vIvIcon.setTag((Object) null);
        this.setRootTag(root);
        // The first rebind therefore runs with 0x2 set and writes both views even if no item was
        // set.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 falls in the mask 3 used below, so a full refresh rewrites both views.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (AdapterIds.item == variableId) {
            // The cast throws ClassCastException if the id matches but the value is not a
            // GarraTixDetailX.
            this.setItem((GarraTixDetailX) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setItem(@Nullable GarraTixDetailX Item) {
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(AdapterIds.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        GarraTixDetailX item = this.mItem;
        String itemTitle = null;
        String itemIcon = null;
        // With a null item, both values stay null and are still passed to the views below rather
        // than skipped.
        if ((dirtyFlags & 3L) != 0L && item != null) {
            itemTitle = item.getTitle();
            itemIcon = item.getIcon();
        }

        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView2, itemTitle);
            // The icon URL goes to the round-image loader with its two optional arguments left
            // null.
            BindingAdapters.imageRoundUrl(this.vIvIcon, itemIcon, null, null);
        }

    }
}

/*
 * Fills the two text views of a body row from one GarraTixDetailX: its title goes to tvName and
 * its dec text goes to tvContent. setItem stores the item, sets bit 0x1 under the lock and
 * requests a rebind, and invalidateAll sets bit 0x2. executeBindings takes and clears the bits
 * and, when either bit is set, reads both strings and writes both views.
 */
package com.velviria.almanac.feature.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import almanac.viewtype.AdapterIds;

public class GarratixItemMainNewBodyBindingImpl extends GarratixItemMainNewBodyBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public GarratixItemMainNewBodyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 3 views: the root at 0, the name view at 1 and the content view at
        // 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public GarratixItemMainNewBodyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 2 goes to the tvContent parameter and index 1 to tvName, matching the parent
        // constructor's order of content, then name.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Last step, since the scheduled executeBindings reads tvContent and tvName.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2, which mask 0x3 in executeBindings accepts.
                mDirtyFlags = 0x2L;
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
        // Only item is known here; any other id returns false.
        if (AdapterIds.item == variableId) {
            setItem((com.velviria.almanac.feature.garratix.bean.GarraTixDetailX) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.velviria.almanac.feature.garratix.bean.GarraTixDetailX Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(AdapterIds.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this always reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the same lock the setter uses means a setItem during this pass leaves
            // its bit for the next pass.
            mDirtyFlags = 0;
        }
        com.velviria.almanac.feature.garratix.bean.GarraTixDetailX item = this.item;

        java.lang.String itemTitle = null;
        java.lang.String itemDec = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves both strings null, so both text views are cleared rather than
                // keeping their previous text.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.dec
                    itemDec = item.getDec();
                }
        }
        // Example: setItem sets flags 0x1; 0x1 & 0x3 is 1, so both texts are rewritten, even if
        // only one of them differs.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, itemDec);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}

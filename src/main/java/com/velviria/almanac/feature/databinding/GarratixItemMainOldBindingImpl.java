/*
 * Ties one GarraTixDetailX item to a row layout. setItem stores the item and sets flag 0x1,
 * invalidateAll sets flag 0x2, and both ask for a rebind. The next executeBindings pass takes the
 * flags and clears them, reads title, parentType, icon and dec from the item, and pushes them into
 * tvName, tvTitle, the icon loader and tvContent. The setters and that pass share the flag field,
 * so each access to it is synchronized.
 */
package com.velviria.almanac.feature.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.feature.R;

import app.almanac.util3.BindingAdapters;

import app.binding.BR;

/**
 * Binds one item of the garratix_item_main_old layout; the only variable is item, and every view
 * text or image comes from it.
 */
public class GarratixItemMainOldBindingImpl extends GarratixItemMainOldBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // ivBg has an id but no bound expression, so it is listed here to get slot 5 of the
        // bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBg, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public GarratixItemMainOldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public GarratixItemMainOldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // The layout marks each bound view with a tag. These calls clear those tags, and
        // setRootTag then links the root view to this binding.
        this.ivIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        this.tvName.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Forces a first pass while item is still null, so every view starts out with null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is assigned, not ORed in. It drops the all-ones start value and any pending
                // item flag, leaving 0x2, which still matches the 0x3 mask in executeBindings.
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
        // Only BR.item is accepted; any other id changes nothing and returns false.
        if (BR.item == variableId) {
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
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observable field is registered and there is
        // never a change to act on.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and zeroed in one locked block, so a setItem that lands during
            // the pass sets a fresh bit and requests another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        java.lang.String itemParentType = null;
        java.lang.String itemDec = null;
        com.velviria.almanac.feature.garratix.bean.GarraTixDetailX item = this.item;
        java.lang.String itemIcon = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, all four values stay null and are still passed on below.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.parentType
                    itemParentType = item.getParentType();
                    // read item.icon
                    itemIcon = item.getIcon();
                    // read item.dec
                    itemDec = item.getDec();
                }
        }
        // Example: after setItem the flags are 0x1, and 0x1 & 0x3 is nonzero, so the views update.
        // After invalidateAll, 0x2 & 0x3 also matches.
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.imageRoundUrl(this.ivIcon, itemIcon, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, itemDec);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemParentType);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}

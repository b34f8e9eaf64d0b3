/*
 * Binds one GarraTixDetailX item and a nullable Boolean selection state onto a row with a
 * ConstraintLayout root, an ImageView that the parent holds as vIvIcon, and a TextView. Each
 * setter stores its value, sets one bit in mDirtyFlags under the instance lock and asks for a
 * rebind. executeBindings later takes and clears those bits and updates only the views whose
 * inputs changed. Bit 0x1 is the item and 0x2 is the selection. Bit 0x4, set by invalidateAll,
 * forces both the text/icon part and the alpha part to refresh.
 */
package com.velviria.almanac.feature.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.almanac.util3.BindingAdapters;

import almanac.viewtype.AdapterIds;

public class GarratixItemGodBindingImpl extends GarratixItemGodBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView2;

    public GarratixItemGodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array of 3 views indexed by binding
        // position, which the next constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public GarratixItemGodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable fields to listen to, and bindings[1]
        // becomes the icon view held by the parent.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each setTag(null) clears the tag that was used to find the view during mapping.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.vIvIcon.setTag(null);
        setRootTag(root);
        // Runs after every view is assigned because the executeBindings pass it schedules reads
        // them; it also replaces the all-ones initial value of mDirtyFlags with 0x4 alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending item or selection bits, but 0x4
                // alone matches both masks in executeBindings, so nothing is missed.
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
        // Unknown ids fall through to false so the caller can tell this layout has no such
        // variable.
        if (AdapterIds.item == variableId) {
            setItem((com.velviria.almanac.feature.garratix.bean.GarraTixDetailX) variable);
        }
        else if (AdapterIds.isSelect == variableId) {
            // A value that is not a Boolean throws ClassCastException here.
            setIsSelect((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.velviria.almanac.feature.garratix.bean.GarraTixDetailX Item) {
        this.mItem = Item;
        synchronized(this) {
            // Marks only the item bit, so the next pass updates text and icon but leaves the icon
            // alpha as it was.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(AdapterIds.item);
        super.requestRebind();
    }
    @Override
    public void setIsSelect(@Nullable java.lang.Boolean IsSelect) {
        this.mIsSelect = IsSelect;
        synchronized(this) {
            // Marks only the selection bit; the next pass recomputes alpha and skips the text and
            // icon.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(AdapterIds.isSelect);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, since the local field count is 0, so every change report is
        // ignored and false is returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a setter running during this
            // pass sets a fresh bit that triggers a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        com.velviria.almanac.feature.garratix.bean.GarraTixDetailX item = this.mItem;
        java.lang.String itemIcon = null;
        java.lang.Boolean isSelect = this.mIsSelect;
        float isSelectBoolean10 = 0f;
        boolean isSelectBoolean = false;

        // 0x5 covers the item bit and the full-refresh bit. A null item leaves title and icon
        // null, which clears the text and passes null to the image adapter.
        if ((dirtyFlags & 0x5L) != 0) {



                    if (item != null) {
                        // read item.title
                        itemTitle = item.getTitle();
                        // read item.icon
                        itemIcon = item.getIcon();
                    }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                    // read androidx.databinding.ViewDataBinding.safeUnbox(isSelect)
                    isSelectBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isSelect);
                if((dirtyFlags & 0x6L) != 0) {
                    if(isSelectBoolean) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(isSelect) ? @android:float/1 : @android:float/0.5
                    isSelectBoolean10 = (isSelectBoolean) ? (1f) : (((float)(0.5f)));
        }
        // Example: after setItem alone the flags are 0x1; 0x1 & 0x5 is nonzero so this block runs,
        // while 0x1 & 0x6 is 0 and the alpha block is skipped.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemTitle);
            // Passes the icon string plus two null arguments to BindingAdapters.imageRoundUrl.
            BindingAdapters.imageRoundUrl(this.vIvIcon, itemIcon, null, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 11

            if(getBuildSdkInt() >= 11) {

                    // Selected gives alpha 1, while unselected or null gives 0.5; for example
                    // setIsSelect(null) sets flags 0x2 and the icon is drawn at half opacity.
                    this.vIvIcon.setAlpha(isSelectBoolean10);
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): isSelect
        flag 2 (0x4L): null
    flag mapping end*/
}

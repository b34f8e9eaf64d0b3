/*
 * Keeps the details-text item's views in step with a HandbookText. setData records the value and
 * sets a dirty bit, and executeBindings later copies the title and content into two text views,
 * showing the title view only when the title is non-empty. Pending work is a bitmask in
 * mDirtyFlags, with 0x1 for a new data value and 0x2 for a full invalidation, and it is read and
 * cleared under the object's lock.
 */
package com.velviria.almanac.feature.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.almanac.util3.BindingAdapters;

import almanac.viewtype.AdapterIds;

public class HandbookItemDetailsTextBindingImpl extends HandbookItemDetailsTextBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView1;

    public HandbookItemDetailsTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's 3 tagged views into an array indexed by binding tag: 0
        // is the root, 1 is the title text view and 2 is tvDescription.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public HandbookItemDetailsTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // The binding tags were only needed for the lookup, so they are cleared. setRootTag then
        // links the root back to this binding, and invalidateAll schedules the first full bind.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvDescription.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because a full invalidation covers anything already
                // pending; the 0x3 mask in executeBindings rebinds everything for either bit.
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
        // Returns false for any id other than AdapterIds.data, so a caller can tell that the
        // variable is not part of this layout; a value of the wrong type throws ClassCastException
        // at the cast.
        boolean variableSet = true;
        if (AdapterIds.data == variableId) {
            setData((com.velviria.almanac.feature.handbook.bean.HandbookText) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.velviria.almanac.feature.handbook.bean.HandbookText Data) {
        // The field is written before the flag is set, so a pass that sees bit 0x1 reads the new
        // value. notifyPropertyChanged then informs property listeners, and requestRebind
        // schedules executeBindings.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(AdapterIds.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields (a local field count of 0), so a field
        // change never marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and clearing it under the lock means a setData that arrives during
        // this pass sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTitle = null;
        java.lang.String dataContent = null;
        com.velviria.almanac.feature.handbook.bean.HandbookText data = mData;
        boolean dataTitleNotNullAndDataTitleGetTitleLength0 = false;

        // With null data both strings stay null, so the two text views are cleared and the title
        // flag stays false.
        if ((dirtyFlags & 0x3L) != 0) {
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.content
                    dataContent = data.getContent();
                }

                // read (data.title != null) && (data.title.length() > 0)
                dataTitleNotNullAndDataTitleGetTitleLength0 = dataTitle != null && dataTitle.length() > 0;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // For example, a title of "Tips" gives true and shows mboundView1 with that text,
            // while a title of "" or null gives false.
            BindingAdapters.visible(this.mboundView1, dataTitleNotNullAndDataTitleGetTitleLength0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, dataContent);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Shows a Wallpaper's title and content in the intro dialog's two text views. setData stores the
 * object, sets dirty bit 0, notifies property listeners and requests a rebind; invalidateAll sets
 * bit 1. executeBindings takes and clears the bits under a lock, reads title and content once, and
 * writes both views together. A null Wallpaper sets both texts to null.
 */
package com.velviria.almanac.feature.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.feature.wallpaper.bean.Wallpaper;

import app.binding.BR;

public class WallpaperDialogIntroBindingImpl extends WallpaperDialogIntroBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView contentView;

    public WallpaperDialogIntroBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the three tagged views into an array: index 0 is the root, 1 is the
        // title view and 2 is the content view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public WallpaperDialogIntroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.titleView.setTag(null);
        this.contentView = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.contentView.setTag(null);
        setRootTag(root);
        // The first pass runs even without setData, so both views start with null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks a full rebind. executeBindings tests the mask 0x3, so either bit
                // updates the views.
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
        // BR.data is the only variable id accepted; any other id is ignored and returns false.
        if (BR.data == variableId) {
            // A value that is not a Wallpaper throws ClassCastException here.
            setData((Wallpaper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable Wallpaper Data) {
        this.mData = Data;
        synchronized(this) {
            // The bit is OR-ed in under the lock, so a pending full-rebind bit survives this call.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered on this binding for BR.data before the rebind is
        // scheduled.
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
        // Snapshot-and-clear: setData calls made during this pass set new bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTitle = null;
        java.lang.String dataContent = null;
        // Reading the field once means title and content come from the same object even if setData
        // runs concurrently.
        com.velviria.almanac.feature.wallpaper.bean.Wallpaper data = mData;

        // After setData alone the flags are 0x1, and 0x1 & 0x3 is nonzero; after invalidateAll
        // they are 0x2, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {



                // When data is null both strings stay null, so the views are cleared and not left
                // with stale text.
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.content
                    dataContent = data.getContent();
                }
        }
        // Uses the same mask as the read above, so the views are written only when fresh values
        // were read.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, dataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, dataContent);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}

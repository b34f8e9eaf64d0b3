/*
 * Binds the download dialog layout, which has two buttons and a root layout but no data variables.
 * The constructor takes the three tagged views from the inflated root and schedules a first
 * binding pass. invalidateAll sets the only dirty bit, and executeBindings then gives both buttons
 * the same ripple drawable. Nothing else sets that bit, so later passes change nothing unless
 * invalidateAll is called again.
 */
package com.velviria.almanac.feature.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.feature.R;

import app.almanac.util3.BindingAdapters;

public class WallpaperDialogDownloadBindingImpl extends WallpaperDialogDownloadBinding  {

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

    public WallpaperDialogDownloadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and collects the three tagged views into an array: index 0 is
        // the root layout and indexes 1 and 2 are the two buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public WallpaperDialogDownloadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clearing the tags the layout placed on these views keeps them from being mapped as bound
        // views again.
        this.btnChangeRecord.setTag(null);
        this.btnVipSave.setTag(null);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests a rebind, so the ripple is applied on the first pass
        // after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag and replaces the all-ones initial value.
                mDirtyFlags = 0x1L;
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
            // Reports success for every id and stores nothing.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the same lock that invalidateAll uses. A call
        // made during binding therefore sets a fresh bit for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0 is set only by invalidateAll, so this runs on the first pass and after each later
        // invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
            BindingAdapters.bindRipple(this.btnChangeRecord, AppCompatResources.getDrawable(this.btnChangeRecord.getContext(), R.drawable.wallpaper_btn_ffdaa7_ffb753), null);
            BindingAdapters.bindRipple(this.btnVipSave, AppCompatResources.getDrawable(this.btnVipSave.getContext(), R.drawable.wallpaper_btn_ffdaa7_ffb753), null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

/*
 * Binds one string to an image view inside a frame layout. setData stores the string and sets a
 * dirty bit. executeBindings later reads the bits under the lock, applies corner rounding only on
 * a full invalidation, and loads the string into vAIvPhoto whenever either bit is set. The
 * constructor ends with invalidateAll so that the first pass includes the one-time rounding.
 */
package com.velviria.almanac.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.provider.BindingId;

import app.almanac.util3.BindingAdapters;

public class AskItemTeacherAuthBindingImpl extends AskItemTeacherAuthBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    public final android.widget.FrameLayout rootLayout;

    // Stale state flags for reuse
    public long pendingFlags = -1L;

    public AskItemTeacherAuthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers two views into a two-slot array: slot 0 is the root frame layout,
        // and slot 1 is cast to the image view handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public AskItemTeacherAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.vAIvPhoto.setTag(null);
        // The view tags are cleared once the views are located, and setRootTag links this binding
        // to its root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs because bit 0x2 means rebind everything, so it
                // replaces any pending bits that a full pass covers anyway.
                pendingFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so callers can tell that the variable is not part of this
        // layout.
        if (BindingId.data == variableId) {
            setData((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable java.lang.String Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 records that the string changed; the OR keeps a 0x2 still pending from
            // invalidateAll.
            pendingFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingId.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and reset under the lock, so a setData arriving during the
            // pass sets a bit for the next pass instead of being lost.
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        java.lang.String Data = this.mData;

        if ((dirtyFlags & 0x2L) != 0) {
                BindingAdapters.round(this.vAIvPhoto, 4.0f);
        }
        // For example, after setData alone the flags are 0x1: 0x1 & 0x2 is 0, so rounding is
        // skipped, while 0x1 & 0x3 is nonzero, so the image is reloaded. The first pass has 0x2
        // and runs both steps.
        if ((dirtyFlags & 0x3L) != 0) {
                BindingAdapters.imageRectUrl(this.vAIvPhoto, Data, null);
        }
    }
}

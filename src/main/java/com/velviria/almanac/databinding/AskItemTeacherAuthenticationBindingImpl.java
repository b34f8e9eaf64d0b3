/*
 * Puts a string-driven image into a rounded image view within a frame layout, using a two-bit
 * dirty mask. Bit 0x1 comes from setData and bit 0x2 from invalidateAll. executeBindings takes and
 * clears both bits under the lock, rounds the view only for 0x2, and passes the string to
 * imageRectUrl for either bit.
 */
package com.velviria.almanac.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.provider.BindingId;

import app.almanac.util3.BindingAdapters;

public class AskItemTeacherAuthenticationBindingImpl extends AskItemTeacherAuthenticationBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    public final android.widget.FrameLayout rootLayout;

    // Stale state flags for reuse
    public long pendingFlags = -1L;

    public AskItemTeacherAuthenticationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two slots: bindings[0] is the root FrameLayout kept as rootLayout, and
        // bindings[1] is the AppCompatImageView that the superclass stores as vAIvPhoto.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public AskItemTeacherAuthenticationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.vAIvPhoto.setTag(null);
        setRootTag(root);
        // This is called last so that the first executeBindings sees bit 0x2 and applies both the
        // rounding and the image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                pendingFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from any setter or invalidateAll until executeBindings zeroes the
            // flags.
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
            // The OR adds the data bit without dropping a pending full-invalidation bit.
            pendingFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingId.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, because the superclass was given zero local fields, so
        // field changes never cause a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        java.lang.String Data = this.mData;

        if ((dirtyFlags & 0x2L) != 0) {
                BindingAdapters.round(this.vAIvPhoto, 4.0f);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // Data may be null, for example after setData(null); it is still passed on, with a
                // null third argument.
                BindingAdapters.imageRectUrl(this.vAIvPhoto, Data, null);
        }
    }
}

/*
 * Binds one nullable string, msg, to the text view inside a constraint-layout row, and hides that
 * view when the string is null or empty. setMsg stores the value, sets dirty bit 0x1 and schedules
 * a rebind. invalidateAll sets bit 0x2 instead. executeBindings takes the flags under the lock,
 * clears them, and reapplies both visibility and text whenever either bit is set, so the
 * constructor's invalidateAll call fills the row on the first pass.
 */
package com.velviria.almanac.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.provider.BindingId;

import app.almanac.util3.BindingAdapters;

public class ImBinderChatMessageSystemBindingImpl extends ImBinderChatMessageSystemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView1;

    public ImBinderChatMessageSystemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 is the root and index 1 is the text view, the only views this binding
        // touches.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ImBinderChatMessageSystemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag that mapBindings used to locate the view is cleared so the view's tag is free
        // again.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is included in the 0x3 mask in executeBindings, so a full invalidate
                // refreshes the text view even if msg was never set.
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
        if (BindingId.msg == variableId) {
            setMsg((String) variable);
        }
        else {
            variableSet = false;
        }
            // False tells the caller that this layout has no variable with that id.
            return variableSet;
    }

    @Override
    public void setMsg(@Nullable String Msg) {
        this.mMsg = Msg;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingId.msg);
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
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock means a setter that runs during binding re-marks
            // its bit for the next pass rather than being lost.
            mDirtyFlags = 0;
        }
        java.lang.String Msg = mMsg;
        boolean msgNotEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {
                // read msg.length() > 0
                msgNotEmpty = Msg != null && Msg.length() > 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.visible(this.mboundView1, msgNotEmpty);
            TextViewBindingAdapter.setText(this.mboundView1, Msg);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): msg
        flag 1 (0x2L): null
      flag mapping end*/
}

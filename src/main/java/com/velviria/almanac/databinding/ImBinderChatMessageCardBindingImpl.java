/*
 * Binds the card row, where only timeStr drives a view: it sets the text and visibility of
 * vATvTime. setTimeStr sets dirty bit 0x1 and requests a rebind, and executeBindings snapshots and
 * clears the bits under a lock and updates the label when 0x1 or the full-rebind bit 0x8 is
 * present. setDefaultIcon and setMessage only store their values, with no bit, notification or
 * rebind. The constructor captures the five views from the mapBindings array and starts a full
 * pass.
 */
package com.velviria.almanac.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velviria.almanac.R;
import com.tencent.imsdk.v2.V2TIMMessage;

import app.binding.BR;

import app.almanac.util3.BindingAdapters;

public class ImBinderChatMessageCardBindingImpl extends ImBinderChatMessageCardBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Title, description and the detail container have ids but no binding expressions, so they
        // are found by id in slots 2 to 4; the root and vATvTime are found by binding tag in slots
        // 0 and 1.
        sViewsWithIds.put(R.id.vClPackageDetail, 2);
        sViewsWithIds.put(R.id.vATvTitle, 3);
        sViewsWithIds.put(R.id.vATvDes, 4);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    // 0x1 marks timeStr as changed; 0x8 forces a full rebind
    public long mDirtyFlags = -1L;

    public ImBinderChatMessageCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indexes 0 to 4, read by position in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ImBinderChatMessageCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and vATvTime carried binding tags, so only they are cleared.
        this.vATvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Unknown ids return false; a wrong-typed value for a known id throws ClassCastException.
        if (BR.timeStr == variableId) {
            setTimeStr((String) variable);
        }
        else if (BR.defaultIcon == variableId) {
            setDefaultIcon((Integer) variable);
        }
        else if (BR.message == variableId) {
            setMessage((V2TIMMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDefaultIcon(@Nullable Integer DefaultIcon) {
        // Stores the value only: no dirty bit, no property notification and no rebind, so the
        // views do not change.
        this.mDefaultIcon = DefaultIcon;
    }
    public void setMessage(@Nullable V2TIMMessage Message) {
        this.mMessage = Message;
    }
    public void setTimeStr(@Nullable String TimeStr) {
        this.mTimeStr = TimeStr;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.timeStr);
        // The rebind is deferred, so consecutive setTimeStr calls collapse into one pass.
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
            // Clearing under the lock keeps a concurrent setTimeStr bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String timeStr = mTimeStr;
        boolean hasTimeStr = false;

        // Mask 0x9 covers a timeStr change or a full rebind. Example: setTimeStr("") gives dirty
        // 0x1, the length check fails and hasTimeStr stays false.
        if ((dirtyFlags & 0x9L) != 0 && timeStr != null && timeStr.length() > 0) {
            hasTimeStr = true;
        }

        if ((dirtyFlags & 0x9L) != 0) {
            // The label hides for null or empty input, and its text is still overwritten so no
            // stale time remains.
            BindingAdapters.visible(this.vATvTime, hasTimeStr);
            TextViewBindingAdapter.setText(this.vATvTime, timeStr);
        }
    }
}

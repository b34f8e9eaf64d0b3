/*
 * Shows one string in a layout whose root is the TextView itself. setContent stores the value,
 * marks bit 0x1 and requests a rebind, while the constructor's invalidateAll marks 0x2.
 * executeBindings copies the string into tvLabel when either bit is set.
 */
package com.velviria.almanac.almanac.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velviria.almanac.almanac.AlmanacBindingIds;

public class AlmanacItemShichenBindingImpl extends AlmanacItemShichenBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public AlmanacItemShichenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A single slot: bindings[0] is the root and is also the view the base class keeps as
        // tvLabel, so no separate root field exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public AlmanacItemShichenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[0]
            );
        this.tvLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones start value and any pending content bit
                // become 0x2, which the 0x3 mask below covers.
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
        // Any other id returns false, and a non-String value fails the cast with
        // ClassCastException.
        if (AlmanacBindingIds.content == variableId) {
            setContent((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable String Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(AlmanacBindingIds.content);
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
            // Taking and clearing the bits under one lock means a setContent during the pass sets
            // a new bit and triggers another pass.
            mDirtyFlags = 0;
        }
        String content = mContent;

        if ((dirtyFlags & 0x3L) != 0) {
            // Runs for a content change (0x1) or a full rebind (0x2). A null content is handed to
            // the adapter unchanged.
            TextViewBindingAdapter.setText(this.tvLabel, content);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Concrete binding for the evaluate block that keeps one dirty bitmask, with 0x1 for a new data
 * item and 0x2 for a full refresh. setData and invalidateAll set bits and request a rebind.
 * executeBindings takes and clears the mask under the lock and, if either bit was set, writes the
 * item's title, or null when there is no item, into tvTitle.
 */
package com.velviria.almanac.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.ask.activity.AskTeacherDetailsActivity;

import app.binding.BR;

public class AskItemTeacherEvaluateBlockBindingImpl extends AskItemTeacherEvaluateBlockBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No views are looked up by id, so both bound views are found through their binding tags.
        sViewsWithIds = null;
    };

    /**
     * Starts with every bit set so hasPendingBindings reports true before the constructor's
     * invalidateAll narrows the mask to 0x2.
     */
    public long mDirtyFlags = -1L;

    public AskItemTeacherEvaluateBlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 2 tagged views into an array indexed by tag number: 0 is the
        // root ConstraintLayout and 1 is the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public AskItemTeacherEvaluateBlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.parentLayout.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Schedules the first pass so tvTitle is written even if setData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false so the caller can tell this layout does not declare
        // it.
        if (BR.data == variableId) {
            setData((AskTeacherDetailsActivity.EvaluateBlockAdapter.EvaluateBlock) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable AskTeacherDetailsActivity.EvaluateBlockAdapter.EvaluateBlock Data) {
        this.mData = Data;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 full refresh if one was already set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a setData that arrives during this pass sets a fresh
            // bit and causes another pass.
            mDirtyFlags = 0;
        }
        AskTeacherDetailsActivity.EvaluateBlockAdapter.EvaluateBlock data = mData;
        java.lang.String dataTitle = null;

        // Mask 0x3 covers both bits: after setData alone the mask is 0x1, and 0x1 & 0x3 = 1, so
        // the title is read again; a null item leaves dataTitle null and setText receives null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}

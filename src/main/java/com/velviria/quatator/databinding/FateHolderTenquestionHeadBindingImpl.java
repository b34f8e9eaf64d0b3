/*
 * Concrete binding for fate_holder_tenquestion_head. The constructor maps the layout into a
 * four-slot array, passes the three views to the base class and marks everything dirty. A bean
 * arriving through setVariable or setBean is only stored. executeBindings reads nothing from it
 * and just clears the dirty bits, so the views are left unchanged on a rebind.
 */
package com.velviria.quatator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velviria.quatator.R;

import app.binding.BR;

/**
 * The bean is held for the holder; no view text is bound from it. The three views are found by
 * id and filled by QuestionGuaXiangHolder.
 */
public class FateHolderTenquestionHeadBindingImpl extends FateHolderTenquestionHeadBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These slot numbers are what the constructor reads back: tvGuaTitle from 1, vRvGua from 2
        // and vLockBox from 3. The array size of 4 in mapBindings covers these plus the root at 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvGuaTitle, 1);
        sViewsWithIds.put(R.id.vRvGua, 2);
        sViewsWithIds.put(R.id.vLockBox, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FateHolderTenquestionHeadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FateHolderTenquestionHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base order is title, lock box, list, so the slots read are 1, 3, 2 rather than
        // ascending.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.velviria.quatator.widget.FateLockBoxView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This sets only bit 1, the invalidate-all flag (0x2), and leaves bit 0 for the
                // bean clear. Any nonzero value makes hasPendingBindings return true.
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
        // BR.bean is the id data binding assigns to the layout's bean variable. A value of another
        // type passed under that id fails the cast with ClassCastException.
        if (BR.bean == variableId) {
            setBean((com.velviria.quatator.bean.fate.TenQuestionData) variable);
        }
        else {
            // Unknown ids report false, so the caller can tell this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.velviria.quatator.bean.fate.TenQuestionData Bean) {
        // This stores the bean without touching mDirtyFlags or calling requestRebind, so setting a
        // bean schedules no rebind.
        this.mBean = Bean;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // This clears every bit, including the invalidate-all bit set in the constructor, so
            // hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
        // nothing to bind
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): invalidate all
    */
}

/*
 * Binds a MonthDescDec's title into the title TextView of the desc-content layout, and only passes
 * the RecyclerView on to the parent type. setBean records the value, sets dirty bit 0x1 and
 * requests a rebind. executeBindings takes and clears the flags under the lock, then rewrites the
 * title if bit 0x1 or the invalidate-all bit 0x2 is set. A null bean writes null.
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

public class FateHolderMonthDescContentBindingImpl extends FateHolderMonthDescContentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the RecyclerView is looked up by id, at index 2. The title TextView gets index 1
        // without an id entry, and the root takes index 0.
        sViewsWithIds.put(R.id.vRvContent, 2);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FateHolderMonthDescContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, title and RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FateHolderMonthDescContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the title's tag is cleared, since it is the one child not found by id. The
        // RecyclerView keeps its tag.
        this.vTvTitle.setTag(null);
        setRootTag(root);
        // Narrows the all-ones initial flags to 0x2 so the first pass writes the title even before
        // a bean arrives.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false. A value that is not a MonthDescDec fails the cast with
        // ClassCastException.
        if (BR.bean == variableId) {
            setBean((com.velviria.quatator.bean.fate.MonthDescDec) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.velviria.quatator.bean.fate.MonthDescDec Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // OR keeps a pending invalidate-all. For example, 0x2 becomes 0x3, and the check below
            // treats both bits alike.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags together means a setBean during this pass sets a fresh bit
        // and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velviria.quatator.bean.fate.MonthDescDec bean = mBean;
        java.lang.String beanTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (bean != null) {
                    // read bean.title
                    beanTitle = bean.getTitle();
                }
        }
        // If the bean is null, beanTitle stays null and null is passed to setText.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vTvTitle, beanTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): invalidate all
    */
}

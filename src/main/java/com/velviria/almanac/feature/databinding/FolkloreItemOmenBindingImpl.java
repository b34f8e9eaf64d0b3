/*
 * Shows an OmenData item's omen as the title and its result as the subtitle in a list row. setItem
 * sets bit 0x1 and requests a rebind. executeBindings reads and clears the flags under the lock,
 * and writes both texts when the item bit or the full-rebind bit 0x2 is set. The item is a plain
 * object, so nothing is observed and onFieldChange always returns false. A change inside the same
 * item shows only after setItem or invalidateAll runs again.
 */
package com.velviria.almanac.feature.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.feature.R;

import app.binding.BR;

public class FolkloreItemOmenBindingImpl extends FolkloreItemOmenBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvSolve, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FolkloreItemOmenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FolkloreItemOmenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable local fields, since nothing in this layout is LiveData.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // tvSolve keeps its tag, because only tagged views are cleared.
        this.tvSubTitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; on its own it makes the first pass set both texts,
                // even with no item.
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
        if (BR.item == variableId) {
            setItem((com.velviria.almanac.bean.folklore.OmenData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.velviria.almanac.bean.folklore.OmenData Item) {
        this.mItem = Item;
        synchronized(this) {
            // Any item, including null, triggers a rebind; a null item sets both texts to null.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable fields are registered, so there is never a field change to
        // react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velviria.almanac.bean.folklore.OmenData item = mItem;
        java.lang.String itemOmenResult = null;
        java.lang.String itemOmen = null;

        // 0x3 is the item bit plus the full-rebind bit, the only two flags, so any pending change
        // rereads both fields.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.OmenResult
                    itemOmenResult = item.getOmen_result();
                    // read item.Omen
                    itemOmen = item.getOmen();
                }
        }
        // Both texts are written together from the fields read above, so the title and subtitle
        // always reflect the same item.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTitle, itemOmenResult);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemOmen);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Shows a SolarTermsDetails item by writing its name into the term name view and its sub_name into
 * the term date view. setData and invalidateAll mark bits in mDirtyFlags and request a rebind.
 * executeBindings swaps the flags to zero under the lock and, when bit 0x1 or 0x2 is set, reads
 * both getters and updates both views in one step.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velviria.almanac.almanac.AlmanacBindingIds;
import com.velviria.almanac.almanac.bean.SolarTermsDetails;

public class AlmanacItemSolarTermsDetailsBindingImpl extends AlmanacItemSolarTermsDetailsBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat layoutRoot;

    /**
     * Begins with every bit set; the constructor's invalidateAll overwrites it with 0x2.
     */
    public long mDirtyFlags = -1L;

    public AlmanacItemSolarTermsDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus two text views; no view is found by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public AlmanacItemSolarTermsDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        this.layoutRoot = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.layoutRoot.setTag(null);
        this.tvTermsDate.setTag(null);
        this.tvTermsName.setTag(null);
        setRootTag(root);
        // Queues the first bind so both views are written once even if no data is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: a full refresh rewrites everything, so any pending bit is no
            // longer needed.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // For any other id, false tells a caller setting variables generically that this layout
        // has no such variable.
        if (AlmanacBindingIds.data == variableId) {
            setData((SolarTermsDetails) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable SolarTermsDetails Data) {
        this.data = Data;
        synchronized(this) {
            // Bit 0x1 tells executeBindings that data changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(AlmanacBindingIds.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the flags are zeroed here, a setter running after this point sets a new bit
            // that a later pass picks up.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velviria.almanac.almanac.bean.SolarTermsDetails data = this.data;
        java.lang.String dataGetSub_name = null;
        java.lang.String dataGetName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Null data leaves both strings null, and the views are still updated with them.
                if (data != null) {
                    // read data.sub_name
                    dataGetSub_name = data.getSub_name();
                    // read data.name
                    dataGetName = data.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // sub_name goes into the date view and name into the name view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTermsDate, dataGetSub_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTermsName, dataGetName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}

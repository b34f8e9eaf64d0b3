/*
 * Implements the item binding. setType and setBean store their value, set bit 0x1 or 0x2 in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock. The type bit alone recolours the title through FateTextHelper, and the bean bit refreshes
 * the description texts and the visibility of the LinearLayout that depends on the second entry.
 * The constructor's invalidate bit 0x4 covers both on the first pass.
 */
package com.velviria.quatator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding.BR;

import fate.FateTextHelper;

import app.almanac.util3.BindingAdapters;

public class FateAdapterMonthYunBindingImpl extends FateAdapterMonthYunBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, all five bound views are found through their layout tags: the root at 0,
        // title at 1, description at 2, a LinearLayout at 3 and a TextView at 4.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;

    public FateAdapterMonthYunBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FateAdapterMonthYunBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes tvDesc first, so index 2 is passed before index 1; swapping them
        // would bind the title and description to each other's views.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvDesc.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets only bit 0x4, which satisfies both masks, so the first pass applies the colour and
        // the texts before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Unknown ids return false, and a value of the wrong type throws ClassCastException at the
        // cast.
        if (BR.type == variableId) {
            setType((java.lang.String) variable);
        }
        else if (BR.bean == variableId) {
            setBean((com.velviria.almanac.base.bean.LiuYueYunCheng) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setType(@Nullable java.lang.String Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.velviria.almanac.base.bean.LiuYueYunCheng Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        // Taking a snapshot and clearing it under the lock means a setter called during this pass
        // schedules another pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataGet1 = null;
        java.lang.String type = mType;
        java.lang.String dataGetGet0 = null;
        int getQuataTorColorType = 0;
        java.util.List<String> dataGetDec = null;
        com.velviria.almanac.base.bean.LiuYueYunCheng data = mBean;
        boolean hasDataGet1 = false;

        // Example: setType alone leaves the flags at 0x1, so only this block and the title colour
        // run, and the bean is not read.
        if ((dirtyFlags & 0x5L) != 0) {


                // read FateTextHelper.INSTANCE.getQuataTorColor(type)
                getQuataTorColorType = FateTextHelper.INSTANCE.getQuataTorColor(type);
        }
        if ((dirtyFlags & 0x6L) != 0) {



                if (data != null) {
                    // read data.getDec()
                    dataGetDec = data.getDec();
                }


                // A non-null dec list must hold at least two entries, since get(1) and get(0) are
                // called without a size check. A null bean or null list leaves both texts null and
                // hasDataGet1 false.
                if (dataGetDec != null) {
                    // read data.getDec().get(1)
                    dataGet1 = dataGetDec.get(1);
                    // read data.getDec().get(0)
                    dataGetGet0 = dataGetDec.get(0);
                }


                // read data.getDec().get(1) != null
                hasDataGet1 = dataGet1 != null;
        }

        if ((dirtyFlags & 0x6L) != 0) {

            // The LinearLayout at index 3 depends only on whether the second entry is non-null, so
            // an empty-string entry still counts as present.
            BindingAdapters.visible(this.mboundView3, hasDataGet1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataGet1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, dataGetGet0);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The value goes straight to setTextColor, so getQuataTorColor must return a colour int,
            // not a resource id.
            this.tvTitle.setTextColor(getQuataTorColorType);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): type
        flag 1 (0x2L): bean
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}

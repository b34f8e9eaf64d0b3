/*
 * Renders one category entry. The Handbook's name goes into tvCategory, and the selection flag
 * switches the text view's background between white and transparent, switches its text color
 * between two feature colors, and toggles the visibility of a second view. The two setters set
 * dirty bits and request a rebind; executeBindings clears the bits and reapplies only the affected
 * views. Nothing is observed, so changes inside the Handbook object show only after setData is
 * called again.
 */
package com.velviria.almanac.feature.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.velviria.almanac.feature.R;

import app.almanac.util3.BindingAdapters;

import app.binding.BR;

public class HandbookItemCategoryBindingImpl extends HandbookItemCategoryBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are found by id; all three bound views come from the layout's tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.view.View mboundView2;

    public HandbookItemCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public HandbookItemCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.tvCategory.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the constant bit that both masks, 0x5 and 0x6, include, so the first pass
                // fills every view.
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
        if (BR.data == variableId) {
            setData((com.velviria.almanac.feature.handbook.bean.Handbook) variable);
        }
        else if (BR.isSelected == variableId) {
            setIsSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.velviria.almanac.feature.handbook.bean.Handbook Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 appears only in mask 0x6, so a new Handbook changes only the text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setIsSelected(@Nullable java.lang.Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            // Bit 0x1 appears only in mask 0x5, so toggling selection leaves the text untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isSelected);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSelected = mIsSelected;
        java.lang.String dataNameNull = null;
        boolean isSelectedBoolean = false;
        int tvCategoryAndroidColorWhiteTvCategoryAndroidColorTransparent = 0;
        int tvCategoryAndroidR_color_feature_color_e40f4cTvCategoryAndroidR_color_feature_color_c69b70 = 0;
        com.velviria.almanac.feature.handbook.bean.Handbook data = mData;

        // Runs for a selection change (0x1) or the initial pass (0x4); safeUnbox turns a null
        // isSelected into false, so a missing flag renders as unselected.
        if ((dirtyFlags & 0x5L) != 0) {



                // read isSelected.booleanValue()
                isSelectedBoolean = ViewDataBinding.safeUnbox(isSelected);
            if((dirtyFlags & 0x5L) != 0) {
                if(isSelectedBoolean) {
                        dirtyFlags |= 0x50L;
                }
                else {
                        dirtyFlags |= 0x28L;
                }
            }


                // Both colors are resolved through tvCategory: a true flag gives the white
                // background and the feature_color_e40f4c text color, while false gives
                // transparent and feature_color_c69b70.
                tvCategoryAndroidColorWhiteTvCategoryAndroidColorTransparent = getColorFromResource(tvCategory, isSelectedBoolean ? android.R.color.white : android.R.color.transparent);
                tvCategoryAndroidR_color_feature_color_e40f4cTvCategoryAndroidR_color_feature_color_c69b70 = getColorFromResource(tvCategory, isSelectedBoolean ? R.color.feature_color_e40f4c : R.color.feature_color_c69b70);
        }
        // Runs for a data change (0x2) or the initial pass; a null Handbook leaves the name null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (data != null) {
                    // read data.getName()
                    dataNameNull = data.getName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // mboundView2 is shown exactly when the flag is true; the background color int is
            // converted to a drawable before it is applied.
            BindingAdapters.visible(this.mboundView2, isSelectedBoolean);
            ViewBindingAdapter.setBackground(this.tvCategory, Converters.convertColorToDrawable(tvCategoryAndroidColorWhiteTvCategoryAndroidColorTransparent));
            this.tvCategory.setTextColor(tvCategoryAndroidR_color_feature_color_e40f4cTvCategoryAndroidR_color_feature_color_c69b70);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCategory, dataNameNull);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSelected
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}

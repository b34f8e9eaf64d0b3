/*
 * Keeps a MainCourse's image, name and VIP state on screen through two dirty bits: 0x1 marks a new
 * data value and 0x2 a full invalidation. setData records the value, raises its bit under the lock
 * and requests a rebind. executeBindings takes and clears the bits, reads the three properties
 * once when data is non-null, and pushes them to ivIcon, the name text and the VIP image in one
 * step.
 */
package com.velviria.almanac.feature.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a MainCourse to its row: the cover from img, the name text and the VIP image shown from
 * isVip.
 */
public class CourseBinderBlockCoursesChildBindingImpl extends CourseBinderBlockCoursesChildBinding {

    /**
     * Neither included layouts nor id-only views exist here, so mapBindings returns just the
     * tagged views.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView3;

    public CourseBinderBlockCoursesChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped: the root at index 0, ivIcon at 1, the name text at 2 and the VIP
        // image at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public CourseBinderBlockCoursesChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivIcon.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        // Registers the binding on the root, then schedules the first bind through invalidateAll.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone forces a full pass, since executeBindings tests the combined mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is still set, that is, until executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the data id is accepted; any other id returns false and does nothing.
        if (almanac.viewtype.AdapterIds.data == variableId) {
            setData((com.velviria.almanac.feature.course.bean.MainCourse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.velviria.almanac.feature.course.bean.MainCourse Data) {
        this.mData = Data;
        synchronized(this) {
            // Guarded by the same monitor that executeBindings uses when it swaps the flags out.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(almanac.viewtype.AdapterIds.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The count of observed local fields is 0, so nothing can report a change here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing in one locked step lets a setData that arrives mid-pass set a bit
            // that survives to the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velviria.almanac.feature.course.bean.MainCourse data = mData;
        java.lang.String dataImg = null;
        java.lang.String dataName = null;
        boolean dataIsVip = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // With data null, the image URL and name are passed on as null and the VIP flag as
                // false.
                if (data != null) {
                    // read data.img
                    dataImg = data.getImg();
                    // read data.name
                    dataName = data.getName();
                    // read data.isVip
                    dataIsVip = data.isVip();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            app.almanac.util3.BindingAdapters.imageUrl(this.ivIcon, dataImg, null);
            // The library adapter skips the update when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataName);
            app.almanac.util3.BindingAdapters.visible(this.mboundView3, dataIsVip);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}

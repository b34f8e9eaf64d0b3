/*
 * Fills a category tile with a rounded image from the BookCategory's img_url and a text from its
 * name, under a ConstraintLayout root. setData sets bit 0x1 and requests a rebind, and
 * invalidateAll sets 0x2. executeBindings clears the bits under the lock. Both views sit under the
 * 0x3 mask, so either bit rewrites both.
 */
package com.velviria.almanac.feature.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CourseBinderBlockCategoryChildBindingImpl extends CourseBinderBlockCategoryChildBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public CourseBinderBlockCategoryChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root, 1 the icon handed to the superclass as ivIcon, and 2 the
        // name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public CourseBinderBlockCategoryChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // Tags served only to locate the views during mapping, so each is cleared after the view
        // is stored.
        this.ivIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here 0x2 guards no constant work of its own; it only forces the 0x3 block on the
                // first pass, before any setData.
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
        // Only the data id is accepted; any other id returns false and a wrongly typed value fails
        // the cast.
        if (almanac.viewtype.AdapterIds.data == variableId) {
            setData((com.velviria.almanac.feature.course.bean.BookCategory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.velviria.almanac.feature.course.bean.BookCategory Data) {
        this.mData = Data;
        synchronized(this) {
            // For example, flags 0 become 0x1, which matches the 0x3 mask and refreshes both the
            // icon and the name on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(almanac.viewtype.AdapterIds.data);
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
            // Clearing under the same lock the setter uses keeps a concurrent setData bit from
            // being wiped without a rebind.
            mDirtyFlags = 0;
        }
        com.velviria.almanac.feature.course.bean.BookCategory data = mData;
        java.lang.String dataImgUrl = null;
        java.lang.String dataName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Null data leaves both locals null, so imageRoundUrl gets a null URL and the text
                // view receives null.
                if (data != null) {
                    // read data.name
                    dataName = data.getName();
                    // read data.img_url
                    dataImgUrl = data.getImg_url();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            app.almanac.util3.BindingAdapters.imageRoundUrl(this.ivIcon, dataImgUrl, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}

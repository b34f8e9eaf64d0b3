/*
 * Binds a RecyclerView to a CategoryChildAdapter and to the result list of a BookCategoryData.
 * Each setter sets its own dirty bit (0x1 adapter, 0x2 data) and requests a rebind, while
 * invalidateAll sets 0x4 for one-time setup. executeBindings clears the bits under the lock. It
 * applies the item animator and grid decoration only on 0x4, and it hands the adapter and list to
 * setRvAdapter whenever any of the three bits is set.
 */
package com.velviria.almanac.feature.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CourseBinderBlockCategoryBindingImpl extends CourseBinderBlockCategoryBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView0;

    public CourseBinderBlockCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, because the root RecyclerView is the only bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public CourseBinderBlockCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.recyclerview.widget.RecyclerView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough for a full pass, because the adapter block's 0x7 mask
                // includes it.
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
        // The two ids are compared in turn; any other id returns false.
        if (almanac.viewtype.AdapterIds.adapter == variableId) {
            setAdapter((com.velviria.almanac.feature.course.binder.CategoryChildAdapter) variable);
        }
        else if (almanac.viewtype.AdapterIds.data == variableId) {
            setData((com.velviria.almanac.feature.course.bean.BookCategoryData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.velviria.almanac.feature.course.binder.CategoryChildAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // For example, calling setAdapter and then setData before a pass leaves 0x3, and a
            // single pass binds both together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(almanac.viewtype.AdapterIds.adapter);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.velviria.almanac.feature.course.bean.BookCategoryData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
            mDirtyFlags = 0;
        }
        com.velviria.almanac.feature.course.binder.CategoryChildAdapter adapter = mAdapter;
        com.velviria.almanac.feature.course.bean.BookCategoryData data = mData;
        // Stays null when data is null, so setRvAdapter receives a null list.
        java.util.List dataResult = null;

        // The list is read even when only the adapter changed, because setRvAdapter needs the
        // current list alongside the new adapter.
        if ((dirtyFlags & 0x7L) != 0) {



                if (data != null) {
                    // read data.result
                    dataResult = data.getResult();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // This constant setup runs only on 0x4, so adapter or data changes do not repeat it.
            app.almanac.util3.BindingAdapters.setRvItemAnimator(this.mboundView0, null);
            app.almanac.util3.BindingAdapters.setRvDecoration(this.mboundView0, almanac.ui2.LayoutFactory.INSTANCE.getGridDecoration(10f, 10f));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Uses the snapshot locals rather than the fields, so a setter that races this pass is
            // applied by the next pass.
            app.almanac.util3.BindingAdapters.setRvAdapter(this.mboundView0, adapter, dataResult, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}

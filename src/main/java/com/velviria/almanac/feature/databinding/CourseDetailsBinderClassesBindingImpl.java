/*
 * Renders a CourseClass row. setAdapter sets bit 0x1, setData sets 0x2, and invalidateAll sets the
 * full-refresh bit 0x4; each setter schedules a pass. executeBindings reads title and list only
 * for data or a full refresh. It calls setRvAdapter when any bit is pending and updates tvTitle
 * for data or a full refresh.
 */
package com.velviria.almanac.feature.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a CourseClass: the class title, and its videos (data.list) shown in the RecyclerView.
 */
public class CourseDetailsBinderClassesBindingImpl extends CourseDetailsBinderClassesBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id-only views, so mapBindings fills its 3 slots (root, tvTitle, RecyclerView) from
     * binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView2;

    public CourseDetailsBinderClassesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public CourseDetailsBinderClassesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The base constructor already set tvTitle, so only its tag is cleared here.
        this.tvTitle.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        // Attaches this binding to the root so that a later bind on it returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits 0 and 1 belong to the variables, so the full-refresh bit is 0x4, and every
                // mask below contains it.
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
        // The adapter id is tried first, then the data id. Other ids return false, and a value of
        // the wrong type throws ClassCastException.
        if (almanac.viewtype.AdapterIds.adapter == variableId) {
            setAdapter((com.velviria.almanac.base.adapter.BaseMultiTypeAdapter) variable);
        }
        else if (almanac.viewtype.AdapterIds.data == variableId) {
            setData((com.velviria.almanac.feature.course.bean.CourseClass) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.velviria.almanac.base.adapter.BaseMultiTypeAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x1 is outside the title block's 0x6 mask, so changing only the adapter leaves
            // the title text untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(almanac.viewtype.AdapterIds.adapter);
        super.requestRebind();
    }

    @Override
    public void setData(@Nullable com.velviria.almanac.feature.course.bean.CourseClass Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 falls inside every mask, so new data refreshes both the list and the title.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(almanac.viewtype.AdapterIds.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock keeps a setter called mid-pass from having its
            // bit erased; it applies on the next pass.
            mDirtyFlags = 0;
        }
        com.velviria.almanac.base.adapter.BaseMultiTypeAdapter adapter = mAdapter;
        com.velviria.almanac.feature.course.bean.CourseClass data = mData;
        java.lang.String dataTitle = null;
        java.util.List dataList = null;

        // 0x6 is the data bit plus the full-refresh bit. For example, the first pass after
        // construction has flags 0x4, and 0x4 & 0x6 is non-zero, so title and list are read.
        if ((dirtyFlags & 0x6L) != 0) {

                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.list
                    dataList = data.getList();
                }
        }
        // 0x7 is any pending bit, so the RecyclerView is reconfigured whenever the adapter or the
        // data changes.
        if ((dirtyFlags & 0x7L) != 0) {

            app.almanac.util3.BindingAdapters.setRvAdapter(this.mboundView2, adapter, dataList, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // When data is null, dataTitle is null and the title text is cleared.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataTitle);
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

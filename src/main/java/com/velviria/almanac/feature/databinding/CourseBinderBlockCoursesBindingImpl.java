/*
 * Binds a course block: a title from a string resource id, a "more" label, and a RecyclerView fed
 * by a BaseMultiTypeAdapter with the block's course list. setAdapter sets bit 0x1, setData sets
 * 0x2 and invalidateAll sets 0x4, and executeBindings clears them under the lock and narrows its
 * work by mask. The title and more label change only on 0x6, the grid decoration and item animator
 * only on 0x4, and the adapter with its list on any of the three bits. The chains data.data.list
 * and data.data.more.name are walked with a null check at each level.
 */
package com.velviria.almanac.feature.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.feature.R;

public class CourseBinderBlockCoursesBindingImpl extends CourseBinderBlockCoursesBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * tvMore carries no binding expression, so it is found by its id and stored at slot 4 instead
     * of through a tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvMore, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView3;

    public CourseBinderBlockCoursesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 the title, 2 the more label, 3 the list and 4 tvMore.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public CourseBinderBlockCoursesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes tvMore before tvTitle, so slot 4 is passed ahead of slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        // Only tag-located views have their tags cleared here; tvMore was located by id.
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone starts a full pass, since it falls inside both the 0x6 and 0x7 masks.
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
        // The adapter and data ids are compared in turn; any other id returns false.
        if (almanac.viewtype.AdapterIds.adapter == variableId) {
            setAdapter((com.velviria.almanac.base.adapter.BaseMultiTypeAdapter) variable);
        }
        else if (almanac.viewtype.AdapterIds.data == variableId) {
            setData((app.course.binder.CoursesBinder.CoursesItemData) variable);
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
            // For example, a new adapter alone gives 0x1. The list is re-read and passed with the
            // adapter, but 0x1 misses the 0x6 mask, so the title and more label are left as they
            // are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(almanac.viewtype.AdapterIds.adapter);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable app.course.binder.CoursesBinder.CoursesItemData Data) {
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
        com.velviria.almanac.base.adapter.BaseMultiTypeAdapter adapter = mAdapter;
        java.lang.String dataDataMoreName = null;
        java.util.List dataDataList = null;
        // Stays 0 unless data is present and the pass includes bit 0x2 or 0x4.
        int dataTitle = 0;
        app.course.binder.CoursesBinder.CoursesItemData data = mData;
        com.velviria.almanac.feature.course.bean.CourseBlock dataData = null;
        com.velviria.almanac.feature.course.bean.CourseBlockMore dataDataMore = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // The title is read only when the data or constant bit is set; an adapter-only pass
            // skips it.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (data != null) {
                        // read data.title
                        dataTitle = data.getTitle();
                    }
            }

                // Read under the wider 0x7 mask, because the list is needed for setRvAdapter even
                // on an adapter-only change.
                if (data != null) {
                    // read data.data
                    dataData = data.getData();
                }

                if (dataData != null) {
                    // read data.data.list
                    dataDataList = dataData.getList();
                }
            if ((dirtyFlags & 0x6L) != 0) {

                    if (dataData != null) {
                        // read data.data.more
                        dataDataMore = dataData.getMore();
                    }

                    // Each level can be null, and a null at any level gives the label null text.
                    if (dataDataMore != null) {
                        // read data.data.more.name
                        dataDataMoreName = dataDataMore.getName();
                    }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataDataMoreName);
            // Calling setText with an int makes the platform look the value up as a string
            // resource id.
            this.tvTitle.setText(dataTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The decoration and animator run only on the constant bit, not on adapter or data
            // changes.
            app.almanac.util3.BindingAdapters.setRvDecoration(this.mboundView3, almanac.ui2.LayoutFactory.INSTANCE.getGridDecoration(10f, 10f));
            app.almanac.util3.BindingAdapters.setRvItemAnimator(this.mboundView3, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives the snapshot locals, so the adapter and list come from the same pass.
            app.almanac.util3.BindingAdapters.setRvAdapter(this.mboundView3, adapter, dataDataList, null);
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

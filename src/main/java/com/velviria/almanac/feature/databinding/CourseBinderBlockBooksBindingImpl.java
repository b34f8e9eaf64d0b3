/*
 * Turns the adapter and data variables into view state for course_binder_block_books by means of
 * dirty bits. Setters store the value, set one bit under the object lock and request a rebind.
 * executeBindings later snapshots and clears the bits, reads the data's title, subtitle and list
 * once, and updates only the views whose inputs changed. Bit 0x1 is the adapter, 0x2 the data and
 * 0x4 a full invalidation, so the texts react to mask 0x6 and the RecyclerView to any of 0x7.
 */
package com.velviria.almanac.feature.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a BookListItemData: the title and subtitle string resources, and data.list shown in the
 * RecyclerView through the BookAdapter.
 */
public class CourseBinderBlockBooksBindingImpl extends CourseBinderBlockBooksBinding {

    /**
     * There are no included layouts and no extra id-only views, so mapBindings collects just the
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
    public final androidx.recyclerview.widget.RecyclerView mboundView3;

    public CourseBinderBlockBooksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of four views: index 0 is the root and 1 to 3 are the bound
        // children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public CourseBinderBlockBooksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags each mapped view carried once it has been resolved.
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root so DataBindingUtil can find it from that view;
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags. 0x4 alone is enough because it falls inside
                // both masks tested in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one raised by a setter since the last pass, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id leaves the binding unchanged and returns false. A value of the wrong type
        // throws ClassCastException at the cast.
        if (almanac.viewtype.AdapterIds.adapter == variableId) {
            setAdapter((com.velviria.almanac.feature.course.binder.BookAdapter) variable);
        }
        else if (almanac.viewtype.AdapterIds.data == variableId) {
            setData((app.course.binder.BooksBinder.BookListItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.velviria.almanac.feature.course.binder.BookAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Set under the lock because executeBindings reads and clears the flags under the same
            // monitor.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners first, then queues a rebind instead of updating views at
        // once.
        notifyPropertyChanged(almanac.viewtype.AdapterIds.adapter);
        super.requestRebind();
    }

    @Override
    public void setData(@Nullable app.course.binder.BooksBinder.BookListItemData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(almanac.viewtype.AdapterIds.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a field
        // change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen together, so a setter running during this pass marks new
            // bits for the next one instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velviria.almanac.feature.course.binder.BookAdapter adapter = mAdapter;
        app.course.binder.BooksBinder.BookListItemData data = mData;
        int dataTitle = 0;
        int dataSubTitle = 0;
        java.util.List dataList = null;

        // 0x6 means the data changed or everything was invalidated. With null data, the locals
        // keep their defaults.
        if ((dirtyFlags & 0x6L) != 0) {

                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.subTitle
                    dataSubTitle = data.getSubTitle();
                    // read data.list
                    dataList = data.getList();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // 0x7 covers all three bits, so any change at all reaches the RecyclerView.
            app.almanac.util3.BindingAdapters.setRvAdapter(this.mboundView3, adapter, dataList, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // title and subTitle are string resource ids, passed to the int overload of setText.
            this.tvTitle.setText(dataTitle);
            this.mboundView2.setText(dataSubTitle);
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

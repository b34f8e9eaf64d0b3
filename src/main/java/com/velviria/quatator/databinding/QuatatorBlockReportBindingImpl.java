/*
 * Binds the report block, which has a LinearLayoutCompat root and a RecyclerView. The root is
 * shown only while the data bean has a non-empty list, and the RecyclerView receives the adapter
 * and that list. The setters mark 0x1 (adapter) or 0x2 (data) and schedule a rebind. 0x4 means a
 * full refresh, set at construction and by invalidateAll, and only a full refresh applies the
 * RecyclerView's spacing decoration.
 */
package com.velviria.quatator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding.BR;

import almanac.ui2.LayoutFactory;

import app.almanac.util3.BindingAdapters;

public class QuatatorBlockReportBindingImpl extends QuatatorBlockReportBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView1;
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // There are no id-only views, because both views are found by binding tag. That gives two
        // slots: the root at 0 and the RecyclerView at 1.
        sViewsWithIds = null;
    }

    public QuatatorBlockReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public QuatatorBlockReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 local fields means onFieldChange never has a change to handle.
        super(bindingComponent, root, 0);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x4 matches the 0x7, 0x6 and 0x4 masks alike, so a full refresh redoes the
                // visibility, the decoration and the adapter.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false and leaves the binding unchanged, and a value of the wrong
        // type throws ClassCastException.
        if (BR.adapter == variableId) {
            setAdapter((com.drakeet.multitype.MultiTypeAdapter) variable);
        }
        else if (BR.data == variableId) {
            setData((com.velviria.quatator.bean.BzReportData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.drakeet.multitype.MultiTypeAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.velviria.quatator.bean.BzReportData Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are taken and cleared in one locked step. A setter that runs during this
            // pass therefore sets a new bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drakeet.multitype.MultiTypeAdapter adapter = mAdapter;
        com.velviria.quatator.bean.BzReportData data = mData;

        boolean dataListSizeInt0 = false;
        java.util.List<com.velviria.quatator.bean.BzReport> dataList = null;

        // 0x7 covers adapter, data and a full refresh. The list is read even when only the adapter
        // changed, because the adapter call takes both.
        if ((dirtyFlags & 0x7L) != 0) {

                // read data.list
                dataList = ((data) != null) ? data.getList() : null;

                // Visibility depends only on the data bits (0x6). Example: a null bean, a null
                // list or a list of 0 elements leaves the flag false, while a list of 3 elements
                // makes it true.
                if ((dirtyFlags & 0x6L) != 0 && dataList != null && dataList.size() > 0) {
                    // read data.list.size() > 0
                    dataListSizeInt0 = true;
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.visible(this.mboundView0, dataListSizeInt0);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // This sets 10.0f linear spacing only on a full refresh, so the call is not repeated
            // on later rebinds.
            BindingAdapters.setRvDecoration(this.mboundView1, LayoutFactory.INSTANCE.getLinearDecoration(10.0f));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdapters.setRvAdapter(this.mboundView1, adapter, dataList, null);
        }
    }
}

/*
 * Concrete binding for the hour card, which tracks three dirty bits: 0x1 when data is set, 0x2
 * when the adapter is set and 0x4 from invalidateAll. The setters and invalidateAll only record a
 * bit and request a rebind. executeBindings later takes and clears all bits under the lock. If any
 * bit was set, it hands the list view, the adapter and the hour list to
 * BindingAdapters.setRvAdapter in a single call.
 */
package com.velviria.almanac.perpetualcalendar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velviria.almanac.perpetualcalendar.DataBindingIds;

import app.almanac.util3.BindingAdapters;

/**
 * Slots: 0 root, 1 the hour list. The list gets the adapter and the data's hours together, so a
 * rebind after either variable changes refills it.
 */
public class CalendarBlockSettingHourBindingImpl extends CalendarBlockSettingHourBinding {
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView1;
    /**
     * -1L marks every bit dirty until the constructor's invalidateAll sets it to 0x4.
     */
    public long mDirtyFlags = -1L;

    public CalendarBlockSettingHourBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array: slot 0 the root, slot 1 the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public CalendarBlockSettingHourBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setData(@Nullable com.velviria.almanac.perpetualcalendar.bean.SettingHourData Data) {
        this.mData = Data;
        synchronized (this) {
            // OR-ing keeps bits that are already pending. Setting the data and then the adapter
            // before a rebind leaves 0x3, and one executeBindings handles both.
            mDirtyFlags |= 0x1L;
        }
        // Property listeners hear about the change here, and the view update follows from the
        // requested rebind.
        notifyPropertyChanged(DataBindingIds.data);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable oms.mmc.fast.multitype.RAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(DataBindingIds.adapter);
        super.requestRebind();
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than data or adapter returns false, telling the caller this layout does not
        // use it.
        if (DataBindingIds.data == variableId) {
            setData((com.velviria.almanac.perpetualcalendar.bean.SettingHourData) variable);
        } else if (DataBindingIds.adapter == variableId) {
            setAdapter((oms.mmc.fast.multitype.RAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared in one locked step, so a setter that runs during the
            // bind sets fresh bits and requests another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.velviria.almanac.perpetualcalendar.bean.SettingHourData data = this.mData;
        oms.mmc.fast.multitype.RAdapter adapter = this.mAdapter;
        java.util.List<com.velviria.almanac.base.bean.ShiChen> dataList = null;
        // 0x7 covers data, adapter and full invalidation. For example, flags of 0x2 after only
        // setAdapter still rebind, using the current data's list.
        if ((dirtyFlags & 0x7L) != 0) {
            // With null data, a null list is passed and the setRvAdapter call is not skipped.
            if (data != null) {
                dataList = data.getList();
            }
            BindingAdapters.setRvAdapter(this.mboundView1, adapter, dataList, null);
        }
    }
    // flag mapping
    //         flag 0 (0x1L): data
    //         flag 1 (0x2L): adapter
    //         flag 2 (0x4L): null
}

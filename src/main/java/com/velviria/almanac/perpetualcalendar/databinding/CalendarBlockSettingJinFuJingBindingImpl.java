/*
 * Concrete binding for the 金斧经 card, which writes a SettingJinFuJingData's name and description
 * into two text views. setData records dirty bit 0x1 and requests a rebind, and invalidateAll
 * records 0x2. executeBindings takes and clears both bits under the lock before it reads the data.
 * With no data set, both texts are set to null.
 */
package com.velviria.almanac.perpetualcalendar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velviria.almanac.perpetualcalendar.DataBindingIds;

/**
 * Slots from mapBindings: 0 the root ConstraintLayout, 1 the name text, 2 the description text.
 */
public class CalendarBlockSettingJinFuJingBindingImpl extends CalendarBlockSettingJinFuJingBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView2;
    /**
     * -1L means everything is dirty until the constructor's invalidateAll narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;

    public CalendarBlockSettingJinFuJingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public CalendarBlockSettingJinFuJingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setData(@Nullable com.velviria.almanac.perpetualcalendar.bean.SettingJinFuJingData Data) {
        this.mData = Data;
        synchronized (this) {
            // OR-ing keeps a pending invalidation, so the first bind after construction sees 0x3
            // if data was set in between.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(DataBindingIds.data);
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (DataBindingIds.data == variableId) {
            // Only the data id is handled; any other id returns false.
            setData((com.velviria.almanac.perpetualcalendar.bean.SettingJinFuJingData) variable);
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
            mDirtyFlags = 0;
        }
        // mData is read once into a local, so both getters use the same object even if setData
        // runs during the bind.
        com.velviria.almanac.perpetualcalendar.bean.SettingJinFuJingData data = this.mData;
        java.lang.String dataJinFuJing = null;
        java.lang.String dataDesc = null;
        // The same 0x3 mask guards both the read and the write below, so the two texts are always
        // updated together from the same data.
        if ((dirtyFlags & 0x3L) != 0) {
                if (data != null) {
                    dataJinFuJing = data.getJinFuJing();
                    dataDesc = data.getDesc();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataJinFuJing);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataDesc);
        }
    }
    // flag mapping
    //         flag 0 (0x1L): data
    //         flag 1 (0x2L): null
}

/*
 * Concrete binding for one hour row. Dirty bit 0x1 marks a new ShiChen, and 0x2 marks a full
 * invalidation, which the constructor sets through invalidateAll. executeBindings swaps the flags
 * out under the lock. If either bit is set, it reads the name and jixiong and writes them to the
 * two text views with TextViewBindingAdapter.setText.
 */
package com.velviria.almanac.perpetualcalendar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velviria.almanac.perpetualcalendar.DataBindingIds;

/**
 * Slots: 0 root, 1 the hour's name, 2 its luck (吉/凶). A null ShiChen clears both texts.
 */
public class CalendarBlockSettingHourItemBindingImpl extends CalendarBlockSettingHourItemBinding {
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView2;
    /**
     * -1L marks everything dirty until the constructor's invalidateAll narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;

    public CalendarBlockSettingHourItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots: the root LinearLayout, then the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public CalendarBlockSettingHourItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setData(@Nullable com.velviria.almanac.base.bean.ShiChen Data) {
        this.mData = Data;
        synchronized (this) {
            // OR-ing keeps a pending 0x2, so a setData before the first bind leaves 0x3 and still
            // needs only one pass.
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

    /**
     * Only the data id is handled, and the value is cast to ShiChen, so an object of another type
     * under that id throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (DataBindingIds.data == variableId) {
            setData((com.velviria.almanac.base.bean.ShiChen) variable);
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
            // Because the flags are copied and cleared under the lock, a setData that arrives
            // during the bind marks new work and is not cleared with this pass.
            mDirtyFlags = 0;
        }
        com.velviria.almanac.base.bean.ShiChen data = this.mData;
        java.lang.String dataName = null;
        java.lang.String dataJixiong = null;
        // 0x3 covers both bits, so either a new ShiChen or an invalidation rewrites both texts
        // together.
        if ((dirtyFlags & 0x3L) != 0) {
            if (data != null) {
                dataName = data.getName();
                dataJixiong = data.getJixiong();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataJixiong);
        }
    }
    // flag mapping
    //         flag 0 (0x1L): data
    //         flag 1 (0x2L): null
}

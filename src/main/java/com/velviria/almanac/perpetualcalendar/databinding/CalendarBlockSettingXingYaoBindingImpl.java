/*
 * Binds one SettingXingYaoData object to a ConstraintLayout block, writing its liuYao, zhiShen and
 * jianChu strings into three text views. The constructor resolves every view once into an
 * eight-slot array. It passes most of those views to the parent binding and keeps the root and one
 * text view itself. setData and invalidateAll each set a bit in mDirtyFlags and request a rebind.
 * executeBindings later reads and clears those bits under the same lock, and writes the texts only
 * when a bit in 0x3 is set.
 */
package com.velviria.almanac.perpetualcalendar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velviria.almanac.perpetualcalendar.DataBindingIds;
import com.velviria.almanac.perpetualcalendar.R;

public class CalendarBlockSettingXingYaoBindingImpl extends CalendarBlockSettingXingYaoBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView2;
    /**
     * Bit 0x1 marks a new data object and 0x2 a full refresh. Starting at -1 sets every bit, so
     * the first pass after construction always writes, even before invalidateAll resets the value
     * to 0x2.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Maps view IDs to the bindings-array slot each view lands in. Slots 0 to 3 have no entry
        // here, yet mapBindings still fills them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.zhi_shen, 4);
        sViewsWithIds.put(R.id.liu_yao, 5);
        sViewsWithIds.put(R.id.barrier, 6);
        sViewsWithIds.put(R.id.jian_chu, 7);
    }

    public CalendarBlockSettingXingYaoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count: the root at 0 plus slots 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public CalendarBlockSettingXingYaoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these casts must match the parent constructor's parameters. Slots 1, 2 and
        // 4 to 7 go up to the parent, while slots 0 and 3 stay in this class.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Barrier) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to locate each of these views.
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView2.setTag(null);
        this.tvLiuYao.setTag(null);
        this.tvZhiShen.setTag(null);
        setRootTag(root);
        // Sets 0x2, so the first pass runs even if setData is never called. In that case all three
        // text views get null text.
        invalidateAll();
    }

    @Override
    public void setData(@Nullable com.velviria.almanac.perpetualcalendar.bean.SettingXingYaoData Data) {
        this.mData = Data;
        synchronized (this) {
            // Only the flag update is locked; mData is written before taking the lock.
            mDirtyFlags |= 0x1L;
        }
        // requestRebind schedules executeBindings rather than running the bindings at once.
        notifyPropertyChanged(DataBindingIds.data);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any setter or invalidateAll until executeBindings clears the flags.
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
        // Only the data variable is accepted, and any other ID returns false. A non-null value of
        // another type throws ClassCastException from the cast.
        if (DataBindingIds.data == variableId) {
            setData((com.velviria.almanac.perpetualcalendar.bean.SettingXingYaoData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear happen together under the lock. A setData that arrives during
            // this pass therefore sets fresh bits for the next pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataLiuYao = null;
        java.lang.String dataZhiShen = null;
        java.lang.String dataJianChu = null;
        com.velviria.almanac.perpetualcalendar.bean.SettingXingYaoData data = this.mData;

        if ((dirtyFlags & 0x3L) != 0) {



                // With data null all three strings stay null, and the text views are cleared.
                if (data != null) {
                    // read data.liuYao
                    dataLiuYao = data.getLiuYao();
                    // read data.zhiShen
                    dataZhiShen = data.getZhiShen();
                    // read data.jianChu
                    dataJianChu = data.getJianChu();
                }
        }
        // Example: after setData alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so all three
        // texts are written.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataJianChu);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLiuYao, dataLiuYao);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvZhiShen, dataZhiShen);
        }
    }
    // dirty flag
    // flag mapping
    //         flag 0 (0x1L): data
    //         flag 1 (0x2L): null
}

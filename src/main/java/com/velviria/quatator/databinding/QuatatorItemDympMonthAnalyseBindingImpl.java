/*
 * Binds one YunCheng bean to a five-view item: the root, a title view, an analysis view, the lock
 * block and the lock title. setData sets dirty bit 0x1, and invalidateAll sets 0x2. The
 * constructor calls invalidateAll so the first pass always runs. executeBindings snapshots and
 * clears the flags under the lock, reads the bean, joins its analysis list into one string, then
 * sets text and visibility in one step.
 */
package com.velviria.quatator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velviria.quatator.bean.YunCheng;

import app.binding.BR;

import java.util.List;

import app.almanac.util3.BindingAdapters;
import app.almanac.util3.ListUtilsKt;

public class QuatatorItemDympMonthAnalyseBindingImpl extends QuatatorItemDympMonthAnalyseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public QuatatorItemDympMonthAnalyseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 5 covers tags 0 to 2 for the unnamed views and tags 3 and 4 for
        // blockLock and tvLockTitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public QuatatorItemDympMonthAnalyseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 and 4 go to the base constructor. Those fields must be set before their tags are
        // cleared a few lines below.
        super(bindingComponent, root, 0
            ,(androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            ,(androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.blockLock.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvLockTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting with 0x2 is enough, because executeBindings tests mask 0x3, which
                // this bit alone satisfies.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from any setter or invalidateAll until the next executeBindings clears
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.data is handled. Other ids return false and their values are ignored.
        if (BR.data == variableId) {
            setData((com.velviria.quatator.bean.YunCheng) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.velviria.quatator.bean.YunCheng Data) {
        // The field is written before the bit is set, so the scheduled pass sees the new bean.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        // Zeroing under the lock means a setter that runs during this pass sets a fresh bit and
        // triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        YunCheng data = mData;
        boolean dataUnLock = false;
        List<String> dataFen_xi = null;
        java.lang.String dataBiao_ti = null;
        java.lang.CharSequence dataLockTitle = null;
        boolean dataNotUnLock = false;
        java.lang.String colorDataFen_xi = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null bean leaves the list, both titles and the unlock flag at their defaults:
            // null, null, null and false.
            if (data != null) {
                dataFen_xi = data.getFen_xi();
                dataLockTitle = data.getLockTitle();
                dataBiao_ti = data.getBiao_ti();
                dataUnLock = data.isUnLock();
            }
            // one analysis entry per line
            colorDataFen_xi = ListUtilsKt.joinToString(dataFen_xi, "\n");
            dataNotUnLock = !dataUnLock;
        }

        // Example: with isUnLock true, the lock block is hidden and view 2 shows the joined lines.
        // With false or a null bean, the reverse holds. The title and lock title are written in
        // either state.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.visible(this.blockLock, dataNotUnLock);
            TextViewBindingAdapter.setText(this.mboundView1, dataBiao_ti);
            BindingAdapters.visible(this.mboundView2, dataUnLock);
            TextViewBindingAdapter.setText(this.mboundView2, colorDataFen_xi);
            TextViewBindingAdapter.setText(this.tvLockTitle, dataLockTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

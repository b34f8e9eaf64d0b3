/*
 * Binds a year and a CharSequence into a three-view item: a LinearLayoutCompat root and two
 * TextViews. Each variable has its own dirty bit (tgdz 0x1, data 0x2), and invalidateAll uses 0x4,
 * so executeBindings rewrites only the text whose input changed. The constructor ends with
 * invalidateAll, so the first pass fills both texts.
 */
package com.velviria.quatator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velviria.quatator.bean.ColorBaZiPan;

import app.binding.BR;

public class QuatatorItemDympDayunQidayunBindingImpl extends QuatatorItemDympDayunQidayunBinding {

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
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;

    public QuatatorItemDympDayunQidayunBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 3 covers tags 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public QuatatorItemDympDayunQidayunBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is inside both masks tested later (0x6 and 0x5), so a full invalidation
                // rewrites both texts.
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
        // Two ids are accepted, and any other id returns false. A value of the wrong type for a
        // known id fails its cast.
        boolean variableSet = true;
        if (BR.tgdz == variableId) {
            setTgdz((java.lang.CharSequence) variable);
        }
        else if (BR.data == variableId) {
            setData((com.velviria.quatator.bean.ColorBaZiPan.DaYun) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTgdz(@Nullable java.lang.CharSequence Tgdz) {
        // Setting only bit 0x1 limits the next pass to view 2.
        this.mTgdz = Tgdz;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.tgdz);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.velviria.quatator.bean.ColorBaZiPan.DaYun Data) {
        // Setting only bit 0x2 limits the next pass to the year in view 1.
        this.mData = Data;
        synchronized(this) {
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
        synchronized(this) {
            // The flags are snapshotted and zeroed under the lock, so a setter that runs mid-pass
            // schedules a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence tgdz = mTgdz;
        ColorBaZiPan.DaYun data = mData;
        java.lang.String dataYear = null;

        // Example: after setData alone the flags are 0x2. 0x2 & 0x6 is nonzero, so the year is
        // rebound. 0x2 & 0x5 is zero, so view 2 keeps its text.
        if ((dirtyFlags & 0x6L) != 0) {
            if (data != null) {
                dataYear = data.getYear();
            }
            // Concatenation turns the year into a String. When data or its year is null, the
            // result is the text null.
            dataYear = "" + dataYear;
        }

        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, dataYear);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // tgdz is handed over as a CharSequence, not converted to a String here.
            TextViewBindingAdapter.setText(this.mboundView2, tgdz);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

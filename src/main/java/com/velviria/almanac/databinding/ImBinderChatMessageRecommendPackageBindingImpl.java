/*
 * Implements the recommend-package binding, in which only the time label is driven by data.
 * setTimeStr sets dirty bit 0x1 and requests a rebind. executeBindings then takes and clears the
 * mask under the lock and, when that bit or the rebind-all bit is set, updates the label's
 * visibility and text. The other views are only found by id and exposed as fields, and setVariable
 * routes the timeStr and isSelf ids to their typed setters.
 */
package com.velviria.almanac.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.R;

import app.binding.BR;

public class ImBinderChatMessageRecommendPackageBindingImpl extends ImBinderChatMessageRecommendPackageBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id take slots 2 to 7; slot 0 (root) and slot 1 (time label) come from
        // binding tags.
        sViewsWithIds.put(R.id.vClPackageDetail, 2);
        sViewsWithIds.put(R.id.vATvTitle, 3);
        sViewsWithIds.put(R.id.vATvDes, 4);
        sViewsWithIds.put(R.id.vClPackageRecommend, 5);
        sViewsWithIds.put(R.id.vATvRecommendTitle, 6);
        sViewsWithIds.put(R.id.vATvRecommendDes, 7);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public ImBinderChatMessageRecommendPackageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the bindings array size, slots 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ImBinderChatMessageRecommendPackageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map in base-constructor order, for example slot 4 to vATvDes, slot 1 to vATvTime,
        // slot 5 to vClPackageRecommend.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.vATvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the rebind-all bit, which is included in mask 0x5 so a full invalidation
                // redraws the time label.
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
        if (BR.timeStr == variableId) {
            setTimeStr((String) variable);
        }
        else if (BR.isSelf == variableId) {
            setIsSelf((Boolean) variable);
        }
        else {
            // Unknown ids return false so callers can tell the variable is not part of this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTimeStr(@Nullable String TimeStr) {
        this.mTimeStr = TimeStr;
        synchronized(this) {
            // Bit 0x1 is the other half of mask 0x5 checked in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.timeStr);
        super.requestRebind();
    }
    @Override
    public void setIsSelf(@Nullable Boolean IsSelf) {
        // Stores the value for getIsSelf only; executeBindings reads no isSelf value.
        this.mIsSelf = IsSelf;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen under one lock so a concurrent setTimeStr is kept for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String timeStr = mTimeStr;
        boolean boolean1 = false;

        if ((dirtyFlags & 0x5L) != 0) {
            // read !TextUtils.isEmpty(timeStr)
            boolean booleanTimeStr = !android.text.TextUtils.isEmpty(timeStr);
            // read !TextUtils.isEmpty(timeStr) ? true : false
            boolean1 = booleanTimeStr;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Example: timeStr "" passes false to visible and "" as text; timeStr "10:05" passes
            // true and that text.
            app.almanac.util3.BindingAdapters.visible(this.vATvTime, boolean1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vATvTime, timeStr);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: timeStr
        0x4L: rebind all
    */
}

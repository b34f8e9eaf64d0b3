/*
 * Concrete binding for the flying-star layout. The static id table sends the four palace ids to
 * slots 1 to 4. The constructor has mapBindings fill a five-slot array, with the root
 * ConstraintLayout in slot 0, hands the palaces to the parent and schedules a first rebind. The
 * layout has no variables or observable fields, so a rebind only clears the dirty flag.
 */
package com.velviria.almanac.perpetualcalendar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velviria.almanac.perpetualcalendar.R;

/**
 * Nothing is bound through variables: the four palaces get their numbers from the card's binder.
 * Slots: 0 root, 1 to 4 the year, month, day and hour palaces, found by id.
 */
public class CalendarBlockSettingFeiXingBindingImpl extends CalendarBlockSettingFeiXingBinding {
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gongYear, 1);
        sViewsWithIds.put(R.id.gongMonth, 2);
        sViewsWithIds.put(R.id.gongDay, 3);
        sViewsWithIds.put(R.id.gongHour, 4);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * -1L marks everything dirty until the constructor's invalidateAll narrows it to the single
     * flag 0x1.
     */
    public long mDirtyFlags = -1L;

    public CalendarBlockSettingFeiXingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public CalendarBlockSettingFeiXingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.velviria.almanac.widget.JiuGongView) bindings[1]
            , (com.velviria.almanac.widget.JiuGongView) bindings[2]
            , (com.velviria.almanac.widget.JiuGongView) bindings[3]
            , (com.velviria.almanac.widget.JiuGongView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One flag is enough because the only dirty case is a full invalidation;
            // hasPendingBindings reports true until executeBindings resets it to 0.
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is accepted, so every id reports as not set.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is registered to call this.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is written to the views; this only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
    // flag mapping
    //         flag 0 (0x1L): null
}

/*
 * Fills the solar terms card: the title view gets the card title and the expandable tags view gets
 * the intro string from a SolarTermsCards value. The more view is located by id rather than by a
 * binding expression, so it is held but never written here. setData and invalidateAll set dirty
 * bits and request a rebind. executeBindings consumes the bits, reads both getters once and pushes
 * both strings together.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velviria.almanac.almanac.AlmanacBindingIds;
import com.velviria.almanac.almanac.R;
import com.velviria.almanac.almanac.bean.SolarTermsCards;

public class AlmanacItemSolarTermsCardBindingImpl extends AlmanacItemSolarTermsCardBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // tv_more has no binding expression, so it is found by id and placed in slot 3, which the
        // constructor passes up as tvMore.
        sViewsWithIds.put(R.id.tv_more, 3);
    }
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat layoutRoot;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;

    public long mDirtyFlags = -1L;

    public AlmanacItemSolarTermsCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root, title, tags and the id-only more view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public AlmanacItemSolarTermsCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.galravan.widget.ExpandableTextView) bindings[2]
        );
        this.layoutRoot = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.layoutRoot.setTag(null);
        // tvTitle is declared only in this class, so code holding the abstract binding type cannot
        // reach it.
        this.tvTitle = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.tvTitle.setTag(null);
        // Only the root and the views with a binding expression are untagged; tvMore keeps
        // whatever tag the layout gave it.
        this.tvTags.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit; it lies inside the 0x3 mask, so the next pass writes
            // both texts.
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        if (AlmanacBindingIds.data == variableId) {
            setData((SolarTermsCards) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable SolarTermsCards Data) {
        this.data = Data;
        synchronized(this) {
            // Bit 0x1 marks that data changed; requestRebind then lets the base class schedule
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(AlmanacBindingIds.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so field changes never trigger a rebind.
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps a setter's bit that arrives
            // during the pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velviria.almanac.almanac.bean.SolarTermsCards data = this.data;
        java.lang.String dataGetTitle = null;
        java.lang.String dataGetIntroString = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // If data is null, both strings stay null and both views are written with null
                // text.
                if (data != null) {
                    // read data.title
                    dataGetTitle = data.getTitle();
                    // read data.introString
                    dataGetIntroString = data.getIntroString();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataGetTitle);
            // The TextView adapter is used for the expandable view too, so it is updated like any
            // TextView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTags, dataGetIntroString);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Binds a year item of quatator_item_bzpp_liunian. The root LinearLayout and its text view have no
 * ids, so mapBindings finds them by tag into slots 0 and 1. setIsSelected and setData store a
 * value, set bit 0x1 or 0x2 and request a rebind, and invalidateAll sets 0x4 for a full pass.
 * executeBindings then refreshes only what changed: selection drives the root's selected state,
 * background and text colour, while data drives the year text.
 */
package com.velviria.quatator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.velviria.quatator.R;

import app.almanac.util3.BindingAdapters;
import app.binding.BR;

/**
 * Maps the views of quatator_item_bzpp_liunian by id.
 */
public class QuatatorItemBzppLiunianBindingImpl extends QuatatorItemBzppLiunianBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The map is empty because the two bound views are located by tag, not by id.
        sViewsWithIds = new android.util.SparseIntArray();
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView1;

    // one bit per variable, then one for a full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public QuatatorItemBzppLiunianBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private QuatatorItemBzppLiunianBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag that mapBindings matched keeps the view from being mapped a second
        // time.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 meets both masks, 0x5 and 0x6, so a full pass refreshes the colours and the
                // text.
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
        if (BR.isSelected == variableId) {
            // A null value is stored as it is. In executeBindings, safeUnbox turns it into false,
            // so the item shows as not selected.
            setIsSelected((java.lang.Boolean) variable);
        }
        else if (BR.data == variableId) {
            setData((com.velviria.quatator.bean.BzppLiuNian) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsSelected(@Nullable java.lang.Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isSelected);
        super.requestRebind();
    }

    @Override
    public void setData(@Nullable com.velviria.quatator.bean.BzppLiuNian Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local. A setter that runs after the flags were taken sets
        // its bit again and gets its own pass.
        java.lang.Boolean isSelected = mIsSelected;
        com.velviria.quatator.bean.BzppLiuNian data = mData;
        boolean isSelectedBoolean = false;
        int mboundView0Background = 0;
        int mboundView1TextColor = 0;
        java.lang.String dataLiuNianYear = null;

        // 0x5 = isSelected plus flag 2. data does not affect the colours.
        if ((dirtyFlags & 0x5L) != 0) {

                // read isSelected.booleanValue()
                isSelectedBoolean = ViewDataBinding.safeUnbox(isSelected);

                // The picked year gets a quatator_color_e6b476 background with white text. Other
                // years get a transparent background with quatator_color_333333 text.
                mboundView0Background = getColorFromResource(mboundView0, isSelectedBoolean ? R.color.quatator_color_e6b476 : android.R.color.transparent);
                // The two colours are looked up on different views, the background on the root and
                // the text colour on the text view, and are applied together below.
                mboundView1TextColor = getColorFromResource(mboundView1, isSelectedBoolean ? android.R.color.white : R.color.quatator_color_333333);
        }
        // 0x6 = data plus flag 2. Selection changes do not re-read the year.
        if ((dirtyFlags & 0x6L) != 0) {

                // With no data the year stays null, which clears the text.
                if (data != null) {
                    // read data.liuNianYear
                    dataLiuNianYear = data.getLiuNianYear();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Example: setIsSelected(true) leaves dirtyFlags at 0x1. Since 0x1 & 0x5 is nonzero,
            // this block runs, while 0x1 & 0x6 is 0, so the year text is left unchanged.
            BindingAdapters.selected(this.mboundView0, isSelectedBoolean);
            // The colour int is wrapped as a drawable because setBackground takes a Drawable, not
            // a colour.
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(mboundView0Background));
            this.mboundView1.setTextColor(mboundView1TextColor);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Runs for data changes and full passes. A null year sets empty text.
            TextViewBindingAdapter.setText(this.mboundView1, dataLiuNianYear);
        }
    }
}

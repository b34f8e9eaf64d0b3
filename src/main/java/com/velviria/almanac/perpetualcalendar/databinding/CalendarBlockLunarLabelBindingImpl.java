/*
 * Binds three values onto a linear layout that holds two text views: a label colour, a label
 * string and a second string. The label colour tints the first text view's background, the label
 * string fills that same view, and text fills the second view. Each setter stores its value, sets
 * its own bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears the
 * flags under the object lock and writes only the views whose bits were set.
 */
package com.velviria.almanac.perpetualcalendar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.perpetualcalendar.DataBindingIds;

public class CalendarBlockLunarLabelBindingImpl extends CalendarBlockLunarLabelBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public CalendarBlockLunarLabelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 3 bound views (slots 0 to 2) under the root, and the constructor
        // below casts each slot to its field. Both static tables are null, so there are no
        // included layouts and no id-only views to map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public CalendarBlockLunarLabelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the tag on the view once it has been mapped to this field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The constructor marks everything pending, so the first executeBindings writes all three
        // views even if no setter was ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x8, so this single bit makes all three
                // bindings dirty: 0x8 & 0x9, 0x8 & 0xa and 0x8 & 0xc are all non-zero.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from any setter or invalidateAll until the next executeBindings
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id this layout does not declare, so the caller knows the variable
        // was not used here. The label colour arrives boxed and is unboxed by the int cast.
        if (DataBindingIds.labelColor == variableId) {
            setLabelColor((int) variable);
        }
        else if (DataBindingIds.labelText == variableId) {
            setLabelText((java.lang.String) variable);
        }
        else if (DataBindingIds.text == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLabelColor(int labelColor) {
        // The field is written before the flag is set, so a rebind that sees the bit also sees the
        // new value.
        this.mLabelColor = labelColor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(DataBindingIds.labelColor);
        super.requestRebind();
    }
    @Override
    public void setLabelText(@Nullable java.lang.String labelText) {
        this.mLabelText = labelText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(DataBindingIds.labelText);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable java.lang.String text) {
        this.mText = text;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(DataBindingIds.text);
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
            // The flags are copied and cleared in one locked step, so a setter that runs during
            // the view updates leaves a fresh bit for the next rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int labelColor = this.mLabelColor;
        java.lang.String labelText = this.mLabelText;
        java.lang.String text = this.mText;
        // Example: after only setText, the flags are 0x4, so 0x4 & 0xa is 0 and the first view is
        // skipped, while 0x4 & 0xc is 4 and the second view is updated.
        long dirtyFlags_10 = dirtyFlags & 0xaL;
        long dirtyFlags_12 = dirtyFlags & 0xcL;

        // The tint is reapplied when the colour bit (0x1) or the full-invalidate bit (0x8) is set.
        if (((dirtyFlags & 0x9L) != 0) && (getBuildSdkInt() >= 21)) {
                // background tint needs API 21
                this.mboundView1.setBackgroundTintList(
                androidx.databinding.adapters.Converters.convertColorToColorStateList(labelColor));
        }
        if (dirtyFlags_10 != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, labelText);
        }
        if (dirtyFlags_12 != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, text);
        }
    }
    // dirty flags
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): labelColor
        flag 1 (0x2L): labelText
        flag 2 (0x4L): text
        flag 3 (0x8L): null
      flag mapping end*/
}

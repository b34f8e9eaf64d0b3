/*
 * Connects the details text layout's root ConstraintLayout and its one AppCompatTextView to the
 * textColor and data variables. Each setter stores its value, ORs a bit into mDirtyFlags under the
 * object lock and requests a rebind. executeBindings later takes the flags, clears them and
 * applies only the outputs whose bits are set. The color bit drives setTextColor on the text view.
 * The data bit drives BindingAdapters.textAppendColor with the title and a newline-prefixed
 * description.
 */
package com.velviria.almanac.feature.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.almanac.util3.BindingAdapters;

import app.binding.BR;

public class AlmanacBinderDetailsTextBindingImpl extends AlmanacBinderDetailsTextBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView1;

    public AlmanacBinderDetailsTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array: slot 0 is the root layout and slot 1 is the text
        // view. There are no included layouts and no views found by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public AlmanacBinderDetailsTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which is why onFieldChange has no case to handle.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the view's tag once it has been mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass applies both the color and the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flags instead of ORing them. The value 0x4 matches both the 0x5 and
                // the 0x6 mask in executeBindings, so one bit forces both outputs to be rebound.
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
        // Any variable id other than textColor or data returns false and changes nothing.
        if (BR.textColor == variableId) {
            setTextColor((Integer) variable);
        }
        else if (BR.data == variableId) {
            setData((com.velviria.almanac.feature.almanac.bean.AnalyzeData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTextColor(@Nullable Integer TextColor) {
        this.mTextColor = TextColor;
        synchronized(this) {
            // Bit 0x1 is only in mask 0x5, so a color change alone re-applies the color and leaves
            // the text untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.textColor);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.velviria.almanac.feature.almanac.bean.AnalyzeData Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 is only in mask 0x6, so a data change refreshes the text but not the color.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing inside the lock means a setter that runs during this pass sets
            // fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer textColor = mTextColor;
        com.velviria.almanac.feature.almanac.bean.AnalyzeData data = mData;
        java.lang.String newlineDataDescription = null;
        java.lang.String data_description = null;
        boolean isEmpty = false;
        java.lang.String data_title = null;
        int resolvedTextColor = 0;

        // Example: after setData alone the flags are 0x2, and 0x2 & 0x5 is 0, so the color branch
        // is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
             // Checking for null first avoids unboxing a null Integer, which would throw a
             // NullPointerException at intValue().
             isEmpty = (textColor) == (null);
             if (isEmpty) {
                     dirtyFlags |= 0x10L;
             }
             else {
                     dirtyFlags |= 0x8L;
             }
             // fall back to the default color when no text color is bound
             resolvedTextColor = isEmpty ? 0xffe04f4c : textColor.intValue();
        }
        // If data or its description is null, Java string concatenation turns the null into the
        // text "null", so the second part becomes a newline followed by "null".
        if ((dirtyFlags & 0x6L) != 0) {


                if (data != null) {
                    // read data.title
                    data_title = data.getTitle();
                    // read data.description
                    data_description = data.getDescription();
                }


                // read ("\n") + (data.description)
                newlineDataDescription = ("\n") + (data_description);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView1.setTextColor(resolvedTextColor);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Passes the title, the newline-prefixed description and the constant 0xff666666 to
            // the adapter together.
            BindingAdapters.textAppendColor(this.mboundView1, data_title, newlineDataDescription, 0xff666666);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): textColor
        flag 1 (0x2L): data
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): textColor != null
        flag 4 (0x10L): textColor == null
    flag mapping end*/
}

/*
 * Paints one grid cell from a LuckLabel. The label's text goes into tvLabel, and its color is used
 * both as the text color and as a background tint on a plain View. setLabel marks bit 0x1 and
 * requests a rebind, while invalidateAll, called from the constructor, marks 0x2. executeBindings
 * applies the label whenever either bit is set.
 */
package com.velviria.almanac.almanac.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import com.velviria.almanac.almanac.card.holder.LuckBinder;
import com.velviria.almanac.almanac.AlmanacBindingIds;

public class AlmanacItemLuckGridBindingImpl extends AlmanacItemLuckGridBinding {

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
    public final ConstraintLayout root;
    @NonNull
    public final View mboundView1;

    public AlmanacItemLuckGridBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the ConstraintLayout root, 1 is the tinted View, and 2 is the TextView
        // handed to the base constructor as tvLabel.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public AlmanacItemLuckGridBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            );
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.tvLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones start value and any pending label bit
                // become 0x2, which the 0x3 mask in executeBindings still covers.
                mDirtyFlags = 0x2L;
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
        if (AlmanacBindingIds.label == variableId) {
            setLabel((LuckBinder.LuckLabel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLabel(@Nullable LuckBinder.LuckLabel Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(AlmanacBindingIds.label);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int labelText = 0;
        LuckBinder.LuckLabel label = mLabel;
        int labelColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null label, both values stay 0 and are still passed to the views below.
            if (label != null) {
                // read label.text
                labelText = label.getText();
                // read label.color
                labelColor = label.getColor();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // setBackgroundTintList exists on View only from API 21. Older devices keep the
            // untinted background but still get the text and text color.
            if (getBuildSdkInt() >= 21) {
                this.mboundView1.setBackgroundTintList(Converters.convertColorToColorStateList(labelColor));
            }
            // labelText is an int, so this is the string-resource overload of setText.
            this.tvLabel.setText(labelText);
            this.tvLabel.setTextColor(labelColor);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): label
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Concrete intro binding that turns the data variable into the description text and the root's
 * visibility. The constructor collects the layout's views into an array, keeps the references, and
 * calls invalidateAll so the first pass runs every binding. setData stores the value, sets bit 1
 * in lastPendingData and requests a rebind. executeBindings reads and clears those flags under the
 * lock, then derives the description and whether it is non-empty. Full invalidation uses value 2;
 * both bits fall inside mask 0x3, so either one triggers the same work.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.velviria.almanac.almanac.R;
import com.velviria.almanac.almanac.bean.BelneTorDetailsData;

import app.almanac.util3.BindingAdapters;

public class AlmanacItemBelnetorDetailIntroBindingImpl extends AlmanacItemBelnetorDetailIntroBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final android.util.SparseIntArray sparseIntArray;

    static {
        // Puts tvTitle in slot 2 and tvMore in slot 3 of the bindings array. Slots 0 and 1 go to
        // the root and tvDescription, whose tags the constructor clears after reading them.
        sparseIntArray = new android.util.SparseIntArray();
        sparseIntArray.put(R.id.tvTitle, 2);
        sparseIntArray.put(R.id.tvMore, 3);
    }
    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // dirty flags of pending bindings
    public long lastPendingData = -1L;

    public AlmanacItemBelnetorDetailIntroBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @androidx.annotation.NonNull View root) {
        // Size 4 gives slots 0 to 3, matching the highest slot index used by the array and the
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, sparseIntArray));
    }

    public AlmanacItemBelnetorDetailIntroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
            android.view.View root, java.lang.Object[] bindings) {
        // Slot 1 is passed as the description view, slot 3 as tvMore and slot 2 as tvTitle, in the
        // order the superclass constructor declares them.
        super(bindingComponent, root, 0, (com.galravan.widget.ExpandableTextView) bindings[1], (com.velviria.almanac.widget.DrawableTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvDescription.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes the initial text and
        // visibility even if data is never set.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bit 1 with 2. Since the mask in executeBindings is 0x3, the
            // same full pass still runs.
            lastPendingData = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (lastPendingData != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (com.velviria.almanac.almanac.AlmanacBindingIds.data == variableId) {
            setData((com.velviria.almanac.almanac.bean.BelneTorDetailsData)variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable BelneTorDetailsData Data) {
        this.data = Data;
        synchronized (this) {
            // Bit 1 marks data as changed; OR keeps any invalidation bit already pending.
            lastPendingData |= 1L;
        }
        notifyPropertyChanged(com.velviria.almanac.almanac.AlmanacBindingIds.data);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under one lock means a setData that arrives after this point sets
        // its bit again and causes another pass.
        synchronized (this) {
            dirtyFlags = lastPendingData;
            lastPendingData = 0;
        }
        com.velviria.almanac.almanac.bean.BelneTorDetailsData data = this.data;
        java.lang.String dataDescription = null;
        boolean dataDescriptionNotEmpty = false;

        // Passes for the initial -1, for 2 after invalidateAll and for 1 after setData. For
        // example, after only setData, flags are 1 and 1 & 0x3 = 1.
        if ((dirtyFlags & 0x3L) != 0) {


            // With null data the description stays null, so the flag is false and the text is set
            // to null.
            if (data != null) {
                // data.description
                dataDescription = data.getDescription();
            }


            // data.description is neither null nor empty
            dataDescriptionNotEmpty = dataDescription != null && dataDescription.length() > 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The root receives the non-empty flag through BindingAdapters.visible, so an empty
            // string is treated the same as null.
            BindingAdapters.visible(this.rootLayout, dataDescriptionNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, dataDescription);
        }
    }

}

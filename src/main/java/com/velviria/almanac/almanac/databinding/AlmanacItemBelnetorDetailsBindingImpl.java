/*
 * Concrete details binding that feeds a RecyclerView from the adapter and data variables. Three
 * dirty bits are kept in lastPendingData: 1 for the adapter, 2 for the data and 4 for a full
 * invalidation. The constructor calls invalidateAll, so the first executeBindings also installs
 * the item decoration and clears the item animator. Later passes set only those bits that changed.
 * Any bit under mask 0x7 makes the pass hand the current adapter and the data's other list to
 * BindingAdapters.setRvAdapter.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.drakeet.multitype.MultiTypeAdapter;
import com.velviria.almanac.almanac.bean.BelneTorDetailsData;

import almanac.ui2.LayoutFactory;

import app.almanac.util3.BindingAdapters;

public class AlmanacItemBelnetorDetailsBindingImpl extends AlmanacItemBelnetorDetailsBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final android.util.SparseIntArray sparseIntArray;

    static {
        // No id-to-slot entries: the root and rvContent fill slots 0 and 1, and the constructor
        // clears their tags.
        sparseIntArray = null;
    }
    // views
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat linearLayout;

    // dirty flags of pending bindings
    public long lastPendingData = -1L;

    public AlmanacItemBelnetorDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @androidx.annotation.NonNull View root) {
        // Two slots: 0 for the root layout and 1 for the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, sparseIntArray));
    }

    public AlmanacItemBelnetorDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
            android.view.View root, java.lang.Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[1]);
        this.linearLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.linearLayout.setTag(null);
        this.rvContent.setTag(null);
        setRootTag(root);
        // Sets bit 4, which is the only bit that leads to the decoration and animator calls.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so every call returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Writing 4 replaces pending bits 1 and 2, but mask 0x7 still covers the adapter and
            // list work.
            lastPendingData = 4;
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
        // Two ids are recognised; an unknown id returns false and leaves both fields unchanged.
        if (com.velviria.almanac.almanac.AlmanacBindingIds.adapter == variableId) {
            setAdapter((com.drakeet.multitype.MultiTypeAdapter)variable);
        }
        else if (com.velviria.almanac.almanac.AlmanacBindingIds.data == variableId) {
            setData((com.velviria.almanac.almanac.bean.BelneTorDetailsData)variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAdapter(@Nullable MultiTypeAdapter Adapter) {
        this.adapter = Adapter;
        synchronized (this) {
            // Bit 1 for the adapter. OR keeps the other pending bits.
            lastPendingData |= 1L;
        }
        notifyPropertyChanged(com.velviria.almanac.almanac.AlmanacBindingIds.adapter);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable BelneTorDetailsData Data) {
        this.data = Data;
        synchronized (this) {
            // Bit 2 for the data.
            lastPendingData |= 2L;
        }
        notifyPropertyChanged(com.velviria.almanac.almanac.AlmanacBindingIds.data);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing together means a setter called after this point triggers
            // another pass.
            dirtyFlags = lastPendingData;
            lastPendingData = 0;
        }
        com.drakeet.multitype.MultiTypeAdapter adapter = this.adapter;
        com.velviria.almanac.almanac.bean.BelneTorDetailsData data = this.data;
        java.util.List dataOtherList = null;

        // Reruns for any of the three bits, so changing only the adapter still reads the list
        // again. With null data the list stays null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (data != null) {
                    // data.otherList
                    dataOtherList = data.getOtherList();
                }
        }
        // Only a pass that includes bit 4 reaches this block: the initial -1 or a later
        // invalidateAll. Setting the adapter or the data alone never reapplies the decoration or
        // the animator.
        if ((dirtyFlags & 0x4L) != 0) {

                // The value 10.0 is passed as a float to LayoutFactory.getLinearDecoration, and
                // the item animator is then set to null.
                BindingAdapters.setRvDecoration(this.rvContent, LayoutFactory.INSTANCE.getLinearDecoration((float) 10.0));
                BindingAdapters.setRvItemAnimator(this.rvContent, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The adapter and the list are passed together, so a change to either one reapplies
            // both. The last argument is always null.
            BindingAdapters.setRvAdapter(this.rvContent, adapter, dataOtherList, null);
        }
    }

}

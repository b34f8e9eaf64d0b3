/*
 * Binds a switch-style settings row to a SwitchItem. setData stores the item and marks it dirty,
 * and executeBindings later copies the item's name, switch state and VIP flag onto the row's
 * views. Pending work is kept in mDirtyFlags, changed only under a lock on this binding: bit 0x1
 * means the item changed and bit 0x2 means a full refresh, and either bit triggers the same reads
 * and writes.
 */
package com.velviria.almanac.settings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import almanac.setting.DataBindingKeys;

import app.settings.SwitchItemAdapter;

import app.almanac.util3.BindingAdapters;

public class SettingItemSwitchBindingImpl extends SettingItemSwitchBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public SettingItemSwitchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array. Slot 0 is the root layout, slot 1 is the label
        // handed to the base class as tvSwitch, and slot 2 is the second text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public SettingItemSwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Tags are cleared once mapping has found the views, and setRootTag then links the root
        // back to this binding.
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvSwitch.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only the data variable is accepted and any other id returns false. A value that is not a
        // SwitchItem fails the cast.
        if (DataBindingKeys.data == variableId) {
            setData((SwitchItemAdapter.SwitchItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable SwitchItemAdapter.SwitchItem Data) {
        this.mData = Data;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 refresh, so if the first pass has not run yet the flags
            // become 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(DataBindingKeys.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes inside the item appear only after setData is called
        // again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setData during this pass sets a
        // fresh bit and schedules another rebind, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SwitchItemAdapter.SwitchItem data = mData;
        boolean dataIsVip = false;
        boolean dataIsSwitch = false;
        java.lang.String dataName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the defaults are used: false for both flags and null text.
                if (data != null) {
                    // read data.isSwitch()
                    dataIsSwitch = data.isSwitch();
                    // read data.getName()
                    dataName = data.getName();
                    // read data.isVip()
                    dataIsVip = data.isVip();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.visible(this.mboundView2, dataIsVip);
            BindingAdapters.selected(this.tvSwitch, dataIsSwitch);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSwitch, dataName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}

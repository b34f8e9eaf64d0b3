/*
 * Keeps an essay list item's views in step with a HandbookEssay and with the shared
 * ServicePayManager VIP_UNLOCK LiveData. The title and image follow the data, while btnVip and
 * mboundView3 show only for a VIP item while VIP is not unlocked. Pending work is a bitmask in
 * mDirtyFlags, with 0x1 for a VIP_UNLOCK change, 0x4 for new data and 0x8 for a full invalidation.
 * executeBindings takes a snapshot of that mask and clears it, then adds branch bits 0x10 or 0x20
 * from the lock state, so data.isVip is read only when the item is locked.
 */
package com.velviria.almanac.feature.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.velviria.almanac.manager.ServicePayManager;

import app.almanac.util3.BindingAdapters;

import almanac.viewtype.AdapterIds;

public class HandbookItemEssayBindingImpl extends HandbookItemEssayBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView3;

    public HandbookItemEssayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 5 tagged views: 0 is the root, 1 is ivIcon, 2 is the title text
        // view, 3 is the image toggled with btnVip, and 4 is btnVip.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public HandbookItemEssayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; slot 0 is filled by the VIP_UNLOCK
        // LiveData registered in executeBindings.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.btnVip.setTag(null);
        this.ivIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies inside both 0xd and 0xc, so a full invalidation rebinds the VIP
                // views as well as the title and image.
                mDirtyFlags = 0x8L;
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
        // Routes the two known variable ids to their setters and returns false for any other id; a
        // value of the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (AdapterIds.data == variableId) {
            setData((com.velviria.almanac.feature.handbook.bean.HandbookEssay) variable);
        }
        else if (AdapterIds.isSelected == variableId) {
            setIsSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.velviria.almanac.feature.handbook.bean.HandbookEssay Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x4 lies in both 0xd and 0xc. New data therefore refreshes the title and image,
            // and also the VIP visibility, which depends on data.isVip.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(AdapterIds.data);
        super.requestRebind();
    }
    @Override
    public void setIsSelected(@Nullable java.lang.Boolean IsSelected) {
        this.mIsSelected = IsSelected;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the LiveData registered by updateLiveDataRegistration(0, ...) in
                // executeBindings, so its changes arrive here.
                return onChangeIsSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> IsSelected, int fieldId) {
        // Only the whole-object change id marks the binding dirty. The bit it sets, 0x1, lies in
        // 0xd but not in 0xc, so a VIP change redraws btnVip and mboundView3 but not the title or
        // image.
        if (fieldId == AdapterIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing it under the lock means changes arriving mid-pass set
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velviria.almanac.feature.handbook.bean.HandbookEssay data = mData;
        boolean vipLocked = false;
        boolean vipVisible = false;
        java.lang.String dataImage = null;
        java.lang.String dataTitle = null;
        boolean dataIsVip = false;

        if ((dirtyFlags & 0xdL) != 0) {
                // Registering on every pass that touches VIP state keeps slot 0 observing whatever
                // LiveData VIP_UNLOCK currently returns.
                LiveData vipUnlock = ServicePayManager.INSTANCE.getVIP_UNLOCK();
                updateLiveDataRegistration(0, vipUnlock);

                // read ServicePayManager.VIP_UNLOCK.getValue()
                boolean vipUnlocked = ViewDataBinding.safeUnbox(vipUnlock != null ? (java.lang.Boolean) vipUnlock.getValue() : null);
                // safeUnbox turns a null LiveData or a null value into false, so an item counts as
                // locked until VIP_UNLOCK holds true.
                vipLocked = !vipUnlocked;
            if((dirtyFlags & 0xdL) != 0) {
            // Records the branch taken, 0x20 when locked and 0x10 when unlocked; only 0x20 leads
            // to reading data.isVip below.
            dirtyFlags |= vipLocked ? 0x20L : 0x10L;
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
                if (data != null) {
                    // read data.image
                    dataImage = data.getImage();
                    // read data.title
                    dataTitle = data.getTitle();
                }
        }
        // For example, VIP_UNLOCK true gives vipLocked false and bit 0x10, so this block is
        // skipped, dataIsVip stays false and both VIP views hide. VIP_UNLOCK false with an item
        // whose isVip is true gives 0x20, so isVip is read and both views show.
        if ((dirtyFlags & 0x20L) != 0) {
                if (data != null) {
                    // read data.isVip
                    dataIsVip = data.isVip();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
                // the VIP badge shows only for VIP items while VIP is still locked
                vipVisible = vipLocked ? dataIsVip : false;
        }

        if ((dirtyFlags & 0xdL) != 0) {
            // Both views take the same value, so btnVip and mboundView3 always show or hide
            // together.
            BindingAdapters.visible(this.btnVip, vipVisible);
            BindingAdapters.visible(this.mboundView3, vipVisible);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // With null data, dataImage and dataTitle stay null and are passed on as null.
            BindingAdapters.imageUrl(this.ivIcon, dataImage, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

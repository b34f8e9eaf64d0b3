/*
 * Concrete binding for the compare screen that turns the view model, two adapters and a global VIP
 * flag into view updates. Each setter and each LiveData change sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the lock and updates
 * only the views whose inputs changed. The bits are 0x1 for the VIP LiveData, 0x2 for the
 * compare-data LiveData, 0x4 for vm, 0x8 for rowCellAdapter, 0x10 for rowFirstAdapter and 0x20 for
 * full invalidation. Clicks on the add button reach _internalCallbackOnClick through an
 * OnClickForwarder, which calls into the view model.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.velviria.almanac.almanac.AlmanacBindingIds;
import com.velviria.almanac.almanac.R;
import com.velviria.almanac.almanac.vm.AlmanacCompareVm;
import com.velviria.almanac.manager.ServicePayManager;

import java.util.List;

import app.view.callback.OnClickForwarder;

import app.almanac.util3.BindingAdapters;

public class AlmanacFragmentBelnetorCompareBindingImpl extends AlmanacFragmentBelnetorCompareBinding implements OnClickForwarder.Callback2 {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression get slots after the bound ones: tvDate
        // at 5 and llFirstColumn at 6, for seven slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvDate, 5);
        sViewsWithIds.put(R.id.llFirstColumn, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public AlmanacFragmentBelnetorCompareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a seven-entry array, whose indices
        // the next constructor casts back to view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public AlmanacFragmentBelnetorCompareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are registered: slot 0 for the VIP LiveData and slot 1 for the
        // compare-data LiveData, matching onFieldChange and executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.rvRowCell.setTag(null);
        this.rvRowFirst.setTag(null);
        this.btnCalendarAdd.setTag(null);
        this.blockVip.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickForwarder(this, 1);
        // Leaves only the 0x20 bit set, so the first executeBindings runs every block, including
        // the one-time listener and animator setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces any pending bits. 0x20 alone matches every
                // mask checked in executeBindings.
                mDirtyFlags = 0x20L;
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
        // Returns false for an id this layout does not declare, so the caller can tell the
        // variable was ignored.
        boolean variableSet = true;
        if (AlmanacBindingIds.vm == variableId) {
            setVm((com.velviria.almanac.almanac.vm.AlmanacCompareVm) variable);
        }
        else if (AlmanacBindingIds.rowCellAdapter == variableId) {
            setRowCellAdapter((com.drakeet.multitype.MultiTypeAdapter) variable);
        }
        else if (AlmanacBindingIds.rowFirstAdapter == variableId) {
            setRowFirstAdapter((com.drakeet.multitype.MultiTypeAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.velviria.almanac.almanac.vm.AlmanacCompareVm Vm) {
        this.vm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(AlmanacBindingIds.vm);
        super.requestRebind();
    }
    @Override
    public void setRowCellAdapter(@Nullable com.drakeet.multitype.MultiTypeAdapter RowCellAdapter) {
        this.rowCellAdapter = RowCellAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(AlmanacBindingIds.rowCellAdapter);
        super.requestRebind();
    }
    @Override
    public void setRowFirstAdapter(@Nullable com.drakeet.multitype.MultiTypeAdapter RowFirstAdapter) {
        this.rowFirstAdapter = RowFirstAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(AlmanacBindingIds.rowFirstAdapter);
        super.requestRebind();
    }

    /**
     * Called when a registered LiveData emits. localFieldId is the slot passed to
     * updateLiveDataRegistration, and returning true asks for a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVipUnlock((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeCompareData((androidx.lifecycle.MutableLiveData<java.util.List<com.velviria.almanac.almanac.vm.AlmanacCompareVm.CompareItem>>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVipUnlock(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VipUnlock, int fieldId) {
        // Only a whole-object change (_all) marks the VIP bit. Any other field id is ignored and
        // returns false.
        if (fieldId == AlmanacBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCompareData(androidx.lifecycle.MutableLiveData<java.util.List<com.velviria.almanac.almanac.vm.AlmanacCompareVm.CompareItem>> CompareData, int fieldId) {
        if (fieldId == AlmanacBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags inside the lock means a change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velviria.almanac.almanac.vm.AlmanacCompareVm vm = this.vm;
        com.drakeet.multitype.MultiTypeAdapter rowCellAdapter = this.rowCellAdapter;
        com.drakeet.multitype.MultiTypeAdapter rowFirstAdapter = this.rowFirstAdapter;
        boolean vipUnlockNot = false;
        if ((dirtyFlags & 0x21L) != 0) {
            // The VIP flag comes from a singleton, not from vm, so the VIP block is updated even
            // when vm is null.
            LiveData<Boolean> vipUnlock = ServicePayManager.INSTANCE.getVIP_UNLOCK();
            updateLiveDataRegistration(0, vipUnlock);
            // the VIP block shows while VIP is not unlocked
            vipUnlockNot = !ViewDataBinding.safeUnbox(vipUnlock != null ? vipUnlock.getValue() : null);
        }
        java.util.List<com.velviria.almanac.almanac.vm.AlmanacCompareVm.CompareItem> compareDataValue = null;
        boolean compareDataValueNullOrSizeLt5 = false;

        if ((dirtyFlags & 0x3eL) != 0) {
            // This block runs for any change except a VIP-only one (mask 0x3e). A null vm
            // unregisters slot 1 and leaves the list null.
            LiveData<List<AlmanacCompareVm.CompareItem>> compareData = vm != null ? vm.getCompareData() : null;
            updateLiveDataRegistration(1, compareData);
            if (compareData != null) {
                compareDataValue = compareData.getValue();
            }
            // With a null vm or no value yet, the list is null and the add button shows. Four
            // items also show it, and five hide it.
            if ((dirtyFlags & 0x26L) != 0) {
                // another day can be added while fewer than five are compared
                compareDataValueNullOrSizeLt5 = compareDataValue == null || compareDataValue.size() < 5;
            }
        }

        if ((dirtyFlags & 0x21L) != 0) {
            BindingAdapters.visible(this.blockVip, vipUnlockNot);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            BindingAdapters.visible(this.btnCalendarAdd, compareDataValueNullOrSizeLt5);
        }
        // Runs only on full invalidation, so the click listener and the null item animators are
        // set once and not on every data change.
        if ((dirtyFlags & 0x20L) != 0) {
            this.btnCalendarAdd.setOnClickListener(mCallback1);
            BindingAdapters.setRvItemAnimator(this.rvRowCell, null);
            BindingAdapters.setRvItemAnimator(this.rvRowFirst, null);
        }
        // Example: setRowCellAdapter sets 0x8, which passes 0x2e and 0x3e but not 0x36, so the
        // list is re-read and only rvRowCell gets the new adapter.
        if ((dirtyFlags & 0x2eL) != 0) {
            BindingAdapters.setRvAdapter(this.rvRowCell, rowCellAdapter, compareDataValue, true);
        }
        if ((dirtyFlags & 0x36L) != 0) {
            BindingAdapters.setRvAdapter(this.rvRowFirst, rowFirstAdapter, compareDataValue, true);
        }
    }
    /**
     * sourceId is not checked because only one callback (id 1) is registered. With a null vm the
     * click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.velviria.almanac.almanac.vm.AlmanacCompareVm vm = this.vm;
        boolean vmJavaLangObjectNull = false;
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
            vm.showDatePickerDialog(callbackArg_0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

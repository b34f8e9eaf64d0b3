/*
 * Implements the feixing settings binding. It keeps a bit set of dirty flags, sets bits when a
 * variable or an observed LiveData list changes, and on executeBindings pushes the current lists
 * and adapters into two RecyclerViews. Setters and onFieldChange only mark bits and request a
 * rebind; executeBindings later takes and clears the bits and uses masks to redo just the affected
 * work. The view model's two LiveData lists are registered in slots 0 and 1 during
 * executeBindings, so changes to those lists come back through onFieldChange.
 */
package com.velviria.almanac.settings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velviria.almanac.settings.R;

import almanac.setting.DataBindingKeys;

import app.settings.SwitchItemAdapter;

import app.almanac.display.FeiXingModeStyle;

import almanac.ui2.LayoutFactory;

import app.almanac.util3.BindingAdapters;

public class SettingActivityFeixingBindingImpl extends SettingActivityFeixingBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only the title bar is looked up by id, and it lands at index 3 of the bindings array.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 3);
    }
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView modeRecyclerView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView settingRecyclerView;

    public SettingActivityFeixingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 views into one array; the constructor below reads indices 0 to 3
        // from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public SettingActivityFeixingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of LiveData slots watched through updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (com.velviria.almanac.widget.AppThemeTitleBar) bindings[3]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.modeRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.modeRecyclerView.setTag(null);
        this.settingRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.settingRecyclerView.setTag(null);
        // The tags are cleared once mapping is done. setRootTag then ties the root to this
        // binding, and invalidateAll schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only bit 0x20 is set. Every mask in executeBindings
                // includes 0x20, so the next pass redoes all of the work, including the
                // RecyclerView setup.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for ids this layout does not declare, so the caller can tell the variable
        // was not applied.
        boolean variableSet = true;
        if (DataBindingKeys.settingAdapter == variableId) {
            setSettingAdapter((com.drakeet.multitype.MultiTypeAdapter) variable);
        }
        else if (DataBindingKeys.vm == variableId) {
            setVm((com.velviria.almanac.settings.vm.FeiXingSettingVm) variable);
        }
        else if (DataBindingKeys.modeAdapter == variableId) {
            setModeAdapter((com.drakeet.multitype.MultiTypeAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModeAdapter(@Nullable com.drakeet.multitype.MultiTypeAdapter ModeAdapter) {
        this.modeAdapter = ModeAdapter;
        synchronized(this) {
            // Bit 0x10 is read only through mask 0x39, so a new mode adapter refreshes only the
            // mode list.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(DataBindingKeys.modeAdapter);
        super.requestRebind();
    }
    @Override
    public void setSettingAdapter(@Nullable com.drakeet.multitype.MultiTypeAdapter SettingAdapter) {
        this.settingAdapter = SettingAdapter;
        synchronized(this) {
            // Bit 0x4 falls only in mask 0x2e, so only the setting list is rebound.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(DataBindingKeys.settingAdapter);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.velviria.almanac.settings.vm.FeiXingSettingVm Vm) {
        this.vm = Vm;
        synchronized(this) {
            // Bit 0x8 is in both masks, so a new vm re-reads and re-registers both LiveData lists.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(DataBindingKeys.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for the mode list, 1 for
        // the setting list. Returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onModeListChanged((androidx.lifecycle.MutableLiveData<java.util.List<FeiXingModeStyle>>) object, fieldId);
            case 1 :
                return onSettingListChanged((androidx.lifecycle.MutableLiveData<java.util.List<SwitchItemAdapter.SwitchItem>>) object, fieldId);
        }
        return false;
    }
    public final boolean onModeListChanged(androidx.lifecycle.MutableLiveData<java.util.List<FeiXingModeStyle>> ModeList, int fieldId) {
        // Only a whole-value change (_all) marks the list dirty; any other field id returns false.
        if (fieldId == DataBindingKeys._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSettingListChanged(androidx.lifecycle.MutableLiveData<java.util.List<SwitchItemAdapter.SwitchItem>> SettingList, int fieldId) {
        if (fieldId == DataBindingKeys._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so changes made while this pass runs set
        // fresh bits and trigger another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drakeet.multitype.MultiTypeAdapter settingAdapter = this.settingAdapter;
        androidx.lifecycle.LiveData<java.util.List<SwitchItemAdapter.SwitchItem>> vmFeixingSettingListData = null;
        java.util.List<SwitchItemAdapter.SwitchItem> vmFeixingSettingListDataValue = null;
        androidx.lifecycle.LiveData<java.util.List<FeiXingModeStyle>> vmModeListData = null;
        java.util.List<FeiXingModeStyle> vmModeListDataValue = null;
        com.velviria.almanac.settings.vm.FeiXingSettingVm vm = this.vm;
        com.drakeet.multitype.MultiTypeAdapter modeAdapter = this.modeAdapter;

        // 0x39 combines the mode list, vm, mode adapter and invalidate-all bits. Example: after
        // setVm alone the flags are 0x8, and both 0x8 & 0x39 and 0x8 & 0x2e are nonzero, so both
        // lists are re-read; 0x20 is clear, so the decoration step is skipped.
        if ((dirtyFlags & 0x39L) != 0) {
                // read vm.getModeListData()
                vmModeListData = (vm != null) ? vm.getModeListData() : null;
                // Registering slot 0 with the current LiveData, or with null when vm is null,
                // moves observation to whatever vm now holds.
                updateLiveDataRegistration(0, vmModeListData);


                if (vmModeListData != null) {
                    // read vm.getModeListData().getValue()
                    vmModeListDataValue = vmModeListData.getValue();
                }
        }
        // 0x2e combines the setting list, setting adapter, vm and invalidate-all bits.
        if ((dirtyFlags & 0x2eL) != 0) {
                // read vm.getFeixingSettingListData()
                vmFeixingSettingListData = (vm != null) ? vm.getFeixingSettingListData() : null;
                updateLiveDataRegistration(1, vmFeixingSettingListData);


                if (vmFeixingSettingListData != null) {
                    // read vm.getFeixingSettingListData().getValue()
                    vmFeixingSettingListDataValue = vmFeixingSettingListData.getValue();
                }
        }
        // Runs only after invalidateAll, as on the first bind, so the decoration and item
        // animators are set on a full invalidation and not on each list change.
        if ((dirtyFlags & 0x20L) != 0) {
            BindingAdapters.setRvDecoration(this.modeRecyclerView, LayoutFactory.INSTANCE.getGridDecoration(10.0f, 10.0f));
            BindingAdapters.setRvItemAnimator(this.modeRecyclerView, null);
            BindingAdapters.setRvItemAnimator(this.settingRecyclerView, null);
        }
        if ((dirtyFlags & 0x39L) != 0) {
            // When vm or its LiveData is null, a null list is passed along with the adapter.
            BindingAdapters.setRvAdapter(this.modeRecyclerView, modeAdapter, vmModeListDataValue, null);
        }
        if ((dirtyFlags & 0x2eL) != 0) {
            BindingAdapters.setRvAdapter(this.settingRecyclerView, settingAdapter, vmFeixingSettingListDataValue, null);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x20
     * before any binding runs.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.modeListData
        flag 1 (0x2L): vm.feixingSettingListData
        flag 2 (0x4L): settingAdapter
        flag 3 (0x8L): vm
        flag 4 (0x10L): modeAdapter
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}

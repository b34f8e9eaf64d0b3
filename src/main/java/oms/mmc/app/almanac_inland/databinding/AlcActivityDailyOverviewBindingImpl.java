/*
 * Implements the daily-overview binding with four dirty bits: vm.dataList (0x1), vm (0x2), adapter
 * (0x4) and a first-pass bit (0x8). The setters set a bit and request a rebind. A whole-value
 * change of the observed dataList LiveData sets its bit. executeBindings takes and clears the bits
 * under a lock and registers observation of the current vm's dataList. It then gives the list
 * value and adapter to the RecyclerView through BindingAdapters; only the first pass also removes
 * the item animator. The constructor ends with invalidateAll so the first pass always runs.
 */
package oms.mmc.app.almanac_inland.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding.BR;
import oms.mmc.app.almanac_inland.R;

import app.almanac.util3.BindingAdapters;

public class AlcActivityDailyOverviewBindingImpl extends AlcActivityDailyOverviewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Gives the title bar slot 2 and the tab bar slot 3 in the bindings array; slots 0 and 1
        // (the root and the RecyclerView) are found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.tab_layout, 3);
    }
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    public AlcActivityDailyOverviewBindingImpl(
        @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array, which the next constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public AlcActivityDailyOverviewBindingImpl(
        androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked: the vm.dataList LiveData in slot 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (com.velviria.almanac.widget.AppThemeTitleBar) bindings[2]
        );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clearing the tags after mapping stops the views from being taken as unbound layout roots
        // later.
        this.rootLayout.setTag(null);
        this.rvContent.setTag(null);
        setRootTag(root);
        // Sets only the first-pass bit and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing. 0x8 alone still passes the 0xf checks in
                // executeBindings, so a full pass follows, plus the animator reset.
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
        boolean variableSet = true;
        // Id 119 selects vm and 1 selects adapter, the same ids the setters notify. Any other id
        // returns false, telling the caller this layout has no such variable. A value of the wrong
        // type throws ClassCastException.
        if (119 == variableId) {
            setVm((oms.mmc.app.almanac_inland.version.vm.DailyOverviewVM) variable);
        }
        else if (1 == variableId) {
            setAdapter((com.velviria.almanac.base.adapter.BaseMultiTypeAdapter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable oms.mmc.app.almanac_inland.version.vm.DailyOverviewVM Vm) {
        this.vm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.velviria.almanac.base.adapter.BaseMultiTypeAdapter Adapter) {
        this.adapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the dataList LiveData registered in executeBindings; changes from any
        // other field are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeDataList((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeDataList(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>> VmDataList, int fieldId) {
        // Only BR._all, a whole-value change, marks the list dirty; returning true tells the
        // framework a rebind is needed.
        if (fieldId == BR._all) {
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
            // Copying and clearing together under the lock means a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        oms.mmc.app.almanac_inland.version.vm.DailyOverviewVM vm = this.vm;
        com.velviria.almanac.base.adapter.BaseMultiTypeAdapter adapter = this.adapter;

        // evaluate new values
        androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>> javaUtilListVmDataList = null;
        java.util.List<java.lang.Object> javaUtilListVmDataListGetValue = null;

        // Any of the four bits sends control here. For example, a lone adapter change (0x4) still
        // re-reads vm.dataList and registers it again.
        if (((dirtyFlags & 0xfL) != 0)) {


                if (vm != null) {
                    // read vm.dataList
                    javaUtilListVmDataList = vm.getDataList();
                }
                // Called even with null, so a cleared vm or dataList drops the earlier observer.
                updateLiveDataRegistration(0, javaUtilListVmDataList);


                if (javaUtilListVmDataList != null) {
                    // read vm.dataList.getValue()
                    javaUtilListVmDataListGetValue = javaUtilListVmDataList.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // a null animator disables item animations
            BindingAdapters.setRvItemAnimator(this.rvContent, null);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // The list is null when vm, its dataList or the LiveData value is null, and the
            // adapter is passed along even when null.
            BindingAdapters.setRvAdapter(this.rvContent, adapter, javaUtilListVmDataListGetValue, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.dataList
        flag 1 (0x2L): vm
        flag 2 (0x4L): adapter
        flag 3 (0x8L): null
    flag mapping end*/
}

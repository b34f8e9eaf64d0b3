/*
 * Keeps the month tab views in step with a BaziMonthViewModel. Setting vm or a change to either
 * observed LiveData only ORs a bit into dirtyFlags and requests a rebind. executeBindings then
 * swaps the flags out under the lock and uses two masks to decide which values to re-read and
 * push. The month list reaches vRvContent through setRecyclerViewData, and the pull state reaches
 * statusView through loadingState. After construction, dirtyFlags is read and written only inside
 * synchronized(this).
 */
package com.velviria.quatator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velviria.quatator.R;

import app.binding.BR;

/**
 * Binding for the month tab layout. It observes two LiveData values from the view model and pushes
 * them into statusView and vRvContent.
 */
public class FateFragmentMonthTabBindingImpl extends FateFragmentMonthTabBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // rvFilter and tvToday go to slots 3 and 4 by id. Slots 0 to 2 come from the binding tags
        // that the constructor clears afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvFilter, 3);
        sViewsWithIds.put(R.id.tvToday, 4);
    }
    @NonNull
    public final com.galravan.widget.multiple.MultipleStatusView statusView;

    public FateFragmentMonthTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has five entries: 0 is the scroll view root, 1 the status view, 2 the month
        // list, 3 the filter list and 4 the today label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FateFragmentMonthTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots: slot 0 is the month content list and slot 1 is the
        // pull state.
        super(bindingComponent, root, 2
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.velviria.almanac.shengxiao.view.NestedRecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.statusView = (com.galravan.widget.multiple.MultipleStatusView) bindings[1];
        // The tags were needed only to locate these views, so they are removed once the fields
        // hold them.
        this.statusView.setTag(null);
        this.rvContainer.setTag(null);
        this.vRvContent.setTag(null);
        // Links the root view to this binding so that bind on the same view can return it later.
        setRootTag(root);
        // Flag 0x8 makes the first pass fill both views, even when vm is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing, because 0x8 by itself already passes both the 0xd
                // and the 0xe tests.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only BR.vm. An object of another type throws ClassCastException at the cast, and
        // other ids return false.
        if (BR.vm == variableId) {
            setVm((com.velviria.quatator.vm.fate.BaziMonthViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.velviria.quatator.vm.fate.BaziMonthViewModel Vm) {
        this.vm = Vm;
        synchronized(this) {
            // 0x4 falls in both masks, so the next pass re-reads both LiveData values from the new
            // model and re-registers their observers.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the month content list and slot 1 the pull state, matching the
                // updateLiveDataRegistration calls below.
                return onMonthContentChanged((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>>) object, fieldId);
            case 1 :
                return onPullStateChanged((androidx.lifecycle.MutableLiveData<state.PullState>) object, fieldId);
        }
        return false;
    }
    public final boolean onMonthContentChanged(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>> VmMonthContentList, int fieldId) {
        // Only whole-value changes (BR._all) are counted; returning true makes the base class
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onPullStateChanged(androidx.lifecycle.MutableLiveData<state.PullState> VmPullState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing in one locked step means bits set by a callback during this pass
            // survive for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.util.List<java.lang.Object>> vmMonthContentList = null;
        java.util.List<java.lang.Object> vmMonthContentListGetValue = null;
        state.PullState vmPullStateGetValue = null;
        // A single read keeps both branches on the same model if setVm runs concurrently.
        com.velviria.quatator.vm.fate.BaziMonthViewModel vm = this.vm;
        androidx.lifecycle.LiveData<state.PullState> vmPullState = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Runs for a content change, a new vm or a full refresh. For example, flags 0x2 (pull
            // state only) give 0x2 & 0xd = 0, so the month list is left alone.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.monthContentList
                        vmMonthContentList = vm.getMonthContentList();
                    }
                    // Points the slot 0 observer at the current LiveData, or at null when vm is
                    // null.
                    updateLiveDataRegistration(0, vmMonthContentList);


                    if (vmMonthContentList != null) {
                        // read vm.monthContentList.getValue()
                        vmMonthContentListGetValue = vmMonthContentList.getValue();
                    }
            }
            // Runs for a pull-state change, a new vm or a full refresh; 0x1 alone gives 0x1 & 0xe
            // = 0.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.pullState
                        vmPullState = vm.getPullState();
                    }
                    updateLiveDataRegistration(1, vmPullState);


                    if (vmPullState != null) {
                        // read vm.pullState.getValue()
                        vmPullStateGetValue = vmPullState.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The state is null if vm, its LiveData or the held value is null, and both trailing
            // adapter arguments are null.
            app.almanac.util3.BindingAdapters.loadingState(this.statusView, vmPullStateGetValue, null, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The list is null whenever vm, monthContentList or its current value is null.
            app.almanac.util3.BindingAdapters.setRecyclerViewData(this.vRvContent, vmMonthContentListGetValue);
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.monthContentList
        flag 1 (0x2L): vm.pullState
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}

/*
 * Keeps the status tab in step with a BaziDayViewModel: the day content list feeds rvContent and
 * the pull state feeds statusView's loading state. Setting the view model, or a change in either
 * of its two LiveData fields, raises a bit in mDirtyFlags and asks for a rebind. executeBindings
 * then reads only the parts whose bits are set, re-registers its LiveData observers and calls the
 * two binding adapters. The bits are 0x1 for the content LiveData, 0x2 for the pull-state
 * LiveData, 0x4 for a new view model and 0x8 for a full invalidate.
 */
package com.velviria.quatator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velviria.quatator.R;
import com.velviria.quatator.vm.fate.BaziDayViewModel;

import app.binding.BR;

@SuppressWarnings("unchecked")
public class QuatatorFragmentStatusTabBindingImpl extends QuatatorFragmentStatusTabBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression; rvUser lands in slot 3 of the
        // four-slot bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvUser, 3);
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;

    public QuatatorFragmentStatusTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public QuatatorFragmentStatusTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives observer slots 0 and 1, which updateLiveDataRegistration
        // uses for day content and pull state. In the bindings array, slot 0 is the root scroll
        // view, 1 is statusView, 2 is rvContent and 3 is rvUser.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.galravan.widget.multiple.MultipleStatusView) bindings[1]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.rvContent.setTag(null);
        this.statusView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. 0x8 alone falls inside both masks 0xd and 0xe, so
                // every branch of executeBindings runs.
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
        // Returns false for any other id, so a caller can tell that the variable is not part of
        // this layout.
        if (BR.vm == variableId) {
            setVm((BaziDayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable BaziDayViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 falls in both masks, so a new view model refreshes the list and the status view
            // and swaps both observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onDayContentChange((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>>) object, fieldId);
            case 1 :
                return onPullStateChange((androidx.lifecycle.MutableLiveData<state.PullState>) object, fieldId);
        }
        return false;
    }
    private boolean onDayContentChange(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>> DayContent, int fieldId) {
        // Only a whole-value change (BR._all) marks the list dirty. Returning true makes the base
        // class request a rebind; any other fieldId is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onPullStateChange(androidx.lifecycle.MutableLiveData<state.PullState> PullState, int fieldId) {
        if (fieldId == BR._all) {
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
            // The flags are copied and cleared under the lock. A change that arrives while views
            // are being set raises fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>> vmDayContentList = null;
        state.PullState vmPullStateValue = null;
        java.util.List<java.lang.Object> vmDayContentListValue = null;
        androidx.lifecycle.MutableLiveData<state.PullState> vmPullState = null;
        com.velviria.quatator.vm.fate.BaziDayViewModel vm = mVm;

        if ((dirtyFlags & 0xfL) != 0) {


            // Example: only the content LiveData fired, so the flags are 0x1. 0x1 & 0xd is 0x1, so
            // this branch runs. 0x1 & 0xe is 0, so the pull-state branch is skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.dayContentList
                        vmDayContentList = vm.getDayContentList();
                    }
                    // Called even with null, so moving to no view model, or to one whose LiveData
                    // is null, drops the old observer on slot 0.
                    updateLiveDataRegistration(0, vmDayContentList);


                    if (vmDayContentList != null) {
                        // read vm.dayContentList.value
                        vmDayContentListValue = vmDayContentList.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.pullState
                        vmPullState = vm.getPullState();
                    }
                    updateLiveDataRegistration(1, vmPullState);


                    if (vmPullState != null) {
                        // read vm.pullState.value
                        vmPullStateValue = vmPullState.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            app.almanac.util3.BindingAdapters.setRecyclerViewData(this.rvContent, vmDayContentListValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // With a null view model, both values stay null and reach the adapters as null. The
            // last two adapter arguments are always null here.
            app.almanac.util3.BindingAdapters.loadingState(this.statusView, vmPullStateValue, null, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

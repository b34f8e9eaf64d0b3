/*
 * Keeps the view model's pull state shown in the status view and the two tab labels filled for
 * quatator_fragment_main. Setters and change callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits, reads only what the set bits require,
 * writes the views, and then runs pending bindings of the three included layouts. The view model's
 * pullState LiveData is observed through local field 3, so a new value comes back through
 * onFieldChange into the same dirty-flag path.
 */
package com.velviria.quatator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.velviria.almanac.mvvm.LoadingViewModel;
import com.velviria.quatator.R;
import com.velviria.quatator.vm.BaZiViewModel;

import app.binding.BR;

import app.almanac.util3.BindingAdapters;

import state.PullState;

public class QuatatorFragmentMainBindingImpl extends QuatatorFragmentMainBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots: 0 is the root, 1 the status view, 2 and 3 the include containers, 4
        // to 6 the included bindings, and 7 to 9 views known only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The FrameLayout in slot 2 holds the header include, whose binding lands in slot 4.
        sIncludes.setIncludes(2, 
            new String[] {"quatator_item_today_header"},
            new int[] {4},
            new int[] {R.layout.quatator_item_today_header});
        // The container in slot 3 holds the same tab layout twice; the two bindings land in slots
        // 5 and 6 and become btnMonth and btnYear.
        sIncludes.setIncludes(3, 
            new String[] {"quatator_tab_today", "quatator_tab_today"},
            new int[] {5, 6},
            new int[] {R.layout.quatator_tab_today, R.layout.quatator_tab_today});
        // Views that have ids but no bound expressions are mapped from id to slot so mapBindings
        // can place them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbarLayout, 7);
        sViewsWithIds.put(R.id.tabLayout, 8);
        sViewsWithIds.put(R.id.viewPager, 9);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.FrameLayout mboundView2;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView3;

    public QuatatorFragmentMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the 10 slots described by sIncludes and
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public QuatatorFragmentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable local fields, matching ids 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (com.velviria.quatator.databinding.QuatatorItemTodayHeaderBinding) bindings[4]
            , (com.velviria.quatator.databinding.QuatatorTabTodayBinding) bindings[5]
            , (com.velviria.quatator.databinding.QuatatorTabTodayBinding) bindings[6]
            , (com.galravan.widget.multiple.MultipleStatusView) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            , (androidx.viewpager2.widget.ViewPager2) bindings[9]
            );
        // Links each included binding to this one as its container, so their rebind requests go
        // through this binding.
        setContainedBinding(this.blockTop);
        setContainedBinding(this.btnMonth);
        setContainedBinding(this.btnYear);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[3];
        this.mboundView3.setTag(null);
        this.statusView.setTag(null);
        // Stores this binding on the root view so it can later be looked up from the view.
        setRootTag(root);
        // Replaces the all-ones initial flags and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // An assignment, not an OR: earlier bits are dropped and only 0x20 remains. On the
                // next pass that sets both tab texts and also rereads the pull state, because 0x20
                // lies in mask 0x38.
                mDirtyFlags = 0x20L;
        }
        // Included bindings keep their own flags, so they must be invalidated separately.
        blockTop.invalidateAll();
        btnMonth.invalidateAll();
        btnYear.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked first; the included bindings are asked only
            // when this one has nothing pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (blockTop.hasPendingBindings()) {
            return true;
        }
        if (btnMonth.hasPendingBindings()) {
            return true;
        }
        if (btnYear.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for BR.vm, the only variable handled here; any other id changes
        // nothing and returns false.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            // The cast throws ClassCastException if variable is not a BaZiViewModel; null passes
            // through and clears the view model.
            setVm((BaZiViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable BaZiViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 alone makes executeBindings reread pullState, since 0x10 lies within mask
            // 0x38.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        // Only schedules a rebind; the views change when executeBindings runs.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each included binding gets the same owner, so their LiveData observers follow one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        blockTop.setLifecycleOwner(lifecycleOwner);
        btnMonth.setLifecycleOwner(lifecycleOwner);
        btnYear.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n sets bit 1 << n: slot 0 sets 0x1, slot 1 sets 0x2, slot 2 sets 0x4 and slot 3
        // sets 0x8. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeBtnMonth((com.velviria.quatator.databinding.QuatatorTabTodayBinding) object, fieldId);
            case 1 :
                return onChangeBtnYear((com.velviria.quatator.databinding.QuatatorTabTodayBinding) object, fieldId);
            case 2 :
                return onChangeBlockTop((com.velviria.quatator.databinding.QuatatorItemTodayHeaderBinding) object, fieldId);
            case 3 :
                return onChangePullState((MutableLiveData<PullState>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeBtnMonth(QuatatorTabTodayBinding BtnMonth, int fieldId) {
        // Only a whole-object change (BR._all) sets the flag; any other field id is ignored and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBtnYear(QuatatorTabTodayBinding BtnYear, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBlockTop(QuatatorItemTodayHeaderBinding BlockTop, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A LiveData value change arrives as BR._all and sets 0x8. That bit falls in mask 0x38, so the
     * status view is refreshed.
     */
    private boolean onChangePullState(MutableLiveData<PullState> VmPullState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a bit set by another thread after
            // this point waits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmBtnMonthRootGetResourcesGetStringQuatatorQuatatorTabTodayQuatatorTabMonth = null;
        java.lang.String vmBtnYearRootGetResourcesGetStringQuatatorQuatatorTabTodayQuatatorTabYear = null;
        // Read once into a local, so the whole pass uses one view model even if setVm runs
        // meanwhile.
        LoadingViewModel vm = mVm;
        PullState vmPullStateGetValue = null;
        LiveData<PullState> vmPullState = null;

        // Mask 0x38 covers bits 0x8, 0x10 and 0x20: a pullState change, a new view model, or a
        // full invalidate. Bits 0x1 to 0x4 for the included bindings never enter this branch.
        if ((dirtyFlags & 0x38L) != 0) {

                if (vm != null) {
                    // read vm.pullState
                    vmPullState = vm.getPullState();
                }
                // Runs even when vm or its pullState is null, so a previously observed LiveData is
                // removed from slot 3 and stops triggering onFieldChange.
                updateLiveDataRegistration(3, vmPullState);

                if (vmPullState != null) {
                    // read vm.pullState.value
                    vmPullStateGetValue = vmPullState.getValue();
                }
        }
        // The tab texts depend on no variable, so they are loaded only on a full invalidate
        // (0x20).
        if ((dirtyFlags & 0x20L) != 0) {

                // read @string/quatator_tab_month
                vmBtnMonthRootGetResourcesGetStringQuatatorQuatatorTabTodayQuatatorTabMonth = getRoot().getResources().getString(R.string.quatator_tab_month);
                // read @string/quatator_tab_year
                vmBtnYearRootGetResourcesGetStringQuatatorQuatatorTabTodayQuatatorTabYear = getRoot().getResources().getString(R.string.quatator_tab_year);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            btnMonth.setTabText(vmBtnMonthRootGetResourcesGetStringQuatatorQuatatorTabTodayQuatatorTabMonth);
            btnYear.setTabText(vmBtnYearRootGetResourcesGetStringQuatatorQuatatorTabTodayQuatatorTabYear);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The value passed is null when the view model, its LiveData or the current value is
            // absent.
            BindingAdapters.loadingState(statusView, vmPullStateGetValue, null, null);
        }
        // Included bindings run their own pending work after this binding's views are set, on
        // every pass, whichever bits were dirty.
        executeBindingsOn(blockTop);
        executeBindingsOn(btnMonth);
        executeBindingsOn(btnYear);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): btnMonth
        flag 1 (0x2L): btnYear
        flag 2 (0x4L): blockTop
        flag 3 (0x8L): vm.pullState
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}

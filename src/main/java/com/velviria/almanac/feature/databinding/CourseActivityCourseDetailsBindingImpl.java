/*
 * Binds the course details screen to a CourseDetailsVm by observing two of its LiveData values:
 * the tab list in slot 0 and the pull state in slot 1. setVm and the change handlers set bits in
 * dirtyFlags and request a rebind. executeBindings then takes and clears those bits, re-reads only
 * the affected values, and updates the status view and the tab bar's visibility.
 */
package com.velviria.almanac.feature.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import app.almanac.util3.BindingAdapters;

import app.binding.BR;

import com.velviria.almanac.feature.R;
import com.velviria.almanac.feature.course.vm.CourseDetailsVm;

import java.util.List;

import state.PullState;

public class CourseActivityCourseDetailsBindingImpl extends CourseActivityCourseDetailsBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Title bar and pager have ids but no expressions. They are mapped by id into slots 3 and
        // 4, after the tagged root, tab bar and status view in slots 0 to 2.
        sViewsWithIds.put(R.id.titleBar, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    /**
     * Bits are 0x1 tabs, 0x2 pull state, 0x4 vm and 0x8 full invalidation. The starting value of
     * -1 sets them all until invalidateAll replaces it with 0x8.
     */
    public long dirtyFlags = -1L;

    public CourseActivityCourseDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public CourseActivityCourseDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
              , (com.galravan.widget.multiple.MultipleStatusView) bindings[2]
              , (com.google.android.material.tabs.TabLayout) bindings[1]
              , (com.velviria.almanac.widget.AppThemeTitleBar) bindings[3]
              , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.stateView.setTag(null);
        this.tabLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of both masks in executeBindings, so a full invalidation recomputes
                // both expressions.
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
        // Any id other than BR.vm returns false and changes nothing.
        if (BR.vm == variableId) {
            setVm((com.velviria.almanac.feature.course.vm.CourseDetailsVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.velviria.almanac.feature.course.vm.CourseDetailsVm Vm) {
        this.vm = Vm;
        synchronized(this) {
            // Bit 0x4 appears in both masks, so a new model re-reads and re-registers both
            // LiveData values.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTabs((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Integer>>) object, fieldId);
            case 1 :
                return onChangePullState((androidx.lifecycle.MutableLiveData<PullState>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTabs(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Integer>> Tabs, int fieldId) {
        // Only a whole-value change (BR._all) sets the tabs bit; any other field id is ignored and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePullState(androidx.lifecycle.MutableLiveData<PullState> PullState, int fieldId) {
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
        // Copying and clearing the flags under the lock lets a change that arrives during this
        // pass schedule another one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CourseDetailsVm vm = this.vm;
        boolean vmTabsGetValueSizeInt1 = false;
        LiveData<List<Integer>> vmTabs = null;
        List<Integer> vmTabsGetValue = null;
        LiveData<PullState> vmPullState = null;
        PullState vmPullStateGetValue = null;
        if ((dirtyFlags & 0xfL) != 0) {

                // Mask 0xd covers tabs, vm and full invalidation. A pull-state change alone (0x2)
                // skips this block and leaves the tab bar untouched.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (vm != null) {
                            // read vm.tabs
                            vmTabs = vm.getTabs();
                        }
                        // Points observer slot 0 at the current tabs LiveData, or drops it when
                        // the model is null.
                        updateLiveDataRegistration(0, vmTabs);

                        if (vmTabs != null) {
                            // read vm.tabs.getValue()
                            vmTabsGetValue = vmTabs.getValue();
                        }

                        // read vm.tabs.getValue().size() > 1
                        vmTabsGetValueSizeInt1 = vmTabsGetValue != null && vmTabsGetValue.size() > 1;
                }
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
            // Runs when pull state, vm or full invalidation is dirty (0xe); with no model the
            // state passed is null.
            BindingAdapters.loadingState(this.stateView, vmPullStateGetValue, null, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The tab bar is shown only for more than one tab: a null list or a single entry hides
            // it, and two entries show it.
            BindingAdapters.visible(this.tabLayout, vmTabsGetValueSizeInt1);
        }
    }
}

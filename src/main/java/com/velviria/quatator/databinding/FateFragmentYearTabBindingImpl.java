/*
 * Binds the year tab layout to vm by observing two LiveData values from vm, a content list and a
 * pull state, and turning them into a single loading-state call on the status view. Each change
 * sets a bit in dirtyFlags under synchronized(this) and requests a rebind. executeBindings uses
 * one shared branch: if any of the four bits is set, it re-reads both values together and calls
 * the adapter once with the pull state and whether the list has items.
 */
package com.velviria.quatator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velviria.quatator.R;

import app.binding.BR;

public class FateFragmentYearTabBindingImpl extends FateFragmentYearTabBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvFilter, 2);
        sViewsWithIds.put(R.id.tvToday, 3);
        // vRvContent is found by id here, so only slots 0 and 1, the root container and the status
        // view, are tag-cleared in the constructor.
        sViewsWithIds.put(R.id.vRvContent, 4);
    }

    public FateFragmentYearTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FateFragmentYearTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.velviria.almanac.shengxiao.view.NestedRecyclerView) bindings[2]
            , (com.galravan.widget.multiple.MultipleStatusView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.rvContainer.setTag(null);
        this.statusView.setTag(null);
        setRootTag(root);
        // 0x8 passes the 0xf check, so the first executeBindings reads both values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any id other than BR.vm returns false and leaves the binding unchanged.
        if (BR.vm == variableId) {
            setVm((com.velviria.quatator.vm.fate.BaziYearViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.velviria.quatator.vm.fate.BaziYearViewModel Vm) {
        this.vm = Vm;
        synchronized(this) {
            // Any bit inside 0xf triggers the full re-read, so 0x4 alone is enough to pick up the
            // new vm's LiveData fields.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 are the slots that executeBindings registers for the content list and the
        // pull state.
        switch (localFieldId) {
            case 0 :
                return onContentListChanged((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>>) object, fieldId);
            case 1 :
                return onPullStateChanged((androidx.lifecycle.MutableLiveData<state.PullState>) object, fieldId);
        }
        return false;
    }
    public final boolean onContentListChanged(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>> VmContentList, int fieldId) {
        // Only BR._all marks the value dirty and returns true. Every other field id returns false.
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
            // The flags are copied and zeroed under the lock, so updates made during this pass
            // wait for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.util.List<java.lang.Object> vmContentListGetValue = null;
        com.velviria.quatator.vm.fate.BaziYearViewModel vm = this.vm;
        androidx.lifecycle.LiveData<state.PullState> vmPullState = null;
        state.PullState vmPullStateGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<java.lang.Object>> vmContentList = null;
        boolean vmContentListHasItems = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // Both getters are read together, whichever bit started the pass. With a null vm, both
            // stay null.
            if (vm != null) {
                // read vm.mContentList
                vmContentList = vm.getMContentList();
                // read vm.pullState
                vmPullState = vm.getPullState();
            }
            // Registration is refreshed on every pass, with null when vm is null, so each slot
            // follows vm's current LiveData.
            updateLiveDataRegistration(0, vmContentList);
            updateLiveDataRegistration(1, vmPullState);


            if (vmContentList != null) {
                // read vm.mContentList.getValue()
                vmContentListGetValue = vmContentList.getValue();
            }
            if (vmPullState != null) {
                // read vm.pullState.getValue()
                vmPullStateGetValue = vmPullState.getValue();
            }


            // the list counts as content only when it is non-null and non-empty
            if (vmContentListGetValue != null && vmContentListGetValue.size() > 0) {
                vmContentListHasItems = true;
            }
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // For example, a list of 3 items passes true and a null or empty list passes false,
            // with a fixed text string as the last argument. The list value itself is not set on
            // any view here.
            app.almanac.util3.BindingAdapters.loadingState(this.statusView, vmPullStateGetValue, vmContentListHasItems, "暂无数据");
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.mContentList
        flag 1 (0x2L): vm.pullState
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}

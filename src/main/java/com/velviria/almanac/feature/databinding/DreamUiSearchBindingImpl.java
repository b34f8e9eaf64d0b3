/*
 * Keeps a search screen's title bar, status view and result list in step with a title string, a
 * view model and a RecyclerView adapter. Setters and LiveData callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, then pushes fresh values only into the views whose mask overlaps them. The view model's
 * search-result and pull-state LiveData are re-registered on each pass that reads them, so their
 * later changes come back through onFieldChange as local fields 0 and 1. The constructor ends with
 * invalidateAll so that the first pass sets every view.
 */
package com.velviria.almanac.feature.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.feature.R;

import app.binding.BR;
import app.almanac.util3.BindingAdapters;
import almanac.ui2.LayoutFactory;
import state.PullState;

public class DreamUiSearchBindingImpl extends DreamUiSearchBinding {

    /**
     * There are no included layouts and no views found by id alone, so mapBindings finds only the
     * four tagged views.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView3;

    public DreamUiSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated tree once and collects 4 views by binding index: 0 is the root, 1 the
        // title bar, 2 the status view and 3 the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public DreamUiSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields, matching the two LiveData slots that
        // onFieldChange handles.
        super(bindingComponent, root, 2
            , (com.galravan.widget.multiple.MultipleStatusView) bindings[2]
            , (com.velviria.almanac.widget.AppThemeTitleBar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding-index tags that mapBindings used to find each view.
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.vLoadView.setTag(null);
        this.vTitleBar.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view, including the
        // one-time list decoration.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5, which has no variable of its own and is set only here. Every
                // mask in executeBindings includes it, so assigning it alone, rather than OR-ing
                // it in, is enough to force a full pass.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter, a LiveData change or invalidateAll, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so a caller can tell that the
        // variable was ignored.
        boolean variableSet = true;
        if (BR.barTitle == variableId) {
            // Each cast throws ClassCastException if the value's type does not match the variable.
            setBarTitle((String) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.velviria.almanac.feature.dream.vm.DreamSearchViewModel) variable);
        }
        else if (BR.searchAdapter == variableId) {
            setSearchAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBarTitle(@Nullable String BarTitle) {
        // Each setter follows the same order: store the value, set its bit under the lock, notify
        // listeners of that property, then ask for a rebind that will run executeBindings.
        this.mBarTitle = BarTitle;
        synchronized(this) {
            // Bit 0x4 appears only in the 0x24 mask, so a new title touches the title bar and
            // nothing else.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.barTitle);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.velviria.almanac.feature.dream.vm.DreamSearchViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 is in every mask except 0x24, because a new view model means both LiveData
            // sources must be looked up and re-registered.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setSearchAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter SearchAdapter) {
        this.mSearchAdapter = SearchAdapter;
        synchronized(this) {
            // Bit 0x10 falls in 0x3b and 0x39, so the adapter is rebound together with the current
            // result list.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.searchAdapter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the updateLiveDataRegistration slots in executeBindings: 0 is
        // search results and 1 is pull state. Any other id is not tracked and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchDreamData((androidx.lifecycle.MutableLiveData<java.util.List<com.velviria.almanac.bean.dream.Dream>>) object, fieldId);
            case 1 :
                return onChangeSearchPullState((androidx.lifecycle.MutableLiveData<PullState>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeSearchDreamData(androidx.lifecycle.MutableLiveData<java.util.List<com.velviria.almanac.bean.dream.Dream>> SearchDreamData, int fieldId) {
        // Only a whole-value change (BR._all) marks the data dirty; a true return tells the base
        // class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchPullState(androidx.lifecycle.MutableLiveData<PullState> SearchPullState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    // Bit 0x2 reaches only masks 0x3b and 0x2b, so a new pull state refreshes the
                    // status view but not the list adapter.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a change that arrives during
        // this pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String barTitle = mBarTitle;
        com.velviria.almanac.feature.dream.vm.DreamSearchViewModel vm = mVm;
        androidx.lifecycle.LiveData<java.util.List<com.velviria.almanac.bean.dream.Dream>> vmSearchDreamData = null;
        androidx.lifecycle.LiveData<PullState> vmPullState = null;
        androidx.recyclerview.widget.RecyclerView.Adapter searchAdapter = mSearchAdapter;
        java.util.List<com.velviria.almanac.bean.dream.Dream> vmSearchDreamDataGetValue = null;
        PullState vmPullStateGetValue = null;
        boolean isSearchDreamData = false;

        // 0x3b is 0x1|0x2|0x8|0x10|0x20. It leaves out only the title bit 0x4, so a title-only
        // change skips reading the view model.
        if ((dirtyFlags & 0x3bL) != 0) {

                if (vm != null) {
                    // read vm.searchDreamData
                    vmSearchDreamData = vm.getMSearchDreamData();
                }
                // Called even when the LiveData is null, which drops the earlier observation in
                // slot 0 when the view model is cleared.
                updateLiveDataRegistration(0, vmSearchDreamData);

                if (vmSearchDreamData != null) {
                    // read vm.searchDreamData.getValue()
                    vmSearchDreamDataGetValue = vmSearchDreamData.getValue();
                }

                // The list counts as having data only when it is non-null with at least one
                // element. For example, a null list or a zero-size list gives false, and that flag
                // is passed to loadingState.
                isSearchDreamData = ((dirtyFlags & 0x2bL) != 0) && ((vmSearchDreamDataGetValue != null) ? (vmSearchDreamDataGetValue.size() > 0) : false);
            if ((dirtyFlags & 0x2bL) != 0) {

                        if (vm != null) {
                            // read vm.pullState
                            vmPullState = vm.getPullState();
                        }
                        // Registers the pull-state LiveData in slot 1, or drops the old
                        // observation when it is null.
                        updateLiveDataRegistration(1, vmPullState);

                        if (vmPullState != null) {
                            // read vm.pullState.getValue()
                            vmPullStateGetValue = vmPullState.getValue();
                        }
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Bit 0x20 comes only from invalidateAll, so the 10 by 10 grid decoration with border
            // 0,10,0,10 is applied only on full rebinds, not on data changes.
            BindingAdapters.setRvDecoration(this.mboundView3, LayoutFactory.INSTANCE.getGridDecoration(10F, 10F).setBorder(0F,10F,0F,10F));
        }
        if ((dirtyFlags & 0x39L) != 0) {
            // 0x39 lacks the pull-state bit 0x2, so a pull-state change alone leaves the list
            // adapter untouched.
            BindingAdapters.setRvAdapter(this.mboundView3, searchAdapter, vmSearchDreamDataGetValue, null);
        }
        if ((dirtyFlags & 0x2bL) != 0) {
            // With a null view model, both the state and the has-data flag stay at their defaults,
            // null and false, alongside the empty-result text read from resources.
            BindingAdapters.loadingState(this.vLoadView, vmPullStateGetValue, isSearchDreamData, this.vLoadView.getResources().getString(R.string.dream_search_empty_tips));
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // Runs for a new title (0x4) or a full rebind (0x20).
            this.vTitleBar.setBarTitle(barTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.searchDreamData
        flag 1 (0x2L): vm.pullState
        flag 2 (0x4L): barTitle
        flag 3 (0x8L): vm
        flag 4 (0x10L): searchAdapter
        flag 5 (0x20L): null
    flag mapping end*/
}

/*
 * Binds the garratix_fm_main_new layout to a view model and an adapter, recomputing only the view
 * properties whose inputs changed. Setters and LiveData callbacks OR bits into mDirtyFlags under
 * the object lock and ask for a rebind. executeBindings then takes and clears the mask in one
 * locked step, reads the view model's data and pull state, and registers for their changes. It
 * pushes the list, adapter, background and loading state into the RecyclerView and the status
 * view. invalidateAll sets the single bit that also applies the list decoration.
 */
package com.velviria.almanac.feature.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.galravan.widget.multiple.MultipleStatusView;
import com.velviria.almanac.feature.R;
import com.velviria.almanac.feature.garratix.adapter.GarraTixMainNewAdapter;
import com.velviria.almanac.feature.garratix.bean.GarraTixData;
import com.velviria.almanac.feature.garratix.bean.GarraTixDetail;
import com.velviria.almanac.feature.garratix.vm.GarraTixMainViewModel;

import java.util.List;

import almanac.ui2.LayoutFactory;

import app.almanac.util3.BindingAdapters;

import almanac.viewtype.AdapterIds;

import state.PullState;

public class GarratixFmMainNewBindingImpl extends GarratixFmMainNewBinding {

    /**
     * Both are null because the layout has no included layouts and no id-only views, so
     * mapBindings collects just the two tagged views.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final RecyclerView mboundView1;

    public GarratixFmMainNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A slot count of 2 puts the status view in bindings[0] and the RecyclerView in
        // bindings[1].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public GarratixFmMainNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (MultipleStatusView) bindings[0]
            );
        this.mboundView1 = (RecyclerView) bindings[1];
        // Clears the tags that mapBindings matched on, now that the views are held in fields.
        this.mboundView1.setTag(null);
        this.vLoadView.setTag(null);
        setRootTag(root);
        // Schedules the first full bind right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 alone passes every check in executeBindings
                // because each mask there includes 0x10, and it is the only bit that applies the
                // decoration.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by a LiveData change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown variable id changes nothing and returns false, so the caller can tell that
        // the id does not belong to this layout.
        boolean variableSet = true;
        if (AdapterIds.newAdapter == variableId) {
            setNewAdapter((GarraTixMainNewAdapter) variable);
        }
        else if (AdapterIds.vm == variableId) {
            setVm((GarraTixMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNewAdapter(@Nullable GarraTixMainNewAdapter NewAdapter) {
        this.mNewAdapter = NewAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(AdapterIds.newAdapter);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable GarraTixMainViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(AdapterIds.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls: 0 for the data LiveData and 1
        // for the pull state. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmGarraTixData((MutableLiveData<GarraTixData>) object, fieldId);
            case 1 :
                return onChangeVmPullState((MutableLiveData<PullState>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVmGarraTixData(MutableLiveData<GarraTixData> VmGarraTixData, int fieldId) {
        // Only the whole-object id sets the data bit and reports a change; every other id returns
        // false.
        if (fieldId == AdapterIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPullState(MutableLiveData<PullState> VmPullState, int fieldId) {
        if (fieldId == AdapterIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and then clears under the lock, so a change that arrives during the bind sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GarraTixMainNewAdapter newAdapter = mNewAdapter;
        PullState vmPullStateGetValue = null;
        boolean isList = false;
        List<GarraTixDetail> vmGarraTixDataGetValueXin = null;
        GarraTixData vmGarraTixDataGetValue = null;
        LiveData<GarraTixData> vmGarraTixData = null;
        GarraTixMainViewModel vm = mVm;
        LiveData<PullState> vmPullState = null;
        // Stays null when the list has entries, which clears the status view's background. Only an
        // empty or missing list gets the base drawable.
        Drawable vLoadViewAndroidBackgroundVLoadViewPulldrawableDrawableVLoadViewResourcesGetDrawableDrawableBasebackgroundvLoadViewNullBackground = null;

        // 0x1f covers any of the five input bits, so the view model's data is read again whenever
        // any bound input changed.
        if ((dirtyFlags & 0x1fL) != 0) {



                if (vm != null) {
                    // read vm.garraTixData
                    vmGarraTixData = vm.getGarraTixData();
                }
                // Slot 0 ties this LiveData to onFieldChange case 0, so a new value there sets bit
                // 0x1.
                updateLiveDataRegistration(0, vmGarraTixData);


                if (vmGarraTixData != null) {
                    // read vm.garraTixData.getValue()
                    vmGarraTixDataGetValue = vmGarraTixData.getValue();
                }


                if (vmGarraTixDataGetValue != null) {
                    // read vm.garraTixData.getValue().getXin()
                    vmGarraTixDataGetValueXin = vmGarraTixDataGetValue.getXin();
                }
            // 0x1b covers data, pull state, vm and invalidate, but not the adapter; the pull-state
            // bit is included because loadingState also needs isList. For example, if only the
            // pull state changed (0x2), isList and the pull state are recomputed, while the
            // adapter step (0x1d) and the background step (0x19) are skipped.
            if((dirtyFlags & 0x1bL) != 0) {

                // true when vm.garraTixData.getValue().getXin() has entries
                isList = vmGarraTixDataGetValueXin != null && vmGarraTixDataGetValueXin.size() > 0;
                if((dirtyFlags & 0x19L) != 0) {
                    if(isList) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x19L) != 0 && !isList) {
                    // an empty list shows the base background
                    vLoadViewAndroidBackgroundVLoadViewPulldrawableDrawableVLoadViewResourcesGetDrawableDrawableBasebackgroundvLoadViewNullBackground = AppCompatResources.getDrawable(vLoadView.getContext(), R.drawable.alc_base_background);
                }
            }
            if((dirtyFlags & 0x1bL) != 0) {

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
        if ((dirtyFlags & 0x10L) != 0) {
            // Runs only after invalidateAll, so the decoration is added once per full bind and not
            // on every data change: getLinearDecoration(15) with border 10, 10, 10, 15.
            BindingAdapters.setRvDecoration(this.mboundView1, LayoutFactory.INSTANCE.getLinearDecoration(15.0F).setBorder(10.0F, 10.0F, 10.0F, 15.0F));
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            // 0x1d covers adapter, data, vm and invalidate; the current list, which may be null,
            // is passed along with the adapter.
            BindingAdapters.setRvAdapter(this.mboundView1, newAdapter, vmGarraTixDataGetValueXin, null);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // 0x19 leaves out the pull-state and adapter bits, since the background depends only
            // on whether the list is empty.
            ViewBindingAdapter.setBackground(this.vLoadView, vLoadViewAndroidBackgroundVLoadViewPulldrawableDrawableVLoadViewResourcesGetDrawableDrawableBasebackgroundvLoadViewNullBackground);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            // Passes the current pull state, whether the list has entries, and the empty-list tip
            // text.
            BindingAdapters.loadingState(this.vLoadView, vmPullStateGetValue, isList, this.vLoadView.getResources().getString(R.string.dream_search_empty_tips));
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.garraTixData
        flag 1 (0x2L): vm.pullState
        flag 2 (0x4L): newAdapter
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
        flag 5 (0x20L): vm.garraTixData.getValue().getXin() is empty
        flag 6 (0x40L): vm.garraTixData.getValue().getXin() has entries
    flag mapping end*/
}

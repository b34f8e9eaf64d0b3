/*
 * Wires the solar-terms details screen to its view model through a 64-bit dirty mask. Setters and
 * LiveData change callbacks OR in their bit and request a rebind. executeBindings takes a snapshot
 * of the mask and clears it under the lock, then re-reads only the inputs whose bits are set and
 * pushes them through BindingAdapters into the background image, the recycler view and the status
 * view. LiveData observer slots 0, 1 and 2 stand for the item list, the pull state and the terms
 * details, and onFieldChange uses the same numbering.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velviria.almanac.almanac.AlmanacBindingIds;
import com.velviria.almanac.almanac.R;

import app.almanac.util3.BindingAdapters;

import state.PullState;

public class AlmanacActivitySolarTermsDetailsBindingImpl extends AlmanacActivitySolarTermsDetailsBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludedLayouts = null;
        
        // Views with no bound expressions are found by id and stored at array slots 4 to 7. Slots
        // 0 to 3 hold the root, the image, the status view and the recycler, which the constructor
        // reads and whose tags it clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 4);
        sViewsWithIds.put(R.id.rlBottom, 5);
        sViewsWithIds.put(R.id.tvPrev, 6);
        sViewsWithIds.put(R.id.tvNext, 7);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView3;

    public AlmanacActivitySolarTermsDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 8 covers the four tagged slots plus the four id-mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludedLayouts, sViewsWithIds));
    }
    public AlmanacActivitySolarTermsDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed here must match the LiveData slots handled in onFieldChange, cases 0 to 2.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.galravan.widget.multiple.MultipleStatusView) bindings[2]
            , (com.velviria.almanac.widget.AppThemeTitleBar) bindings[4]
            , (com.velviria.almanac.widget.DrawableTextView) bindings[7]
            , (com.velviria.almanac.widget.DrawableTextView) bindings[6]
            );
        this.ivPictureBg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.stateView.setTag(null);
        setRootTag(root);
        // invalidateAll sets only bit 0x40. Every update mask below (0x4c, 0x60, 0x59, 0x4a)
        // contains that bit, so the first binding pass refreshes all four views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any other pending bits. Nothing is lost, because 0x40
                // alone selects every branch in executeBindings.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending work. Once executeBindings has cleared the mask, this
        // returns false until a setter or a LiveData callback sets a bit again.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown variable ids leave every field untouched and return false, so the caller can
        // tell the id does not belong to this layout.
        boolean variableSet = true;
        if (AlmanacBindingIds.vm == variableId) {
            setVm((com.velviria.almanac.almanac.vm.TermsDetailsVm) variable);
        }
        else if (AlmanacBindingIds.adapter == variableId) {
            setAdapter((oms.mmc.fast.multitype.RAdapter) variable);
        }
        else if (AlmanacBindingIds.itemDecoration == variableId) {
            setItemDecoration((androidx.recyclerview.widget.RecyclerView.ItemDecoration) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.velviria.almanac.almanac.vm.TermsDetailsVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 is part of masks 0x59, 0x4a and 0x4c. Replacing the view model therefore
            // re-reads all three of its LiveData, moves the observers onto them and refreshes the
            // image, the list and the status view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(AlmanacBindingIds.vm);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable oms.mmc.fast.multitype.RAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x10 appears only in mask 0x59, so a new adapter rebinds just the recycler's
            // adapter and item list.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(AlmanacBindingIds.adapter);
        super.requestRebind();
    }
    @Override
    public void setItemDecoration(@Nullable androidx.recyclerview.widget.RecyclerView.ItemDecoration ItemDecoration) {
        this.mItemDecoration = ItemDecoration;
        synchronized(this) {
            // Bit 0x20 lies outside 0x5f, so a decoration-only change skips every LiveData read
            // and only mask 0x60 applies it.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(AlmanacBindingIds.itemDecoration);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. An unrecognised slot
        // returns false and schedules no rebind.
        switch (localFieldId) {
            case 0 :
                return onItemListChanged((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>>) object, fieldId);
            case 1 :
                return onPullStateChanged((androidx.lifecycle.MutableLiveData<PullState>) object, fieldId);
            case 2 :
                return onTermsDetailsChanged((androidx.lifecycle.MutableLiveData<com.velviria.almanac.almanac.bean.SolarTermsDetails>) object, fieldId);
        }
        return false;
    }
    private boolean onItemListChanged(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>> ItemList, int fieldId) {
        // Only a whole-value change (AlmanacBindingIds._all) marks the list dirty. Any other field id is ignored
        // and returns false.
        if (fieldId == AlmanacBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the item-list callback, but it sets bit 0x2, which only masks 0x4a and 0x5f
     * test.
     */
    private boolean onPullStateChanged(androidx.lifecycle.MutableLiveData<PullState> PullState, int fieldId) {
        if (fieldId == AlmanacBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4, so a new details value redraws only the background image through mask 0x4c.
     */
    public final boolean onTermsDetailsChanged(androidx.lifecycle.MutableLiveData<com.velviria.almanac.almanac.bean.SolarTermsDetails> TermsDetails, int fieldId) {
        if (fieldId == AlmanacBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the clear happen together under the lock. A change that arrives during
        // this pass sets fresh bits for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velviria.almanac.almanac.vm.TermsDetailsVm vm = mVm;
        androidx.recyclerview.widget.RecyclerView.ItemDecoration itemDecoration = mItemDecoration;
        java.util.List<java.lang.Object> vmItemListGetValue = null;
        oms.mmc.fast.multitype.RAdapter adapter = mAdapter;
        androidx.lifecycle.LiveData<PullState> vmPullState = null;
        androidx.lifecycle.LiveData<com.velviria.almanac.almanac.bean.SolarTermsDetails> vmTermsDetails = null;
        PullState vmPullStateGetValue = null;
        com.velviria.almanac.almanac.bean.SolarTermsDetails vmTermsDetailsGetValue = null;
        java.lang.String vmTermsDetailsGetValueBackground_img = null;
        androidx.lifecycle.LiveData<java.util.List<java.lang.Object>> vmItemList = null;

        // 0x5f is every bit except 0x20. Example: if only termsDetails changed, the mask is 0x4.
        // Then 0x59 & 0x4 = 0 and 0x4a & 0x4 = 0 skip those reads, and 0x4c & 0x4 = 0x4 re-reads
        // the details and updates only the image.
        if ((dirtyFlags & 0x5fL) != 0) {


            if ((dirtyFlags & 0x59L) != 0) {

                    if (vm != null) {
                        // read vm.itemListData
                        vmItemList = vm.getItemListData();
                    }
                    // Moves the slot-0 observer to the current item-list LiveData. When the view
                    // model or its LiveData is null, null is registered and the slot stops
                    // observing.
                    updateLiveDataRegistration(0, vmItemList);


                    if (vmItemList != null) {
                        // read vm.itemListData.getValue()
                        vmItemListGetValue = vmItemList.getValue();
                    }
            }
            if ((dirtyFlags & 0x4aL) != 0) {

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
            if ((dirtyFlags & 0x4cL) != 0) {

                    if (vm != null) {
                        // read vm.termsDetails
                        vmTermsDetails = vm.getTermsDetails();
                    }
                    updateLiveDataRegistration(2, vmTermsDetails);


                    if (vmTermsDetails != null) {
                        // read vm.termsDetails.getValue()
                        vmTermsDetailsGetValue = vmTermsDetails.getValue();
                    }


                    // background_img stays null when the view model, its LiveData or the current
                    // value is null, and that null is what imageUrl receives.
                    if (vmTermsDetailsGetValue != null) {
                        // read vm.termsDetails.getValue().background_img
                        vmTermsDetailsGetValueBackground_img = vmTermsDetailsGetValue.getBackground_img();
                    }
            }
        }
        if ((dirtyFlags & 0x4cL) != 0) {

            BindingAdapters.imageUrl(this.ivPictureBg, vmTermsDetailsGetValueBackground_img, null);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The decoration is applied on its own bit or on invalidateAll, and never as a result
            // of view-model changes.
            BindingAdapters.setRvDecoration(this.mboundView3, itemDecoration);
        }
        if ((dirtyFlags & 0x59L) != 0) {

            // The adapter and the list value share mask 0x59, so a change to either pushes both
            // together. vmItemListGetValue is computed under that same mask, so it is never a
            // stale null here.
            BindingAdapters.setRvAdapter(this.mboundView3, adapter, vmItemListGetValue, null);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            // The status view receives the current pull state, or null when no view model or
            // LiveData is present.
            BindingAdapters.loadingState(this.stateView, vmPullStateGetValue, null, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.itemListData
        flag 1 (0x2L): vm.pullState
        flag 2 (0x4L): vm.termsDetails
        flag 3 (0x8L): vm
        flag 4 (0x10L): adapter
        flag 5 (0x20L): itemDecoration
        flag 6 (0x40L): invalidateAll
    flag mapping end*/
}

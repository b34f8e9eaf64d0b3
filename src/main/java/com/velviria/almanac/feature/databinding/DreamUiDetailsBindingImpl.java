/*
 * Binds a dream detail screen's views to a DreamDetailsViewModel given through setVariable or
 * setVm. Four LiveData values of the model are observed under local field ids 0 to 3: the dream,
 * the pull state, the unlock flag and the max line count. Each change ORs one bit into mDirtyFlags
 * and requests a rebind. executeBindings then copies and clears the bits and updates only the
 * views whose mask contains a set bit. The methods read and write mDirtyFlags while synchronized
 * on the binding.
 */
package com.velviria.almanac.feature.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.feature.R;

import state.PullState;

import app.almanac.util3.BindingAdapters;

import almanac.viewtype.AdapterIds;

public class DreamUiDetailsBindingImpl extends DreamUiDetailsBinding  {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views without binding expressions to their slots in the bindings array,
     * filling slots 5 to 8; slots 0 to 4 hold the views that carry expressions.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vTitleBar, 5);
        sViewsWithIds.put(R.id.ivLock, 6);
        sViewsWithIds.put(R.id.btnAdvert, 7);
        sViewsWithIds.put(R.id.btnVip, 8);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * TextView from slot 2 that receives the hot label built from a string resource and the dream
     * keyword.
     */
    @NonNull
    public final android.widget.TextView mboundView2;

    /**
     * Builds the nine-slot view array with mapBindings, then unpacks it in the array constructor.
     */
    public DreamUiDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public DreamUiDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 gives one slot per LiveData handled in onFieldChange; the
        // views are passed to the superclass by slot, e.g. slot 4 is the lock block and slot 3 the
        // description.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (com.galravan.widget.multiple.MultipleStatusView) bindings[1]
            , (com.velviria.almanac.widget.AppThemeTitleBar) bindings[5]
            );
        // Views located through their binding tags get those tags cleared once they are stored.
        this.blockLock.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvDescription.setTag(null);
        this.vLoadView.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // Leaves only bit 0x20 set, replacing the all-ones initial value; 0x20 is part of every
        // mask in executeBindings, so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, since 0x20 alone already satisfies every check.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from a setter, a LiveData change or invalidateAll, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable belongs to this layout; any other id returns false and changes
        // nothing.
        if (AdapterIds.vm == variableId) {
            setVm((com.velviria.almanac.feature.dream.vm.DreamDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.velviria.almanac.feature.dream.vm.DreamDetailsViewModel Vm) {
        // Bit 0x10 is part of all four data masks, so the next pass re-reads and re-registers
        // every LiveData of the new model, or registers null for each when the model is null.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(AdapterIds.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, so
        // these case numbers must stay in step with those calls; returning true tells the
        // framework a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onDreamDataChanged((androidx.lifecycle.MutableLiveData<com.velviria.almanac.bean.dream.Dream>) object, fieldId);
            case 1 :
                return onPullStateChanged((androidx.lifecycle.MutableLiveData<PullState>) object, fieldId);
            case 2 :
                return onUnLockChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onMaxLinesChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onDreamDataChanged(androidx.lifecycle.MutableLiveData<com.velviria.almanac.bean.dream.Dream> VmDreamData, int fieldId) {
        // Only a whole-value notification marks the bit; any other field id returns false and
        // causes no rebind.
        if (fieldId == AdapterIds._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onPullStateChanged(androidx.lifecycle.MutableLiveData<PullState> VmPullState, int fieldId) {
        if (fieldId == AdapterIds._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onUnLockChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmUnLock, int fieldId) {
        if (fieldId == AdapterIds._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onMaxLinesChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmMaxLines, int fieldId) {
        // Same pattern with bit 0x8, which feeds only the description's line limit.
        if (fieldId == AdapterIds._all) {
            synchronized (this) {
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
            // Flags are copied and cleared under the lock, so a change that arrives while views
            // are being updated sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxVmDreamDataLabelHot = null;
        boolean androidXDatabindingViewDataBindingSafeUnboxVmUnLock = false;
        PullState vmPullStateLoadState = null;
        com.velviria.almanac.bean.dream.Dream vmDreamData = null;
        androidx.lifecycle.LiveData<PullState> vmPullState = null;
        androidx.lifecycle.LiveData<java.lang.Integer> vmMaxLines = null;
        androidx.lifecycle.LiveData<com.velviria.almanac.bean.dream.Dream> vmDreamData1 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmUnLock = null;
        int androidXDatabindingViewDataBindingSafeUnboxVmMaxLines = 0;
        com.velviria.almanac.feature.dream.vm.DreamDetailsViewModel vm = this.mVm;
        java.lang.String vmDreamDataDescription = null;
        java.lang.String vmDreamDataKeyword = null;

        // 0x3f covers all six bits, and each inner mask joins one LiveData bit with the vm bit
        // 0x10 and the full-refresh bit 0x20. Example: if only unLock changed, the flags are 0x4,
        // so only the 0x34 block runs and only blockLock is updated.
        if ((dirtyFlags & 0x3fL) != 0) {


                if ((dirtyFlags & 0x31L) != 0) {

                        if (vm != null) {
                            // read vm.dreamData
                            vmDreamData1 = vm.getDreamData();
                        }
                        // Observes the current dreamData LiveData in slot 0, replacing any earlier
                        // registration, so later dream changes arrive as onFieldChange case 0.
                        updateLiveDataRegistration(0, vmDreamData1);


                        if (vmDreamData1 != null) {
                            // read vm.dreamData.getValue()
                            vmDreamData = vmDreamData1.getValue();
                        }


                        if (vmDreamData != null) {
                            // read vm.dreamData.description
                            vmDreamDataDescription = vmDreamData.getDescription();
                            // read vm.dreamData.keyword
                            vmDreamDataKeyword = vmDreamData.getKeyword();
                        }
                        // read @string/dream_label_hot + vm.dreamData.keyword
                        androidXDatabindingViewDataBindingSafeUnboxVmDreamDataLabelHot = mboundView2.getResources().getString(R.string.dream_label_hot) + vmDreamDataKeyword;
                }
                if ((dirtyFlags & 0x32L) != 0) {

                        if (vm != null) {
                            // read vm.pullState
                            vmPullState = vm.getPullState();
                        }
                        updateLiveDataRegistration(1, vmPullState);


                        if (vmPullState != null) {
                            // read vm.pullState.getValue()
                            vmPullStateLoadState = vmPullState.getValue();
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {

                        if (vm != null) {
                            // read vm.unLock
                            vmUnLock = vm.isUnLock();
                        }
                        // safeUnbox turns a null Boolean into false, so with no model or no value
                        // yet the negated value below is true and the lock block is shown.
                        updateLiveDataRegistration(2, vmUnLock);


                        // the lock block is shown while the content is not unlocked
                        androidXDatabindingViewDataBindingSafeUnboxVmUnLock =
                        androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(vmUnLock != null ? vmUnLock.getValue() : null));
                }
                if ((dirtyFlags & 0x38L) != 0) {

                        if (vm != null) {
                            // read vm.maxLines
                            vmMaxLines = vm.getMaxLines();
                        }
                        updateLiveDataRegistration(3, vmMaxLines);


                        // safeUnbox gives 0 when there is no model or no value, and that 0 is what
                        // setMaxLines receives.
                        androidXDatabindingViewDataBindingSafeUnboxVmMaxLines =
                        androidx.databinding.ViewDataBinding.safeUnbox(vmMaxLines != null ? vmMaxLines.getValue() : null);
                }
        }
        // Each view update uses the same mask as the block that computed its value, so a view is
        // never set from a value left at its default by a skipped block.
        if ((dirtyFlags & 0x34L) != 0) {
            BindingAdapters.visible(this.blockLock, androidXDatabindingViewDataBindingSafeUnboxVmUnLock);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, androidXDatabindingViewDataBindingSafeUnboxVmDreamDataLabelHot);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, vmDreamDataDescription);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.tvDescription.setMaxLines(androidXDatabindingViewDataBindingSafeUnboxVmMaxLines);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            BindingAdapters.loadingState(this.vLoadView, vmPullStateLoadState, null, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.dreamData
        flag 1 (0x2L): vm.pullState
        flag 2 (0x4L): vm.unLock
        flag 3 (0x8L): vm.maxLines
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}

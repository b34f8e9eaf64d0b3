/*
 * Keeps the compass screen's views in step with a CompassViewModel and two adapters. Setters and
 * LiveData change callbacks OR bits into mDirtyFlags while holding the object lock.
 * executeBindings then swaps the flags out to zero and, for each group of bits, re-reads only the
 * LiveData that group needs, re-registers observation of it and pushes the values into views
 * through BindingAdapters. Bits 0–4 are the five observed LiveData (local field ids 0–4), bits 5–7
 * are the three variables, and bit 8 (0x100) is set only by invalidateAll and is part of every
 * mask.
 */
package com.velviria.almanac.almanac.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.almanac.AlmanacBindingIds;
import com.velviria.almanac.almanac.R;

import almanac.ui2.LayoutFactory;

import app.almanac.util3.BindingAdapters;

import state.PullState;

public class AlmanacActivityCompassBindingImpl extends AlmanacActivityCompassBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 6–34 of the bindings array. Slots 0–5 are not listed here; they hold
     * the root and the five views that bound values are written to.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 6);
        sViewsWithIds.put(R.id.scrollView, 7);
        sViewsWithIds.put(R.id.vCompassMeasureHelper, 8);
        sViewsWithIds.put(R.id.compassView, 9);
        sViewsWithIds.put(R.id.ivCompassDirectionBg, 10);
        sViewsWithIds.put(R.id.tvCompassDirection, 11);
        sViewsWithIds.put(R.id.tvCompassPosition, 12);
        sViewsWithIds.put(R.id.tvLevelHorizontal, 13);
        sViewsWithIds.put(R.id.tvLevelVertical, 14);
        sViewsWithIds.put(R.id.btnAiCompass, 15);
        sViewsWithIds.put(R.id.ivScaleBig, 16);
        sViewsWithIds.put(R.id.ivBaseLine, 17);
        sViewsWithIds.put(R.id.ivCompassSkin, 18);
        sViewsWithIds.put(R.id.ivScaleSmall, 19);
        sViewsWithIds.put(R.id.ivFullScreen, 20);
        sViewsWithIds.put(R.id.ivLock, 21);
        sViewsWithIds.put(R.id.ivLuck, 22);
        sViewsWithIds.put(R.id.ivCalibration, 23);
        sViewsWithIds.put(R.id.blockBottom, 24);
        sViewsWithIds.put(R.id.rgDirection, 25);
        sViewsWithIds.put(R.id.checkCai, 26);
        sViewsWithIds.put(R.id.checkYing, 27);
        sViewsWithIds.put(R.id.checkYang, 28);
        sViewsWithIds.put(R.id.checkXi, 29);
        sViewsWithIds.put(R.id.checkSheng, 30);
        sViewsWithIds.put(R.id.blockFullExit, 31);
        sViewsWithIds.put(R.id.btnFullExit, 32);
        sViewsWithIds.put(R.id.ivFloating, 33);
        sViewsWithIds.put(R.id.ivGuide, 34);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings fills an array of 35 slots, indices 0–34, from the root view before the other
     * constructor stores them.
     */
    public AlmanacActivityCompassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * The 5 matches the LiveData slots used by updateLiveDataRegistration and onFieldChange (ids
     * 0–4). Each cast must match the view class at that slot of the layout, or construction throws
     * ClassCastException.
     */
    public AlmanacActivityCompassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[24]
            , (com.velviria.almanac.base.view.AlmanacViewSwitcher) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (com.velviria.almanac.almanac.widget.NewCompassView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.velviria.almanac.almanac.widget.LockableNestedScrollView) bindings[7]
            , (com.galravan.widget.multiple.MultipleStatusView) bindings[1]
            , (com.velviria.almanac.widget.AppThemeTitleBar) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.view.View) bindings[8]
            );
        // The tags of the bound views are cleared once they are mapped, and setRootTag attaches
        // this binding to the root so it can be found from that view later.
        this.blockFmData.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvBlock.setTag(null);
        this.rvCompass.setTag(null);
        this.statusView.setTag(null);
        this.tvDirection.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mDirtyFlags with 0x100, which every mask in
        // executeBindings contains, and requests the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This is plain assignment, not OR: any finer bits still pending are dropped, since 0x100
        // alone already selects every branch.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True whenever any bit is set, including a LiveData change that has not been bound yet.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown variableId so the caller can tell the value was ignored; a
        // value of the wrong type makes the cast throw.
        boolean variableSet = true;
        if (AlmanacBindingIds.vm == variableId) {
            setVm((com.velviria.almanac.luopan.vm.CompassViewModel) variable);
        }
        else if (AlmanacBindingIds.blockAdapter == variableId) {
            setBlockAdapter((com.drakeet.multitype.MultiTypeAdapter) variable);
        }
        else if (AlmanacBindingIds.compassAdapter == variableId) {
            setCompassAdapter((com.drakeet.multitype.MultiTypeAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.velviria.almanac.luopan.vm.CompassViewModel Vm) {
        // Bit 0x20 is in every mask except the decoration-only 0x100 check, so a new view model
        // re-reads all five LiveData and moves observation to them.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(AlmanacBindingIds.vm);
        super.requestRebind();
    }
    @Override
    public void setBlockAdapter(@Nullable com.drakeet.multitype.MultiTypeAdapter BlockAdapter) {
        // 0x40 appears only in mask 0x170, so only rvBlock is rebound.
        this.mBlockAdapter = BlockAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(AlmanacBindingIds.blockAdapter);
        super.requestRebind();
    }
    @Override
    public void setCompassAdapter(@Nullable com.drakeet.multitype.MultiTypeAdapter CompassAdapter) {
        // 0x80 appears in 0x1a9 and 0x1a8, so the compass list is re-read and rvCompass rebound,
        // while the loading state under 0x129 is left alone.
        this.mCompassAdapter = CompassAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(AlmanacBindingIds.compassAdapter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings.
        // Returning true marks the binding dirty so a rebind follows; an unknown slot returns
        // false and changes nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPullState((androidx.lifecycle.MutableLiveData<PullState>) object, fieldId);
            case 1 :
                return onChangeVmAudios((androidx.lifecycle.MutableLiveData<java.util.List<com.velviria.almanac.base.bean.AudioSource>>) object, fieldId);
            case 2 :
                return onChangeVmDirection((androidx.lifecycle.MutableLiveData<com.velviria.almanac.base.bean.DirectionType>) object, fieldId);
            case 3 :
                return onChangeVmCompassList((androidx.lifecycle.MutableLiveData<java.util.List<com.velviria.almanac.base.bean.Compass>>) object, fieldId);
            case 4 :
                return onChangeVmPageList((androidx.lifecycle.MutableLiveData<java.util.List<oms.mmc.repository.dto.model.AdBlockModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPullState(androidx.lifecycle.MutableLiveData<PullState> VmPullState, int fieldId) {
        // Only AlmanacBindingIds._all sets the bit; any other fieldId returns false and schedules nothing.
        if (fieldId == AlmanacBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets 0x2, which selects only the audio read and the blockFmData visibility update.
     */
    public final boolean onChangeVmAudios(androidx.lifecycle.MutableLiveData<java.util.List<com.velviria.almanac.base.bean.AudioSource>> VmAudios, int fieldId) {
        if (fieldId == AlmanacBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets 0x8, which reaches the compass list read and rvCompass. It also reaches the
     * loading state, because that state depends on whether the list has items.
     */
    public final boolean onChangeVmCompassList(androidx.lifecycle.MutableLiveData<java.util.List<com.velviria.almanac.base.bean.Compass>> VmCompassList, int fieldId) {
        if (fieldId == AlmanacBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets 0x4, which re-reads the direction and rewrites tvDirection.
     */
    public final boolean onChangeVmDirection(androidx.lifecycle.MutableLiveData<com.velviria.almanac.base.bean.DirectionType> VmDirection, int fieldId) {
        if (fieldId == AlmanacBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets 0x10, which re-reads the page list and rebinds rvBlock.
     */
    public final boolean onChangeVmPageList(androidx.lifecycle.MutableLiveData<java.util.List<oms.mmc.repository.dto.model.AdBlockModel>> VmPageList, int fieldId) {
        if (fieldId == AlmanacBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared in one locked step, so a change that arrives during the
        // bind sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals default to null or false. Each view update below sits under a mask no wider than
        // the reads it uses, so it never sees a value its branch skipped.
        java.util.List<com.velviria.almanac.base.bean.Compass> androidxDatabindingViewDataBindingSafeUnboxVmCompassListGetValue = null;
        java.util.List<oms.mmc.repository.dto.model.AdBlockModel> androidxDatabindingViewDataBindingSafeUnboxVmPageListGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmAudiosGetValueSize0 = false;
        java.util.List<com.velviria.almanac.base.bean.AudioSource> androidxDatabindingViewDataBindingSafeUnboxVmAudiosGetValue = null;
        androidx.lifecycle.LiveData<com.velviria.almanac.base.bean.DirectionType> vmDirection = null;
        com.velviria.almanac.luopan.vm.CompassViewModel vm = mVm;
        androidx.lifecycle.LiveData<java.util.List<oms.mmc.repository.dto.model.AdBlockModel>> vmPageList = null;
        androidx.lifecycle.LiveData<java.util.List<com.velviria.almanac.base.bean.AudioSource>> vmAudios = null;
        boolean adapterContent = false;
        androidx.lifecycle.LiveData<PullState> vmPullState = null;
        java.lang.String vmFormatDirectionDescVmDirectionGetValue = null;
        com.drakeet.multitype.MultiTypeAdapter blockAdapter = mBlockAdapter;
        com.drakeet.multitype.MultiTypeAdapter compassAdapter = mCompassAdapter;
        androidx.lifecycle.LiveData<java.util.List<com.velviria.almanac.base.bean.Compass>> vmCompassList = null;
        com.velviria.almanac.base.bean.DirectionType androidxDatabindingViewDataBindingSafeUnboxVmDirectionGetValue = null;
        PullState androidxDatabindingViewDataBindingSafeUnboxVmPullStateGetValue = null;

        // 0x129 covers pullState, compassList, vm and full invalidation. The list bit is included
        // because the loading state also needs to know whether the list has items.
        if ((dirtyFlags & 0x129L) != 0) {



                if (vm != null) {
                    // read vm.pullState
                    vmPullState = vm.getPullState();
                }
            // Called even with null, so when the view model is cleared or replaced, slot 0 stops
            // observing the previous pullState LiveData.
            updateLiveDataRegistration(0, vmPullState);


                if (vmPullState != null) {
                    // read vm.pullState.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxVmPullStateGetValue = vmPullState.getValue();
                }
        }
        if ((dirtyFlags & 0x122L) != 0) {



                if (vm != null) {
                    // read vm.audiosLiveData
                    vmAudios = vm.getAudiosLiveData();
                }
            updateLiveDataRegistration(1, vmAudios);


                // Example: with a null vm the list stays null, the conditional yields a null
                // Boolean and safeUnbox turns it into false. An empty list also gives false; a
                // list of two entries gives true.
                if (vmAudios != null) {
                    // read vm.audiosLiveData.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxVmAudiosGetValue = vmAudios.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.audiosLiveData.getValue().size() > 0)
                androidxDatabindingViewDataBindingSafeUnboxVmAudiosGetValueSize0 = androidx.databinding.ViewDataBinding.safeUnbox((androidxDatabindingViewDataBindingSafeUnboxVmAudiosGetValue != null) ? androidxDatabindingViewDataBindingSafeUnboxVmAudiosGetValue.size() > 0 : null);
        }
        if ((dirtyFlags & 0x124L) != 0) {



                if (vm != null) {
                    // read vm.directionData
                    vmDirection = vm.getDirectionData();
                }
            // As with slot 0, registering null here drops observation of a previous view model's
            // direction LiveData.
            updateLiveDataRegistration(2, vmDirection);


                if (vmDirection != null) {
                    // read vm.directionData.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxVmDirectionGetValue = vmDirection.getValue();
                }


                // formatDirectionDesc is called even when the direction value is null; with no
                // view model the text stays null.
                if (vm != null) {
                    // read vm.formatDirectionDesc(vm.directionData.getValue())
                    vmFormatDirectionDescVmDirectionGetValue = vm.formatDirectionDesc(androidxDatabindingViewDataBindingSafeUnboxVmDirectionGetValue);
                }
        }
        // 0x1a9 adds compassAdapter (0x80) and pullState (0x1) to the list's own bits: the adapter
        // needs the list, and a pull-state change needs adapterContent, which is computed from the
        // list.
        if ((dirtyFlags & 0x1a9L) != 0) {



                if (vm != null) {
                    // read vm.compassListData
                    vmCompassList = vm.getCompassListData();
                }
            updateLiveDataRegistration(3, vmCompassList);


                if (vmCompassList != null) {
                    // read vm.compassListData.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxVmCompassListGetValue = vmCompassList.getValue();
                }

            // Example: after only setCompassAdapter the flags are 0x80, and 0x80 & 0x129 is 0, so
            // adapterContent stays false and unused. After a pullState change (0x1) it is
            // recomputed; a list of three items gives true.
            if ((dirtyFlags & 0x129L) != 0) {
                    // the loading state needs to know whether the compass list has content
                    adapterContent = androidxDatabindingViewDataBindingSafeUnboxVmCompassListGetValue != null && androidxDatabindingViewDataBindingSafeUnboxVmCompassListGetValue.size() > 0;
            }
        }
        // 0x170 covers the page list, vm, blockAdapter and full invalidation.
        if ((dirtyFlags & 0x170L) != 0) {



                if (vm != null) {
                    // read vm.pageListData
                    vmPageList = vm.getPageListData();
                }
            updateLiveDataRegistration(4, vmPageList);


                if (vmPageList != null) {
                    // read vm.pageListData.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxVmPageListGetValue = vmPageList.getValue();
                }
        }
        if ((dirtyFlags & 0x122L) != 0) {

            // Shares mask 0x122 with the audio read, so the visibility is rewritten only when the
            // audio list, the view model or a full invalidation changed.
            BindingAdapters.visible(this.blockFmData, androidxDatabindingViewDataBindingSafeUnboxVmAudiosGetValueSize0);
        }
        if ((dirtyFlags & 0x170L) != 0) {

            // The last argument to BindingAdapters.setRvAdapter is null here and for rvCompass
            // below.
            BindingAdapters.setRvAdapter(this.rvBlock, blockAdapter, androidxDatabindingViewDataBindingSafeUnboxVmPageListGetValue, null);
        }
        // Only the full-invalidation bit reaches this branch, so the decoration from
        // getLinearDecoration(10) is set once per invalidateAll, not on each list change.
        if ((dirtyFlags & 0x100L) != 0) {

            BindingAdapters.setRvDecoration(this.rvCompass, LayoutFactory.INSTANCE.getLinearDecoration(10));
        }
        // 0x1a8 leaves out pullState, so a pull-state change does not rebind rvCompass, even
        // though the list was re-read for adapterContent.
        if ((dirtyFlags & 0x1a8L) != 0) {

            BindingAdapters.setRvAdapter(this.rvCompass, compassAdapter, androidxDatabindingViewDataBindingSafeUnboxVmCompassListGetValue, null);
        }
        if ((dirtyFlags & 0x129L) != 0) {

            // The fixed string literal is passed as the last argument, together with the pull
            // state and adapterContent.
            BindingAdapters.loadingState(this.statusView, androidxDatabindingViewDataBindingSafeUnboxVmPullStateGetValue, adapterContent, "暂无罗盘数据...");
        }
        if ((dirtyFlags & 0x124L) != 0) {

            // Shares mask 0x124 with the direction read; the text is null when no view model is
            // set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDirection, vmFormatDirectionDescVmDirectionGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.pullState
        flag 1 (0x2L): vm.audiosLiveData
        flag 2 (0x4L): vm.directionData
        flag 3 (0x8L): vm.compassListData
        flag 4 (0x10L): vm.pageListData
        flag 5 (0x20L): vm
        flag 6 (0x40L): blockAdapter
        flag 7 (0x80L): compassAdapter
        flag 8 (0x100L): null
    flag mapping end*/
}

/*
 * Keeps the god-details screen in step with its view model. Each LiveData the vm exposes is
 * watched through a numbered slot. A change to one, a setter call or a full invalidation only sets
 * bits in mDirtyFlags and asks for a rebind. executeBindings later copies and clears those bits,
 * reads just the LiveData whose masks they touch, and moves the observers to the current LiveData.
 * It then pushes values to the image views, the gods RecyclerView, the sign-count text and the
 * status view. Bits are only ORed in until a pass clears them, so several changes between passes
 * collapse into one redraw.
 */
package com.velviria.almanac.feature.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.almanac.util3.BindingAdapters;

import almanac.ui2.LayoutFactory;

import almanac.viewtype.AdapterIds;

import state.PullState;

/**
 * Binds the god-details layout to a GarraTixGodDetailsVm and a GarraTixGodAdapter. Each LiveData,
 * each variable and full invalidation owns one bit of mDirtyFlags (see the flag mapping at the
 * end), and executeBindings redraws only the views whose mask meets a set bit.
 */
public class GarratixUiGodDetailsBindingImpl extends GarratixUiGodDetailsBinding  {

    /**
     * There are no included layouts, so mapBindings builds no nested bindings.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no binding expression to their index in the bindings array.
     * Indices 12 to 17 are filled by id this way, while 0 to 11 hold the root and the views that
     * expressions update.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velviria.almanac.feature.R.id.vTitleBar, 12);
        sViewsWithIds.put(com.velviria.almanac.feature.R.id.ivLight, 13);
        sViewsWithIds.put(com.velviria.almanac.feature.R.id.blockShakeTips, 14);
        sViewsWithIds.put(com.velviria.almanac.feature.R.id.btnShake, 15);
        sViewsWithIds.put(com.velviria.almanac.feature.R.id.blockGarraTix, 16);
        sViewsWithIds.put(com.velviria.almanac.feature.R.id.ivAnimQt, 17);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * Views 3 and 6 to 9 have no id, so these fields are the only handle on them; each one takes
     * one string from the current bean in executeBindings.
     */
    @NonNull
    public final android.widget.ImageView mboundView3;
    @NonNull
    public final android.widget.ImageView mboundView6;
    @NonNull
    public final android.widget.ImageView mboundView7;
    @NonNull
    public final android.widget.ImageView mboundView8;
    @NonNull
    public final android.widget.ImageView mboundView9;

    public GarratixUiGodDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the size of the bindings array: the highest index used, 17, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public GarratixUiGodDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the count of LiveData slots, matching cases 0 to 5 in onFieldChange and the slot
        // numbers given to updateLiveDataRegistration. The superclass view fields are filled from
        // the same array by index.
        super(bindingComponent, root, 6
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.galravan.widget.multiple.MultipleStatusView) bindings[1]
            , (com.velviria.almanac.widget.AppThemeTitleBar) bindings[12]
            );
        // Clears the tag on each bound view after mapping; setRootTag then marks the root with
        // this binding.
        this.ivBottomBg.setTag(null);
        this.ivGod.setTag(null);
        this.ivTopBg.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.rvGods.setTag(null);
        this.tvSignCount.setTag(null);
        this.vLoadView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones value that mDirtyFlags holds after field initialisation with the
        // full-invalidation bit, so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed. Any pending bits it drops still get redrawn, because
                // 0x100 is in every mask tested in executeBindings.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one that only marks the vm or the adapter.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false and leaves the binding untouched. A null variable is
        // accepted and passed on to the setter.
        boolean variableSet = true;
        if (AdapterIds.vm == variableId) {
            setVm((com.velviria.almanac.feature.garratix.vm.GarraTixGodDetailsVm) variable);
        }
        else if (AdapterIds.godsAdapter == variableId) {
            setGodsAdapter((com.velviria.almanac.feature.garratix.adapter.GarraTixGodAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.velviria.almanac.feature.garratix.vm.GarraTixGodDetailsVm Vm) {
        // The field is stored before the bit is raised, so the pass that requestRebind schedules
        // reads the new vm. Bit 0x40 is in every LiveData mask. A new vm therefore re-reads
        // mIsOldUser, pullState, mCurBean, mSignNum and whichever list mIsOldUser selects.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(AdapterIds.vm);
        super.requestRebind();
    }
    @Override
    public void setGodsAdapter(@Nullable com.velviria.almanac.feature.garratix.adapter.GarraTixGodAdapter GodsAdapter) {
        // Bit 0x80 falls only in mask 0x1c7. A new adapter re-reads mIsOldUser and the selected
        // list and re-runs setRvAdapter, while images, text and status are left alone.
        this.mGodsAdapter = GodsAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(AdapterIds.godsAdapter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that was given to updateLiveDataRegistration. An id
        // outside 0 to 5 returns false, so the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVmMNewList((androidx.lifecycle.MutableLiveData<java.util.List<com.velviria.almanac.feature.garratix.bean.GarraTixDetailX>>) object, fieldId);
            case 1 :
                return onChangeVmMIsOldUser((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmMOldList((androidx.lifecycle.MutableLiveData<java.util.List<com.velviria.almanac.feature.garratix.bean.GarraTixDetailX>>) object, fieldId);
            case 3 :
                return onChangeVmPullState((androidx.lifecycle.MutableLiveData<PullState>) object, fieldId);
            case 4 :
                return onChangeVmMCurBean((androidx.lifecycle.MutableLiveData<com.velviria.almanac.feature.garratix.bean.GarraTixDetailX>) object, fieldId);
            case 5 :
                return onChangeVmMSignNum((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVmMNewList(androidx.lifecycle.MutableLiveData<java.util.List<com.velviria.almanac.feature.garratix.bean.GarraTixDetailX>> VmMNewList, int fieldId) {
        // Only a whole-value change (_all) marks the list dirty. Returning true reports that the
        // binding has work to redo.
        if (fieldId == AdapterIds._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmMIsOldUser(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmMIsOldUser, int fieldId) {
        // Bit 0x2 reaches only mask 0x1c7, so a new mIsOldUser value can swap which list the
        // adapter receives.
        if (fieldId == AdapterIds._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmMOldList(androidx.lifecycle.MutableLiveData<java.util.List<com.velviria.almanac.feature.garratix.bean.GarraTixDetailX>> VmMOldList, int fieldId) {
        // Bit 0x4 reaches only mask 0x1c7; when mIsOldUser is false, the pass reads mNewList
        // instead.
        if (fieldId == AdapterIds._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPullState(androidx.lifecycle.MutableLiveData<PullState> VmPullState, int fieldId) {
        // Bit 0x8 reaches only mask 0x148, so a pull-state change redraws just vLoadView.
        if (fieldId == AdapterIds._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmMCurBean(androidx.lifecycle.MutableLiveData<com.velviria.almanac.feature.garratix.bean.GarraTixDetailX> VmMCurBean, int fieldId) {
        // Bit 0x10 reaches only mask 0x150, which redraws the eight image views and nothing else.
        if (fieldId == AdapterIds._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmMSignNum(androidx.lifecycle.MutableLiveData<java.lang.String> VmMSignNum, int fieldId) {
        // Bit 0x20 reaches only mask 0x160, which updates tvSignCount.
        if (fieldId == AdapterIds._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock. A change that arrives during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals, so the whole pass works from one vm and one
        // adapter.
        com.velviria.almanac.feature.garratix.vm.GarraTixGodDetailsVm vm = mVm;
        com.velviria.almanac.feature.garratix.adapter.GarraTixGodAdapter godsAdapter = mGodsAdapter;
        java.lang.String vmMCurBeanBgHead = null;
        androidx.lifecycle.LiveData<com.velviria.almanac.feature.garratix.bean.GarraTixDetailX> vmMCurBean = null;
        com.velviria.almanac.feature.garratix.bean.GarraTixDetailX vmMCurBeanGetValue = null;
        java.lang.String vmMCurBeanBgFoot = null;
        androidx.lifecycle.LiveData<java.util.List<com.velviria.almanac.feature.garratix.bean.GarraTixDetailX>> vmMNewList = null;
        java.util.List<com.velviria.almanac.feature.garratix.bean.GarraTixDetailX> vmMNewListGetValue = null;
        androidx.lifecycle.LiveData<PullState> vmPullState = null;
        PullState vmPullStateGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmMIsOldUser = null;
        java.lang.Boolean vmMIsOldUserGetValue = null;
        java.util.List<com.velviria.almanac.feature.garratix.bean.GarraTixDetailX> vmMIsOldUserNewListOldListVmMOldList = null;
        java.lang.String vmMCurBeanGongPin = null;
        java.lang.String vmMCurBeanShenXiang = null;
        java.lang.String vmMCurBeanXiang = null;
        java.lang.String vmMCurBeanBiaoTi = null;
        java.lang.String vmMCurBeanTong = null;
        java.lang.String vmMCurBeanHua = null;
        androidx.lifecycle.LiveData<java.lang.String> vmMSignNum = null;
        java.lang.String vmMSignNumGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmMIsOldUser = false;
        androidx.lifecycle.LiveData<java.util.List<com.velviria.almanac.feature.garratix.bean.GarraTixDetailX>> vmMOldList = null;
        java.util.List<com.velviria.almanac.feature.garratix.bean.GarraTixDetailX> vmMOldListGetValue = null;

        // 0x1ff covers bits 0 to 8. Bits 9 and 10 are not tested here because they are only set
        // inside this block.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x1c7 is newList, isOldUser, oldList, vm, adapter and full invalidation: anything
            // that can change which list the RecyclerView shows.
            if ((dirtyFlags & 0x1c7L) != 0) {
                    if (vm != null) {
                        // read vm.mIsOldUser
                        vmMIsOldUser = vm.getMIsOldUser();
                    }
                    // Registering slot 1 moves its observer to the LiveData just read, or drops it
                    // when vm is null or the getter gives null.
                    updateLiveDataRegistration(1, vmMIsOldUser);


                    if (vmMIsOldUser != null) {
                        // read vm.mIsOldUser.getValue()
                        vmMIsOldUserGetValue = vmMIsOldUser.getValue();
                    }
                // safeUnbox turns a null Boolean into false, so a missing mIsOldUser value selects
                // the new list.
                androidxDatabindingViewDataBindingSafeUnboxVmMIsOldUser = androidx.databinding.ViewDataBinding.safeUnbox(vmMIsOldUserGetValue);
                if((dirtyFlags & 0x1c7L) != 0) {
                    // The choice is stored as a branch bit in the local copy: 0x400 for the old
                    // list, 0x200 for the new one. Example: setting the vm (0x40) while mIsOldUser
                    // holds true gives dirtyFlags 0x440, so only mOldList is read below.
                    if(androidxDatabindingViewDataBindingSafeUnboxVmMIsOldUser) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            // 0x148 is pullState, vm and full invalidation.
            if ((dirtyFlags & 0x148L) != 0) {
                    if (vm != null) {
                        // read vm.pullState
                        vmPullState = vm.getPullState();
                    }
                    updateLiveDataRegistration(3, vmPullState);


                    if (vmPullState != null) {
                        // read vm.pullState.getValue()
                        vmPullStateGetValue = vmPullState.getValue();
                    }
            }
            // 0x150 is mCurBean, vm and full invalidation.
            if ((dirtyFlags & 0x150L) != 0) {
                    if (vm != null) {
                        // read vm.mCurBean
                        vmMCurBean = vm.getMCurBean();
                    }
                    updateLiveDataRegistration(4, vmMCurBean);


                    if (vmMCurBean != null) {
                        // read vm.mCurBean.getValue()
                        vmMCurBeanGetValue = vmMCurBean.getValue();
                    }


                    // With no current bean every string stays null, and the image views below are
                    // still called, each with null.
                    if (vmMCurBeanGetValue != null) {
                        // read vm.mCurBean.getValue().getBg_head()
                        vmMCurBeanBgHead = vmMCurBeanGetValue.getBg_head();
                        // read vm.mCurBean.getValue().getBg_foot()
                        vmMCurBeanBgFoot = vmMCurBeanGetValue.getBg_foot();
                        // read vm.mCurBean.getValue().getGong_pin()
                        vmMCurBeanGongPin = vmMCurBeanGetValue.getGong_pin();
                        // read vm.mCurBean.getValue().getShen_xiang()
                        vmMCurBeanShenXiang = vmMCurBeanGetValue.getShen_xiang();
                        // read vm.mCurBean.getValue().getXiang()
                        vmMCurBeanXiang = vmMCurBeanGetValue.getXiang();
                        // read vm.mCurBean.getValue().getBiao_ti()
                        vmMCurBeanBiaoTi = vmMCurBeanGetValue.getBiao_ti();
                        // read vm.mCurBean.getValue().getTong()
                        vmMCurBeanTong = vmMCurBeanGetValue.getTong();
                        // read vm.mCurBean.getValue().getHua()
                        vmMCurBeanHua = vmMCurBeanGetValue.getHua();
                    }
            }
            // 0x160 is mSignNum, vm and full invalidation.
            if ((dirtyFlags & 0x160L) != 0) {
                    if (vm != null) {
                        // read vm.mSignNum
                        vmMSignNum = vm.getMSignNum();
                    }
                    updateLiveDataRegistration(5, vmMSignNum);


                    if (vmMSignNum != null) {
                        // read vm.mSignNum.getValue()
                        vmMSignNumGetValue = vmMSignNum.getValue();
                    }
            }
        }

        // Only the branch picked above is read and registered. The slot of the other list is not
        // touched in this pass.
        if ((dirtyFlags & 0x200L) != 0) {
                if (vm != null) {
                    // read vm.mNewList
                    vmMNewList = vm.getMNewList();
                }
                updateLiveDataRegistration(0, vmMNewList);


                if (vmMNewList != null) {
                    // read vm.mNewList.getValue()
                    vmMNewListGetValue = vmMNewList.getValue();
                }
        }
        // Example: after 0x440, this block reads mOldList into slot 2, and the 0x200 block above
        // is skipped.
        if ((dirtyFlags & 0x400L) != 0) {
                if (vm != null) {
                    // read vm.mOldList
                    vmMOldList = vm.getMOldList();
                }
                updateLiveDataRegistration(2, vmMOldList);


                if (vmMOldList != null) {
                    // read vm.mOldList.getValue()
                    vmMOldListGetValue = vmMOldList.getValue();
                }
        }

        // Uses the same mask as the branch choice, so this runs whenever 0x200 or 0x400 was just
        // set. The list from the branch that was not taken stays null and is not used.
        if ((dirtyFlags & 0x1c7L) != 0) {

                // read vm.mIsOldUser ? vm.mOldList : vm.mNewList
                vmMIsOldUserNewListOldListVmMOldList = ((androidxDatabindingViewDataBindingSafeUnboxVmMIsOldUser) ? vmMOldListGetValue : vmMNewListGetValue);
        }

        if ((dirtyFlags & 0x150L) != 0) {

            // Eight image views each pass one bean string to BindingAdapters.imageUrl, which gets
            // a null third argument each time.
            BindingAdapters.imageUrl(this.ivBottomBg, vmMCurBeanBgFoot, null);
            BindingAdapters.imageUrl(this.ivGod, vmMCurBeanShenXiang, null);
            BindingAdapters.imageUrl(this.ivTopBg, vmMCurBeanBgHead, null);
            BindingAdapters.imageUrl(this.mboundView3, vmMCurBeanBiaoTi, null);
            BindingAdapters.imageUrl(this.mboundView6, vmMCurBeanGongPin, null);
            BindingAdapters.imageUrl(this.mboundView7, vmMCurBeanTong, null);
            BindingAdapters.imageUrl(this.mboundView8, vmMCurBeanHua, null);
            BindingAdapters.imageUrl(this.mboundView9, vmMCurBeanXiang, null);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // The 10f linear decoration is applied only under full invalidation, which the
            // constructor triggers once.
            BindingAdapters.setRvDecoration(this.rvGods, LayoutFactory.INSTANCE.getLinearDecoration(10.0f));
        }
        if ((dirtyFlags & 0x1c7L) != 0) {

            // Runs for a change to the vm, the adapter, isOldUser or a list. A null adapter or
            // list is passed on as it is.
            BindingAdapters.setRvAdapter(this.rvGods, godsAdapter, vmMIsOldUserNewListOldListVmMOldList, null);
        }
        if ((dirtyFlags & 0x160L) != 0) {

            // A null sign number from the vm or its LiveData is passed straight to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSignCount, vmMSignNumGetValue);
        }
        if ((dirtyFlags & 0x148L) != 0) {

            // Unlike the my-save binding, no has-data flag or empty text is given here, only the
            // pull state, which may be null.
            BindingAdapters.loadingState(this.vLoadView, vmPullStateGetValue, null, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.mNewList
        flag 1 (0x2L): vm.mIsOldUser
        flag 2 (0x4L): vm.mOldList
        flag 3 (0x8L): vm.pullState
        flag 4 (0x10L): vm.mCurBean
        flag 5 (0x20L): vm.mSignNum
        flag 6 (0x40L): vm
        flag 7 (0x80L): godsAdapter
        flag 8 (0x100L): null
        flag 9 (0x200L): vm.mIsOldUser ? vm.mOldList : vm.mNewList (false)
        flag 10 (0x400L): vm.mIsOldUser ? vm.mOldList : vm.mNewList (true)
    flag mapping end*/
}

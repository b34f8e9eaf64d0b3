/*
 * Implements the mingpan layout binding: it maps 24 views, adopts four included layouts as child
 * bindings and binds two variables. The vm's bzBasePaiPan LiveData feeds the Pan from its PaiPan
 * into blockPan.setData, and isExpand picks the text and right-hand icon of tvToggle. Setters and
 * change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings snapshots
 * those bits, recomputes and writes the affected values, then runs the pending bindings of the
 * four child blocks. invalidateAll, hasPendingBindings and setLifecycleOwner also forward to those
 * four children, so they refresh, report and observe together with this binding.
 */
package com.velviria.quatator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velviria.quatator.R;

import app.binding.BR;

public class QuatatorFragmentMingpanBindingImpl extends QuatatorFragmentMingpanBinding  {

    /**
     * Slot plan for mapBindings: 0 is the root, 1 the inner ConstraintLayout, 2 tvToggle, 3 to 7
     * blocks found by id, 8 to 11 included layouts, and 12 to 23 the other id views.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 24 is the size of the bindings array and must equal the count passed to mapBindings in
        // the constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        // The four layouts included inside view 1 land at slots 8 to 11 and arrive as bindings of
        // their own, which the constructor casts and adopts as children.
        sIncludes.setIncludes(1, 
            new String[] {"fate_block_bazi_paipan", "fate_layout_block_dayun", "fate_layout_block_liunian", "fate_layout_wuxing_analysis"},
            new int[] {8, 9, 10, 11},
            new int[] {com.velviria.quatator.R.layout.fate_block_bazi_paipan, com.velviria.quatator.R.layout.fate_layout_block_dayun,
                com.velviria.quatator.R.layout.fate_layout_block_liunian, com.velviria.quatator.R.layout.fate_layout_wuxing_analysis});
        sViewsWithIds = new android.util.SparseIntArray();
        // Blocks at slots 3 to 7 are listed only by id, so they arrive as plain views and are
        // wrapped with each type's static bind in the constructor.
        sViewsWithIds.put(com.velviria.quatator.R.id.blockTop, 3);
        sViewsWithIds.put(com.velviria.quatator.R.id.blockGanZhi, 4);
        sViewsWithIds.put(com.velviria.quatator.R.id.blockShenSha, 5);
        sViewsWithIds.put(com.velviria.quatator.R.id.blockGuJi, 6);
        sViewsWithIds.put(com.velviria.quatator.R.id.blockMore, 7);
        sViewsWithIds.put(com.velviria.quatator.R.id.scrollView, 12);
        sViewsWithIds.put(com.velviria.quatator.R.id.tvTip, 13);
        sViewsWithIds.put(com.velviria.quatator.R.id.llShiShen, 14);
        sViewsWithIds.put(com.velviria.quatator.R.id.tvAllShiShen, 15);
        sViewsWithIds.put(com.velviria.quatator.R.id.llShenSha, 16);
        sViewsWithIds.put(com.velviria.quatator.R.id.tvAllShenSha, 17);
        sViewsWithIds.put(com.velviria.quatator.R.id.tvTime, 18);
        sViewsWithIds.put(com.velviria.quatator.R.id.llFloatInfo, 19);
        sViewsWithIds.put(com.velviria.quatator.R.id.tvName, 20);
        sViewsWithIds.put(com.velviria.quatator.R.id.tvGender, 21);
        sViewsWithIds.put(com.velviria.quatator.R.id.tvSiZhu, 22);
        sViewsWithIds.put(com.velviria.quatator.R.id.ivTopVisible, 23);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public QuatatorFragmentMingpanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the 24-slot array from root using the view tags, the include table and the id
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public QuatatorFragmentMingpanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observer slots, numbered as in onFieldChange: 0 blockPan, 1 blockLiuNian, 2
        // vm.bzBasePaiPan, 3 blockDaYun, 4 blockWuXing.
        super(bindingComponent, root, 5
            , (com.velviria.quatator.databinding.FateLayoutBlockDayunBinding) bindings[9]
            , (bindings[4] != null) ? com.velviria.quatator.databinding.FateLayoutGanzhiAnalysisBinding.bind((View) bindings[4]) : null
            , (bindings[6] != null) ? com.velviria.quatator.databinding.FateLayoutGujiCankaoBinding.bind((View) bindings[6]) : null
            , (com.velviria.quatator.databinding.FateLayoutBlockLiunianBinding) bindings[10]
            , (bindings[7] != null) ? com.velviria.quatator.databinding.FateLayoutMoreQuatatorBinding.bind((View) bindings[7]) : null
            , (com.velviria.quatator.databinding.FateBlockBaziPaipanBinding) bindings[8]
            , (bindings[5] != null) ? com.velviria.quatator.databinding.FateLayoutXingshenAnalysisBinding.bind((View) bindings[5]) : null
            , (bindings[3] != null) ? com.velviria.quatator.databinding.FateHolderUserInfoBinding.bind((View) bindings[3]) : null
            , (com.velviria.quatator.databinding.FateLayoutWuxingAnalysisBinding) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ScrollView) bindings[12]
            , (com.velviria.almanac.widget.DrawableTextView) bindings[17]
            , (com.velviria.almanac.widget.DrawableTextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (com.velviria.almanac.widget.DrawableTextView) bindings[2]
            );
        // Marks this binding as the container of each included binding, so a rebind request from a
        // child goes through this binding.
        setContainedBinding(this.blockDaYun);
        setContainedBinding(this.blockLiuNian);
        setContainedBinding(this.blockPan);
        setContainedBinding(this.blockWuXing);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // tvToggle is a bound view (slot 2), so its binding tag is cleared just like those of the
        // two layouts above.
        this.tvToggle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x80, which lies in both masks 0xa4 and 0xc0, so the next pass
                // recomputes both the blockPan data and tvToggle.
                mDirtyFlags = 0x80L;
        }
        // Children are invalidated too, so the executeBindingsOn calls at the end of the next pass
        // rebind them fully.
        blockPan.invalidateAll();
        blockDaYun.invalidateAll();
        blockLiuNian.invalidateAll();
        blockWuXing.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child counts, because this binding runs the children's bindings at
        // the end of its own pass.
        if (blockPan.hasPendingBindings()) {
            return true;
        }
        if (blockDaYun.hasPendingBindings()) {
            return true;
        }
        if (blockLiuNian.hasPendingBindings()) {
            return true;
        }
        if (blockWuXing.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.velviria.quatator.vm.MingPanViewModel) variable);
        }
        else if (BR.isExpand == variableId) {
            setIsExpand((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.velviria.quatator.vm.MingPanViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x20 lies only in 0xa4, so a new vm re-reads bzBasePaiPan and moves the slot-2
            // observer while leaving tvToggle alone.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setIsExpand(@Nullable Boolean IsExpand) {
        this.mIsExpand = IsExpand;
        synchronized(this) {
            // 0x40 lies only in 0xc0, so a new isExpand rebinds tvToggle without touching
            // blockPan.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.isExpand);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Children get the same owner, so any LiveData they observe follows the same lifecycle as
        // this binding's slot-2 LiveData.
        super.setLifecycleOwner(lifecycleOwner);
        blockPan.setLifecycleOwner(lifecycleOwner);
        blockDaYun.setLifecycleOwner(lifecycleOwner);
        blockLiuNian.setLifecycleOwner(lifecycleOwner);
        blockWuXing.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An unknown slot returns false, so no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeBlockPan((com.velviria.quatator.databinding.FateBlockBaziPaipanBinding) object, fieldId);
            case 1 :
                return onChangeBlockLiunian((com.velviria.quatator.databinding.FateLayoutBlockLiunianBinding) object, fieldId);
            case 2 :
                return onChangeVmBzBasePaiPan((androidx.lifecycle.MutableLiveData<com.velviria.quatator.bean.BzBasePaiPan>) object, fieldId);
            case 3 :
                return onChangeBlockDayun((com.velviria.quatator.databinding.FateLayoutBlockDayunBinding) object, fieldId);
            case 4 :
                return onChangeBlockWuXing((com.velviria.quatator.databinding.FateLayoutWuxingAnalysisBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeBlockPan(com.velviria.quatator.databinding.FateBlockBaziPaipanBinding BlockPan, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBlockLiunian(com.velviria.quatator.databinding.FateLayoutBlockLiunianBinding BlockLiunian, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmBzBasePaiPan(androidx.lifecycle.MutableLiveData<com.velviria.quatator.bean.BzBasePaiPan> VmBzBasePaiPan, int fieldId) {
        // A LiveData change arrives with BR._all; only then is bit 0x4 set and true returned,
        // which schedules a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBlockDayun(com.velviria.quatator.databinding.FateLayoutBlockDayunBinding BlockDayun, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBlockWuXing(com.velviria.quatator.databinding.FateLayoutWuxingAnalysisBinding BlockWuXing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means changes made during this pass set bits for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxIsExpandTvToggleAndroidStringFateHideDayHourTvToggleAndroidStringFateShowDayHour = null;
        com.velviria.quatator.bean.BzBasePaiPan vmBzBasePaiPanGetValue = null;
        com.velviria.quatator.bean.PaiPan vmBzBasePaiPanGetValuePaiPan = null;
        com.velviria.quatator.bean.Pan vmBzBasePaiPanGetValuePaiPanPan = null;
        androidx.lifecycle.LiveData<com.velviria.quatator.bean.BzBasePaiPan> vmBzBasePaiPan = null;
        com.velviria.quatator.vm.MingPanViewModel vm = mVm;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsExpand = false;
        android.graphics.drawable.Drawable androidxAppcompatContentResAppCompatResourcesGetDrawableTvToggleGetContextJavaLangObjectNullAndroidxDatabindingViewDataBindingSafeUnboxIsExpandTvToggleAndroidDrawableBaseIconDropUpTvToggleAndroidDrawableBaseIconDropDown = null;
        java.lang.Boolean isExpand = mIsExpand;

        // 0xa4 = full refresh 0x80 | vm 0x20 | bzBasePaiPan 0x4, so an isExpand change (0x40)
        // alone skips this LiveData read.
        if ((dirtyFlags & 0xa4L) != 0) {



                if (vm != null) {
                    // read vm.bzBasePaiPan
                    vmBzBasePaiPan = vm.getBzBasePaiPan();
                }
                // Registering even a null LiveData replaces the slot-2 observer, so a previous
                // vm's LiveData stops triggering rebinds.
                updateLiveDataRegistration(2, vmBzBasePaiPan);


                if ((dirtyFlags & 0xa4L) != 0) {

                        if (vmBzBasePaiPan != null) {
                            // read vm.bzBasePaiPan.getValue()
                            vmBzBasePaiPanGetValue = vmBzBasePaiPan.getValue();
                        }


                        // Any null link (vm, LiveData, value, getPaiPan or getPan) leaves the Pan
                        // null, and blockPan.setData then receives null.
                        if (vmBzBasePaiPanGetValue != null) {
                            // read vm.bzBasePaiPan.getValue().getPaiPan()
                            vmBzBasePaiPanGetValuePaiPan = vmBzBasePaiPanGetValue.getPaiPan();
                        }


                        if (vmBzBasePaiPanGetValuePaiPan != null) {
                            // read vm.bzBasePaiPan.getValue().getPaiPan().getPan()
                            vmBzBasePaiPanGetValuePaiPanPan = vmBzBasePaiPanGetValuePaiPan.getPan();
                        }
                }
        }
        // 0xc0 = full refresh 0x80 | isExpand 0x40.
        if ((dirtyFlags & 0xc0L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(isExpand)
                androidxDatabindingViewDataBindingSafeUnboxIsExpand = androidx.databinding.ViewDataBinding.safeUnbox(isExpand);
                if((dirtyFlags & 0xc0L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxIsExpand) {
                            // Records the chosen branch in bits 8 to 11 of the local copy only:
                            // true adds 0x800 | 0x200, false adds 0x400 | 0x100, and mDirtyFlags
                            // is not changed.
                            dirtyFlags |= 0xa00L;
                    }
                    else {
                            dirtyFlags |= 0x500L;
                    }
                }


                    // read safeUnbox(isExpand) ? @string/fate_hide_day_hour : @string/fate_show_day_hour
                    androidxDatabindingViewDataBindingSafeUnboxIsExpandTvToggleAndroidStringFateHideDayHourTvToggleAndroidStringFateShowDayHour = androidxDatabindingViewDataBindingSafeUnboxIsExpand ? tvToggle.getResources().getString(R.string.fate_hide_day_hour) : tvToggle.getResources().getString(R.string.fate_show_day_hour);

                    // read AppCompatResources.getDrawable(tvToggle.getContext(), safeUnbox(isExpand) ? @drawable/base_icon_drop_up : @drawable/base_icon_drop_down)
                    androidxAppcompatContentResAppCompatResourcesGetDrawableTvToggleGetContextJavaLangObjectNullAndroidxDatabindingViewDataBindingSafeUnboxIsExpandTvToggleAndroidDrawableBaseIconDropUpTvToggleAndroidDrawableBaseIconDropDown = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvToggle.getContext(), androidxDatabindingViewDataBindingSafeUnboxIsExpand ? R.drawable.base_icon_drop_up : R.drawable.base_icon_drop_down);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            // Setting the data before executeBindingsOn(blockPan) below lets the child bind the
            // new Pan in this same pass.
            this.blockPan.setData(vmBzBasePaiPanGetValuePaiPanPan);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvToggle, androidxDatabindingViewDataBindingSafeUnboxIsExpandTvToggleAndroidStringFateHideDayHourTvToggleAndroidStringFateShowDayHour);
            // Text and icon come from the same unboxed value inside the same check, so they always
            // switch together.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.tvToggle, androidxAppcompatContentResAppCompatResourcesGetDrawableTvToggleGetContextJavaLangObjectNullAndroidxDatabindingViewDataBindingSafeUnboxIsExpandTvToggleAndroidDrawableBaseIconDropUpTvToggleAndroidDrawableBaseIconDropDown);
        }
        // Children run after this binding's writes, and each one executes only if it has pending
        // work.
        executeBindingsOn(blockPan);
        executeBindingsOn(blockDaYun);
        executeBindingsOn(blockLiuNian);
        executeBindingsOn(blockWuXing);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): blockPan
        flag 1 (0x2L): blockLiuNian
        flag 2 (0x4L): vm.bzBasePaiPan
        flag 3 (0x8L): blockDaYun
        flag 4 (0x10L): blockWuXing
        flag 5 (0x20L): vm
        flag 6 (0x40L): isExpand
        flag 7 (0x80L): null
        flags 8-11 (0x100L-0x800L): safeUnbox(isExpand) branches
    flag mapping end*/
}

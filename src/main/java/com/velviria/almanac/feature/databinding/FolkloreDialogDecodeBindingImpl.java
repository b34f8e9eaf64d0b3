/*
 * Fills the dialog's title, subtitle and content text from the view model's omen LiveData. It also
 * switches between a locked panel and the scrolling content, based on the view model's unlock
 * check over its unlock map. Setting the view model, or a change in either LiveData, only sets
 * bits in mDirtyFlags. executeBindings later clears those bits under the lock and recomputes just
 * the group whose mask matches. Both LiveData values are re-registered on each pass that reads
 * them, so their later changes reach onFieldChange as local fields 0 and 1.
 */
package com.velviria.almanac.feature.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.feature.R;

import app.binding.BR;
import app.almanac.util3.BindingAdapters;

public class FolkloreDialogDecodeBindingImpl extends FolkloreDialogDecodeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btnCancel, 6);
        sViewsWithIds.put(R.id.tvSolveTitle, 7);
        sViewsWithIds.put(R.id.ivMengCeng, 8);
        sViewsWithIds.put(R.id.ivLock, 9);
        sViewsWithIds.put(R.id.btnAdvert, 10);
        sViewsWithIds.put(R.id.btnVip, 11);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView5;

    public FolkloreDialogDecodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots in all: 0 to 5 come from binding tags and 6 to 11 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FolkloreDialogDecodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is one observable slot per LiveData handled in onFieldChange. The casts follow the
        // super constructor's parameter order, not the slot numbers.
        super(bindingComponent, root, 2
            , (com.velviria.almanac.widget.DrawableCenterTextView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only tagged views have their tags cleared; views found through sViewsWithIds are left as
        // they are.
        this.mboundView0.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.svSolveContent.setTag(null);
        this.tvSolveContent.setTag(null);
        this.tvSubTitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit with no variable of its own. Both masks 0xd and 0xe
                // include it, so the first pass sets both the text and the visibility.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means a setter, a LiveData change or invalidateAll has not yet been applied
            // to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // vm is the only variable; any other id returns false and is ignored.
        if (BR.vm == variableId) {
            setVm((com.velviria.almanac.feature.folklore.vm.SolveDialogVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.velviria.almanac.feature.folklore.vm.SolveDialogVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 is in both 0xd and 0xe, because a new view model brings new omen and unlock
            // LiveData to look up and register.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the omen LiveData and slot 1 the unlock map, as registered in executeBindings;
        // other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeOmenData((androidx.lifecycle.MutableLiveData<com.velviria.almanac.bean.folklore.OmenData>) object, fieldId);
            case 1 :
                return onChangeUnLockMap((androidx.lifecycle.MutableLiveData<java.util.HashMap<java.lang.String,java.lang.Boolean>>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeOmenData(androidx.lifecycle.MutableLiveData<com.velviria.almanac.bean.folklore.OmenData> OmenData, int fieldId) {
        // Only a whole-value change sets the bit; returning true tells the base class a rebind is
        // needed.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeUnLockMap(androidx.lifecycle.MutableLiveData<java.util.HashMap<java.lang.String,java.lang.Boolean>> UnLockMap, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    // Bit 0x2 falls only in 0xe, so an unlock-map change redoes the visibility
                    // pair but not the text.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step keeps bits set by a concurrent change
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmOmenDataOmenAdjustMethod = null;
        com.velviria.almanac.feature.folklore.vm.SolveDialogVm vm = mVm;
        androidx.lifecycle.LiveData<com.velviria.almanac.bean.folklore.OmenData> vmOmenData = null;
        com.velviria.almanac.bean.folklore.OmenData vmOmenDataGetValue = null;
        java.lang.String vmOmenDataGetValueOmenResult = null;
        java.lang.String vmOmenDataTvSubTitleResourcesGetStringVmOmenDataGetValueOmenResult = null;
        java.lang.String vmOmenDataGetValueOmen = null;
        androidx.lifecycle.LiveData<java.util.HashMap<java.lang.String,java.lang.Boolean>> vmUnLockMap = null;
        boolean vmIsUnLockVmUnLockMapGetValue = false;
        java.util.HashMap<java.lang.String,java.lang.Boolean> vmUnLockMapGetValue = null;
        boolean vmIsUnLockVmUnLockMapGetValue1 = false;

        // 0xf covers all four flags, so this holds whenever anything is dirty; the two inner masks
        // do the actual selection.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1|0x4|0x8: omen data, vm and full rebind. It excludes 0x2, so an unlock-map
            // change does not reread the omen.
            if ((dirtyFlags & 0xdL) != 0) {

                if (vm != null) {
                    // read vm.omenData
                    vmOmenData = vm.getOmenData();
                }
                // Passing null here, when there is no view model, drops any earlier observation in
                // slot 0.
                updateLiveDataRegistration(0, vmOmenData);

                if (vmOmenData != null) {
                    // read vm.omenData.getValue()
                    vmOmenDataGetValue = vmOmenData.getValue();
                }

                if (vmOmenDataGetValue != null) {
                    // read vm.omenData.getValue().OmenResult
                    vmOmenDataGetValueOmenResult = vmOmenDataGetValue.getOmen_result();
                    // read vm.omenData.getValue().Omen
                    vmOmenDataGetValueOmen = vmOmenDataGetValue.getOmen();
                    // read vm.omenData.getValue().AdjustMethod
                    vmOmenDataOmenAdjustMethod = vmOmenDataGetValue.getAdjust_method();
                }

                // The subtitle is the prefix string from resources followed by the result. If the
                // result is null, string concatenation appends the four characters null.
                vmOmenDataTvSubTitleResourcesGetStringVmOmenDataGetValueOmenResult = (this.tvSubTitle.getResources().getString(R.string.folklore_dialog_omen) + (vmOmenDataGetValueOmenResult));
            }
            if ((dirtyFlags & 0xeL) != 0) {

                        if (vm != null) {
                            // read vm.unLockMap
                            vmUnLockMap = vm.getUnLockMap();
                        }
                        updateLiveDataRegistration(1, vmUnLockMap);

                        if (vmUnLockMap != null) {
                            // read vm.unLockMap.getValue()
                            vmUnLockMapGetValue = vmUnLockMap.getValue();
                        }

                        // With a null view model, the unlock check is skipped and stays false, so
                        // the content pane gets false and the panel gets true.
                        if (vm != null) {
                            // read vm.isUnLock(vm.unLockMap.getValue())
                            vmIsUnLockVmUnLockMapGetValue = vm.isUnLock(vmUnLockMapGetValue);
                        }

                        // read !vm.isUnLock(vm.unLockMap.getValue())
                        vmIsUnLockVmUnLockMapGetValue1 = !vmIsUnLockVmUnLockMapGetValue;
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The two views always receive opposite flags: the panel gets the negated unlock check
            // and the content pane gets the check itself.
            BindingAdapters.visible(this.mboundView5, vmIsUnLockVmUnLockMapGetValue1);
            BindingAdapters.visible(this.svSolveContent, vmIsUnLockVmUnLockMapGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // All three texts come from the same omen value; a null view model or a null value
            // sets each of them to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSolveContent, vmOmenDataOmenAdjustMethod);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTitle, vmOmenDataTvSubTitleResourcesGetStringVmOmenDataGetValueOmenResult);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmOmenDataGetValueOmen);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.omenData
        flag 1 (0x2L): vm.unLockMap
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}

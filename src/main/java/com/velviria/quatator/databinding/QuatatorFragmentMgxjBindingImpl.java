/*
 * Binds a four-view fragment layout to a MingGongExplainVm: a MultipleStatusView root follows the
 * vm's pull state, and three text views show three strings from the vm's bzppData value. Setting
 * vm, calling invalidateAll and the two LiveData change callbacks only set bits in mDirtyFlags and
 * ask for a rebind. executeBindings later takes and clears those bits and re-reads only the
 * sources whose bits are set. It then re-registers the LiveData observers and pushes the values
 * into the views. Bit 0x10 marks a full refresh and is inside every mask, so the pass after
 * construction binds everything.
 */
package com.velviria.quatator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.BR;

import app.almanac.util3.BindingAdapters;

import state.PullState;

public class QuatatorFragmentMgxjBindingImpl extends QuatatorFragmentMgxjBinding  {

    /**
     * No include table and no id table, so mapBindings collects only the tagged views at indexes 0
     * to 3.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final com.galravan.widget.multiple.MultipleStatusView mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView3;

    /**
     * The count 4 sizes the array that mapBindings fills from root; each slot is then cast in the
     * other constructor.
     */
    public QuatatorFragmentMgxjBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public QuatatorFragmentMgxjBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observer slots: slot 0 for vm.pullState and slot 1 for vm.bzppData, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (com.galravan.widget.multiple.MultipleStatusView) bindings[0];
        // Clears the binding tag that let mapBindings find this view; the other three views are
        // handled the same way.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        // Links this binding to its root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings reads every source.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone lies inside both 0x15 and 0x16, so every
                // view is rebound on the next pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including only the full-refresh bit, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id leaves the binding unchanged and returns false.
        if (BR.reportAdapter == variableId) {
            setReportAdapter((com.drakeet.multitype.MultiTypeAdapter) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.velviria.quatator.vm.MingGongExplainVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReportAdapter(@Nullable com.drakeet.multitype.MultiTypeAdapter ReportAdapter) {
        this.mReportAdapter = ReportAdapter;
    }
    @Override
    public void setVm(@Nullable com.velviria.quatator.vm.MingGongExplainVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 lies in both masks 0x15 and 0x16, so a new vm re-reads pullState and
            // bzppData and moves both observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings; an
        // unknown slot returns false and schedules no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPullState((androidx.lifecycle.MutableLiveData<PullState>) object, fieldId);
            case 1 :
                return onChangeVmBzppData((androidx.lifecycle.MutableLiveData<com.velviria.quatator.bean.QuataTorPaiPanData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPullState(androidx.lifecycle.MutableLiveData<PullState> VmPullState, int fieldId) {
        // A LiveData change arrives with BR._all; only then is bit 0x1 set, and returning true
        // schedules a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBzppData(androidx.lifecycle.MutableLiveData<com.velviria.quatator.bean.QuataTorPaiPanData> VmBzppData, int fieldId) {
        // Same rule as the pull-state handler, but it sets 0x2, which only the 0x16 mask contains,
        // so only the three text views are refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means changes that arrive during binding set fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velviria.quatator.bean.QuataTorPaiPanData vmBzppDataGetValue = null;
        LiveData<PullState> vmPullState = null;
        LiveData<com.velviria.quatator.bean.QuataTorPaiPanData> vmBzppData = null;
        com.velviria.quatator.bean.MingGongXiangJie javaLangObjectNullVmBzppDataGetValueMingGongXiangJie = null;
        java.lang.String javaLangObjectNullVmBzppDataGetValueMingGongXiangJieGongWeiMiMi = null;
        java.lang.String javaLangObjectNullVmBzppDataGetValueMingGongXiangJieMingGongJieXi = null;
        com.velviria.quatator.vm.MingGongExplainVm vm = mVm;
        java.lang.String javaLangObjectNullVmBzppDataGetValueMingGongXiangJieGongHengXingYao = null;
        PullState vmPullStateGetValue = null;

        // 0x17 is the union of every bit tested below; if none is set, nothing is read here.
        if ((dirtyFlags & 0x17L) != 0) {


                // 0x15 = pullState 0x1 | vm 0x4 | full refresh 0x10, so a change in bzppData alone
                // (0x2) skips this block.
                if ((dirtyFlags & 0x15L) != 0) {

                        if (vm != null) {
                            // read vm.pullState
                            vmPullState = vm.getPullState();
                        }
                        // Registering even a null LiveData replaces the slot-0 observer, so after
                        // a new or null vm, the old pullState no longer triggers rebinds.
                        updateLiveDataRegistration(0, vmPullState);


                        if (vmPullState != null) {
                            // read vm.pullState.getValue()
                            vmPullStateGetValue = vmPullState.getValue();
                        }
                }
                // 0x16 = bzppData 0x2 | vm 0x4 | full refresh 0x10.
                if ((dirtyFlags & 0x16L) != 0) {

                        if (vm != null) {
                            // read vm.bzppData
                            vmBzppData = vm.getBzppData();
                        }
                        updateLiveDataRegistration(1, vmBzppData);


                        if ((dirtyFlags & 0x16L) != 0) {

                                if (vmBzppData != null) {
                                    // read vm.bzppData.getValue()
                                    vmBzppDataGetValue = vmBzppData.getValue();
                                }


                                // Each link is guarded: a null vm, LiveData, value or
                                // getMing_gong_xiang_jie result leaves all three strings null, and
                                // they reach setText as null.
                                if (vmBzppDataGetValue != null) {
                                    // read vm.bzppData.getValue().getMing_gong_xiang_jie()
                                    javaLangObjectNullVmBzppDataGetValueMingGongXiangJie = vmBzppDataGetValue.getMing_gong_xiang_jie();
                                }


                                if (javaLangObjectNullVmBzppDataGetValueMingGongXiangJie != null) {
                                    // read vm.bzppData.getValue().getMing_gong_xiang_jie().getMing_gong_jie_xi()
                                    javaLangObjectNullVmBzppDataGetValueMingGongXiangJieMingGongJieXi = javaLangObjectNullVmBzppDataGetValueMingGongXiangJie.getMing_gong_jie_xi();
                                    // read vm.bzppData.getValue().getMing_gong_xiang_jie().getGong_wei_mi_mi()
                                    javaLangObjectNullVmBzppDataGetValueMingGongXiangJieGongWeiMiMi = javaLangObjectNullVmBzppDataGetValueMingGongXiangJie.getGong_wei_mi_mi();
                                    // read vm.bzppData.getValue().getMing_gong_xiang_jie().getGong_heng_xing_yao()
                                    javaLangObjectNullVmBzppDataGetValueMingGongXiangJieGongHengXingYao = javaLangObjectNullVmBzppDataGetValueMingGongXiangJie.getGong_heng_xing_yao();
                                }
                        }
                }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Passes the current PullState, which is null when vm, its LiveData or its value is
            // null, followed by two null arguments.
            BindingAdapters.loadingState(this.mboundView0, vmPullStateGetValue, null, null);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // View 1 gets getMing_gong_jie_xi, view 2 getGong_heng_xing_yao and view 3
            // getGong_wei_mi_mi; this differs from the read order above, so match by variable when
            // moving views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, javaLangObjectNullVmBzppDataGetValueMingGongXiangJieMingGongJieXi);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, javaLangObjectNullVmBzppDataGetValueMingGongXiangJieGongHengXingYao);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, javaLangObjectNullVmBzppDataGetValueMingGongXiangJieGongWeiMiMi);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.pullState
        flag 1 (0x2L): vm.bzppData
        flag 2 (0x4L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}

/*
 * Binds a ShiShenExplainVm to the quatator_fragment_ssxj views: the root status view follows the
 * vm's pull state, and twelve text views are filled from the vm's bzppData. Setting the vm, a
 * LiveData change reported through onFieldChange, or invalidateAll sets a bit in mDirtyFlags and
 * asks for a rebind. executeBindings later takes and clears those bits under the lock and
 * recomputes only the groups whose bits are set. The two LiveData objects are observed in slots 0
 * and 1 and are re-registered on each pass, so a new vm or a new LiveData replaces the old
 * observer.
 */
package com.velviria.quatator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.BR;

import app.almanac.util3.BindingAdapters;

import state.PullState;

public class QuatatorFragmentSsxjBindingImpl extends QuatatorFragmentSsxjBinding  {

    /**
     * Both are null: the layout has no included layouts and no views looked up by id, so
     * mapBindings collects only views that carry binding tags.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final com.galravan.widget.multiple.MultipleStatusView mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView10;
    @NonNull
    public final android.widget.TextView mboundView11;
    @NonNull
    public final android.widget.TextView mboundView12;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;
    @NonNull
    public final android.widget.TextView mboundView7;
    @NonNull
    public final android.widget.TextView mboundView8;
    @NonNull
    public final android.widget.TextView mboundView9;

    /**
     * Collects the layout's 13 bound views into an array indexed by binding tag, then hands it to
     * the second constructor; the size 13 covers the highest index used below, 12, plus one.
     */
    public QuatatorFragmentSsxjBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public QuatatorFragmentSsxjBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves two observer slots: slot 0 for vm.bzppData and slot 1 for vm.pullState,
        // matching the ids used in onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (com.galravan.widget.multiple.MultipleStatusView) bindings[0];
        // Each tag is cleared once its view is taken, removing the marker that mapBindings used to
        // find the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Marks the root as belonging to this binding, so a later lookup of the binding for this
        // view returns this instance.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the invalidate bit alone and
        // schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: 0x10 makes every test in executeBindings pass (0x10
                // & 0x17, 0x10 & 0x15 and 0x10 & 0x16 are all nonzero), so other bits would add
                // nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set while an earlier pass was running, means the views
            // are stale until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare; a value of the wrong type for a
        // known id fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.velviria.quatator.vm.ShiShenExplainVm) variable);
        }
        else if (BR.reportAdapter == variableId) {
            setReportAdapter((com.drakeet.multitype.MultiTypeAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.velviria.quatator.vm.ShiShenExplainVm Vm) {
        // The field is written before the flag is set, so a pass that sees the 0x4 bit reads the
        // new vm.
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 is in both 0x15 and 0x16, so a new vm refreshes the text views and the
            // status view and moves both LiveData observers to the new vm's objects.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setReportAdapter(@Nullable com.drakeet.multitype.MultiTypeAdapter ReportAdapter) {
        this.mReportAdapter = ReportAdapter;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is registered to vm.bzppData in executeBindings; the unchecked cast
                // relies on that registration.
                return onChangeVmBzppData((androidx.lifecycle.MutableLiveData<com.velviria.quatator.bean.QuataTorPaiPanData>) object, fieldId);
            case 1 :
                return onChangeVmPullState((androidx.lifecycle.MutableLiveData<PullState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmBzppData(androidx.lifecycle.MutableLiveData<com.velviria.quatator.bean.QuataTorPaiPanData> VmBzppData, int fieldId) {
        // Only a whole-object change (BR._all), which is how a LiveData value change is reported,
        // marks the field dirty; returning true makes the base class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPullState(androidx.lifecycle.MutableLiveData<PullState> VmPullState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 matches only the 0x16 mask, so a pull-state change redraws the status
                    // view and leaves the twelve texts untouched.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a change that arrives during this
        // pass sets fresh bits and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmBzppDataDiShiMiMiYouNianShiQi = null;
        // The vm is read once into a local, so both branches below work on the same instance even
        // if setVm runs meanwhile.
        com.velviria.quatator.vm.ShiShenExplainVm vm = mVm;
        java.lang.String vmBzppDataDiShiMiMiYouNianShiQiJavaLangString = null;
        java.lang.String vmBzppDataDiShiMiMiJieShuYu = null;
        java.lang.String vmBzppDataShiShenXiangJieShiZhuStr = null;
        java.lang.String vmBzppDataDiShiMiMiQingNianShiQi = null;
        java.lang.String vmBzppDataDiShiMiMiKaiYunJiSe = null;
        java.lang.String vmBzppDataDiShiMiMiKaiYunJiSeJavaLangString = null;
        java.lang.String vmBzppDataDiShiMiMiZhongNianShiQi = null;
        java.lang.String vmBzppDataDiShiMiMiMeiYunXiongSe = null;
        java.lang.String vmBzppDataDiShiMiMiJieShuYuJavaLangString = null;
        PullState vmPullStateValue = null;
        java.lang.String vmBzppDataShiShenXiangJieYueZhuStr = null;
        java.lang.String vmBzppDataDiShiMiMiWanNianShiQi = null;
        java.lang.String vmBzppDataDiShiMiMiYinDaoYu = null;
        com.velviria.quatator.bean.DiShiMiMi vmBzppDataDiShiMiMi = null;
        com.velviria.quatator.bean.ShiShenXiangJie vmBzppDataShiShenXiangJie = null;
        java.lang.String vmBzppDataDiShiMiMiWanNianShiQiJavaLangString = null;
        androidx.lifecycle.LiveData<com.velviria.quatator.bean.QuataTorPaiPanData> vmBzppData = null;
        androidx.lifecycle.LiveData<PullState> vmPullState = null;
        java.lang.String vmBzppDataDiShiMiMiMeiYunXiongSeJavaLangString = null;
        java.lang.String vmBzppDataDiShiMiMiQingNianShiQiJavaLangString = null;
        com.velviria.quatator.bean.QuataTorPaiPanData vmBzppDataValue = null;
        java.lang.String vmBzppDataDiShiMiMiYinDaoYuJavaLangString = null;
        java.lang.String vmBzppDataShiShenXiangJieNianZhuStr = null;
        java.lang.String vmBzppDataShiShenXiangJieRiZhuStr = null;
        java.lang.String vmBzppDataDiShiMiMiZhongNianShiQiJavaLangString = null;

        // 0x17 is the union of every flag this binding uses (0x1, 0x2, 0x4 and 0x10); if none is
        // set, nothing is read.
        if ((dirtyFlags & 0x17L) != 0) {


            // Example: a new bzppData value sets only 0x1; 0x1 & 0x15 is nonzero, so this block
            // runs, while 0x1 & 0x16 is zero, so the pull-state block below is skipped.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (vm != null) {
                        // read vm.bzppData
                        vmBzppData = vm.getBzppData();
                    }
                    // Runs even when vmBzppData is null, which drops any observer a previous vm's
                    // LiveData still holds in slot 0.
                    updateLiveDataRegistration(0, vmBzppData);


                    if (vmBzppData != null) {
                        // read vm.bzppData.getValue()
                        vmBzppDataValue = vmBzppData.getValue();
                    }


                    // A null vm, LiveData or value leaves every string below null; each step
                    // checks the one before it, so the chain never dereferences null.
                    if (vmBzppDataValue != null) {
                        // read vm.bzppData.getValue().di_shi_mi_mi
                        vmBzppDataDiShiMiMi = vmBzppDataValue.getDi_shi_mi_mi();
                        // read vm.bzppData.getValue().shi_shen_xiang_jie
                        vmBzppDataShiShenXiangJie = vmBzppDataValue.getShi_shen_xiang_jie();
                    }


                    // Eight DiShiMiMi strings are read here, and after this block each is prefixed
                    // with the indent by string concatenation, so a null field becomes the indent
                    // followed by the text "null" rather than an empty string.
                    if (vmBzppDataDiShiMiMi != null) {
                        // read vm.bzppData.getValue().di_shi_mi_mi.you_nian_shi_qi
                        vmBzppDataDiShiMiMiYouNianShiQi = vmBzppDataDiShiMiMi.getYou_nian_shi_qi();
                        // read vm.bzppData.getValue().di_shi_mi_mi.kai_yun_ji_se
                        vmBzppDataDiShiMiMiKaiYunJiSe = vmBzppDataDiShiMiMi.getKai_yun_ji_se();
                        // read vm.bzppData.getValue().di_shi_mi_mi.jie_shu_yu
                        vmBzppDataDiShiMiMiJieShuYu = vmBzppDataDiShiMiMi.getJie_shu_yu();
                        // read vm.bzppData.getValue().di_shi_mi_mi.qing_nian_shi_qi
                        vmBzppDataDiShiMiMiQingNianShiQi = vmBzppDataDiShiMiMi.getQing_nian_shi_qi();
                        // read vm.bzppData.getValue().di_shi_mi_mi.mei_yun_xiong_se
                        vmBzppDataDiShiMiMiMeiYunXiongSe = vmBzppDataDiShiMiMi.getMei_yun_xiong_se();
                        // read vm.bzppData.getValue().di_shi_mi_mi.yin_dao_yu
                        vmBzppDataDiShiMiMiYinDaoYu = vmBzppDataDiShiMiMi.getYin_dao_yu();
                        // read vm.bzppData.getValue().di_shi_mi_mi.zhong_nian_shi_qi
                        vmBzppDataDiShiMiMiZhongNianShiQi = vmBzppDataDiShiMiMi.getZhong_nian_shi_qi();
                        // read vm.bzppData.getValue().di_shi_mi_mi.wan_nian_shi_qi
                        vmBzppDataDiShiMiMiWanNianShiQi = vmBzppDataDiShiMiMi.getWan_nian_shi_qi();
                    }
                    // indent each paragraph with two ideographic spaces
                    // read ("　　" + vm.bzppData.getValue().di_shi_mi_mi.you_nian_shi_qi)
                    vmBzppDataDiShiMiMiYouNianShiQiJavaLangString =  ("　　"+vmBzppDataDiShiMiMiYouNianShiQi);
                    // read ("　　" + vm.bzppData.getValue().di_shi_mi_mi.kai_yun_ji_se)
                    vmBzppDataDiShiMiMiKaiYunJiSeJavaLangString =  ("　　"+vmBzppDataDiShiMiMiKaiYunJiSe);
                    // read ("　　" + vm.bzppData.getValue().di_shi_mi_mi.jie_shu_yu)
                    vmBzppDataDiShiMiMiJieShuYuJavaLangString =  ("　　"+vmBzppDataDiShiMiMiJieShuYu);
                    // read ("　　" + vm.bzppData.getValue().di_shi_mi_mi.qing_nian_shi_qi)
                    vmBzppDataDiShiMiMiQingNianShiQiJavaLangString =  ("　　"+vmBzppDataDiShiMiMiQingNianShiQi);
                    // read ("　　" + vm.bzppData.getValue().di_shi_mi_mi.mei_yun_xiong_se)
                    vmBzppDataDiShiMiMiMeiYunXiongSeJavaLangString =  ("　　"+vmBzppDataDiShiMiMiMeiYunXiongSe);
                    // read ("　　" + vm.bzppData.getValue().di_shi_mi_mi.yin_dao_yu)
                    vmBzppDataDiShiMiMiYinDaoYuJavaLangString =  ("　　"+vmBzppDataDiShiMiMiYinDaoYu);
                    // read ("　　" + vm.bzppData.getValue().di_shi_mi_mi.zhong_nian_shi_qi)
                    vmBzppDataDiShiMiMiZhongNianShiQiJavaLangString =  ("　　"+vmBzppDataDiShiMiMiZhongNianShiQi);
                    // read ("　　" + vm.bzppData.getValue().di_shi_mi_mi.wan_nian_shi_qi)
                    vmBzppDataDiShiMiMiWanNianShiQiJavaLangString =  ("　　"+vmBzppDataDiShiMiMiWanNianShiQi);


                    // These four strings go to views 1 to 4 unchanged, so a null here leaves that
                    // view with no text.
                    if (vmBzppDataShiShenXiangJie != null) {
                        // read vm.bzppData.getValue().shi_shen_xiang_jie.getShiZhuStr()
                        vmBzppDataShiShenXiangJieShiZhuStr = vmBzppDataShiShenXiangJie.getShiZhuStr();
                        // read vm.bzppData.getValue().shi_shen_xiang_jie.getYueZhuStr()
                        vmBzppDataShiShenXiangJieYueZhuStr = vmBzppDataShiShenXiangJie.getYueZhuStr();
                        // read vm.bzppData.getValue().shi_shen_xiang_jie.getRiZhuStr()
                        vmBzppDataShiShenXiangJieRiZhuStr = vmBzppDataShiShenXiangJie.getRiZhuStr();
                        // read vm.bzppData.getValue().shi_shen_xiang_jie.getNianZhuStr()
                        vmBzppDataShiShenXiangJieNianZhuStr = vmBzppDataShiShenXiangJie.getNianZhuStr();
                    }
            }

            // Reached on invalidateAll, a new vm or a pull-state change (0x10, 0x4 or 0x2); a
            // bzppData change alone skips it.
            if ((dirtyFlags & 0x16L) != 0) {


                    if (vm != null) {
                        // read vm.pullState
                        vmPullState = vm.getPullState();
                    }
                    // As with slot 0, passing null here removes the previous pull-state observer.
                    updateLiveDataRegistration(1, vmPullState);


                    if (vmPullState != null) {
                        // read vm.pullState.getValue()
                        vmPullStateValue = vmPullState.getValue();
                    }
            }
        }
        // Passes the pull-state value to BindingAdapters.loadingState for the root status view;
        // the value is null when the vm, its LiveData or the value itself is null, and the other
        // two arguments are fixed at null.
        if ((dirtyFlags & 0x16L) != 0) {

            BindingAdapters.loadingState(this.mboundView0, vmPullStateValue, null, null);
        }
        // Uses the same mask as the read block, so each view is set only in a pass that recomputed
        // its string; views 1 to 4 take the four ShiShenXiangJie strings, and views 5 to 12 take
        // the eight indented DiShiMiMi strings.
        if ((dirtyFlags & 0x15L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the text is unchanged, so
            // repeated passes with equal strings do not reset the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmBzppDataShiShenXiangJieNianZhuStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, vmBzppDataDiShiMiMiKaiYunJiSeJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, vmBzppDataDiShiMiMiMeiYunXiongSeJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, vmBzppDataDiShiMiMiJieShuYuJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmBzppDataShiShenXiangJieYueZhuStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmBzppDataShiShenXiangJieRiZhuStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmBzppDataShiShenXiangJieShiZhuStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmBzppDataDiShiMiMiYinDaoYuJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmBzppDataDiShiMiMiYouNianShiQiJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmBzppDataDiShiMiMiQingNianShiQiJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmBzppDataDiShiMiMiZhongNianShiQiJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, vmBzppDataDiShiMiMiWanNianShiQiJavaLangString);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.bzppData
        flag 1 (0x2L): vm.pullState
        flag 2 (0x4L): vm
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}

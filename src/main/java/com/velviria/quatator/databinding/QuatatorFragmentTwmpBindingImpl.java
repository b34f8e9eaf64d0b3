/*
 * Binds an ImageChartVm and four MultiTypeAdapters to a fragment layout that contains three
 * included block bindings, using mDirtyFlags as the shared change record. Variable setters and
 * LiveData change callbacks set bits in mDirtyFlags and request a rebind. executeBindings then
 * takes a snapshot of the bits and clears them, re-reads only the LiveData whose bits are set, and
 * pushes the values into progress bars, text views and the nested bindings before running those.
 * Both click callbacks go through ViewClickAdapter into _internalCallbackOnClick, which forwards
 * them to the view model. The constructor wires every view and listener before invalidateAll
 * schedules the first pass.
 */
package com.velviria.quatator.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.drakeet.multitype.MultiTypeAdapter;
import com.galravan.widget.multiple.MultipleStatusView;
import com.velviria.quatator.bean.BzReportData;
import com.velviria.quatator.bean.BzppDaYun;
import com.velviria.quatator.bean.BzppData;
import com.velviria.quatator.bean.BzppLiuNian;
import com.velviria.quatator.vm.ImageChartVm;

import app.almanac.util3.BindingAdapters;
import app.binding.BR;
import ui.listener.ViewClickAdapter;
import fate.WuXingHelper;
import state.PullState;

public class QuatatorFragmentTwmpBindingImpl extends QuatatorFragmentTwmpBinding implements ViewClickAdapter.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The 21 slots match the count passed to mapBindings: slot 0 is the status view, slots 1
        // to 17 are tagged views, and slots 18 to 20 are reserved for the included layouts.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        // The three included layouts sit inside the view at binding index 1. They are stored in
        // slots 18, 19 and 20, which the constructor casts to QuatatorBlockBaziPaipanBinding,
        // QuatatorBlockDayunPaipanBinding and QuatatorBlockReportBinding.
        sIncludes.setIncludes(1, 
            new String[] {"quatator_block_bazi_paipan", "quatator_block_dayun_paipan", "quatator_block_report"},
            new int[] {18, 19, 20},
            new int[] {com.velviria.quatator.R.layout.quatator_block_bazi_paipan, 
                com.velviria.quatator.R.layout.quatator_block_dayun_paipan, com.velviria.quatator.R.layout.quatator_block_report});
        // No view is looked up by id; every bound view is reached through its tag index in the
        // bindings array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final LinearLayoutCompat mboundView0;
    @NonNull
    public final AppCompatTextView mboundView10;
    @NonNull
    public final ProgressBar mboundView11;
    @NonNull
    public final AppCompatTextView mboundView12;
    @NonNull
    public final AppCompatTextView mboundView13;
    @NonNull
    public final AppCompatTextView mboundView14;
    @NonNull
    public final AppCompatTextView mboundView15;
    @NonNull
    public final AppCompatTextView mboundView16;
    @NonNull
    public final AppCompatTextView mboundView17;
    @Nullable
    public final QuatatorBlockBaziPaipanBinding mboundView18;
    @Nullable
    public final QuatatorBlockDayunPaipanBinding mboundView19;
    @Nullable
    public final QuatatorBlockReportBinding mboundView2;
    @NonNull
    public final LinearLayoutCompat mboundView3;
    @NonNull
    public final ProgressBar mboundView4;
    @NonNull
    public final AppCompatTextView mboundView5;
    @NonNull
    public final ProgressBar mboundView6;
    @NonNull
    public final AppCompatTextView mboundView7;
    @NonNull
    public final ProgressBar mboundView8;
    @NonNull
    public final AppCompatTextView mboundView9;
    @NonNull
    public final ProgressBar mboundView91;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;

    public QuatatorFragmentTwmpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public QuatatorFragmentTwmpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 5 matches LiveData slots 0 to 4, which are used by
        // updateLiveDataRegistration in executeBindings and by the switch in onFieldChange.
        // bindings[0] becomes the inherited stateView.
        super(bindingComponent, root, 5
            , (MultipleStatusView) bindings[0]
            );
        // Field names do not follow slot indices. mboundView0 comes from slot 1, mboundView3
        // through mboundView91 from slots 2 to 9, and mboundView2 from slot 20. Each setTag(null)
        // clears the layout tag that mapBindings used to locate the view.
        this.mboundView0 = (LinearLayoutCompat) bindings[1];
        this.mboundView0.setTag(null);
        this.mboundView10 = (AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView18 = (QuatatorBlockBaziPaipanBinding) bindings[18];
        // Registering each nested binding as contained ties it to this binding, so invalidation,
        // pending checks, lifecycle and execution below can cascade to it.
        setContainedBinding(this.mboundView18);
        this.mboundView11 = (ProgressBar) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (AppCompatTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (AppCompatTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (AppCompatTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (AppCompatTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (AppCompatTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (AppCompatTextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (QuatatorBlockDayunPaipanBinding) bindings[19];
        setContainedBinding(this.mboundView19);
        mboundView2 = (QuatatorBlockReportBinding) bindings[20];
        setContainedBinding(this.mboundView2);
        this.mboundView3 = (LinearLayoutCompat) bindings[2];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ProgressBar) bindings[3];
        this.mboundView4.setTag(null);
        this.mboundView5 = (AppCompatTextView) bindings[4];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ProgressBar) bindings[5];
        this.mboundView6.setTag(null);
        this.mboundView7 = (AppCompatTextView) bindings[6];
        this.mboundView7.setTag(null);
        this.mboundView8 = (ProgressBar) bindings[7];
        this.mboundView8.setTag(null);
        this.mboundView9 = (AppCompatTextView) bindings[8];
        this.mboundView9.setTag(null);
        this.mboundView91 = (ProgressBar) bindings[9];
        this.mboundView91.setTag(null);
        this.stateView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ViewClickAdapter(this, 1);
        mCallback2 = new ViewClickAdapter(this, 2);
        // This runs last so that every field and listener the first executeBindings pass reads is
        // already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 10 (0x400) is plain assignment, not OR, and it is part of every mask tested
                // in executeBindings. For example, 0x421 = 0x400 | 0x20 | 0x1, so this one bit
                // forces a full rebind. That includes the click and rounding setup, which runs
                // only under 0x400.
                mDirtyFlags = 0x400L;
        }
        // The nested bindings are invalidated too, so they redraw everything even when the values
        // pushed into them are unchanged.
        mboundView18.invalidateAll();
        mboundView19.invalidateAll();
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work means own dirty bits, or dirty bits in any of the three nested bindings,
        // checked in that order until one is found.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView18.hasPendingBindings()) {
            return true;
        }
        if (mboundView19.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids leave variableSet false, so the caller learns that this layout has no such
        // variable. A value of the wrong type for a known id fails at the cast instead.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.velviria.quatator.vm.ImageChartVm) variable);
        }
        else if (BR.reportAdapter == variableId) {
            setReportAdapter((com.drakeet.multitype.MultiTypeAdapter) variable);
        }
        else if (BR.daYunAdapter == variableId) {
            setDaYunAdapter((com.drakeet.multitype.MultiTypeAdapter) variable);
        }
        else if (BR.liuYueAdapter == variableId) {
            setLiuYueAdapter((com.drakeet.multitype.MultiTypeAdapter) variable);
        }
        else if (BR.liuNainAdapter == variableId) {
            setLiuNainAdapter((com.drakeet.multitype.MultiTypeAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ImageChartVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setReportAdapter(@Nullable MultiTypeAdapter ReportAdapter) {
        this.mReportAdapter = ReportAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.reportAdapter);
        super.requestRebind();
    }
    @Override
    public void setDaYunAdapter(@Nullable MultiTypeAdapter DaYunAdapter) {
        this.mDaYunAdapter = DaYunAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.daYunAdapter);
        super.requestRebind();
    }
    @Override
    public void setLiuYueAdapter(@Nullable MultiTypeAdapter LiuYueAdapter) {
        this.mLiuYueAdapter = LiuYueAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.liuYueAdapter);
        super.requestRebind();
    }
    @Override
    public void setLiuNainAdapter(@Nullable MultiTypeAdapter LiuNainAdapter) {
        this.mLiuNainAdapter = LiuNainAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.liuNainAdapter);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView18.setLifecycleOwner(lifecycleOwner);
        mboundView19.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmBzppData((MutableLiveData<BzppData>) object, fieldId);
            case 1 :
                return onChangeVmPickerDaYunData((MutableLiveData<BzppDaYun>) object, fieldId);
            case 2 :
                return onChangeVmPullState((MutableLiveData<PullState>) object, fieldId);
            case 3 :
                return onChangeVmPickerLiuYearData((MutableLiveData<BzppLiuNian>) object, fieldId);
            case 4 :
                return onChangeVmReportData((MutableLiveData<BzReportData>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification marks slot 0 dirty, as bit 0x1. Any other fieldId is ignored and
     * returns false.
     */
    public final boolean onChangeVmBzppData(MutableLiveData<BzppData> VmBzppData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmPickerDaYunData(MutableLiveData<BzppDaYun> VmPickerDaYunData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPullState(MutableLiveData<PullState> VmPullState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmPickerLiuYearData(MutableLiveData<BzppLiuNian> VmPickerLiuYearData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmReportData(MutableLiveData<BzReportData> VmReportData, int fieldId) {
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
        // The flags are read and cleared together under the lock. A setter that runs during this
        // pass therefore sets fresh bits for the next pass, and its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copying the fields to locals keeps the values fixed for the whole pass, even if a setter
        // replaces them meanwhile.
        ImageChartVm vm = mVm;
        MultiTypeAdapter reportAdapter = mReportAdapter;
        MultiTypeAdapter daYunAdapter = mDaYunAdapter;
        MultiTypeAdapter liuYueAdapter = mLiuYueAdapter;
        MultiTypeAdapter liuNainAdapter = mLiuNainAdapter;
        int vmBzppDataXiYongShenTextWuXingColor = 0;
        BzppData vmBzppDataValue = null;
        int vmBzppDataGoldProgress = 0;
        String vmBzppDataWoodProgressStr = null;
        String vmBzppDataWaterProgressStr = null;
        String vmBzppDataQidayunTv = null;
        BzReportData vmReportDataValue = null;
        int vmBzppDataWoodProgress = 0;
        String vmBzppDataEarthProgressStr = null;
        CharSequence vmBzppDataTaiYuanMingGongRiKong = null;
        String vmBzppDataXiYongShenText = null;
        String vmBzppDataRiZhuWangRuo = null;
        int vmBzppDataEarthProgress = 0;
        String vmBzppDataFireProgressStr = null;
        int vmBzppDataWaterProgress = 0;
        BzppLiuNian vmPickerLiuYearDataValue = null;
        int vmBzppDataFireProgress = 0;
        String xiYongShenTitle = null;
        PullState vmPullStateValue = null;
        BzppDaYun vmPickerDaYunDataValue = null;
        String vmBzppDataGoldProgressStr = null;

        // Mask 0x43f covers bits 0 to 5 plus bit 10: any LiveData change, a new vm, or a full
        // invalidate. Adapter-only changes skip all LiveData reads.
        if ((dirtyFlags & 0x43fL) != 0) {

            if ((dirtyFlags & 0x421L) != 0) {
                // read vm.bzppData
                LiveData<BzppData> vmBzppData = (vm != null) ? vm.getBzppData() : null;
                // This swaps the observer in slot 0 to the current LiveData, or drops it when vm
                // is null. Later value changes then arrive through onFieldChange case 0.
                updateLiveDataRegistration(0, vmBzppData);

                if (vmBzppData != null) {
                    // read vm.bzppData.getValue()
                    vmBzppDataValue = vmBzppData.getValue();
                }

                // read vm.formatTaiYuanMingGongRiKong(vmBzppDataValue)
                vmBzppDataTaiYuanMingGongRiKong = (vm != null) ? vm.formatTaiYuanMingGongRiKong(vmBzppDataValue) : null;

                // The boxed progress values stay null when there is no BzppData. safeUnbox then
                // yields 0, so every element bar is reset to empty rather than throwing.
                Integer goldProgress = null;
                Integer woodProgress = null;
                Integer fireProgress = null;
                Integer waterProgress = null;
                Integer earthProgress = null;
                String vmBzppDataWangXiangXiuQiuSi = null;
                if (vmBzppDataValue != null) {
                    vmBzppDataWaterProgressStr = vmBzppDataValue.getWaterProgressStr();
                    goldProgress = vmBzppDataValue.getGoldProgress();
                    vmBzppDataFireProgressStr = vmBzppDataValue.getFireProgressStr();
                    vmBzppDataEarthProgressStr = vmBzppDataValue.getEarthProgressStr();
                    vmBzppDataGoldProgressStr = vmBzppDataValue.getGoldProgressStr();
                    vmBzppDataRiZhuWangRuo = vmBzppDataValue.getRiZhuWangRuo();
                    vmBzppDataQidayunTv = vmBzppDataValue.getMQidayunTv();
                    vmBzppDataWangXiangXiuQiuSi = vmBzppDataValue.getWangXiangXiuQiuSi();
                    vmBzppDataXiYongShenText = vmBzppDataValue.getXiYongShenText();
                    woodProgress = vmBzppDataValue.getWoodProgress();
                    fireProgress = vmBzppDataValue.getFireProgress();
                    vmBzppDataWoodProgressStr = vmBzppDataValue.getWoodProgressStr();
                    waterProgress = vmBzppDataValue.getWaterProgress();
                    earthProgress = vmBzppDataValue.getEarthProgress();
                }

                vmBzppDataGoldProgress = safeUnbox(goldProgress);
                String wangXiangTitle = vmBzppDataWangXiangXiuQiuSi + "\u3000";
                // The colour is chosen from the xiYongShen text itself. It is later used by
                // textAppendColor on mboundView14 to tint that text.
                vmBzppDataXiYongShenTextWuXingColor = WuXingHelper.INSTANCE.getWuXingColor(vmBzppDataXiYongShenText);
                vmBzppDataWoodProgress = safeUnbox(woodProgress);
                vmBzppDataFireProgress = safeUnbox(fireProgress);
                vmBzppDataWaterProgress = safeUnbox(waterProgress);
                vmBzppDataEarthProgress = safeUnbox(earthProgress);
                String xiYongShenLabel = wangXiangTitle + mboundView14.getResources().getString(com.velviria.quatator.R.string.quatator_bzmp_xiyong_shen);
                xiYongShenTitle = xiYongShenLabel + "\uff1a";
            }
            // Mask 0x422 means pickerDaYunData changed, vm changed, or a full invalidate. The same
            // pattern holds for 0x424, 0x428 and 0x430 with slots 2, 3 and 4.
            if ((dirtyFlags & 0x422L) != 0) {
                // read vm.pickerDaYunData
                LiveData<BzppDaYun> vmPickerDaYunData = (vm != null) ? vm.getPickerDaYunData() : null;
                updateLiveDataRegistration(1, vmPickerDaYunData);

                if (vmPickerDaYunData != null) {
                    // read vm.pickerDaYunData.getValue()
                    vmPickerDaYunDataValue = vmPickerDaYunData.getValue();
                }
            }
            if ((dirtyFlags & 0x424L) != 0) {
                // read vm.pullState
                LiveData<PullState> vmPullState = (vm != null) ? vm.getPullState() : null;
                updateLiveDataRegistration(2, vmPullState);

                if (vmPullState != null) {
                    // read vm.pullState.getValue()
                    vmPullStateValue = vmPullState.getValue();
                }
            }
            if ((dirtyFlags & 0x428L) != 0) {
                // read vm.pickerLiuYearData
                LiveData<BzppLiuNian> vmPickerLiuYearData = (vm != null) ? vm.getPickerLiuYearData() : null;
                updateLiveDataRegistration(3, vmPickerLiuYearData);

                if (vmPickerLiuYearData != null) {
                    // read vm.pickerLiuYearData.getValue()
                    vmPickerLiuYearDataValue = vmPickerLiuYearData.getValue();
                }
            }
            if ((dirtyFlags & 0x430L) != 0) {
                // read vm.reportData
                LiveData<BzReportData> vmReportData = (vm != null) ? vm.getReportData() : null;
                updateLiveDataRegistration(4, vmReportData);

                if (vmReportData != null) {
                    // read vm.reportData.getValue()
                    vmReportDataValue = vmReportData.getValue();
                }
            }
        }
        // Element bars and labels are paired as follows: gold 4 and 5, wood 6 and 7, water 8 and
        // 9, fire 91 and 10, earth 11 and 12. The whole BzppData object also goes into both
        // mboundView18 and mboundView19.
        if ((dirtyFlags & 0x421L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, vmBzppDataFireProgressStr);
            this.mboundView18.setData(vmBzppDataValue);
            this.mboundView11.setProgress(vmBzppDataEarthProgress);
            TextViewBindingAdapter.setText(this.mboundView12, vmBzppDataEarthProgressStr);
            // The label is built from two string resources joined by U+3000 and closed with
            // U+FF1A. The riZhuWangRuo value is then appended in the fixed colour resource
            // quatator_color_e6b476.
            BindingAdapters.textAppendColor(this.mboundView13,
                    this.mboundView13.getResources().getString(com.velviria.quatator.R.string.quatator_bzmp_wxxqs) + "\u3000"
                    + this.mboundView13.getResources().getString(com.velviria.quatator.R.string.quatator_bzmp_rzwr) + "\uff1a",
                    vmBzppDataRiZhuWangRuo,
                    getColorFromResource(this.mboundView13, com.velviria.quatator.R.color.quatator_color_e6b476));
            BindingAdapters.textAppendColor(this.mboundView14, xiYongShenTitle, vmBzppDataXiYongShenText, vmBzppDataXiYongShenTextWuXingColor);
            TextViewBindingAdapter.setText(this.mboundView15, vmBzppDataTaiYuanMingGongRiKong);
            TextViewBindingAdapter.setText(this.mboundView17, vmBzppDataQidayunTv);
            this.mboundView19.setDaYunData(vmBzppDataValue);
            this.mboundView4.setProgress(vmBzppDataGoldProgress);
            TextViewBindingAdapter.setText(this.mboundView5, vmBzppDataGoldProgressStr);
            this.mboundView6.setProgress(vmBzppDataWoodProgress);
            TextViewBindingAdapter.setText(this.mboundView7, vmBzppDataWoodProgressStr);
            this.mboundView8.setProgress(vmBzppDataWaterProgress);
            TextViewBindingAdapter.setText(this.mboundView9, vmBzppDataWaterProgressStr);
            this.mboundView91.setProgress(vmBzppDataFireProgress);
        }
        // These steps run only when bit 0x400 is set: on the first pass and after invalidateAll.
        // Setting vm or an adapter does not reattach listeners or reapply the 5f rounding.
        if ((dirtyFlags & 0x400L) != 0) {
            BindingAdapters.setOnClick(this.mboundView18.getRoot(), mCallback1);
            BindingAdapters.round(this.mboundView18.getRoot(), 5.0F);
            TextViewBindingAdapter.setText(this.mboundView16, this.mboundView16.getResources().getString(com.velviria.quatator.R.string.quatator_bzmp_qi_dayun) + "\uff1a");
            BindingAdapters.setOnClick(this.mboundView3, mCallback2);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            this.mboundView19.setDaYunAdapter(daYunAdapter);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            this.mboundView19.setLiuNainAdapter(liuNainAdapter);
        }
        if ((dirtyFlags & 0x422L) != 0) {
            // The selected dayun value from pickerDaYunData is passed to the liuNian data setter
            // of the nested binding.
            this.mboundView19.setLiuNainData(vmPickerDaYunDataValue);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            this.mboundView19.setLiuYueAdapter(liuYueAdapter);
        }
        if ((dirtyFlags & 0x428L) != 0) {
            // The selected liuNian value from pickerLiuYearData is passed to the liuYue data
            // setter of the nested binding.
            this.mboundView19.setLiuYueData(vmPickerLiuYearDataValue);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            this.mboundView2.setAdapter(reportAdapter);
        }
        if ((dirtyFlags & 0x430L) != 0) {
            this.mboundView2.setData(vmReportDataValue);
        }
        if ((dirtyFlags & 0x424L) != 0) {
            // The status view follows pullState, with the two remaining arguments passed as null.
            // When vm or its pullState is null, null is passed as the state.
            BindingAdapters.loadingState(this.stateView, vmPullStateValue, null, null);
        }
        // The nested bindings run after all of their variables above are set, so they render the
        // new values within this same pass.
        executeBindingsOn(mboundView18);
        executeBindingsOn(mboundView19);
        executeBindingsOn(mboundView2);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.velviria.quatator.vm.ImageChartVm vm = mVm;



        // Both source ids call openShiShenUi with the clicked view. With no view model set, the
        // click does nothing.
        switch(sourceId) {
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.openShiShenUi(callbackArg_0);
                }
                break;
            }
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.openShiShenUi(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.bzppData
        flag 1 (0x2L): vm.pickerDaYunData
        flag 2 (0x4L): vm.pullState
        flag 3 (0x8L): vm.pickerLiuYearData
        flag 4 (0x10L): vm.reportData
        flag 5 (0x20L): vm
        flag 6 (0x40L): reportAdapter
        flag 7 (0x80L): daYunAdapter
        flag 8 (0x100L): liuYueAdapter
        flag 9 (0x200L): liuNainAdapter
        flag 10 (0x400L): null
    flag mapping end*/
}

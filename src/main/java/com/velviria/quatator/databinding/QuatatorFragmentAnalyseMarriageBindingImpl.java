/*
 * Fills the marriage-analysis fragment layout from an AnalyseMarriageVm: it maps the inflated
 * views, wires seven included item bindings as children, and pushes the view model, its analysis
 * data and five list adapters into them. Each setter and each observed LiveData change sets one
 * bit in mDirtyFlags and schedules a rebind. executeBindings then takes the bits, re-reads only
 * the sources whose bits are set and forwards the results before flushing every child. The
 * analysis data and the pull state are observed in local slots 1 and 3, so both are re-registered
 * whenever the view model changes.
 */
package com.velviria.quatator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.drakeet.multitype.MultiTypeAdapter;
import com.galravan.widget.multiple.MultipleStatusView;
import com.velviria.quatator.bean.AnalyseMarriageData;
import com.velviria.quatator.vm.AnalyseMarriageVm;

import app.binding.BR;

import java.util.List;

import app.almanac.util3.BindingAdapters;
import app.almanac.util3.ListUtilsKt;

import state.PullState;

public class QuatatorFragmentAnalyseMarriageBindingImpl extends QuatatorFragmentAnalyseMarriageBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Nine mapped slots: 0 for the root status view, 1 for the linear container, 2 to 8 for
        // the included bindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Registers the includes under parent view index 1: common lands at slot 2, bz at 3,
        // ganqing at 4, xiantian at 5, peach at 6, zhengyuan at 7 and zhengyuan_year at 8. The
        // constructor reads them back in the same order.
        sIncludes.setIncludes(1, 
            new String[] {"quatator_item_analyse_common", "quatator_item_analyse_marriage_bz", "quatator_item_analyse_marriage_ganqing", "quatator_item_analyse_marriage_xiantian", "quatator_item_analyse_marriage_peach", "quatator_item_analyse_marriage_zhengyuan", "quatator_item_analyse_marriage_zhengyuan_year"},
            new int[] {2, 3, 4, 5, 6, 7, 8},
            new int[] {com.velviria.quatator.R.layout.quatator_item_analyse_common,
                com.velviria.quatator.R.layout.quatator_item_analyse_marriage_bz,
                com.velviria.quatator.R.layout.quatator_item_analyse_marriage_ganqing,
                com.velviria.quatator.R.layout.quatator_item_analyse_marriage_xiantian,
                com.velviria.quatator.R.layout.quatator_item_analyse_marriage_peach,
                com.velviria.quatator.R.layout.quatator_item_analyse_marriage_zhengyuan,
                com.velviria.quatator.R.layout.quatator_item_analyse_marriage_zhengyuan_year});
        sViewsWithIds = null;
    }
    /**
     * Holds slot 1 of the mapped array, the container the includes sit in. Slot 0 is stateView.
     */
    @NonNull
    public final LinearLayoutCompat mboundView0;
    /**
     * Common block at slot 2. It receives only a title and a text, never the analysis data or the
     * view model.
     */
    @Nullable
    public final QuatatorItemAnalyseCommonBinding mboundView1;
    @Nullable
    public final QuatatorItemAnalyseMarriageBzBinding mContainedBinding2;
    @Nullable
    public final QuatatorItemAnalyseMarriageGanqingBinding mContainedBinding3;
    @Nullable
    public final QuatatorItemAnalyseMarriagePeachBinding mContainedBinding4;
    @Nullable
    public final QuatatorItemAnalyseMarriageZhengyuanBinding mContainedBinding5;

    public QuatatorFragmentAnalyseMarriageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the 9-slot array that sIncludes and the
        // null sViewsWithIds describe.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public QuatatorFragmentAnalyseMarriageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class gets 4 observed slots. Array index 0 becomes stateView, and indexes 5 and
        // 8 are the two blocks exposed by name.
        super(bindingComponent, root, 4
            , (com.velviria.quatator.databinding.QuatatorItemAnalyseMarriageXiantianBinding) bindings[5]
            , (com.velviria.quatator.databinding.QuatatorItemAnalyseMarriageZhengyuanYearBinding) bindings[8]
            , (MultipleStatusView) bindings[0]
            );
        // setContainedBinding makes each child route its rebind requests through this binding, so
        // children are flushed from executeBindings here.
        setContainedBinding(this.blockXianTian);
        setContainedBinding(this.blockZhengYuanYear);
        this.mboundView0 = (LinearLayoutCompat) bindings[1];
        // The tag served only to locate the view while mapping, so it is cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.velviria.quatator.databinding.QuatatorItemAnalyseCommonBinding) bindings[2];
        setContainedBinding(this.mboundView1);
        this.mContainedBinding2 = (com.velviria.quatator.databinding.QuatatorItemAnalyseMarriageBzBinding) bindings[3];
        setContainedBinding(this.mContainedBinding2);
        this.mContainedBinding3 = (com.velviria.quatator.databinding.QuatatorItemAnalyseMarriageGanqingBinding) bindings[4];
        setContainedBinding(this.mContainedBinding3);
        this.mContainedBinding4 = (com.velviria.quatator.databinding.QuatatorItemAnalyseMarriagePeachBinding) bindings[6];
        setContainedBinding(this.mContainedBinding4);
        this.mContainedBinding5 = (com.velviria.quatator.databinding.QuatatorItemAnalyseMarriageZhengyuanBinding) bindings[7];
        setContainedBinding(this.mContainedBinding5);
        this.stateView.setTag(null);
        // Tags the root with this binding so DataBindingUtil.getBinding(root) can return it.
        setRootTag(root);
        // Replaces the all-ones initial flags with bit 0x400. Every mask in executeBindings
        // contains that bit, so the first pass binds all values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because bit 0x400 alone already selects every branch
                // of executeBindings.
                mDirtyFlags = 0x400L;
        }
        // Each child is invalidated too, so each one rebinds all of its own values when
        // executeBindingsOn reaches it.
        mboundView1.invalidateAll();
        mContainedBinding2.invalidateAll();
        mContainedBinding3.invalidateAll();
        blockXianTian.invalidateAll();
        mContainedBinding4.invalidateAll();
        mContainedBinding5.invalidateAll();
        blockZhengYuanYear.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are read under the same lock the setters use. After that, any child with
            // pending work also counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mContainedBinding2.hasPendingBindings()) {
            return true;
        }
        if (mContainedBinding3.hasPendingBindings()) {
            return true;
        }
        if (blockXianTian.hasPendingBindings()) {
            return true;
        }
        if (mContainedBinding4.hasPendingBindings()) {
            return true;
        }
        if (mContainedBinding5.hasPendingBindings()) {
            return true;
        }
        if (blockZhengYuanYear.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids leave variableSet false, which tells the caller the variable does not belong
        // to this layout. A value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.xianTianShiYiAdapter == variableId) {
            setXianTianShiYiAdapter((com.drakeet.multitype.MultiTypeAdapter) variable);
        }
        else if (BR.zhengTaoShiYiAdapter == variableId) {
            setZhengTaoShiYiAdapter((com.drakeet.multitype.MultiTypeAdapter) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.velviria.quatator.vm.AnalyseMarriageVm) variable);
        }
        else if (BR.bzShiYiAdapter == variableId) {
            setBzShiYiAdapter((com.drakeet.multitype.MultiTypeAdapter) variable);
        }
        else if (BR.lanTaoShiYiAdapter == variableId) {
            setLanTaoShiYiAdapter((com.drakeet.multitype.MultiTypeAdapter) variable);
        }
        else if (BR.qingGanShiYiAdapter == variableId) {
            setQingGanShiYiAdapter((com.drakeet.multitype.MultiTypeAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXianTianShiYiAdapter(@Nullable com.drakeet.multitype.MultiTypeAdapter XianTianShiYiAdapter) {
        // There is no equality check, so setting the same adapter again still marks it dirty and
        // costs a rebind.
        this.xianTianShiYiAdapter = XianTianShiYiAdapter;
        synchronized(this) {
            // Bit 0x10 combines with 0x400 into mask 0x410, so only blockXianTian's adapter is
            // sent again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.xianTianShiYiAdapter);
        // This only schedules the pass. The value reaches the child when executeBindings runs.
        super.requestRebind();
    }
    @Override
    public void setZhengTaoShiYiAdapter(@Nullable com.drakeet.multitype.MultiTypeAdapter ZhengTaoShiYiAdapter) {
        this.zhengTaoShiYiAdapter = ZhengTaoShiYiAdapter;
        synchronized(this) {
            // Bit 0x20 feeds mask 0x420, which updates only the peach block's zhengTao adapter.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.zhengTaoShiYiAdapter);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.velviria.quatator.vm.AnalyseMarriageVm Vm) {
        this.vm = Vm;
        synchronized(this) {
            // Bit 0x40 appears in masks 0x44a, 0x442, 0x448 and 0x440. A new view model therefore
            // re-reads both LiveData, re-registers their observers and is passed to six children.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setBzShiYiAdapter(@Nullable com.drakeet.multitype.MultiTypeAdapter bzShiYiAdapter) {
        this.bzShiYiAdapter = bzShiYiAdapter;
        synchronized(this) {
            // Bit 0x80 is used by mask 0x480 for the bz block's adapter.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.bzShiYiAdapter);
        super.requestRebind();
    }
    @Override
    public void setLanTaoShiYiAdapter(@Nullable com.drakeet.multitype.MultiTypeAdapter lanTaoShiYiAdapter) {
        this.lanTaoShiYiAdapter = lanTaoShiYiAdapter;
        synchronized(this) {
            // Bit 0x100 is used by mask 0x500 for the peach block's lanTao adapter.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.lanTaoShiYiAdapter);
        super.requestRebind();
    }
    @Override
    public void setQingGanShiYiAdapter(@Nullable com.drakeet.multitype.MultiTypeAdapter qingGanShiYiAdapter) {
        this.qingGanShiYiAdapter = qingGanShiYiAdapter;
        synchronized(this) {
            // Bit 0x200 is used by mask 0x600 for the ganqing block's adapter.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.qingGanShiYiAdapter);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The same owner is passed to all seven children so their LiveData bindings observe with
        // it too.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mContainedBinding2.setLifecycleOwner(lifecycleOwner);
        mContainedBinding3.setLifecycleOwner(lifecycleOwner);
        blockXianTian.setLifecycleOwner(lifecycleOwner);
        mContainedBinding4.setLifecycleOwner(lifecycleOwner);
        mContainedBinding5.setLifecycleOwner(lifecycleOwner);
        blockZhengYuanYear.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the local slot the change came from: 1 is the analysis data and 3 the pull
        // state, both registered in executeBindings, while 0 and 2 take the two named blocks. A
        // true result makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeXianTianBlock((com.velviria.quatator.databinding.QuatatorItemAnalyseMarriageXiantianBinding) object, fieldId);
            case 1 :
                return onChangeAnalyseData((MutableLiveData<AnalyseMarriageData>) object, fieldId);
            case 2 :
                return onChangeZhengYuanYearBlock((com.velviria.quatator.databinding.QuatatorItemAnalyseMarriageZhengyuanYearBinding) object, fieldId);
            case 3 :
                return onChangePullState((MutableLiveData<PullState>) object, fieldId);
        }
        // Unknown slots report no change, so no rebind follows.
        return false;
    }
    public final boolean onChangeXianTianBlock(com.velviria.quatator.databinding.QuatatorItemAnalyseMarriageXiantianBinding XianTianBlock, int fieldId) {
        // Only a whole-object change (BR._all) counts. Any narrower field id returns false and
        // leaves the bits untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAnalyseData(MutableLiveData<AnalyseMarriageData> AnalyseData, int fieldId) {
        // A LiveData registration reports each new value as BR._all, so every emission sets bit
        // 0x2, which masks 0x44a and 0x442 pick up.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeZhengYuanYearBlock(com.velviria.quatator.databinding.QuatatorItemAnalyseMarriageZhengyuanYearBinding ZhengYuanYearBlock, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePullState(MutableLiveData<PullState> PullState, int fieldId) {
        // Bit 0x8 is picked up by masks 0x44a and 0x448, so the pull state is read again and sent
        // to the status view.
        if (fieldId == BR._all) {
            synchronized(this) {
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
            // Bits are taken and cleared in one locked step. A setter that runs during this pass
            // then sets fresh bits for another pass, and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are copied to locals once, so a setter running meanwhile cannot change them
        // halfway through this pass.
        MultiTypeAdapter xianTianShiYiAdapter = this.xianTianShiYiAdapter;
        MultiTypeAdapter zhengTaoShiYiAdapter = this.zhengTaoShiYiAdapter;
        AnalyseMarriageVm vm = this.vm;
        String commonBlockTitle = null;
        AnalyseMarriageData androidxLifecycleLiveDataGetValueAnalyseData = null;
        String commonBlockContent = null;
        LiveData<PullState> vmPullState = null;
        LiveData<AnalyseMarriageData> vmAnalyseData = null;
        AnalyseMarriageData.YinYuan androidxLifecycleLiveDataGetValueAnalyseDataGetYinYuan = null;
        AnalyseMarriageData.JieDu androidxLifecycleLiveDataGetValueAnalyseDataGetYinYuanGetJieDu = null;
        List<String> androidxLifecycleLiveDataGetValueAnalyseDataGetYinYuanGetJieDuGetDec = null;
        MultiTypeAdapter bzShiYiAdapter = this.bzShiYiAdapter;
        MultiTypeAdapter lanTaoShiYiAdapter = this.lanTaoShiYiAdapter;
        MultiTypeAdapter qingGanShiYiAdapter = this.qingGanShiYiAdapter;
        PullState vmPullStateValue = null;

        // 0x44a is 0x400, 0x40, 0x8 and 0x2 combined, so LiveData is read only on a full pass, a
        // new view model or a change to one of the two observed LiveData. Example: after only
        // setBzShiYiAdapter the bits are 0x80, this block is skipped and only the 0x480 branch
        // below runs.
        if ((dirtyFlags & 0x44aL) != 0) {

                if ((dirtyFlags & 0x442L) != 0) {
                        if (vm != null) {
                                // read vm.getAnalyseData()
                                vmAnalyseData = vm.getAnalyseData();
                        }
                        // Registration runs even when vmAnalyseData is null, which drops any
                        // observer left from a previous view model. Slot 1 is where
                        // onChangeAnalyseData receives the updates.
                        updateLiveDataRegistration(1, vmAnalyseData);

                        if (vmAnalyseData != null) {
                            // read vm.getAnalyseData().getValue()
                            androidxLifecycleLiveDataGetValueAnalyseData = vmAnalyseData.getValue();
                        }

                        // Each link of the data, yinYuan, jieDu chain is null-checked, and a null
                        // anywhere leaves both the title and the description list null.
                        if (androidxLifecycleLiveDataGetValueAnalyseData != null) {
                            // read vm.getAnalyseData().getValue().getYinYuan()
                            androidxLifecycleLiveDataGetValueAnalyseDataGetYinYuan = androidxLifecycleLiveDataGetValueAnalyseData.getYinYuan();
                        }

                        if (androidxLifecycleLiveDataGetValueAnalyseDataGetYinYuan != null) {
                            // read vm.getAnalyseData().getValue().getYinYuan().getJieDu()
                            androidxLifecycleLiveDataGetValueAnalyseDataGetYinYuanGetJieDu = androidxLifecycleLiveDataGetValueAnalyseDataGetYinYuan.getJieDu();
                        }

                        if (androidxLifecycleLiveDataGetValueAnalyseDataGetYinYuanGetJieDu != null) {
                            // read vm.getAnalyseData().getValue().getYinYuan().getJieDu().getDec()
                            androidxLifecycleLiveDataGetValueAnalyseDataGetYinYuanGetJieDuGetDec = androidxLifecycleLiveDataGetValueAnalyseDataGetYinYuanGetJieDu.getDec();
                            // read vm.getAnalyseData().getValue().getYinYuan().getJieDu().getTitle()
                            commonBlockTitle = androidxLifecycleLiveDataGetValueAnalyseDataGetYinYuanGetJieDu.getTitle();
                        }
                        // Runs even when the list is null. The possibly null list and a
                        // two-newline separator go to ListUtilsKt.joinToString, and the result
                        // becomes the common block's content.
                        commonBlockContent = ListUtilsKt.joinToString(androidxLifecycleLiveDataGetValueAnalyseDataGetYinYuanGetJieDuGetDec, "\n\n");
                }

                if ((dirtyFlags & 0x448L) != 0) {
                        if (vm != null) {
                                // read vm.getPullState()
                                vmPullState = vm.getPullState();
                        }
                        // The pull-state LiveData is registered in slot 3, or unregistered when
                        // the view model or its LiveData is null.
                        updateLiveDataRegistration(3, vmPullState);

                        if (vmPullState != null) {
                                // read vm.getPullState().getValue()
                                vmPullStateValue = vmPullState.getValue();
                        }
                }
        }
        // The same analysis object, possibly null, goes to all six data-taking blocks. The common
        // block gets only the title and text derived above.
        if ((dirtyFlags & 0x442L) != 0) {
                blockXianTian.setData(androidxLifecycleLiveDataGetValueAnalyseData);
                blockZhengYuanYear.setData(androidxLifecycleLiveDataGetValueAnalyseData);
                mboundView1.setContent(commonBlockContent);
                mboundView1.setTitle(commonBlockTitle);
                mContainedBinding2.setData(androidxLifecycleLiveDataGetValueAnalyseData);
                mContainedBinding3.setData(androidxLifecycleLiveDataGetValueAnalyseData);
                mContainedBinding4.setData(androidxLifecycleLiveDataGetValueAnalyseData);
                mContainedBinding5.setData(androidxLifecycleLiveDataGetValueAnalyseData);
        }
        // Each adapter goes to exactly one child, and the peach block receives two, lanTao and
        // zhengTao.
        if ((dirtyFlags & 0x410L) != 0) {
                blockXianTian.setShiYiAdapter(xianTianShiYiAdapter);
        }
        // The view model is pushed to the six blocks that take one. The common block gets none.
        if ((dirtyFlags & 0x440L) != 0) {
                blockXianTian.setVm(vm);
                blockZhengYuanYear.setVm(vm);
                mContainedBinding2.setVm(vm);
                mContainedBinding3.setVm(vm);
                mContainedBinding4.setVm(vm);
                mContainedBinding5.setVm(vm);
        }
        if ((dirtyFlags & 0x480L) != 0) {
                mContainedBinding2.setShiYiAdapter(bzShiYiAdapter);
        }
        if ((dirtyFlags & 0x600L) != 0) {
                mContainedBinding3.setShiYiAdapter(qingGanShiYiAdapter);
        }
        if ((dirtyFlags & 0x500L) != 0) {
                mContainedBinding4.setLanTaoShiYiAdapter(lanTaoShiYiAdapter);
        }
        if ((dirtyFlags & 0x420L) != 0) {
                mContainedBinding4.setZhengTaoShiYiAdapter(zhengTaoShiYiAdapter);
        }
        if ((dirtyFlags & 0x448L) != 0) {
                // The pull-state value, possibly null, drives the status view through
                // BindingAdapters.loadingState, with the two trailing arguments passed as null.
                BindingAdapters.loadingState(this.stateView, vmPullStateValue, null, null);
        }
        // Flushes every child in this pass, because setContainedBinding routed their rebind
        // requests here. A child whose variables were set above binds them now.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mContainedBinding2);
        executeBindingsOn(mContainedBinding3);
        executeBindingsOn(blockXianTian);
        executeBindingsOn(mContainedBinding4);
        executeBindingsOn(mContainedBinding5);
        executeBindingsOn(blockZhengYuanYear);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): blockXianTian
        flag 1 (0x2L): analyseData
        flag 2 (0x4L): zhengYuanYearBlock
        flag 3 (0x8L): pullState
        flag 4 (0x10L): xianTianShiYiAdapter
        flag 5 (0x20L): zhengTaoShiYiAdapter
        flag 6 (0x40L): vm
        flag 7 (0x80L): bzShiYiAdapter
        flag 8 (0x100L): lanTaoShiYiAdapter
        flag 9 (0x200L): qingGanShiYiAdapter
        flag 10 (0x400L): null
        flag end */
}

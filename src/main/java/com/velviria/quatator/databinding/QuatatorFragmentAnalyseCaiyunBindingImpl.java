/*
 * Ties one fragment layout to its data: a status view at the root, a linear container, and seven
 * included item layouts whose bindings receive analysis data, the vm and several adapters. Setters
 * and LiveData callbacks only set bits in mDirtyFlags and request a rebind; executeBindings later
 * takes and clears those bits, then re-reads and pushes only the values whose bits are set. Data
 * comes from the vm's analyseData and pullState LiveData, which are registered as local fields 0
 * and 3. Each pass ends by running the included bindings, so they bind in the same pass as their
 * parent.
 */
package com.velviria.quatator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.drakeet.multitype.MultiTypeAdapter;

import app.binding.BR;

import app.almanac.util3.BindingAdapters;

import state.PullState;

/**
 * Needed because onFieldChange casts a plain Object to parameterised MutableLiveData types.
 */
@SuppressWarnings("unchecked")
public class QuatatorFragmentAnalyseCaiyunBindingImpl extends QuatatorFragmentAnalyseCaiyunBinding {

    /**
     * Describes nine binding slots: slot 0 is the status view, slot 1 is rootLayout, and slots 2
     * to 8 are the included layouts, in the order of the names listed below.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The includes live inside slot 1, so each name, slot and layout id share a position: for
        // example the "geju" name maps to slot 4 and the "stage" name maps to slot 6.
        sIncludes.setIncludes(1, 
            new String[] {"quatator_item_analyse_common", "quatator_item_analyse_caiyun_bz", "quatator_item_analyse_caiyun_geju", "quatator_item_analyse_caiyun_xiantian", "quatator_item_analyse_caiyun_stage", "quatator_item_analyse_caiyun_invest", "quatator_item_analyse_caiyun_road"},
            new int[] {2, 3, 4, 5, 6, 7, 8},
            new int[] {com.velviria.quatator.R.layout.quatator_item_analyse_common,
                com.velviria.quatator.R.layout.quatator_item_analyse_caiyun_bz,
                com.velviria.quatator.R.layout.quatator_item_analyse_caiyun_geju,
                com.velviria.quatator.R.layout.quatator_item_analyse_caiyun_xiantian,
                com.velviria.quatator.R.layout.quatator_item_analyse_caiyun_stage,
                com.velviria.quatator.R.layout.quatator_item_analyse_caiyun_invest,
                com.velviria.quatator.R.layout.quatator_item_analyse_caiyun_road});
        // Null because no views are looked up by plain id; every bound view is reached through its
        // slot.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    /**
     * Five of the included bindings are kept here. The geju and stage includes go to the base
     * class instead, through the super call.
     */
    @Nullable
    public final com.velviria.quatator.databinding.QuatatorItemAnalyseCommonBinding commonBlock;
    @Nullable
    public final com.velviria.quatator.databinding.QuatatorItemAnalyseCaiyunBzBinding bzBlock;
    @Nullable
    public final com.velviria.quatator.databinding.QuatatorItemAnalyseCaiyunXiantianBinding xiantianBlock;
    @Nullable
    public final com.velviria.quatator.databinding.QuatatorItemAnalyseCaiyunInvestBinding investBlock;
    @Nullable
    public final com.velviria.quatator.databinding.QuatatorItemAnalyseCaiyunRoadBinding roadBlock;

    // Bits of the bindings that still need rebinding, see the flag mapping at the end of the class
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills a nine-entry array indexed by the slots above; the
     * second constructor then picks its views out of that array.
     */
    public QuatatorFragmentAnalyseCaiyunBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public QuatatorFragmentAnalyseCaiyunBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 4 is the number of local fields, ids 0 to 3, that onFieldChange dispatches.
        // The casts expect slots 4, 6 and 0 to hold the geju include, the stage include and the
        // status view.
        super(bindingComponent, root, 4
            , (com.velviria.quatator.databinding.QuatatorItemAnalyseCaiyunGejuBinding) bindings[4]
            , (com.velviria.quatator.databinding.QuatatorItemAnalyseCaiyunStageBinding) bindings[6]
            , (com.galravan.widget.multiple.MultipleStatusView) bindings[0]
            );
        // Each include is attached to this binding so its rebind requests go through the parent.
        setContainedBinding(this.blockGeJu);
        setContainedBinding(this.blockStage);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        // The tag used by mapBindings is cleared once the view has been found.
        this.rootLayout.setTag(null);
        this.commonBlock = (com.velviria.quatator.databinding.QuatatorItemAnalyseCommonBinding) bindings[2];
        setContainedBinding(this.commonBlock);
        this.bzBlock = (com.velviria.quatator.databinding.QuatatorItemAnalyseCaiyunBzBinding) bindings[3];
        setContainedBinding(this.bzBlock);
        this.xiantianBlock = (com.velviria.quatator.databinding.QuatatorItemAnalyseCaiyunXiantianBinding) bindings[5];
        setContainedBinding(this.xiantianBlock);
        this.investBlock = (com.velviria.quatator.databinding.QuatatorItemAnalyseCaiyunInvestBinding) bindings[7];
        setContainedBinding(this.investBlock);
        this.roadBlock = (com.velviria.quatator.databinding.QuatatorItemAnalyseCaiyunRoadBinding) bindings[8];
        setContainedBinding(this.roadBlock);
        this.stateView.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Runs last, once all fields are set, so that the first executeBindings pass binds
        // everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed. Bit 0x400 is part of every mask in
                // executeBindings, so the next pass rebinds every value, even though the field
                // starts at -1.
                mDirtyFlags = 0x400L;
        }
        commonBlock.invalidateAll();
        bzBlock.invalidateAll();
        blockGeJu.invalidateAll();
        xiantianBlock.invalidateAll();
        blockStage.invalidateAll();
        investBlock.invalidateAll();
        roadBlock.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true if this binding has any bit set, or if any include still has work; it stops at
     * the first one found.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commonBlock.hasPendingBindings()) {
            return true;
        }
        if (bzBlock.hasPendingBindings()) {
            return true;
        }
        if (blockGeJu.hasPendingBindings()) {
            return true;
        }
        if (xiantianBlock.hasPendingBindings()) {
            return true;
        }
        if (blockStage.hasPendingBindings()) {
            return true;
        }
        if (investBlock.hasPendingBindings()) {
            return true;
        }
        if (roadBlock.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * localFieldId is the id given to updateLiveDataRegistration or to the super constructor's
     * count. Returning true makes the library request a rebind; unknown ids return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onAnalyseDataChanged((androidx.lifecycle.MutableLiveData<com.velviria.quatator.bean.AnalyseCaiYunData>) object, fieldId);
            case 1 :
                return onStageBlockChanged((com.velviria.quatator.databinding.QuatatorItemAnalyseCaiyunStageBinding) object, fieldId);
            case 2 :
                return onGeJuBlockChanged((com.velviria.quatator.databinding.QuatatorItemAnalyseCaiyunGejuBinding) object, fieldId);
            case 3 :
                return onPullStateChanged((androidx.lifecycle.MutableLiveData<PullState>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) counts. It sets bit 0x1, which falls inside mask 0x421,
     * so the analysis data is read again.
     */
    public final boolean onAnalyseDataChanged(androidx.lifecycle.MutableLiveData<com.velviria.quatator.bean.AnalyseCaiYunData> analyseData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onStageBlockChanged(com.velviria.quatator.databinding.QuatatorItemAnalyseCaiyunStageBinding StageBlock, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onGeJuBlockChanged(com.velviria.quatator.databinding.QuatatorItemAnalyseCaiyunGejuBinding GeJuBlock, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8, which falls inside mask 0x428, so the next pass re-reads the pull state and
     * updates the status view.
     */
    private boolean onPullStateChanged(androidx.lifecycle.MutableLiveData<PullState> pullState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * The owner is passed on to every include so that their LiveData observers follow the same
     * lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        commonBlock.setLifecycleOwner(lifecycleOwner);
        bzBlock.setLifecycleOwner(lifecycleOwner);
        blockGeJu.setLifecycleOwner(lifecycleOwner);
        xiantianBlock.setLifecycleOwner(lifecycleOwner);
        blockStage.setLifecycleOwner(lifecycleOwner);
        investBlock.setLifecycleOwner(lifecycleOwner);
        roadBlock.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps a BR id to its typed setter and returns false for ids this layout does not declare. A
     * value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.pyramidAdapter == variableId) {
            setPyramidAdapter((MultiTypeAdapter) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.velviria.quatator.vm.AnalyseCaiYunVm) variable);
        }
        else if (BR.qiDaYunAdapter == variableId) {
            setQiDaYunAdapter((MultiTypeAdapter) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((MultiTypeAdapter) variable);
        }
        else if (BR.notRecommendedAdapter == variableId) {
            setNotRecommendedAdapter((MultiTypeAdapter) variable);
        }
        else if (BR.suggestionAdapter == variableId) {
            setSuggestionAdapter((MultiTypeAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same order: store the field, set its bit under the lock, notify
     * observers of this binding, then schedule executeBindings.
     */
    @Override
    public void setPyramidAdapter(@Nullable MultiTypeAdapter PyramidAdapter) {
        this.pyramidAdapter = PyramidAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.pyramidAdapter);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.velviria.quatator.vm.AnalyseCaiYunVm Vm) {
        this.vm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setQiDaYunAdapter(@Nullable MultiTypeAdapter QiDaYunAdapter) {
        this.qiDaYunAdapter = QiDaYunAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.qiDaYunAdapter);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable MultiTypeAdapter Adapter) {
        this.adapter = Adapter;
    }
    @Override
    public void setNotRecommendedAdapter(@Nullable MultiTypeAdapter NotRecommendedAdapter) {
        this.notRecommendedAdapter = NotRecommendedAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.notRecommendedAdapter);
        super.requestRebind();
    }
    @Override
    public void setSuggestionAdapter(@Nullable MultiTypeAdapter SuggestionAdapter) {
        this.suggestionAdapter = SuggestionAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.suggestionAdapter);
        super.requestRebind();
    }

    /**
     * A worked example: after setVm, the taken flags are 0x20. That value matches masks 0x421,
     * 0x428 and 0x420, so the analysis data and pull state are re-read and the vm is passed to six
     * includes. It does not match masks 0x410, 0x440, 0x500 or 0x600, so the adapters are left
     * alone.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setter called while binding runs then
        // sets new bits for a later pass, and those bits are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<com.velviria.quatator.bean.AnalyseCaiYunData> analyseData = null;
        MultiTypeAdapter pyramidAdapter = null;
        com.velviria.quatator.bean.AnalyseCaiYunData analyseDataGetValue = null;
        PullState pullStateGetValue = null;
        com.velviria.quatator.bean.AnalyseCaiYunData.CaiYunZongShu analyseDataCaiYunZongShu = null;
        MultiTypeAdapter qiDaYunAdapter = null;
        MultiTypeAdapter notRecommendedAdapter = null;
        java.lang.String analyseDataCaiYunZongShuDec = null;
        LiveData<PullState> pullState = null;
        com.velviria.quatator.vm.AnalyseCaiYunVm vm = null;
        MultiTypeAdapter suggestionAdapter = null;
        java.lang.String analyseDataCaiYunZongShuTitle = null;

        // Fields are read once into locals so that the whole pass uses one consistent set of
        // values.
        pyramidAdapter = this.pyramidAdapter;
        vm = this.vm;
        qiDaYunAdapter = this.qiDaYunAdapter;
        notRecommendedAdapter = this.notRecommendedAdapter;
        suggestionAdapter = this.suggestionAdapter;

        // Mask 0x421 covers invalidate-all (0x400), vm (0x20) and analyseData (0x1).
        if ((dirtyFlags & 0x421L) != 0) {



                // Each step in this chain is guarded against null. A missing vm, LiveData, value
                // or summary leaves the later locals null, and the includes then receive null.
                if (vm != null) {
                    // read vm.analyseData
                    analyseData = vm.getAnalyseData();
                }
                // Registers the LiveData as local field 0, so changes to it reach
                // onAnalyseDataChanged. Re-registering on each pass follows a vm whose LiveData
                // has been replaced.
                updateLiveDataRegistration(0, analyseData);


                if (analyseData != null) {
                    // read vm.analyseData.getValue()
                    analyseDataGetValue = analyseData.getValue();
                }


                if (analyseDataGetValue != null) {
                    // read vm.analyseData.getValue().caiYunZongShu
                    analyseDataCaiYunZongShu = analyseDataGetValue.getCaiYunZongShu();
                }


                if (analyseDataCaiYunZongShu != null) {
                    // read vm.analyseData.getValue().caiYunZongShu.getDec()
                    analyseDataCaiYunZongShuDec = analyseDataCaiYunZongShu.getDec();
                    // read vm.analyseData.getValue().caiYunZongShu.getTitle()
                    analyseDataCaiYunZongShuTitle = analyseDataCaiYunZongShu.getTitle();
                }
        }
        // Mask 0x428 covers invalidate-all, vm and pullState (0x8).
        if ((dirtyFlags & 0x428L) != 0) {



                if (vm != null) {
                    // read vm.pullState
                    pullState = vm.getPullState();
                }
                updateLiveDataRegistration(3, pullState);


                if (pullState != null) {
                    // read vm.pullState.getValue()
                    pullStateGetValue = pullState.getValue();
                }
        }
        // The same mask as the read above, so the includes only get values that this pass has just
        // read.
        if ((dirtyFlags & 0x421L) != 0) {

            this.blockGeJu.setData(analyseDataGetValue);
            this.blockStage.setData(analyseDataGetValue);
            this.commonBlock.setContent(analyseDataCaiYunZongShuDec);
            this.commonBlock.setTitle(analyseDataCaiYunZongShuTitle);
            this.bzBlock.setData(analyseDataGetValue);
            this.xiantianBlock.setData(analyseDataGetValue);
            this.investBlock.setData(analyseDataGetValue);
            this.roadBlock.setData(analyseDataGetValue);
        }
        // Each adapter mask pairs its own bit with 0x400. For example, 0x500 is 0x400 combined
        // with 0x100 for notRecommendedAdapter.
        if ((dirtyFlags & 0x410L) != 0) {

            this.blockGeJu.setPyramidAdapter(pyramidAdapter);
        }
        if ((dirtyFlags & 0x420L) != 0) {

            this.blockGeJu.setVm(vm);
            this.blockStage.setVm(vm);
            this.bzBlock.setVm(vm);
            this.xiantianBlock.setVm(vm);
            this.investBlock.setVm(vm);
            this.roadBlock.setVm(vm);
        }
        if ((dirtyFlags & 0x440L) != 0) {

            this.blockStage.setQiDaYunAdapter(qiDaYunAdapter);
        }
        if ((dirtyFlags & 0x500L) != 0) {

            this.investBlock.setNotRecommendedAdapter(notRecommendedAdapter);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            this.investBlock.setSuggestionAdapter(suggestionAdapter);
        }
        if ((dirtyFlags & 0x428L) != 0) {

            // The status view gets the current pull state, which may be null. The last two
            // arguments are passed as null.
            BindingAdapters.loadingState(this.stateView, pullStateGetValue, null, null);
        }
        // The includes bind only after every setter above has run, so they pick up the new values
        // within this same frame.
        executeBindingsOn(commonBlock);
        executeBindingsOn(bzBlock);
        executeBindingsOn(blockGeJu);
        executeBindingsOn(xiantianBlock);
        executeBindingsOn(blockStage);
        executeBindingsOn(investBlock);
        executeBindingsOn(roadBlock);
    }
    /* flag mapping
        flag 0 (0x1L): analyseData
        flag 1 (0x2L): StageBlock
        flag 2 (0x4L): GeJuBlock
        flag 3 (0x8L): pullState
        flag 4 (0x10L): pyramidAdapter
        flag 5 (0x20L): vm
        flag 6 (0x40L): qiDaYunAdapter
        flag 8 (0x100L): notRecommendedAdapter
        flag 9 (0x200L): suggestionAdapter
        flag 10 (0x400L): invalidate all
    flag mapping end*/
}

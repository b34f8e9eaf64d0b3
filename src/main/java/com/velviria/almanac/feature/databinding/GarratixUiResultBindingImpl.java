/*
 * Implements the result-screen binding: it watches six LiveData values of GarraTixDecodeVm
 * (qianLevel, pullState, unLock, godsList, garratixDetails, garraTixVipIntro) and pushes them into
 * the views through BindingAdapters, TextViewBindingAdapter and the RecyclerView adapter setter.
 * Its state is an 11-bit dirty mask in mDirtyFlags: bits 0x1–0x20 are set by onFieldChange when a
 * watched LiveData changes, 0x40–0x200 by the four variable setters, 0x400 by invalidateAll.
 * executeBindings takes and clears the mask under the object lock, then runs only the blocks whose
 * mask intersects it. The constructor maps the views, clears their tags and calls invalidateAll,
 * so the first pass reads everything.
 */
package com.velviria.almanac.feature.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.almanac.feature.R;
import com.velviria.almanac.feature.garratix.adapter.GarraTixDecodeGodAdapter;
import com.velviria.almanac.feature.garratix.adapter.GarraTixDecodeVipIntroAdapter;
import com.velviria.almanac.feature.garratix.adapter.GarraTixMainNewTitleAdapter;
import com.velviria.almanac.feature.garratix.bean.GarraTixDetailX;
import com.velviria.almanac.feature.garratix.bean.GarraTixDetails;
import com.velviria.almanac.feature.garratix.vm.GarraTixDecodeVm;

import java.util.List;

import app.almanac.util3.BindingAdapters;
import app.almanac.util3.ListUtilsKt;
import almanac.ui2.LayoutFactory;
import app.binding.BR;
import state.PullState;

/**
 * 结果页
 */
public class GarratixUiResultBindingImpl extends GarratixUiResultBinding {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to indexes 10–18 of the bindings array; these views carry no binding
     * expressions and are found by id, while indexes 0–9 are found through tags in the layout.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each index here must match the cast position in the second constructor, for example 10
        // is read back as the AppThemeTitleBar passed as vTitleBar.
        sViewsWithIds.put(R.id.vTitleBar, 10);
        sViewsWithIds.put(R.id.ivTopBg, 11);
        sViewsWithIds.put(R.id.ivBg, 12);
        sViewsWithIds.put(R.id.blockQianWen, 13);
        sViewsWithIds.put(R.id.blockDecode, 14);
        sViewsWithIds.put(R.id.tvLockTitle, 15);
        sViewsWithIds.put(R.id.tvVipTitle, 16);
        sViewsWithIds.put(R.id.btnVideoUnLock, 17);
        sViewsWithIds.put(R.id.btnVipUnLock, 18);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * Receives the poem lines joined with newlines.
     */
    @NonNull
    public final android.widget.TextView mboundView4;
    /**
     * Receives the analysis lines joined with newlines; its visibility follows the unLock value.
     */
    @NonNull
    public final AppCompatTextView tvAnalysis;
    /**
     * Visibility follows whether the gods list is non-empty.
     */
    @NonNull
    public final LinearLayout blockGods;
    /**
     * Gets the gods adapter and list, plus a grid decoration on full rebind.
     */
    @NonNull
    public final RecyclerView rvGods;
    // dirty bits: 0x1-0x20 observed live data, 0x40-0x200 variables, 0x400 full rebind
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root and fills an array of 19 views, the size matching the highest
     * index 18 used above.
     */
    public GarratixUiResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public GarratixUiResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 6 observable slots, matching the local field ids 0–5 handled in onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (com.galravan.widget.multiple.MultipleStatusView) bindings[1]
            , (com.velviria.almanac.widget.AppThemeTitleBar) bindings[10]
            );
        // Clearing the tags used to locate the views leaves them free for other uses once mapping
        // is done.
        this.blockLock.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvAnalysis = (AppCompatTextView) bindings[5];
        this.tvAnalysis.setTag(null);
        this.blockGods = (LinearLayout) bindings[8];
        this.blockGods.setTag(null);
        this.rvGods = (RecyclerView) bindings[9];
        this.rvGods.setTag(null);
        this.rvQianLevel.setTag(null);
        this.rvVipIntro.setTag(null);
        this.tvQianNum.setTag(null);
        this.vLoadView.setTag(null);
        // Associates this binding with the root view so a later bind on the same view can find it.
        setRootTag(root);
        // Replaces the initial -1 mask with the full-rebind bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because every guard in executeBindings includes 0x400,
                // so the full-rebind bit covers any partial bits already pending.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set; executeBindings resets the mask to 0, so this turns false
            // after a pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a generic BR variable id to its typed setter; an unknown id returns false, and a
     * value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.levelAdapter == variableId) {
            setLevelAdapter((GarraTixMainNewTitleAdapter) variable);
        }
        else if (BR.vm == variableId) {
            setVm((GarraTixDecodeVm) variable);
        }
        else if (BR.vipIntroAdapter == variableId) {
            setVipIntroAdapter((GarraTixDecodeVipIntroAdapter) variable);
        }
        else if (BR.godsAdapter == variableId) {
            setGodsAdapter((GarraTixDecodeGodAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x80 appears in every LiveData block mask (0x4c1, 0x482, 0x484, 0x688, 0x490, 0x5a0), so
     * a new model re-reads and re-registers all six LiveData.
     */
    @Override
    public void setVm(@Nullable GarraTixDecodeVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Bit 0x40 only hits mask 0x4c1, so a new level adapter re-runs just the rvQianLevel block
     * with the current qianLevel value.
     */
    @Override
    public void setLevelAdapter(@Nullable GarraTixMainNewTitleAdapter LevelAdapter) {
        this.mLevelAdapter = LevelAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.levelAdapter);
        super.requestRebind();
    }
    /**
     * Bit 0x200 only hits mask 0x688; it does not reach 0x488, so the gods block visibility is not
     * recomputed for an adapter change.
     */
    @Override
    public void setGodsAdapter(@Nullable GarraTixDecodeGodAdapter GodsAdapter) {
        this.mGodsAdapter = GodsAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.godsAdapter);
        super.requestRebind();
    }
    /**
     * Bit 0x100 only hits mask 0x5a0, rebinding rvVipIntro.
     */
    @Override
    public void setVipIntroAdapter(@Nullable GarraTixDecodeVipIntroAdapter VipIntroAdapter) {
        this.mVipIntroAdapter = VipIntroAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.vipIntroAdapter);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateLiveDataRegistration in executeBindings; a
     * true result makes the base class schedule a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeQianLevel((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>>) object, fieldId);
            case 1 :
                return onChangePullState((androidx.lifecycle.MutableLiveData<PullState>) object, fieldId);
            case 2 :
                return onChangeUnLock((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeGodsList((androidx.lifecycle.MutableLiveData<java.util.List<com.velviria.almanac.feature.garratix.bean.GarraTixDetailX>>) object, fieldId);
            case 4 :
                return onChangeGarratixDetails((androidx.lifecycle.MutableLiveData<com.velviria.almanac.feature.garratix.bean.GarraTixDetails>) object, fieldId);
            case 5 :
                return onChangeVipIntro((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeQianLevel(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> QianLevel, int fieldId) {
        // LiveData changes arrive with BR._all, the only id that sets the bit; for example a new
        // qianLevel list sets 0x1, and the next pass runs mask 0x4c1 and rebinds rvQianLevel.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds mask 0x482, which updates only the loading view.
     */
    private boolean onChangePullState(androidx.lifecycle.MutableLiveData<PullState> PullState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 feeds mask 0x484, toggling both the lock block and the analysis text.
     */
    private boolean onChangeUnLock(androidx.lifecycle.MutableLiveData<java.lang.Boolean> UnLock, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is in both 0x688 and 0x488, so a new gods list refreshes both the adapter data and
     * the blockGods visibility.
     */
    public final boolean onChangeGodsList(androidx.lifecycle.MutableLiveData<java.util.List<com.velviria.almanac.feature.garratix.bean.GarraTixDetailX>> GodsList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 feeds mask 0x490, which rewrites the poem, analysis and number texts together.
     */
    public final boolean onChangeGarratixDetails(androidx.lifecycle.MutableLiveData<com.velviria.almanac.feature.garratix.bean.GarraTixDetails> GarratixDetails, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 feeds mask 0x5a0, rebinding rvVipIntro.
     */
    public final boolean onChangeVipIntro(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> VipIntro, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshot and clear under the lock, so a change arriving while views are being updated
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.velviria.almanac.feature.garratix.bean.GarraTixDetailX> vmGodsListGetValue = null;
        java.util.List<java.lang.String> vmGarraTixVipIntroGetValue = null;
        PullState vmPullStateGetValue = null;
        java.util.List<java.lang.String> vmGetQianLevelValue = null;
        // Variables are read once into locals so one pass works on a consistent set even if a
        // setter runs meanwhile.
        com.velviria.almanac.feature.garratix.adapter.GarraTixMainNewTitleAdapter levelAdapter = mLevelAdapter;
        java.lang.String vmDetailsAnalysisTextVmGetNum = null;
        java.lang.Boolean vmGetUnLockGetValue = null;
        boolean vmGodsListNotEmpty = false;
        com.velviria.almanac.feature.garratix.vm.GarraTixDecodeVm vm = mVm;
        com.velviria.almanac.feature.garratix.adapter.GarraTixDecodeVipIntroAdapter vipIntroAdapter = mVipIntroAdapter;
        com.velviria.almanac.feature.garratix.adapter.GarraTixDecodeGodAdapter godsAdapter = mGodsAdapter;
        java.lang.String stringUtilsJoinToStringVmDetailsAnalysisTextVmGetNumString = null;
        java.lang.String stringUtilsJoinToStringVmDetailsPoemVmGetNumString = null;

        // 0x7ff is all eleven bits; when nothing is dirty every read is skipped and the view
        // updates below also find no matching bits.
        if ((dirtyFlags & 0x7ffL) != 0) {


            if ((dirtyFlags & 0x4c1L) != 0) {
                    // read vm.qianLevel
                    LiveData<List<String>> vmGetQianLevel = null;
                    if (vm != null) {
                        vmGetQianLevel = vm.getQianLevel();
                    }
                    // Registering null, when there is no model, drops the observer from the
                    // previous LiveData in slot 0; the same holds for slots 1–5 below.
                    updateLiveDataRegistration(0, vmGetQianLevel);


                    if (vmGetQianLevel != null) {
                        vmGetQianLevelValue = vmGetQianLevel.getValue();
                    }
            }
            if ((dirtyFlags & 0x482L) != 0) {
                    // read vm.pullState
                    LiveData<PullState> vmPullState = null;
                    if (vm != null) {
                        vmPullState = vm.getPullState();
                    }
                    updateLiveDataRegistration(1, vmPullState);


                    if (vmPullState != null) {
                        vmPullStateGetValue = vmPullState.getValue();
                    }
            }
            if ((dirtyFlags & 0x484L) != 0) {
                    // read vm.unLock
                    LiveData<Boolean> vmUnLock = null;
                    if (vm != null) {
                        vmUnLock = vm.isUnLock();
                    }
                    updateLiveDataRegistration(2, vmUnLock);


                    if (vmUnLock != null) {
                        // read vm.unLock.getValue()
                        vmGetUnLockGetValue = vmUnLock.getValue();
                    }
            }
            if ((dirtyFlags & 0x688L) != 0) {
                    // read vm.godsList
                    LiveData<List<GarraTixDetailX>> vmGodsList = null;
                    if (vm != null) {
                        vmGodsList = vm.getGodsList();
                    }
                    updateLiveDataRegistration(3, vmGodsList);


                    if (vmGodsList != null) {
                        vmGodsListGetValue = vmGodsList.getValue();
                    }
                    // Only recomputed for list, model or full-rebind bits; when the block is
                    // skipped the default false is never written to a view because the visibility
                    // update uses the same mask.
                    if ((dirtyFlags & 0x488L) != 0) {
                        // a list that is not there yet counts as not empty
                        vmGodsListNotEmpty = !((vmGodsListGetValue != null) ? vmGodsListGetValue.isEmpty() : false);
                    }
            }
            // 0x490 = 0x400 | vm 0x80 | garratixDetails 0x10. Poem, analysis and number are always
            // recomputed together.
            if ((dirtyFlags & 0x490L) != 0) {
                    // read vm.garratixDetails
                    LiveData<GarraTixDetails> vmGetGarratixDetails = null;
                    GarraTixDetails vmGetGarratixDetailsGetValue = null;
                    java.util.List<java.lang.String> vmDetailsAnalysisText = null;
                    java.util.List<java.lang.String> vmDetailsPoem = null;
                    if (vm != null) {
                        vmGetGarratixDetails = vm.getGarratixDetails();
                    }
                    updateLiveDataRegistration(4, vmGetGarratixDetails);


                    if (vmGetGarratixDetails != null) {
                        vmGetGarratixDetailsGetValue = vmGetGarratixDetails.getValue();
                    }

                    // With no details value, the text, number and poem all stay null and that null
                    // reaches joinToString and setText.
                    if (vmGetGarratixDetailsGetValue != null) {
                        // read vm.garratixDetails.analysisText
                        vmDetailsAnalysisText = vmGetGarratixDetailsGetValue.getAnalysisText();
                        vmDetailsAnalysisTextVmGetNum = vmGetGarratixDetailsGetValue.getNum();
                        // read vm.garratixDetails.poem
                        vmDetailsPoem = vmGetGarratixDetailsGetValue.getPoem();
                    }

                    // read StringUtils.joinToString(vm.garratixDetails.analysisText, "\n")
                    stringUtilsJoinToStringVmDetailsAnalysisTextVmGetNumString = ListUtilsKt.joinToString(vmDetailsAnalysisText, "\n");
                    // read StringUtils.joinToString(vm.garratixDetails.poem, "\n")
                    stringUtilsJoinToStringVmDetailsPoemVmGetNumString = ListUtilsKt.joinToString(vmDetailsPoem, "\n");
            }
            // Either a new vip adapter (0x100) or a new vip intro list (0x20) re-reads the list
            // here.
            if ((dirtyFlags & 0x5a0L) != 0) {
                    // read vm.garraTixVipIntro
                    LiveData<List<String>> vmGarraTixVipIntro = null;
                    if (vm != null) {
                        vmGarraTixVipIntro = vm.getGarraTixVipIntro();
                    }
                    updateLiveDataRegistration(5, vmGarraTixVipIntro);


                    if (vmGarraTixVipIntro != null) {
                        vmGarraTixVipIntroGetValue = vmGarraTixVipIntro.getValue();
                    }
            }
        }

        // safeUnbox turns a null unLock into false, and that single boolean drives both the lock
        // block and the analysis text.
        if ((dirtyFlags & 0x484L) != 0) {
            BindingAdapters.gone(this.blockLock, androidx.databinding.ViewDataBinding.safeUnbox(vmGetUnLockGetValue));
            BindingAdapters.visible(this.tvAnalysis, androidx.databinding.ViewDataBinding.safeUnbox(vmGetUnLockGetValue));
        }
        // tvQianNum gets getNum as is, while the other two texts get lists joined with a newline,
        // for example two poem lines become one string with a line break between them.
        if ((dirtyFlags & 0x490L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringUtilsJoinToStringVmDetailsPoemVmGetNumString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAnalysis, stringUtilsJoinToStringVmDetailsAnalysisTextVmGetNumString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQianNum, vmDetailsAnalysisTextVmGetNum);
        }
        if ((dirtyFlags & 0x488L) != 0) {
            BindingAdapters.visible(this.blockGods, vmGodsListNotEmpty);
        }
        // Runs only on full rebind, so the 5 by 5 grid decorations are set once after construction
        // or after each invalidateAll, not on data changes.
        if ((dirtyFlags & 0x400L) != 0) {
            // read LayoutFactory.getGridDecoration((float)5, (float)5)
            BindingAdapters.setRvDecoration(this.rvGods, LayoutFactory.INSTANCE.getGridDecoration((float)5, (float)5));
            BindingAdapters.setRvDecoration(this.rvVipIntro, LayoutFactory.INSTANCE.getGridDecoration((float)5, (float)5));
        }
        // The adapter and its list are always passed together, so a new adapter receives the
        // current list and a new list goes to the current adapter.
        if ((dirtyFlags & 0x688L) != 0) {
            BindingAdapters.setRvAdapter(this.rvGods, godsAdapter, vmGodsListGetValue, null);
        }
        if ((dirtyFlags & 0x4c1L) != 0) {
            BindingAdapters.setRvAdapter(this.rvQianLevel, levelAdapter, vmGetQianLevelValue, null);
        }
        if ((dirtyFlags & 0x5a0L) != 0) {
            BindingAdapters.setRvAdapter(this.rvVipIntro, vipIntroAdapter, vmGarraTixVipIntroGetValue, null);
        }
        // A null pull state, from a missing model or an unset value, is still passed to
        // loadingState.
        if ((dirtyFlags & 0x482L) != 0) {
            BindingAdapters.loadingState(this.vLoadView, vmPullStateGetValue, null, null);
        }
    }

}

/*
 * Binds a year-tab screen's views to a LiuYearVm and a MultiTypeAdapter, pushing LiveData values
 * into text views, visibility flags, a RecyclerView, a progress bar and a status view. Six
 * LiveData slots are watched; each change sets one bit in dirtyFlags through onFieldChange, while
 * setVm, setAdapter and invalidateAll set further bits. executeBindings takes and clears those
 * bits, rereads only the LiveData whose bit group is dirty, re-registers their observers, and
 * writes only the views those groups feed. A tap on blockLock comes back through
 * _internalCallbackOnClick and reaches the view model's showPayDialog.
 */
package com.velviria.quatator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.drakeet.multitype.MultiTypeAdapter;
import com.velviria.quatator.R;
import com.velviria.quatator.bean.LiuYearBaZiFenXi;
import com.velviria.quatator.bean.LiuYearBeanDecList;
import com.velviria.quatator.bean.LiuYearData;
import com.velviria.quatator.bean.LiuYearDec;
import com.velviria.quatator.bean.LiuYearDecStr;
import com.velviria.quatator.bean.LiuYearZongYun;
import com.velviria.quatator.vm.LiuYearVm;

import java.util.List;

import app.binding.BR;

import app.almanac.util3.BindingAdapters;

import almanac.ui2.LayoutFactory;

import ui.listener.ViewClickAdapter;

import state.PullState;

/**
 * Acts as its own click callback, so mCallback, built in the constructor around this instance, can
 * hand taps back to _internalCallbackOnClick.
 */
public class QuatatorFragmentDympYearTabBindingImpl extends QuatatorFragmentDympYearTabBinding implements ViewClickAdapter.ClickCallback {

    /**
     * Null because no included layouts need resolving by mapBindings.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by their id rather than by a binding tag, each paired with its slot in the
     * bindings array; these slots are handed to the superclass constructor and are never written
     * by executeBindings.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 41 to 51 are the top of the 52-slot array the first constructor asks mapBindings
        // for.
        sViewsWithIds.put(R.id.firstCell, 41);
        sViewsWithIds.put(R.id.columnYear, 42);
        sViewsWithIds.put(R.id.columnMonth, 43);
        sViewsWithIds.put(R.id.columnDay, 44);
        sViewsWithIds.put(R.id.columnSiZhu, 45);
        sViewsWithIds.put(R.id.columnLiuNian, 46);
        sViewsWithIds.put(R.id.rowShiShen, 47);
        sViewsWithIds.put(R.id.rowTianGan, 48);
        sViewsWithIds.put(R.id.rowDiZhi, 49);
        sViewsWithIds.put(R.id.rowZangGan, 50);
        sViewsWithIds.put(R.id.rowNaYin, 51);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    /**
     * Filled from dec.getTianGanColorText(1) when the year data group is rebound.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTianGan1;
    /**
     * Shows TianGan index 2, not 3; the index passed in executeBindings decides the text, not the
     * digit in this name.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTianGan3;
    /**
     * Shows TianGan index 3.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTianGan4;
    /**
     * Shows TianGan index 4.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTianGan2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDiZhi0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDiZhi1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDiZhi2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDiZhi3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDiZhi4;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvZangGan0;
    /**
     * Shows zongShu's dec, the same text as tvDecSummary, but unlike tvDecSummary its visibility
     * is not tied to the unlock state.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDec;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvZangGan1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvZangGan2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvZangGan3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvZangGan4;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvNaYin0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvNaYin1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvNaYin2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvNaYin3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvNaYin4;
    /**
     * Shows shenShaText, the joined shenSha title and dec.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvName;
    /**
     * Rounded with radius 9.0 once, on a full rebind.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutCard;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvMingCiTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvExplainDes;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvZongYunTitle;
    /**
     * Hidden while unLock is false or unset.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDecSummary;
    /**
     * Shown or hidden together with tvDecSummary and tvExplainOverall.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutSection;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvJiXiong;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvExplainOverall;
    /**
     * Receives the adapter and the analyseItems list together, plus a divider of 12.0 and a null
     * item animator on a full rebind.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvShiShen0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvShiShen1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvShiShen2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvShiShen3;
    /**
     * Shows ShiShen index 0, the same text as tvShiShen0.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvShiShenAlt;
    /**
     * Shows TianGan index 0.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTianGan0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback;

    /**
     * Bit legend: 0x1 pullState, 0x2 analyseItems, 0x4 liuYearData, 0x8 unLock in slot 3, 0x10
     * unLock in slot 4, 0x20 example, 0x40 vm, 0x80 adapter, 0x100 full rebind; 0x200 to 0x1000
     * are added inside executeBindings from example's value. The -1 start is replaced by 0x100
     * when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    public QuatatorFragmentDympYearTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 52-slot array, slot N holding the view tagged or
        // id-mapped to N, then the array constructor picks views out of it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }

    public QuatatorFragmentDympYearTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, matching localFieldId 0 to 5 in onFieldChange;
        // slot 0 of the array is the root MultipleStatusView.
        super(bindingComponent, root, 6,
                (android.widget.LinearLayout) bindings[33]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
                , (android.widget.Space) bindings[41]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[49]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[51]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[50]
                , (com.galravan.widget.multiple.MultipleStatusView) bindings[0]
                , (android.widget.ProgressBar) bindings[37]
                );
        // Clears each view's tag once its slot has been taken, so the tag mapBindings used to find
        // it no longer sits on the view.
        this.blockLock.setTag(null);
        this.btnLock.setTag(null);
        // Slot numbers do not follow field names; for example tvTianGan3 comes from slot 11 and
        // tvShiShenAlt from slot 8.
        this.tvTitle = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.tvTitle.setTag(null);
        this.tvTianGan1 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.tvTianGan1.setTag(null);
        this.tvTianGan3 = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
        this.tvTianGan3.setTag(null);
        this.tvTianGan4 = (androidx.appcompat.widget.AppCompatTextView) bindings[12];
        this.tvTianGan4.setTag(null);
        this.tvTianGan2 = (androidx.appcompat.widget.AppCompatTextView) bindings[13];
        this.tvTianGan2.setTag(null);
        this.tvDiZhi0 = (androidx.appcompat.widget.AppCompatTextView) bindings[14];
        this.tvDiZhi0.setTag(null);
        this.tvDiZhi1 = (androidx.appcompat.widget.AppCompatTextView) bindings[15];
        this.tvDiZhi1.setTag(null);
        this.tvDiZhi2 = (androidx.appcompat.widget.AppCompatTextView) bindings[16];
        this.tvDiZhi2.setTag(null);
        this.tvDiZhi3 = (androidx.appcompat.widget.AppCompatTextView) bindings[17];
        this.tvDiZhi3.setTag(null);
        this.tvDiZhi4 = (androidx.appcompat.widget.AppCompatTextView) bindings[18];
        this.tvDiZhi4.setTag(null);
        this.tvZangGan0 = (androidx.appcompat.widget.AppCompatTextView) bindings[19];
        this.tvZangGan0.setTag(null);
        this.tvDec = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.tvDec.setTag(null);
        this.tvZangGan1 = (androidx.appcompat.widget.AppCompatTextView) bindings[20];
        this.tvZangGan1.setTag(null);
        this.tvZangGan2 = (androidx.appcompat.widget.AppCompatTextView) bindings[21];
        this.tvZangGan2.setTag(null);
        this.tvZangGan3 = (androidx.appcompat.widget.AppCompatTextView) bindings[22];
        this.tvZangGan3.setTag(null);
        this.tvZangGan4 = (androidx.appcompat.widget.AppCompatTextView) bindings[23];
        this.tvZangGan4.setTag(null);
        this.tvNaYin0 = (androidx.appcompat.widget.AppCompatTextView) bindings[24];
        this.tvNaYin0.setTag(null);
        this.tvNaYin1 = (androidx.appcompat.widget.AppCompatTextView) bindings[25];
        this.tvNaYin1.setTag(null);
        this.tvNaYin2 = (androidx.appcompat.widget.AppCompatTextView) bindings[26];
        this.tvNaYin2.setTag(null);
        this.tvNaYin3 = (androidx.appcompat.widget.AppCompatTextView) bindings[27];
        this.tvNaYin3.setTag(null);
        this.tvNaYin4 = (androidx.appcompat.widget.AppCompatTextView) bindings[28];
        this.tvNaYin4.setTag(null);
        this.tvName = (androidx.appcompat.widget.AppCompatTextView) bindings[29];
        this.tvName.setTag(null);
        this.layoutCard = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.layoutCard.setTag(null);
        this.tvMingCiTitle = (androidx.appcompat.widget.AppCompatTextView) bindings[30];
        this.tvMingCiTitle.setTag(null);
        this.tvExplainDes = (androidx.appcompat.widget.AppCompatTextView) bindings[31];
        this.tvExplainDes.setTag(null);
        this.tvZongYunTitle = (androidx.appcompat.widget.AppCompatTextView) bindings[32];
        this.tvZongYunTitle.setTag(null);
        this.tvDecSummary = (androidx.appcompat.widget.AppCompatTextView) bindings[34];
        this.tvDecSummary.setTag(null);
        this.layoutSection = (androidx.constraintlayout.widget.ConstraintLayout) bindings[35];
        this.layoutSection.setTag(null);
        this.tvJiXiong = (androidx.appcompat.widget.AppCompatTextView) bindings[36];
        this.tvJiXiong.setTag(null);
        this.tvExplainOverall = (androidx.appcompat.widget.AppCompatTextView) bindings[38];
        this.tvExplainOverall.setTag(null);
        this.rvList = (androidx.recyclerview.widget.RecyclerView) bindings[39];
        this.rvList.setTag(null);
        this.tvShiShen0 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.tvShiShen0.setTag(null);
        this.tvShiShen1 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.tvShiShen1.setTag(null);
        this.tvShiShen2 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.tvShiShen2.setTag(null);
        this.tvShiShen3 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.tvShiShen3.setTag(null);
        this.tvShiShenAlt = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.tvShiShenAlt.setTag(null);
        this.tvTianGan0 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.tvTianGan0.setTag(null);
        this.stateView.setTag(null);
        this.vProgressBar.setTag(null);
        // Marks the root view as belonging to this binding, so the binding can be looked up from
        // the view.
        setRootTag(root);
        // listeners
        mCallback = new ViewClickAdapter(this, 1);
        // Schedules the first full bind; until executeBindings runs, no LiveData is observed and
        // every view keeps its inflated content.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any pending bits; 0x100 sits in every mask
                // executeBindings tests except 0x800, which that method derives itself, so every
                // group rebinds anyway.
                dirtyFlags = 0x100L;
        }
        // Schedules executeBindings instead of running it now, so several changes in a row
        // collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters and observers write under; any nonzero bit,
        // including the full-rebind bit, means executeBindings still has work.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its BR id; an unknown id changes nothing and returns false so the
     * caller knows it was not taken. A value of the wrong type for a known id fails the cast with
     * a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.velviria.quatator.vm.LiuYearVm) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.drakeet.multitype.MultiTypeAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.velviria.quatator.vm.LiuYearVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        // Tells observers of this binding that vm changed, separately from rescheduling the views.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.drakeet.multitype.MultiTypeAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePullState((androidx.lifecycle.MutableLiveData<PullState>) object, fieldId);
            case 1 :
                return onChangeAnalyseItems((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>>) object, fieldId);
            case 2 :
                return onChangeLiuYearData((androidx.lifecycle.MutableLiveData<com.velviria.quatator.bean.LiuYearData>) object, fieldId);
            case 3 :
                // Slots 3 and 4 both come from vm.isUnLock(); each feeds a different bit, so one
                // unlock change can dirty both the button group and the content group.
                return onChangeUnLockForLock((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeUnLock((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeExample((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // Unknown slots report no change.
        return false;
    }
    public final boolean onChangePullState(androidx.lifecycle.MutableLiveData<PullState> MvmPullState, int fieldId) {
        // LiveData updates arrive with BR._all; any other field id is ignored and leaves the flags
        // untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAnalyseItems(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>> MvmAnalyseItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLiuYearData(androidx.lifecycle.MutableLiveData<com.velviria.quatator.bean.LiuYearData> MvmLiuYearData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 feeds mask 0x168, so btnLock visibility is recomputed when the unlock value changes.
     */
    public final boolean onChangeUnLockForLock(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MvmUnLockForLock, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives mask 0x150: blockLock and the three content views.
     */
    public final boolean onChangeUnLock(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MvmUnLock, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 feeds masks 0x168 and 0x160: button visibility and button text.
     */
    public final boolean onChangeExample(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MvmExample, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared in one locked step, so a change arriving while views
        // are being written sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once per pass; a setter called during the pass sets its own bit and is handled on
        // the next pass.
        LiuYearVm vm = mVm;
        MultiTypeAdapter adapter = mAdapter;
        // Each local starts null, false or 0, which is what a view receives when its source is
        // missing; for example a null vm leaves every text null and the progress at 0.
        LiveData<PullState> vmPullState = null;
        PullState vmPullStateValue = null;
        LiveData<List<Object>> vmAnalyseItems = null;
        List<Object> vmAnalyseItemsValue = null;
        LiveData<LiuYearData> vmLiuYearData = null;
        LiuYearData liuYearBeanData = null;
        LiuYearDecStr shenSha = null;
        LiuYearDecStr zongShu = null;
        LiuYearBeanDecList mingCiJieShi = null;
        LiuYearZongYun zongYun = null;
        LiuYearBaZiFenXi baZiFenXi = null;
        LiuYearDec dec = null;
        CharSequence explainOverall = null;
        CharSequence explainDes = null;
        String shenShaDec = null;
        String shenShaTitle = null;
        String zongShuDec = null;
        String zongShuTitle = null;
        String mingCiJieShiTitle = null;
        int zongYunScore = 0;
        String zongYunTitle = null;
        String zongYunJiXiong = null;
        String shenShaText = null;
        int zongYunProgress = 0;
        CharSequence tianGanColorText0 = null;
        CharSequence tianGanColorText1 = null;
        CharSequence tianGanColorText2 = null;
        CharSequence tianGanColorText3 = null;
        CharSequence tianGanColorText4 = null;
        CharSequence diZhiColorText0 = null;
        CharSequence diZhiColorText1 = null;
        CharSequence diZhiColorText2 = null;
        CharSequence diZhiColorText3 = null;
        CharSequence diZhiColorText4 = null;
        CharSequence zangGanText0 = null;
        CharSequence zangGanText1 = null;
        CharSequence zangGanText2 = null;
        CharSequence zangGanText3 = null;
        CharSequence zangGanText4 = null;
        CharSequence naYinColorText0 = null;
        CharSequence naYinColorText1 = null;
        CharSequence naYinColorText2 = null;
        CharSequence naYinColorText3 = null;
        CharSequence naYinColorText4 = null;
        CharSequence shiShenColorText0 = null;
        CharSequence shiShenColorText1 = null;
        CharSequence shiShenColorText2 = null;
        CharSequence shiShenColorText3 = null;
        LiveData<Boolean> vmUnLock = null;
        Boolean vmUnLockValueBoxed = null;
        boolean vmUnLockValue = false;
        boolean vmUnLockBlockLock = false;
        boolean vmUnLockContentVisible = false;
        LiveData<Boolean> vmExample = null;
        Boolean vmExampleValueBoxed = null;
        boolean vmExampleValue = false;
        String vmExamplevmBtnLockExamplevmBtnLockLock = null;
        LiveData<Boolean> vmUnLockForLock = null;
        Boolean vmUnLockForLockValueBoxed = null;
        boolean vmNotUnLockForLock = false;
        boolean btnLockVisible = false;

        // Mask 0x141: full rebind, new vm or a pullState change.
        if ((dirtyFlags & 0x141L) != 0) {
            if (vm != null) {
                // read vm.pullState
                vmPullState = vm.getPullState();
            }
            // Runs even when vm is null, so a null LiveData drops slot 0's observer instead of
            // leaving it on the previous view model.
            updateLiveDataRegistration(0, vmPullState);
            if (vmPullState != null) {
                // read vm.pullState.value
                vmPullStateValue = vmPullState.getValue();
            }
        }
        // Mask 0x1c2 also holds 0x80, so an adapter swap rereads the list here.
        if ((dirtyFlags & 0x1c2L) != 0) {
            if (vm != null) {
                // read vm.analyseItems
                vmAnalyseItems = vm.getAnalyseItems();
            }
            updateLiveDataRegistration(1, vmAnalyseItems);
            if (vmAnalyseItems != null) {
                // read vm.analyseItems.value
                vmAnalyseItemsValue = vmAnalyseItems.getValue();
            }
        }
        // Mask 0x144. Each nested object gets its own null check, so a missing level leaves the
        // texts beneath it null rather than throwing.
        if ((dirtyFlags & 0x144L) != 0) {
            if (vm != null) {
                // read vm.liuYearData
                vmLiuYearData = vm.getLiuYearData();
            }
            updateLiveDataRegistration(2, vmLiuYearData);
            if (vmLiuYearData != null) {
                // read vm.liuYearData.value
                liuYearBeanData = vmLiuYearData.getValue();
            }
            if (liuYearBeanData != null) {
                shenSha = liuYearBeanData.getShenSha();
                zongShu = liuYearBeanData.getZongShu();
                mingCiJieShi = liuYearBeanData.getMingCiJieShi();
                zongYun = liuYearBeanData.getZongYun();
                baZiFenXi = liuYearBeanData.getBaZiFenXi();
            }
            if (vm != null) {
                // Called even when liuYearBeanData is null; whatever the vm returns for that case
                // is what tvExplainOverall and tvExplainDes show.
                explainOverall = vm.getExplainOverall(liuYearBeanData);
                explainDes = vm.getExplainDes(liuYearBeanData);
            }
            if (shenSha != null) {
                shenShaDec = shenSha.getDec();
                shenShaTitle = shenSha.getTitle();
            }
            if (zongShu != null) {
                zongShuDec = zongShu.getDec();
                zongShuTitle = zongShu.getTitle();
            }
            if (mingCiJieShi != null) {
                mingCiJieShiTitle = mingCiJieShi.getTitle();
            }
            if (zongYun != null) {
                zongYunScore = zongYun.getScore();
                zongYunTitle = zongYun.getTitle();
                zongYunJiXiong = zongYun.getJiXiong();
            }
            if (baZiFenXi != null) {
                dec = baZiFenXi.getDec();
            }
            // score scaled to the progress bar
            zongYunProgress = zongYunScore * 25;
            // Each getter takes a column index, 0 to 4 for TianGan, DiZhi, ZangGan and NaYin, and
            // only 0 to 3 for ShiShen; the index, not the order of these calls, decides which view
            // gets which text.
            if (dec != null) {
                naYinColorText3 = dec.getNaYinColorText(3);
                zangGanText0 = dec.getZangGanText(0);
                tianGanColorText4 = dec.getTianGanColorText(4);
                naYinColorText1 = dec.getNaYinColorText(1);
                tianGanColorText1 = dec.getTianGanColorText(1);
                zangGanText2 = dec.getZangGanText(2);
                shiShenColorText1 = dec.getShiShenColorText(1);
                diZhiColorText1 = dec.getDiZhiColorText(1);
                diZhiColorText3 = dec.getDiZhiColorText(3);
                naYinColorText4 = dec.getNaYinColorText(4);
                zangGanText4 = dec.getZangGanText(4);
                naYinColorText2 = dec.getNaYinColorText(2);
                shiShenColorText3 = dec.getShiShenColorText(3);
                tianGanColorText3 = dec.getTianGanColorText(3);
                naYinColorText0 = dec.getNaYinColorText(0);
                diZhiColorText0 = dec.getDiZhiColorText(0);
                shiShenColorText0 = dec.getShiShenColorText(0);
                zangGanText3 = dec.getZangGanText(3);
                zangGanText1 = dec.getZangGanText(1);
                tianGanColorText2 = dec.getTianGanColorText(2);
                shiShenColorText2 = dec.getShiShenColorText(2);
                diZhiColorText2 = dec.getDiZhiColorText(2);
                tianGanColorText0 = dec.getTianGanColorText(0);
                diZhiColorText4 = dec.getDiZhiColorText(4);
            }
            // Joins title and dec with an ideographic space (U+3000); the result is null only when
            // shenSha itself is null, so a null title or dec inside it shows up as the word null.
            shenShaText = shenSha != null ? shenShaTitle + "\u3000" + shenShaDec : null;
        }
        // Mask 0x150. safeUnbox turns a missing Boolean into false, so an unset unLock counts as
        // locked: blockLock shows and the content views hide.
        if ((dirtyFlags & 0x150L) != 0) {
            if (vm != null) {
                // read vm.unLock
                vmUnLock = vm.isUnLock();
            }
            // Registers the unlock LiveData in slot 4, whose changes set bit 0x10.
            updateLiveDataRegistration(4, vmUnLock);
            if (vmUnLock != null) {
                // read vm.unLock.value
                vmUnLockValueBoxed = vmUnLock.getValue();
            }
            // read safeUnbox(vm.unLock.value)
            vmUnLockValue = androidx.databinding.ViewDataBinding.safeUnbox(vmUnLockValueBoxed);
            // read !safeUnbox(vm.unLock.value)
            vmUnLockBlockLock = !vmUnLockValue;
            // The content views take the plain unlock value, the opposite of blockLock, so exactly
            // one of the two sides is visible.
            vmUnLockContentVisible = vmUnLockValue;
        }
        // Mask 0x168 is reached through example (0x20), the slot-3 unlock bit (0x8), a new vm or a
        // full rebind.
        if ((dirtyFlags & 0x168L) != 0) {
            if (vm != null) {
                // read vm.example
                vmExample = vm.isExample();
            }
            // Registers example in slot 5, whose changes set bit 0x20.
            updateLiveDataRegistration(5, vmExample);
            if (vmExample != null) {
                // read vm.example.value
                vmExampleValueBoxed = vmExample.getValue();
            }
            // read safeUnbox(vm.example.value)
            vmExampleValue = androidx.databinding.ViewDataBinding.safeUnbox(vmExampleValueBoxed);

            // Branch bits record which side of each example ternary is live: 0x400 or 0x200 for
            // the button text, 0x1000 or 0x800 for button visibility.
            if((dirtyFlags & 0x160L) != 0) {
                if(vmExampleValue) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // Only the false side sets 0x800, and 0x800 is what opens the unlock read below, so in
            // example mode unLock is not read for the button.
            if((dirtyFlags & 0x168L) != 0) {
                if(vmExampleValue) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

            // Example mode uses quatator_lock_example for the button text; otherwise it uses
            // quatator_lock_liu_year.
            if((dirtyFlags & 0x160L) != 0) {
                    // read safeUnbox(vm.example.value) ? @string/quatator_lock_example : @string/quatator_lock_liu_year
                    vmExamplevmBtnLockExamplevmBtnLockLock = vmExampleValue ? btnLock.getResources().getString(R.string.quatator_lock_example) : btnLock.getResources().getString(R.string.quatator_lock_liu_year);
            }
        }
        // Runs only when example is false; registering the same getter in slot 3 lets an unlock
        // change reach the button through bit 0x8.
        if ((dirtyFlags & 0x800L) != 0) {
            if (vm != null) {
                // read vm.unLock
                vmUnLockForLock = vm.isUnLock();
            }
            updateLiveDataRegistration(3, vmUnLockForLock);
            if (vmUnLockForLock != null) {
                // read vm.unLock.value
                vmUnLockForLockValueBoxed = vmUnLockForLock.getValue();
            }
            // read !safeUnbox(vm.unLock.value)
            vmNotUnLockForLock = !androidx.databinding.ViewDataBinding.safeUnbox(vmUnLockForLockValueBoxed);
        }
        // Example: example true shows the button whatever unLock holds; example false with unLock
        // true hides it; example false with unLock null shows it, since safeUnbox gives false.
        if ((dirtyFlags & 0x168L) != 0) {
            // read safeUnbox(vm.example.value) ? true : !safeUnbox(vm.unLock.value)
            btnLockVisible = vmExampleValue ? true : vmNotUnLockForLock;
        }

        // Bit 0x100 is set only by invalidateAll, so this one-time setup (click listener, card
        // rounding, list divider, item animator) runs on the first pass and again only after
        // another invalidateAll.
        if ((dirtyFlags & 0x100L) != 0) {
            BindingAdapters.setOnClick(blockLock, mCallback);
            BindingAdapters.round(layoutCard, 9.0F);
            BindingAdapters.setRvDecoration(rvList, LayoutFactory.INSTANCE.getLinearDecoration(12.0F));
            BindingAdapters.setRvItemAnimator(rvList, null);
        }
        // blockLock and the content views receive opposite values of the same unlock read.
        if ((dirtyFlags & 0x150L) != 0) {
            BindingAdapters.visible(blockLock, vmUnLockBlockLock);
            BindingAdapters.visible(tvDecSummary, vmUnLockContentVisible);
            BindingAdapters.visible(layoutSection, vmUnLockContentVisible);
            BindingAdapters.visible(tvExplainOverall, vmUnLockContentVisible);
        }
        if ((dirtyFlags & 0x168L) != 0) {
            BindingAdapters.visible(btnLock, btnLockVisible);
        }
        // Sets the text chosen by the example ternary; written only when example, vm or a full
        // rebind dirtied it.
        if ((dirtyFlags & 0x160L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(btnLock, vmExamplevmBtnLockExamplevmBtnLockLock);
        }
        // Some views share a source: tvDec and tvDecSummary both show zongShu's dec, and
        // tvShiShen0 and tvShiShenAlt both show ShiShen index 0.
        if ((dirtyFlags & 0x144L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvTitle, zongShuTitle);
            // Field digits and indices differ in this row: tvTianGan3 gets index 2, tvTianGan4
            // index 3 and tvTianGan2 index 4.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvTianGan1, tianGanColorText1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvTianGan3, tianGanColorText2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvTianGan4, tianGanColorText3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvTianGan2, tianGanColorText4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvDiZhi0, diZhiColorText0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvDiZhi1, diZhiColorText1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvDiZhi2, diZhiColorText2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvDiZhi3, diZhiColorText3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvDiZhi4, diZhiColorText4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvZangGan0, zangGanText0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvDec, zongShuDec);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvZangGan1, zangGanText1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvZangGan2, zangGanText2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvZangGan3, zangGanText3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvZangGan4, zangGanText4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvNaYin0, naYinColorText0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvNaYin1, naYinColorText1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvNaYin2, naYinColorText2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvNaYin3, naYinColorText3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvNaYin4, naYinColorText4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvName, shenShaText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvMingCiTitle, mingCiJieShiTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvExplainDes, explainDes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvZongYunTitle, zongYunTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvDecSummary, zongShuDec);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvJiXiong, zongYunJiXiong);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvExplainOverall, explainOverall);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvShiShen0, shiShenColorText0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvShiShen1, shiShenColorText1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvShiShen2, shiShenColorText2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvShiShen3, shiShenColorText3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvShiShenAlt, shiShenColorText0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvTianGan0, tianGanColorText0);
            // Resets to 0 whenever year data or its zongYun is missing, since zongYunProgress
            // starts at 0.
            this.vProgressBar.setProgress(zongYunProgress);
        }
        if ((dirtyFlags & 0x1c2L) != 0) {
            // Pairs the current adapter with the analyseItems value read in this pass; it reruns
            // when the list posts a new value, the adapter changes or the vm changes.
            BindingAdapters.setRvAdapter(rvList, adapter, vmAnalyseItemsValue, null);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            // Drives stateView from pullState's current value; a null vm or value is passed
            // through as null.
            BindingAdapters.loadingState(stateView, vmPullStateValue, null, null);
        }
    }
    // callback impl
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.velviria.quatator.vm.LiuYearVm vm = mVm;

        // sourceId is not checked, since mCallback with id 1 is the only callback built here; a
        // tap before a vm is set does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
            // Hands the tapped view, which is blockLock because only it receives mCallback, to the
            // view model.
            vm.showPayDialog(callbackArg_0);
        }
    }
}

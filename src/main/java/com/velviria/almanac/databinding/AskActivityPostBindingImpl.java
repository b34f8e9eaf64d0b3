/*
 * Binds an ask-post screen layout to an AskPostVm and a MultiTypeAdapter. Ten LiveData values flow
 * from the view model into views, and edits in the two text fields flow back into the view model.
 * Setting vm or adapter, a LiveData change reported through onFieldChange, or invalidateAll each
 * puts a bit into mDirtyFlags and requests a rebind. executeBindings then takes and clears those
 * bits under the object lock, re-reads only the values whose bits are set, derives visibility
 * flags from them, and updates only the affected views. The flag mapping at the end of the class
 * gives the meaning of each of the thirteen low bits. Clicks on three views pass through
 * PositionClickListener into _internalCallbackOnClick, which forwards them to whatever view model
 * is current at click time.
 */
package com.velviria.almanac.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.drakeet.multitype.MultiTypeAdapter;
import com.talvavan.pay.model.RecordModel;
import com.velviria.almanac.R;
import com.velviria.almanac.ask.bean.AskCategory;
import com.velviria.almanac.ask.bean.AskProductData;
import com.velviria.almanac.ask.bean.HotAsk;
import com.velviria.almanac.ask.bean.HotAskData;
import com.velviria.almanac.ask.vm.AskPostVm;

import app.almanac.util3.BindingAdapters;

import app.binding.BR;

import app.listener.PositionClickListener;

import almanac.ui2.LayoutFactory;

import java.util.List;

import state.PullState;

/**
 * Implements ClickCallback so the three PositionClickListener instances created in the constructor
 * can report clicks back here, each tagged with its own numeric source id.
 */
public class AskActivityPostBindingImpl extends AskActivityPostBinding implements PositionClickListener.ClickCallback {

    /**
     * Null because the layout pulls in no included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no binding expressions to fixed slots 23 to 33 of the
     * bindings array, so mapBindings can still place them and the superclass constructor can
     * receive them.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot numbers here must match the bindings[] indices read in the constructor; for
        // example, the view with id titleBar is found at bindings[23].
        sViewsWithIds.put(R.id.titleBar, 23);
        sViewsWithIds.put(R.id.ivDemo, 24);
        sViewsWithIds.put(R.id.guide_view, 25);
        sViewsWithIds.put(R.id.guide_close_btn, 26);
        sViewsWithIds.put(R.id.blockQuestion, 27);
        sViewsWithIds.put(R.id.tvQuestion, 28);
        sViewsWithIds.put(R.id.bottomBg, 29);
        sViewsWithIds.put(R.id.tvTeacherNum, 30);
        sViewsWithIds.put(R.id.tvIntro, 31);
        sViewsWithIds.put(R.id.btnSubmit, 32);
        sViewsWithIds.put(R.id.tvSubmit, 33);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each mboundViewN field holds the view at slot N of the bindings array; mboundView13 shows
     * the question text of vm.hotAskData.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView13;
    /**
     * RecyclerView that lists vm.hotAskListData through the adapter variable, with a 10-unit
     * linear decoration and no item animator.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView15;
    /**
     * Made visible only when both the record model and the marriage record are null; see the flag
     * logic in executeBindings.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView17;
    /**
     * Shows the record model's name from getRecordName(value, true, true), with a start drawable
     * chosen by isMale().
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView18;
    /**
     * Container whose visibility follows whether vm.marriageRecordData holds a value.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView19;
    /**
     * Shows getRecordName(marriageRecord, false, false); tvMan shows the same call with the last
     * argument true.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView21;
    /**
     * Plays the asset "ask_main.svga", loaded once on the invalidate-all pass.
     */
    @NonNull
    public final com.velviria.almanac.base.view.SvgaFixImageView mboundView4;
    /**
     * Shown only while a hot ask is selected; its click is routed to vm.onModifiedClick().
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView8;
    /**
     * Shown only while the question title is non-empty, together with etQuestionContent and
     * tvLength.
     */
    @NonNull
    public final android.view.View mboundView9;
    // variables
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    /**
     * Click listeners created once in the constructor; mCallback1, mCallback2 and mCallback3 carry
     * source ids 3, 1 and 2, and those ids choose the branch in _internalCallbackOnClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    public InverseBindingListener etQuestionContentandroidTextAttrChanged = new InverseBindingListener() {
        // Called by the text watcher set on etQuestionContent; it writes the typed text into
        // vm.editAskContent, so the view model stays in step with the field.
        @Override
        public void onChange() {
            // Reads the text as a String, so the CharSequence LiveData receives a plain String
            // rather than the editor's own Editable.
            String textString = TextViewBindingAdapter.getTextString(etQuestionContent);
            // mViewModel is read at event time, so text typed before a view model is set is not
            // stored anywhere.
            AskPostVm vm = mViewModel;
            if (vm != null) {
                MutableLiveData<CharSequence> vmEditAskContent = vm.getEditAskContent();
                if (vmEditAskContent != null) {
                    // setValue fires the slot-0 observer, which sets flag 0x1 and leads to a
                    // rebind that writes this value back into the same field.
                    vmEditAskContent.setValue(textString);
                }
            }
        }
    };
    /**
     * Twin of the listener above for etQuestionTitle; it feeds vm.editQuestionTitle, whose changes
     * drive the visibility of the content field, the hot block and the submit button.
     */
    public InverseBindingListener etQuestionTitleandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(etQuestionTitle);
            AskPostVm vm = mViewModel;
            if (vm != null) {
                MutableLiveData<CharSequence> vmEditQuestionTitle = vm.getEditQuestionTitle();
                if (vmEditQuestionTitle != null) {
                    // Setting the title fires slot 6 (flag 0x40), which enters the hot-ask,
                    // category-and-title and title groups in executeBindings.
                    vmEditQuestionTitle.setValue(textString);
                }
            }
        }
    };

    /**
     * Entry constructor; it resolves the layout's views into an array and passes it to the
     * constructor below.
     */
    public AskActivityPostBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is the size of the bindings array, covering slots 0 to 33. The largest slot used,
        // tvSubmit at 33, must stay below this size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the mapped views, hands the named ones to the superclass in its parameter order, and
     * keeps the rest in the mboundView fields.
     */
    public AskActivityPostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of LiveData slots this binding observes, matching localFieldId 0 to 9
        // in onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 10
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (android.view.View) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (android.widget.FrameLayout) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (com.galravan.widget.multiple.MultipleStatusView) bindings[3]
            , (com.velviria.almanac.widget.AppThemeTitleBar) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            );
        // Clearing each view's tag removes the marker mapBindings used to find it, so the tag is
        // free again for other use.
        this.blockBottom.setTag(null);
        this.blockHot.setTag(null);
        this.blockRecord.setTag(null);
        this.btnChange.setTag(null);
        this.btnIntro.setTag(null);
        this.btnSubmitSmall.setTag(null);
        this.etQuestionContent.setTag(null);
        this.etQuestionTitle.setTag(null);
        this.ivCaiShen.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (androidx.appcompat.widget.AppCompatTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (androidx.recyclerview.widget.RecyclerView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (androidx.appcompat.widget.AppCompatTextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (androidx.appcompat.widget.AppCompatTextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView21 = (androidx.appcompat.widget.AppCompatTextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView4 = (com.velviria.almanac.base.view.SvgaFixImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.stateView.setTag(null);
        this.tvCategory.setTag(null);
        this.tvLength.setTag(null);
        this.tvMan.setTag(null);
        // Ties this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback3 = new PositionClickListener(this, 2);
        // The second argument is the source id passed to _internalCallbackOnClick: 1 opens the
        // category dialog, 2 calls onModifiedClick, and 3 changes the hot ask set.
        mCallback2 = new PositionClickListener(this, 1);
        mCallback1 = new PositionClickListener(this, 3);
        // Schedules the first full pass; without it no value or listener would be applied until
        // some variable or LiveData changed.
        invalidateAll();
    }

    /**
     * Forces every binding to be recomputed on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, which drops any pending bits. This loses nothing,
                // because 0x1000 is part of every group mask checked in executeBindings.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still waiting for executeBindings to clear it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a variable by its BR id. It returns false for ids this layout does not declare,
     * so a caller can tell the value was ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.vm == variableId) {
                setVm((com.velviria.almanac.ask.vm.AskPostVm) variable);
            }
            else if (BR.adapter == variableId) {
                setAdapter((com.drakeet.multitype.MultiTypeAdapter) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Storing a new view model sets bit 0x400. That bit is in every group mask, so the next pass
     * re-reads all LiveData from the new object and moves each observer registration onto it.
     */
    @Override
    public void setVm(@Nullable com.velviria.almanac.ask.vm.AskPostVm Vm) {
        this.mViewModel = Vm;
        synchronized(this) {
            // Bit is OR-ed under the lock so it cannot race with executeBindings taking and
            // clearing the flags.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Bit 0x800 appears only in the 0x1d00 mask, so a new adapter re-runs only the RecyclerView
     * adapter binding.
     */
    @Override
    public void setAdapter(@Nullable com.drakeet.multitype.MultiTypeAdapter adapter) {
        this.mAdapter = adapter;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData changes. localFieldId is the slot given to
     * updateLiveDataRegistration, and slot n maps to dirty bit 1 << n; a true return asks the
     * caller to schedule a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmEditAskContent((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onChangeVmHotAskData((androidx.lifecycle.MutableLiveData<com.velviria.almanac.ask.bean.HotAskData>) object, fieldId);
            case 2 :
                return onChangeVmPullState((androidx.lifecycle.MutableLiveData<PullState>) object, fieldId);
            case 3 :
                return onChangeVmAskProductData((androidx.lifecycle.MutableLiveData<com.velviria.almanac.ask.bean.AskProductData>) object, fieldId);
            case 4 :
                return onChangeVmSelectedCategoryData((androidx.lifecycle.MutableLiveData<com.velviria.almanac.ask.bean.AskCategory>) object, fieldId);
            case 5 :
                return onChangeVmRecordModelData((androidx.lifecycle.MutableLiveData<com.talvavan.pay.model.RecordModel>) object, fieldId);
            case 6 :
                return onChangeVmEditQuestionTitle((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 7 :
                return onChangeVmSelectedHotAsk((androidx.lifecycle.MutableLiveData<com.velviria.almanac.ask.bean.HotAsk>) object, fieldId);
            case 8 :
                return onChangeVmHotAskListData((androidx.lifecycle.MutableLiveData<java.util.List<com.velviria.almanac.ask.bean.HotAsk>>) object, fieldId);
            case 9 :
                return onChangeVmMarriageRecordData((androidx.lifecycle.MutableLiveData<com.talvavan.pay.model.RecordModel>) object, fieldId);
        }
        // Unknown slots report no change, so nothing is rebound.
        return false;
    }
    /**
     * LiveData changes arrive with fieldId BR._all. Only that case marks the field dirty and
     * returns true; any other fieldId is ignored.
     */
    public final boolean onChangeVmEditAskContent(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> VmEditAskContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmHotAskData(androidx.lifecycle.MutableLiveData<com.velviria.almanac.ask.bean.HotAskData> VmHotAskData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks pullState dirty, which re-runs only the loadingState binding on stateView.
     */
    private boolean onChangeVmPullState(androidx.lifecycle.MutableLiveData<PullState> VmPullState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 controls the visibility of blockBottom, btnIntro and ivCaiShen.
     */
    public final boolean onChangeVmAskProductData(androidx.lifecycle.MutableLiveData<com.velviria.almanac.ask.bean.AskProductData> VmAskProductData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is in the 0x1450 and 0x1410 masks, so a category change updates tvCategory,
     * blockRecord and btnSubmitSmall.
     */
    public final boolean onChangeVmSelectedCategoryData(androidx.lifecycle.MutableLiveData<com.velviria.almanac.ask.bean.AskCategory> VmSelectedCategoryData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is in the 0x1620 and 0x1420 masks, covering the record name view and the view that
     * shows when no record exists.
     */
    public final boolean onChangeVmRecordModelData(androidx.lifecycle.MutableLiveData<com.talvavan.pay.model.RecordModel> VmRecordModelData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 is in the hot-ask, category-and-title and title masks, because the title's
     * emptiness feeds all three groups of views.
     */
    public final boolean onChangeVmEditQuestionTitle(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> VmEditQuestionTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmSelectedHotAsk(androidx.lifecycle.MutableLiveData<com.velviria.almanac.ask.bean.HotAsk> VmSelectedHotAsk, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 is in the 0x1d00 mask together with the adapter bit, so list and adapter always go
     * to setRvAdapter as a pair.
     */
    public final boolean onChangeVmHotAskListData(androidx.lifecycle.MutableLiveData<java.util.List<com.velviria.almanac.ask.bean.HotAsk>> VmHotAskListData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 is in both 0x1600 and 0x1620, because the marriage record also decides whether
     * mboundView17 is shown.
     */
    public final boolean onChangeVmMarriageRecordData(androidx.lifecycle.MutableLiveData<com.talvavan.pay.model.RecordModel> VmMarriageRecordData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two stages: it first reads the dirty LiveData values and derives booleans, then
     * writes to views only in groups whose mask bits are set. Extra bits above 0x1000 are set only
     * on the local copy to carry derived conditions between the stages.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags in one locked step, so a change arriving during this pass
        // sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep the whole pass working on one view model and adapter even if a setter
        // runs in the meantime.
        AskPostVm vm = mViewModel;
        MultiTypeAdapter adapter = mAdapter;
        // Stays 0 when hotAskData, its value or its list is null, so every count-based condition
        // ends up false.
        int hotAskCount = 0;
        boolean vmRecordModelDataIsNull;
        CharSequence vmMarriageRecordNameFalseTrue;
        boolean vmMarriageRecordDataNotNull;
        RecordModel vmMarriageRecordDataValue;
        CharSequence vmMarriageRecordNameFalseFalse;
        boolean vmAskProductDataNotNull;
        boolean vmSelectedCategoryDataNotNull;
        boolean hotAskCountAboveSix;
        int vmEditQuestionTitleLength;
        boolean hotAskCountAboveZero;
        LiveData<RecordModel> vmMarriageRecordData;
        CharSequence vmEditAskContentValue;
        boolean vmSelectedHotAskNotNull;
        String vmSelectedCategoryDataCateName;
        LiveData<CharSequence> vmEditQuestionTitle;
        String vmHotAskDataQuestion;
        boolean vmSelectedHotAskIsNull;
        PullState vmPullStateValue;
        List<HotAsk> vmHotAskListDataValue;
        CharSequence vmRecordNameTrueTrue;
        Drawable vmRecordModelSexDrawable;
        boolean vmEditQuestionTitleNotEmpty;
        CharSequence vmEditQuestionTitleValue;
        boolean vmRecordModelDataNotNull;

        // 0x1fff covers all thirteen source bits; with none set, every derived value falls back to
        // null or false in the else branch.
        if ((dirtyFlags & 0x1fffL) != 0) {

            if ((dirtyFlags & 0x1401L) != 0) {
                LiveData<CharSequence> vmEditAskContent;
                if (vm != null) {
                    // read vm.editAskContent
                    vmEditAskContent = vm.getEditAskContent();
                } else {
                    vmEditAskContent = null;
                }
                // Re-registers slot 0 on the current LiveData. Passing null drops the old
                // observer, so a replaced view model's field stops triggering rebinds.
                updateLiveDataRegistration(0, vmEditAskContent);
                if (vmEditAskContent != null) {
                    // read vm.editAskContent.getValue()
                    vmEditAskContentValue = vmEditAskContent.getValue();
                } else {
                    vmEditAskContentValue = null;
                }
            } else {
                vmEditAskContentValue = null;
            }
            // Mask 0x1442 includes the title bit 0x40 as well as hotAskData, because the hot
            // block's visibility also depends on whether the title is empty.
            long hotAskDataFlags = dirtyFlags & 0x1442L;
            if (hotAskDataFlags != 0) {
                LiveData<HotAskData> vmHotAskData;
                if (vm != null) {
                    // read vm.hotAskData
                    vmHotAskData = vm.getHotAskData();
                } else {
                    vmHotAskData = null;
                }
                updateLiveDataRegistration(1, vmHotAskData);
                HotAskData vmHotAskDataValue;
                if (vmHotAskData != null) {
                    // read vm.hotAskData.getValue()
                    vmHotAskDataValue = vmHotAskData.getValue();
                } else {
                    vmHotAskDataValue = null;
                }
                List<HotAsk> vmHotAskDataList;
                if (vmHotAskDataValue != null) {
                    // read vm.hotAskData.getValue().getList()
                    vmHotAskDataList = vmHotAskDataValue.getList();
                } else {
                    vmHotAskDataList = null;
                }
                if (vmHotAskDataList != null) {
                    // read vm.hotAskData.getValue().getList().size()
                    hotAskCount = vmHotAskDataList.size();
                }
                // The change button needs more than six hot asks; for example, a list of 7 gives
                // true and a list of 6 gives false. It is computed only when hotAskData, vm or
                // invalidate-all is dirty.
                hotAskCountAboveSix = (dirtyFlags & 0x1402L) != 0 && hotAskCount > 6;
                hotAskCountAboveZero = hotAskCount > 0;
                // Records count > 0 as bit 0x100000, or count == 0 as bit 0x80000, for the second
                // stage below.
                if (hotAskDataFlags != 0) {
                    if (hotAskCountAboveZero) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                // The question text is fetched only when hotAskData itself, vm or invalidate-all
                // changed, not on a title-only change.
                if ((dirtyFlags & 0x1402L) != 0 && vmHotAskDataValue != null) {
                    // read vm.hotAskData.getValue().getQuestion()
                    vmHotAskDataQuestion = vmHotAskDataValue.getQuestion();
                } else {
                    vmHotAskDataQuestion = null;
                }
            } else {
                vmHotAskDataQuestion = null;
                hotAskCountAboveZero = false;
                hotAskCountAboveSix = false;
            }
            if ((dirtyFlags & 0x1404L) != 0) {
                LiveData<PullState> vmPullState;
                if (vm != null) {
                    // read vm.pullState
                    vmPullState = vm.getPullState();
                } else {
                    vmPullState = null;
                }
                updateLiveDataRegistration(2, vmPullState);
                if (vmPullState != null) {
                    // read vm.pullState.getValue()
                    vmPullStateValue = vmPullState.getValue();
                } else {
                    vmPullStateValue = null;
                }
            } else {
                vmPullStateValue = null;
            }
            // Only whether askProductData holds a value matters here; the value itself is never
            // read.
            if ((dirtyFlags & 0x1408L) != 0) {
                LiveData<AskProductData> vmAskProductData;
                if (vm != null) {
                    // read vm.askProductData
                    vmAskProductData = vm.getAskProductData();
                } else {
                    vmAskProductData = null;
                }
                updateLiveDataRegistration(3, vmAskProductData);
                // read vm.askProductData.getValue() != null
                vmAskProductDataNotNull = (vmAskProductData != null ? vmAskProductData.getValue() : null) != null;
            } else {
                vmAskProductDataNotNull = false;
            }
            // Category and title are handled together because blockRecord and btnSubmitSmall both
            // need a selected category and a non-empty title.
            long categoryTitleDataFlags = dirtyFlags & 0x1450L;
            if (categoryTitleDataFlags != 0) {
                LiveData<AskCategory> vmSelectedCategoryData;
                if (vm != null) {
                    // read vm.selectedCategoryData
                    vmSelectedCategoryData = vm.getSelectedCategoryData();
                    // read vm.editQuestionTitle
                    vmEditQuestionTitle = vm.getEditQuestionTitle();
                } else {
                    vmEditQuestionTitle = null;
                    vmSelectedCategoryData = null;
                }
                // Both slots are registered even if only one changed, so the observers keep
                // following the current view model's fields.
                updateLiveDataRegistration(4, vmSelectedCategoryData);
                updateLiveDataRegistration(6, vmEditQuestionTitle);
                AskCategory vmSelectedCategoryDataValue;
                if (vmSelectedCategoryData != null) {
                    // read vm.selectedCategoryData.getValue()
                    vmSelectedCategoryDataValue = vmSelectedCategoryData.getValue();
                } else {
                    vmSelectedCategoryDataValue = null;
                }
                if (vmEditQuestionTitle != null) {
                    // read vm.editQuestionTitle.getValue()
                    vmEditQuestionTitleValue = vmEditQuestionTitle.getValue();
                } else {
                    vmEditQuestionTitleValue = null;
                }
                // Category presence is kept as bit 0x10000 (present) or 0x8000 (absent) for the
                // second stage.
                vmSelectedCategoryDataNotNull = vmSelectedCategoryDataValue != null;
                if (categoryTitleDataFlags != 0) {
                    if (vmSelectedCategoryDataNotNull) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // A null title counts as length 0, so null and "" are treated the same: empty.
                if (vmEditQuestionTitleValue != null) {
                    // read vm.editQuestionTitle.getValue().length()
                    vmEditQuestionTitleLength = vmEditQuestionTitleValue.length();
                } else {
                    vmEditQuestionTitleLength = 0;
                }
                vmEditQuestionTitleNotEmpty = vmEditQuestionTitleLength > 0;
                // Title emptiness is kept as bit 0x40000 (non-empty) or 0x20000 (empty).
                if ((dirtyFlags & 0x1450L) != 0) {
                    if (vmEditQuestionTitleNotEmpty) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                // The category name is read only when the category, vm or invalidate-all is dirty;
                // otherwise tvCategory is not rewritten.
                if ((dirtyFlags & 0x1410L) != 0 && vmSelectedCategoryDataValue != null) {
                    // read vm.selectedCategoryData.getValue().getCate_name()
                    vmSelectedCategoryDataCateName = vmSelectedCategoryDataValue.getCate_name();
                } else {
                    vmSelectedCategoryDataCateName = null;
                }
            } else {
                vmSelectedCategoryDataCateName = null;
                vmEditQuestionTitleValue = null;
                vmEditQuestionTitle = null;
                vmEditQuestionTitleLength = 0;
                vmSelectedCategoryDataNotNull = false;
                vmEditQuestionTitleNotEmpty = false;
            }
            // Mask 0x1620 includes the marriage bit 0x200 because the no-record view depends on
            // both records, so either change re-reads recordModelData.
            if ((dirtyFlags & 0x1620L) != 0) {
                LiveData<RecordModel> vmRecordModelData;
                if (vm != null) {
                    // read vm.recordModelData
                    vmRecordModelData = vm.getRecordModelData();
                } else {
                    vmRecordModelData = null;
                }
                updateLiveDataRegistration(5, vmRecordModelData);
                RecordModel vmRecordModelDataValue;
                if (vmRecordModelData != null) {
                    // read vm.recordModelData.getValue()
                    vmRecordModelDataValue = vmRecordModelData.getValue();
                } else {
                    vmRecordModelDataValue = null;
                }
                long recordNameFlags = dirtyFlags & 0x1420L;
                // Name, gender and presence are derived only for changes in 0x1420, which leaves
                // out marriage-only changes.
                if (recordNameFlags != 0) {
                    if (vm != null) {
                        // read vm.getRecordName(vm.recordModelData.getValue(),true,true)
                        vmRecordNameTrueTrue = vm.getRecordName(vmRecordModelDataValue, true, true);
                    } else {
                        vmRecordNameTrueTrue = null;
                    }
                    boolean vmRecordModelDataValueIsMale;
                    if (vmRecordModelDataValue != null) {
                        // read vm.recordModelData.getValue().isMale()
                        vmRecordModelDataValueIsMale = vmRecordModelDataValue.isMale();
                    } else {
                        vmRecordModelDataValueIsMale = false;
                    }
                    if (recordNameFlags != 0) {
                        // Gender is kept as bit 0x4000 (male) or 0x2000 (not male).
                        if (vmRecordModelDataValueIsMale) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                    vmRecordModelDataNotNull = vmRecordModelDataValue != null;
                    // A null record counts as not male and gets the ask_sex_woman drawable, but
                    // mboundView18 is then hidden through vmRecordModelDataNotNull.
                    if (vmRecordModelDataValueIsMale) {
                        vmRecordModelSexDrawable = AppCompatResources.getDrawable(mboundView18.getContext(), R.drawable.ask_sex_man);
                    } else {
                        vmRecordModelSexDrawable = AppCompatResources.getDrawable(mboundView18.getContext(), R.drawable.ask_sex_woman);
                    }
                } else {
                    vmRecordModelSexDrawable = null;
                    vmRecordModelDataNotNull = false;
                    vmRecordNameTrueTrue = null;
                }
                // read vm.recordModelData.getValue() == null
                vmRecordModelDataIsNull = vmRecordModelDataValue == null;
                // Record absence is kept as bit 0x400000 (null) or 0x200000 (present); only the
                // null case goes on to check the marriage record below.
                if ((dirtyFlags & 0x1620L) != 0) {
                    if (vmRecordModelDataIsNull) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
            } else {
                vmRecordModelDataIsNull = false;
                vmRecordModelSexDrawable = null;
                vmRecordModelDataNotNull = false;
                vmRecordNameTrueTrue = null;
            }
            if ((dirtyFlags & 0x1480L) != 0) {
                LiveData<HotAsk> vmSelectedHotAsk;
                if (vm != null) {
                    // read vm.selectedHotAsk
                    vmSelectedHotAsk = vm.getSelectedHotAsk();
                } else {
                    vmSelectedHotAsk = null;
                }
                updateLiveDataRegistration(7, vmSelectedHotAsk);
                HotAsk vmSelectedHotAskValue;
                if (vmSelectedHotAsk != null) {
                    // read vm.selectedHotAsk.getValue()
                    vmSelectedHotAskValue = vmSelectedHotAsk.getValue();
                } else {
                    vmSelectedHotAskValue = null;
                }
                // A selected hot ask makes the title read-only and shows mboundView8; with none
                // selected the title is editable again.
                vmSelectedHotAskIsNull = vmSelectedHotAskValue == null;
                vmSelectedHotAskNotNull = vmSelectedHotAskValue != null;
            } else {
                vmSelectedHotAskNotNull = false;
                vmSelectedHotAskIsNull = false;
            }
            // Mask 0x1d00 is invalidate-all, adapter, vm and hotAskListData, so the list is
            // re-read whenever any of the four changes.
            if ((dirtyFlags & 0x1d00L) != 0) {
                LiveData<List<HotAsk>> vmHotAskListData;
                if (vm != null) {
                    // read vm.hotAskListData
                    vmHotAskListData = vm.getHotAskListData();
                } else {
                    vmHotAskListData = null;
                }
                updateLiveDataRegistration(8, vmHotAskListData);
                if (vmHotAskListData != null) {
                    // read vm.hotAskListData.getValue()
                    vmHotAskListDataValue = vmHotAskListData.getValue();
                } else {
                    vmHotAskListDataValue = null;
                }
            } else {
                vmHotAskListDataValue = null;
            }
            if ((dirtyFlags & 0x1600L) != 0) {
                if (vm != null) {
                    // read vm.marriageRecordData
                    vmMarriageRecordData = vm.getMarriageRecordData();
                } else {
                    vmMarriageRecordData = null;
                }
                updateLiveDataRegistration(9, vmMarriageRecordData);
                if (vmMarriageRecordData != null) {
                    // read vm.marriageRecordData.getValue()
                    vmMarriageRecordDataValue = vmMarriageRecordData.getValue();
                } else {
                    vmMarriageRecordDataValue = null;
                }
                // Both name variants are fetched for the marriage record, one for mboundView21 and
                // one for tvMan, using the same value.
                if (vm != null) {
                    // read vm.getRecordName(vm.marriageRecordData.getValue(),false,true)
                    vmMarriageRecordNameFalseTrue = vm.getRecordName(vmMarriageRecordDataValue, false, true);
                    // read vm.getRecordName(vm.marriageRecordData.getValue(),false,false)
                    vmMarriageRecordNameFalseFalse = vm.getRecordName(vmMarriageRecordDataValue, false, false);
                } else {
                    vmMarriageRecordNameFalseFalse = null;
                    vmMarriageRecordNameFalseTrue = null;
                }
                // read vm.marriageRecordData.getValue() != null
                vmMarriageRecordDataNotNull = vmMarriageRecordDataValue != null;
            } else {
                vmMarriageRecordDataNotNull = false;
                vmMarriageRecordData = null;
                vmMarriageRecordNameFalseFalse = null;
                vmMarriageRecordNameFalseTrue = null;
                vmMarriageRecordDataValue = null;
            }
        } else {
            // With no dirty bits nothing is written to any view, so these defaults are never
            // applied.
            vmAskProductDataNotNull = false;
            vmSelectedHotAskNotNull = false;
            hotAskCountAboveSix = false;
            vmSelectedHotAskIsNull = false;
            vmRecordModelDataNotNull = false;
            hotAskCountAboveZero = false;
            vmEditQuestionTitleLength = 0;
            vmSelectedCategoryDataNotNull = false;
            vmRecordModelDataIsNull = false;
            vmEditQuestionTitleNotEmpty = false;
            vmMarriageRecordDataNotNull = false;
            vmRecordNameTrueTrue = null;
            vmHotAskDataQuestion = null;
            vmRecordModelSexDrawable = null;
            vmEditAskContentValue = null;
            vmHotAskListDataValue = null;
            vmEditQuestionTitle = null;
            vmEditQuestionTitleValue = null;
            vmMarriageRecordData = null;
            vmMarriageRecordDataValue = null;
            vmSelectedCategoryDataCateName = null;
            vmPullStateValue = null;
            vmMarriageRecordNameFalseFalse = null;
            vmMarriageRecordNameFalseTrue = null;
        }
        // batch finished

        boolean showRecordBlock;
        boolean vmEditQuestionTitleEmpty;
        // Runs when a category is selected (0x10000) or hot asks exist (0x100000); it re-reads the
        // title because those bits may have been set on a pass where the title group was not read.
        if ((dirtyFlags & 0x110000L) != 0) {
            // With vm null it falls back to the LiveData captured in the first stage, which is
            // then also null.
            LiveData<CharSequence> editQuestionTitleData = vm != null ? vm.getEditQuestionTitle() : vmEditQuestionTitle;
            updateLiveDataRegistration(6, editQuestionTitleData);
            if (editQuestionTitleData != null) {
                vmEditQuestionTitleValue = editQuestionTitleData.getValue();
            }
            // blockRecord needs a selected category and a title of length > 0; for example, a
            // category plus title "ab" gives true, and an empty title gives false.
            showRecordBlock = (dirtyFlags & 0x10000L) != 0 && vmEditQuestionTitleValue != null && vmEditQuestionTitleValue.length() > 0;
            // Title emptiness is recomputed only when hot asks exist. With a count of 0,
            // vmEditQuestionTitleEmpty stays false and the hot block stays hidden.
            if ((dirtyFlags & 0x100000L) != 0) {
                vmEditQuestionTitleNotEmpty = (vmEditQuestionTitleValue != null ? vmEditQuestionTitleValue.length() : vmEditQuestionTitleLength) > 0;
                if ((dirtyFlags & 0x1450L) != 0) {
                    if (vmEditQuestionTitleNotEmpty) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                // Example: three hot asks and title "" give NotEmpty false, so Empty is true and
                // showHotBlock becomes true; typing "a" turns Empty false and hides the block.
                vmEditQuestionTitleEmpty = !vmEditQuestionTitleNotEmpty;
            } else {
                vmEditQuestionTitleEmpty = false;
            }
        } else {
            vmEditQuestionTitleEmpty = false;
            showRecordBlock = false;
        }
        boolean vmMarriageRecordDataIsNull;
        // Entered only when the record model is null. It then checks the marriage record, so
        // mboundView17 shows only when both are null.
        if ((dirtyFlags & 0x400000L) != 0) {
            LiveData<RecordModel> marriageRecordData = vm != null ? vm.getMarriageRecordData() : vmMarriageRecordData;
            updateLiveDataRegistration(9, marriageRecordData);
            // Falls back to the value read in the first stage if no LiveData could be obtained.
            vmMarriageRecordDataIsNull = (marriageRecordData != null ? marriageRecordData.getValue() : vmMarriageRecordDataValue) == null;
        } else {
            vmMarriageRecordDataIsNull = false;
        }
        long categoryTitleFlags = dirtyFlags & 0x1450L;
        // Clears showRecordBlock when the category group was not dirty or no category is selected,
        // since the stage above may have set it on other bits.
        if (categoryTitleFlags == 0 || !vmSelectedCategoryDataNotNull) {
            showRecordBlock = false;
        }
        long hotAskFlags = dirtyFlags & 0x1442L;
        // hot questions show only while there are some and no title has been typed
        boolean showHotBlock = hotAskFlags != 0 && hotAskCountAboveZero && vmEditQuestionTitleEmpty;
        long recordModelFlags = dirtyFlags & 0x1620L;
        // If the record group was not dirty or a record model exists, the no-record view is kept
        // hidden whatever the marriage record holds.
        if (recordModelFlags == 0 || !vmRecordModelDataIsNull) {
            vmMarriageRecordDataIsNull = false;
        }
        // The small submit button needs both a non-empty title and a selected category.
        boolean showSubmitSmall = categoryTitleFlags != 0 && vmEditQuestionTitleNotEmpty && vmSelectedCategoryDataNotNull;
        // batch finished

        if ((dirtyFlags & 0x1408L) != 0) {
            // These three views share one condition: shown only while askProductData holds a
            // value.
            BindingAdapters.visible(this.blockBottom, vmAskProductDataNotNull);
            BindingAdapters.visible(this.btnIntro, vmAskProductDataNotNull);
            BindingAdapters.visible(this.ivCaiShen, vmAskProductDataNotNull);
        }
        // Invalidate-all is the only trigger for this block, so the corner radius, click
        // listeners, text watchers, decoration, animator and SVGA asset are applied once per full
        // pass.
        if ((dirtyFlags & 0x1000L) != 0) {
            BindingAdapters.round(this.blockHot, 15.0F);
            BindingAdapters.setOnClick(this.btnChange, mCallback1);
            // The null arguments leave out before-change and on-change handlers; only the
            // after-change listener is attached, and it writes the text back to the view model.
            TextViewBindingAdapter.setTextWatcher(this.etQuestionContent, null, null, null, etQuestionContentandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etQuestionTitle, null, null, null, etQuestionTitleandroidTextAttrChanged);
            BindingAdapters.setRvDecoration(this.mboundView15, LayoutFactory.INSTANCE.getLinearDecoration(10.0F));
            // Passing null removes the RecyclerView's item animator.
            BindingAdapters.setRvItemAnimator(this.mboundView15, null);
            BindingAdapters.svgaImageLoad(this.mboundView4, "ask_main.svga");
            BindingAdapters.setOnClick(this.mboundView8, this.mCallback3);
            BindingAdapters.setOnClick(this.tvCategory, mCallback2);
        }
        // blockHot's visibility is re-evaluated whenever hotAskData, the title, vm or
        // invalidate-all changes.
        if (hotAskFlags != 0) {
            BindingAdapters.visible(this.blockHot, showHotBlock);
        }
        if (categoryTitleFlags != 0) {
            BindingAdapters.visible(this.blockRecord, showRecordBlock);
            BindingAdapters.visible(this.btnSubmitSmall, showSubmitSmall);
        }
        // The change button and the question text refresh together from the same hotAskData value.
        if ((dirtyFlags & 0x1402L) != 0) {
            BindingAdapters.visible(this.btnChange, hotAskCountAboveSix);
            TextViewBindingAdapter.setText(this.mboundView13, vmHotAskDataQuestion);
        }
        // Content field, divider view and length counter appear only once the title is non-empty;
        // the title field's text is also re-set from the view model here.
        if ((dirtyFlags & 0x1440L) != 0) {
            BindingAdapters.visible(this.etQuestionContent, vmEditQuestionTitleNotEmpty);
            TextViewBindingAdapter.setText(this.etQuestionTitle, vmEditQuestionTitleValue);
            BindingAdapters.visible(this.mboundView9, vmEditQuestionTitleNotEmpty);
            BindingAdapters.visible(this.tvLength, vmEditQuestionTitleNotEmpty);
        }
        // Writes editAskContent back into the content field; this also runs after the field's own
        // edits, through the inverse listener.
        if ((dirtyFlags & 0x1401L) != 0) {
            TextViewBindingAdapter.setText(this.etQuestionContent, vmEditAskContentValue);
        }
        if ((dirtyFlags & 0x1480L) != 0) {
            // Title is editable only while no hot ask is selected.
            BindingAdapters.setEditable(this.etQuestionTitle, vmSelectedHotAskIsNull);
            BindingAdapters.visible(this.mboundView8, vmSelectedHotAskNotNull);
        }
        // The adapter and list are passed together, so changing either one rebinds the
        // RecyclerView.
        if ((dirtyFlags & 0x1d00L) != 0) {
            BindingAdapters.setRvAdapter(this.mboundView15, adapter, vmHotAskListDataValue, null);
        }
        // Visible only when both the record model and the marriage record are null, as worked out
        // through bit 0x400000 above.
        if (recordModelFlags != 0) {
            BindingAdapters.visible(this.mboundView17, vmMarriageRecordDataIsNull);
        }
        // Visibility, gender drawable and name of mboundView18 all come from the same
        // recordModelData value.
        if ((dirtyFlags & 0x1420L) != 0) {
            BindingAdapters.visible(this.mboundView18, vmRecordModelDataNotNull);
            TextViewBindingAdapter.setDrawableStart(this.mboundView18, vmRecordModelSexDrawable);
            TextViewBindingAdapter.setText(this.mboundView18, vmRecordNameTrueTrue);
        }
        // The marriage container and both name views refresh together whenever the marriage
        // record, vm or invalidate-all changes.
        if ((dirtyFlags & 0x1600L) != 0) {
            BindingAdapters.visible(this.mboundView19, vmMarriageRecordDataNotNull);
            TextViewBindingAdapter.setText(this.mboundView21, vmMarriageRecordNameFalseFalse);
            TextViewBindingAdapter.setText(this.tvMan, vmMarriageRecordNameFalseTrue);
        }
        // The status view follows pullState; the two null arguments are passed through to
        // loadingState as they are.
        if ((dirtyFlags & 0x1404L) != 0) {
            BindingAdapters.loadingState(this.stateView, vmPullStateValue, null, null);
        }
        // A null category name, as when no category is selected, is written to tvCategory as it
        // is.
        if ((dirtyFlags & 0x1410L) != 0) {
            TextViewBindingAdapter.setText(this.tvCategory, vmSelectedCategoryDataCateName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the second argument given to PositionClickListener in the constructor; an id
        // with no case is ignored.
        switch(sourceId) {
            case 1: {
                // The view model is read at click time, so clicks reach whichever vm was set most
                // recently.
                com.velviria.almanac.ask.vm.AskPostVm vm = mViewModel;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                // With no view model set, the click does nothing.
                if (vmJavaLangObjectNull) {



                    // Id 1 comes from tvCategory; the clicked view is passed on to
                    // showCategoryDialog.
                    vm.showCategoryDialog(callbackArg_0);
                }
                break;
            }
            case 2: {
                com.velviria.almanac.ask.vm.AskPostVm vm = mViewModel;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    // Id 2 comes from mboundView8, which is visible only while a hot ask is
                    // selected.
                    vm.onModifiedClick();
                }
                break;
            }
            case 3: {
                com.velviria.almanac.ask.vm.AskPostVm vm = mViewModel;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    // Id 3 comes from btnChange, which is visible only when there are more than
                    // six hot asks.
                    vm.onChangeHotAskClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.editAskContent
        flag 1 (0x2L): vm.hotAskData
        flag 2 (0x4L): vm.pullState
        flag 3 (0x8L): vm.askProductData
        flag 4 (0x10L): vm.selectedCategoryData
        flag 5 (0x20L): vm.recordModelData
        flag 6 (0x40L): vm.editQuestionTitle
        flag 7 (0x80L): vm.selectedHotAsk
        flag 8 (0x100L): vm.hotAskListData
        flag 9 (0x200L): vm.marriageRecordData
        flag 10 (0x400L): vm
        flag 11 (0x800L): adapter
        flag 12 (0x1000L): invalidate all
    flag mapping end*/
}

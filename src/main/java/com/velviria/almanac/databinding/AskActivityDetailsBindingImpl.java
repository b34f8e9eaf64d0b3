/*
 * Keeps the ask-details screen in step with an AskDetailsVm and two MultiTypeAdapters by tracking
 * what changed in a bit mask and redrawing only the views that depend on it. The setters and the
 * three LiveData callbacks each OR one bit into mDirtyFlags and ask for a rebind. executeBindings
 * later takes and clears the mask and reads the view model's askDetailsData, anchorListData and
 * pullState. It then pushes text, drawables, visibility, list adapters and a loading state onto
 * views found by mapBindings. Bit 0x40 stands for a full rebind, so every block runs on the first
 * pass and after invalidateAll, and every read and write of mDirtyFlags in the methods here
 * happens inside synchronized(this).
 */
package com.velviria.almanac.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.drakeet.multitype.MultiTypeAdapter;
import com.velviria.almanac.R;
import com.velviria.almanac.ask.bean.Anchor;
import com.velviria.almanac.ask.bean.AskDetailsData;
import com.velviria.almanac.ask.vm.AskDetailsVm;

import app.binding.BR;

import java.util.List;

import almanac.ui2.LayoutFactory;

import app.almanac.util3.BindingAdapters;

import state.PullState;

public class AskActivityDetailsBindingImpl extends AskActivityDetailsBinding  {

    /**
     * There are no included layouts, and the null tells mapBindings there is nothing nested to
     * bind.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 21 to 28 of the bindings array, so mapBindings can place these
        // id-only views after the tagged slots 0 to 20; executeBindings never writes to slots 21
        // to 28.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 21);
        sViewsWithIds.put(R.id.ivMaleAvatar, 22);
        sViewsWithIds.put(R.id.ivFemaleAvatar, 23);
        sViewsWithIds.put(R.id.divider_user_avatar, 24);
        sViewsWithIds.put(R.id.divider_question, 25);
        sViewsWithIds.put(R.id.btnRefresh, 26);
        sViewsWithIds.put(R.id.tvRecommendTitle, 27);
        sViewsWithIds.put(R.id.btnMoreRecommend, 28);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView15;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView16;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView17;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView18;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView19;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView20;

    /**
     * Builds the 29-slot bindings array (indices 0 to 28, the highest being btnMoreRecommend at
     * 28) by walking the view tree under root, then hands it to the array constructor.
     */
    public AskActivityDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    public AskActivityDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable fields: askDetailsData, anchorListData and
        // pullState, which use ids 0, 1 and 2 in updateLiveDataRegistration and onFieldChange. The
        // casts that follow hand each slot to the base class in its field order, so a slot index
        // here must match where mapBindings put that view.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.galravan.widget.multiple.MultipleStatusView) bindings[1]
            , (com.velviria.almanac.widget.AppThemeTitleBar) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clears the tag on every view that receives a bound value, from here through tvUserName,
        // once mapBindings has used it to find the view.
        this.blockMarriage.setTag(null);
        this.blockSingle.setTag(null);
        this.ivMaleName.setTag(null);
        this.ivUserAvatar.setTag(null);
        // Views 0 and 15 to 20 have no field in the base class, so they are kept here as
        // mboundView fields for executeBindings to reach.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView15 = (androidx.appcompat.widget.AppCompatTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (androidx.recyclerview.widget.RecyclerView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (androidx.appcompat.widget.AppCompatTextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (androidx.recyclerview.widget.RecyclerView) bindings[20];
        this.mboundView20.setTag(null);
        this.stateView.setTag(null);
        this.tvBirthday.setTag(null);
        this.tvDate.setTag(null);
        this.tvFemaleBirthday.setTag(null);
        this.tvFemaleName.setTag(null);
        this.tvLabel.setTag(null);
        this.tvMaleBirthday.setTag(null);
        this.tvQuestion.setTag(null);
        this.tvQuestionTitle.setTag(null);
        this.tvUserName.setTag(null);
        // Marks root as belonging to this binding; invalidateAll then sets the full-rebind bit so
        // the first executeBindings fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites the mask with 0x40 alone rather than ORing it in; every test in
        // executeBindings includes 0x40, so this one bit makes every block run.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is, from a setter, a LiveData change or invalidateAll
     * until executeBindings clears the mask.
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
     * Dispatches by BR id to the matching typed setter; a value of the wrong type fails its cast
     * with ClassCastException, and an unknown id returns false without touching any state.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.velviria.almanac.ask.vm.AskDetailsVm) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.drakeet.multitype.MultiTypeAdapter) variable);
        }
        else if (BR.anchorAdapter == variableId) {
            setAnchorAdapter((com.drakeet.multitype.MultiTypeAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model first and then sets bit 0x8, which every data block in
     * executeBindings tests, so switching or clearing the view model rereads all three LiveData
     * values and moves the registrations to the new ones.
     */
    @Override
    public void setVm(@Nullable AskDetailsVm Vm) {
        this.vm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Bit 0x10 only reaches the 0x59 block, so a new adapter reruns setRvAdapter on mboundView16
     * without rewriting the text fields.
     */
    @Override
    public void setAdapter(@Nullable com.drakeet.multitype.MultiTypeAdapter Adapter) {
        this.adapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    /**
     * Bit 0x20 only reaches the 0x6a block: mboundView20 gets the new adapter, while the
     * visibility of mboundView19, guarded by 0x4a, is left as it was.
     */
    @Override
    public void setAnchorAdapter(@Nullable com.drakeet.multitype.MultiTypeAdapter AnchorAdapter) {
        this.anchorAdapter = AnchorAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.anchorAdapter);
        super.requestRebind();
    }

    /**
     * Routes a change from an observed LiveData to its handler by the local field id given at
     * registration: 0 for askDetailsData, 1 for anchorListData and 2 for pullState; any other id
     * returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmAskDetailsData((androidx.lifecycle.MutableLiveData<com.velviria.almanac.ask.bean.AskDetailsData>) object, fieldId);
            case 1 :
                return onChangeVmAnchorListData((androidx.lifecycle.MutableLiveData<java.util.List<com.velviria.almanac.ask.bean.Anchor>>) object, fieldId);
            case 2 :
                return onChangeVmPullState((androidx.lifecycle.MutableLiveData<PullState>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets bit 0x1 and returns true to request a rebind; any
     * other field id returns false. The two methods below follow the same rule with bits 0x2 and
     * 0x4.
     */
    public final boolean onChangeVmAskDetailsData(androidx.lifecycle.MutableLiveData<com.velviria.almanac.ask.bean.AskDetailsData> VmAskDetailsData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmAnchorListData(androidx.lifecycle.MutableLiveData<java.util.List<com.velviria.almanac.ask.bean.Anchor>> VmAnchorListData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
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
     * Snapshots and clears the mask in one synchronized step, so a change that arrives during
     * binding sets fresh bits for the next pass instead of being lost; the view model and adapters
     * are copied into locals as well. Each mask selects the work: 0x59 is full, vm, adapter or
     * askDetailsData; 0x49 drops adapter; 0x6a is full, vm, anchorAdapter or anchorListData; 0x4a
     * drops anchorAdapter; 0x4c is full, vm or pullState.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AskDetailsVm vm = this.vm;
        MultiTypeAdapter adapter = this.adapter;
        MultiTypeAdapter anchorAdapter = this.anchorAdapter;
        LiveData<AskDetailsData> vmAskDetailsData = null;
        AskDetailsData vmAskDetailsDataGetValue = null;
        LiveData<List<Anchor>> vmAnchorListData = null;
        List<Anchor> vmAnchorListDataGetValue = null;
        LiveData<PullState> vmPullState = null;
        PullState vmPullStateGetValue = null;
        List<AskDetailsData.AnchorAnswer> vmGetAnchorAnswer = null;
        String vmGetRecordType = null;
        String vmGetRecordGender = null;
        String vmGetRecordFemaleName = null;
        String vmGetRecordFemaleBirthday = null;
        String vmGetCateName = null;
        String vmGetPaidAtFormat = null;
        String vmGetRecordName = null;
        String vmGetQuestionDesc = null;
        String vmGetQuestion = null;
        String vmGetRecordBirthday = null;
        String vmGetDesc = null;
        String vmGetRecordMaleBirthday = null;
        String vmGetRecordMaleName = null;
        boolean vmGetRecordType2 = false;
        boolean vmGetRecordTypeEqualsInvertFalse = false;
        boolean female = false;
        int vmGetQuestionDescLength = 0;
        int vmGetDescLength = 0;
        boolean questionDescVisible = false;
        boolean descVisible = false;
        boolean anchorAnswerVisible = false;
        boolean anchorListVisible = false;
        Drawable sexDrawable = null;
        Drawable avatarDrawable = null;

        // 0x7f is the union of all seven bits; with none of them set, no value is read.
        if ((dirtyFlags & 0x7fL) != 0) {

            if ((dirtyFlags & 0x59L) != 0) {

                if (vm != null) {
                    // read vm.askDetailsData
                    vmAskDetailsData = vm.getAskDetailsData();
                }
                // Registers the current askDetailsData under id 0; with a null view model the
                // LiveData is null and nothing is observed under that id.
                updateLiveDataRegistration(0, vmAskDetailsData);

                if (vmAskDetailsData != null) {
                    // read vm.askDetailsData.getValue()
                    vmAskDetailsDataGetValue = vmAskDetailsData.getValue();
                }

                // Text and visibility values are derived only when a bit other than adapter is
                // set. An adapter-only pass leaves them at their defaults, which does no harm
                // because the views are written under the same 0x49 test.
                if ((dirtyFlags & 0x49L) != 0) {

                        if (vmAskDetailsDataGetValue != null) {
                            // read vm.askDetailsData.getValue().record_female_name
                            vmGetRecordFemaleName = vmAskDetailsDataGetValue.getRecord_female_name();
                            // read vm.askDetailsData.getValue().record_female_birthday
                            vmGetRecordFemaleBirthday = vmAskDetailsDataGetValue.getRecord_female_birthday();
                            // read vm.askDetailsData.getValue().cate_name
                            vmGetCateName = vmAskDetailsDataGetValue.getCate_name();
                            // read vm.askDetailsData.getValue().paid_at_format
                            vmGetPaidAtFormat = vmAskDetailsDataGetValue.getPaid_at_format();
                            // read vm.askDetailsData.getValue().record_type
                            vmGetRecordType = vmAskDetailsDataGetValue.getRecord_type();
                            // read vm.askDetailsData.getValue().record_name
                            vmGetRecordName = vmAskDetailsDataGetValue.getRecord_name();
                            // read vm.askDetailsData.getValue().record_gender
                            vmGetRecordGender = vmAskDetailsDataGetValue.getRecord_gender();
                            // read vm.askDetailsData.getValue().question_desc
                            vmGetQuestionDesc = vmAskDetailsDataGetValue.getQuestion_desc();
                            // read vm.askDetailsData.getValue().question
                            vmGetQuestion = vmAskDetailsDataGetValue.getQuestion();
                            // read vm.askDetailsData.getValue().record_birthday
                            vmGetRecordBirthday = vmAskDetailsDataGetValue.getRecord_birthday();
                            // read vm.askDetailsData.getValue().desc
                            vmGetDesc = vmAskDetailsDataGetValue.getDesc();
                            // read vm.askDetailsData.getValue().record_male_birthday
                            vmGetRecordMaleBirthday = vmAskDetailsDataGetValue.getRecord_male_birthday();
                            // read vm.askDetailsData.getValue().record_male_name
                            vmGetRecordMaleName = vmAskDetailsDataGetValue.getRecord_male_name();
                        }


                        // record_type "2" shows blockMarriage; any other value, including null,
                        // shows blockSingle instead through the negation below.
                        if (vmGetRecordType != null) {
                            // read vm.askDetailsData.getValue().record_type.equals("2")
                            vmGetRecordType2 = vmGetRecordType.equals("2");
                        }

                        // read "female".equals(vm.askDetailsData.getValue().record_gender)
                        female = "female".equals(vmGetRecordGender);
                        if((dirtyFlags & 0x49L) != 0) {
                            if(female) {
                                    dirtyFlags |= 0x100L;
                                    dirtyFlags |= 0x400L;
                            }
                            else {
                                    dirtyFlags |= 0x80L;
                                    dirtyFlags |= 0x200L;
                            }
                        }

                        // A null question_desc or desc counts as length 0, so its view is hidden
                        // rather than failing; for example, an empty desc gives descVisible false
                        // and mboundView17 is hidden.
                        if (vmGetQuestionDesc != null) {
                            // read vm.askDetailsData.getValue().question_desc.length()
                            vmGetQuestionDescLength = vmGetQuestionDesc.length();
                        }

                        if (vmGetDesc != null) {
                            // read vm.askDetailsData.getValue().desc.length()
                            vmGetDescLength = vmGetDesc.length();
                        }

                    // read !vm.askDetailsData.getValue().record_type.equals("2")
                    vmGetRecordTypeEqualsInvertFalse = !vmGetRecordType2;

                        // Gender is compared with "female".equals, so a null or unknown gender
                        // falls back to the male sex icon and avatar; both drawables are loaded
                        // again on every 0x49 pass.
                        sexDrawable = AppCompatResources.getDrawable(tvBirthday.getContext(), female ? R.drawable.ask_sex_woman : R.drawable.ask_sex_man);
                        avatarDrawable = AppCompatResources.getDrawable(ivUserAvatar.getContext(), female ? R.drawable.base_avatar_woman : R.drawable.base_avatar_man);
                    // read vm.askDetailsData.getValue().question_desc.length() > 0
                    questionDescVisible = vmGetQuestionDescLength > 0;
                    // read vm.askDetailsData.getValue().desc.length() > 0
                    descVisible = vmGetDescLength > 0;
                }

                // anchor_answer is read on any 0x59 pass so setRvAdapter below gets the current
                // list, but it only counts toward visibility when 0x49 is set; an adapter-only
                // change leaves anchorAnswerVisible false without applying it.
                if (vmAskDetailsDataGetValue != null) {
                    // read vm.askDetailsData.getValue().anchor_answer
                    vmGetAnchorAnswer = vmAskDetailsDataGetValue.getAnchor_answer();
                }
                // read vm.askDetailsData.getValue().anchor_answer.size() > 0
                anchorAnswerVisible = (dirtyFlags & 0x49L) != 0 && vmGetAnchorAnswer != null && vmGetAnchorAnswer.size() > 0;
            }
            // Registers anchorListData under id 1. For example, when only anchorListData changes
            // (bit 0x2), this block and the 0x4a check below run, so mboundView19 shows when the
            // list has at least one element and mboundView20 gets the new list.
            if ((dirtyFlags & 0x6aL) != 0) {

                if (vm != null) {
                    // read vm.anchorListData
                    vmAnchorListData = vm.getAnchorListData();
                }
                updateLiveDataRegistration(1, vmAnchorListData);

                if (vmAnchorListData != null) {
                    // read vm.anchorListData.getValue()
                    vmAnchorListDataGetValue = vmAnchorListData.getValue();
                }

                if ((dirtyFlags & 0x4aL) != 0) {
                    // read vm.anchorListData.getValue().size() > 0
                    anchorListVisible = vmAnchorListDataGetValue != null && vmAnchorListDataGetValue.size() > 0;
                }
            }
            // pullState is registered under id 2, and its current value, which may be null, is
            // what loadingState receives for stateView.
            if ((dirtyFlags & 0x4cL) != 0) {

                if (vm != null) {
                    // read vm.pullState
                    vmPullState = vm.getPullState();
                }
                updateLiveDataRegistration(2, vmPullState);

                if (vmPullState != null) {
                    // read vm.pullState.getValue()
                    vmPullStateGetValue = vmPullState.getValue();
                }
            }
        }
        // All details views are written together whenever askDetailsData, the view model or a full
        // rebind is dirty.
        if ((dirtyFlags & 0x49L) != 0) {

            BindingAdapters.visible(this.blockMarriage, vmGetRecordType2);
            BindingAdapters.visible(this.blockSingle, vmGetRecordTypeEqualsInvertFalse);
            TextViewBindingAdapter.setText(this.ivMaleName, vmGetRecordMaleName);
            // The avatar follows the gender, and tvBirthday gets the matching sex icon below as
            // its start drawable.
            ImageViewBindingAdapter.setImageDrawable(this.ivUserAvatar, avatarDrawable);
            // mboundView15 and mboundView16 are shown together only when anchor_answer has at
            // least one item.
            BindingAdapters.visible(this.mboundView15, anchorAnswerVisible);
            BindingAdapters.visible(this.mboundView16, anchorAnswerVisible);
            BindingAdapters.visible(this.mboundView17, descVisible);
            TextViewBindingAdapter.setText(this.mboundView18, vmGetDesc);
            TextViewBindingAdapter.setDrawableStart(this.tvBirthday, sexDrawable);
            TextViewBindingAdapter.setText(this.tvBirthday, vmGetRecordBirthday);
            TextViewBindingAdapter.setText(this.tvDate, vmGetPaidAtFormat);
            TextViewBindingAdapter.setText(this.tvFemaleBirthday, vmGetRecordFemaleBirthday);
            TextViewBindingAdapter.setText(this.tvFemaleName, vmGetRecordFemaleName);
            TextViewBindingAdapter.setText(this.tvLabel, vmGetCateName);
            TextViewBindingAdapter.setText(this.tvMaleBirthday, vmGetRecordMaleBirthday);
            BindingAdapters.visible(this.tvQuestion, questionDescVisible);
            TextViewBindingAdapter.setText(this.tvQuestion, vmGetQuestionDesc);
            TextViewBindingAdapter.setText(this.tvQuestionTitle, vmGetQuestion);
            TextViewBindingAdapter.setText(this.tvUserName, vmGetRecordName);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Runs only on the 0x40 full-rebind bit, so a data or adapter change does not reapply
            // the 10f linear decoration.
            BindingAdapters.setRvDecoration(this.mboundView16, LayoutFactory.INSTANCE.getLinearDecoration(10f));
        }
        if ((dirtyFlags & 0x59L) != 0) {

            // Passes the adapter together with the anchor_answer list; the list is null when the
            // view model, its data or its value is null.
            BindingAdapters.setRvAdapter(this.mboundView16, adapter, vmGetAnchorAnswer, null);
        }
        // Hidden when anchorListData has no value or holds an empty list.
        if ((dirtyFlags & 0x4aL) != 0) {

            BindingAdapters.visible(this.mboundView19, anchorListVisible);
        }
        if ((dirtyFlags & 0x6aL) != 0) {

            BindingAdapters.setRvAdapter(this.mboundView20, anchorAdapter, vmAnchorListDataGetValue, null);
        }
        if ((dirtyFlags & 0x4cL) != 0) {

            BindingAdapters.loadingState(this.stateView, vmPullStateGetValue, null, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: vm.askDetailsData
        0x2L: vm.anchorListData
        0x4L: vm.pullState
        0x8L: vm
        0x10L: adapter
        0x20L: anchorAdapter
        0x40L: full rebind
    */
}

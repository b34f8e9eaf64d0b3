/*
 * Connects the teacher detail layout to its view model: it finds the views, pushes LiveData values
 * into them, and routes clicks and load-more events back to the view model. Setters and LiveData
 * change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the lock, then updates only the views whose mask meets them. Each
 * read re-registers LiveData slots 0 to 3, so later value changes come back through onFieldChange.
 * Listener objects are built once with numeric ids that the two callback methods switch on.
 */
package com.velviria.almanac.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.R;

import app.almanac.util3.BindingAdapters;

import app.binding.BR;

import app.view.callback.OnLoadMoreForwarder;
import app.listener.PositionClickListener;

import almanac.ui2.LayoutFactory;

import oms.mmc.fast.multitype.RAdapter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import state.PullState;

/**
 * Implements both callback interfaces so the listener objects built in the constructor can call
 * back into this binding. The binding then forwards each event to the current view model.
 */
public class AskActivityTeacherDetailBindingImpl extends AskActivityTeacherDetailBinding implements OnLoadMoreForwarder.LoadMoreCallback, PositionClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 15 to 20 of the bindings array. Slots 0 to 14 are located by
     * mapBindings without an entry in this table.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 15);
        sViewsWithIds.put(R.id.toolbar, 16);
        sViewsWithIds.put(R.id.banner, 17);
        sViewsWithIds.put(R.id.teacher_into_bottom_view, 18);
        sViewsWithIds.put(R.id.tab_layout, 19);
        sViewsWithIds.put(R.id.chat_btn, 20);
    }
    // dirty flags: 0x1 itemListData, 0x2 pullState, 0x4 teacherData, 0x8 audioLiveButtonText,
    // 0x10 vm, 0x20 adapter, 0x40 labelAdapter, 0x80 everything
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These views have no id but receive data. Slot 10 shows evaluate_num, slot 7 practice_time,
     * slot 8 consult_num and slot 9 consult_time.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView10;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView7;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView8;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView9;
    // listeners
    @Nullable
    public final OnLoadMoreListener mboundView1;
    /**
     * Click listeners built in the constructor. mboundView11 (id 3) follows the teacher,
     * mboundView12 (id 4) opens the live call, and mboundView3 (id 1) reloads the data.
     */
    @Nullable
    public final android.view.View.OnClickListener mboundView11;
    @Nullable
    public final android.view.View.OnClickListener mboundView12;
    @Nullable
    public final android.view.View.OnClickListener mboundView3;

    /**
     * Looks up 21 slots, 0 to 20, in the inflated layout. The count must cover 20, the highest
     * slot in sViewsWithIds.
     */
    public AskActivityTeacherDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public AskActivityTeacherDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData slots tracked, matching cases 0 to 3 in onFieldChange. The
        // casts follow the parameter order of the superclass constructor; a wrong index would
        // throw ClassCastException or bind a field to the wrong view.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[15]
            , (com.youth.banner.Banner) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.galravan.widget.multiple.MultipleStatusView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.velviria.almanac.widget.AppThemeTitleBar) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[16]
            );
        // Clears the tag each bound view carried once the view is held in a field.
        this.bottomLayout.setTag(null);
        this.followTwoView.setTag(null);
        this.loadView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.payItemBtn.setTag(null);
        this.refreshLayout.setTag(null);
        this.rvContent.setTag(null);
        this.rvLabel.setTag(null);
        this.teacherAvatarView.setTag(null);
        this.teacherNameView.setTag(null);
        this.titleBar.setTag(null);
        // Tags the root with this binding so later lookups on the root view find it.
        setRootTag(root);
        // listeners
        mboundView1 = new OnLoadMoreForwarder(this, 2);
        // Ids 3, 4 and 1 are the sourceId values that _internalCallbackOnClick switches on. The
        // load-more forwarder uses id 2, which _internalCallbackOnLoadMore does not check.
        mboundView11 = new PositionClickListener(this, 3);
        mboundView12 = new PositionClickListener(this, 4);
        mboundView3 = new PositionClickListener(this, 1);
        // Schedules the first full bind; until it runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x80 lies in every mask that executeBindings tests, so
                // every block runs and any other bits would add nothing.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet taken it, because that method
            // zeroes the field when it starts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id to the typed setter. Any id this layout does not declare returns
        // false, so a generic caller can tell the variable was not taken. A value of the wrong
        // type throws ClassCastException.
        boolean variableSet = true;
            if (BR.vm == variableId) {
                setVm((com.velviria.almanac.ask.vm.AskTeacherDetailsVm) variable);
            }
            else if (BR.adapter == variableId) {
                setAdapter((RAdapter) variable);
            }
            else if (BR.labelAdapter == variableId) {
                setLabelAdapter((RAdapter) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Stores the value before setting bit 0x10. That bit falls in every mask except the 0x80-only
     * block, so a new view model re-reads all four LiveData and moves each observation slot to
     * them.
     */
    @Override
    public void setVm(@Nullable com.velviria.almanac.ask.vm.AskTeacherDetailsVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Bit 0x20 only meets mask 0xb1, so a new adapter rebinds just rvContent with the current item
     * list.
     */
    @Override
    public void setAdapter(@Nullable RAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    /**
     * Bit 0x40 meets 0xd4 but not 0x94. As a result, rvLabel is rebound from the current teacher
     * data's authentication list and the text views are left alone.
     */
    @Override
    public void setLabelAdapter(@Nullable RAdapter LabelAdapter) {
        this.mLabelAdapter = LabelAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.labelAdapter);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration: 0 item list, 1 pull state, 2
     * teacher data, 3 button text. Returning true tells the base class a rebind is needed; an
     * unknown slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmItemList((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>>) object, fieldId);
            case 1 :
                return onChangeVmPullState((androidx.lifecycle.MutableLiveData<PullState>) object, fieldId);
            case 2 :
                return onChangeVmTeacherData((androidx.lifecycle.MutableLiveData<com.velviria.almanac.ask.bean.TeacherDetailsData>) object, fieldId);
            case 3 :
                return onChangeVmAudioLiveButtonText((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, the id that LiveData changes report, marks the item list dirty (0x1). Any
     * other field id returns false and causes no rebind.
     */
    private boolean onChangeVmItemList(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>> VmItemList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the pull state slot, setting bit 0x2.
     */
    private boolean onChangeVmPullState(androidx.lifecycle.MutableLiveData<PullState> VmPullState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the teacher data slot, setting bit 0x4.
     */
    public final boolean onChangeVmTeacherData(androidx.lifecycle.MutableLiveData<com.velviria.almanac.ask.bean.TeacherDetailsData> VmTeacherData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the button text slot, setting bit 0x8.
     */
    public final boolean onChangeVmAudioLiveButtonText(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> VmAudioLiveButtonText, int fieldId) {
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
        // Copies and clears the flags under the lock. Changes that arrive while views are being
        // updated then set fresh bits and trigger another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null or false, so when vm or a LiveData value is null the views receive
        // null or false.
        boolean androidXDatabindingViewDataBindingSafeUnboxVmTeacherDataIsFollow = false;
        java.lang.String vmTeacherDataEvaluateNum = null;
        com.velviria.almanac.ask.vm.AskTeacherDetailsVm vm = mVm;
        androidx.lifecycle.LiveData<com.velviria.almanac.ask.bean.TeacherDetailsData> vmTeacherData = null;
        java.lang.String vmTeacherDataPracticeTime = null;
        java.lang.String vmTeacherDataAvatar = null;
        androidx.lifecycle.LiveData<java.lang.CharSequence> vmAudioLiveButtonText = null;
        java.lang.String vmTeacherDataConsultTime = null;
        java.lang.CharSequence vmAudioLiveButtonTextGetValue = null;
        java.lang.Boolean vmTeacherDataIsFollow = null;
        java.lang.String vmTeacherDataNickname = null;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxVmTeacherDataIsFollowCodeRBoolToStringVmTeacherDataIsFollow = null;
        boolean androidXDatabindingViewDataBindingSafeUnboxAndroidXDatabindingViewDataBindingSafeUnboxLengthInt0 = false;
        java.util.List vmTeacherDataAuthentication = null;
        java.lang.String vmTeacherDataConsultNum = null;
        com.velviria.almanac.ask.bean.TeacherDetailsData vmTeacherDataGetValue = null;
        PullState vmPullStateGetValue = null;
        java.util.List<java.lang.Object> vmItemListGetValue = null;
        RAdapter labelAdapter = mLabelAdapter;
        RAdapter adapter = mAdapter;
        androidx.lifecycle.LiveData<java.util.List<java.lang.Object>> vmItemList = null;
        androidx.lifecycle.LiveData<PullState> vmPullState = null;

        // 0xb1 is 0x80 | 0x20 | 0x10 | 0x1: a full pass, the adapter, the vm or the item list. The
        // adapter bit is included because the rvContent write below needs the list even when only
        // the adapter changed.
        if ((dirtyFlags & 0xb1L) != 0) {
                // read vm.itemListData
                vmItemList = (vm != null) ? vm.getItemListData() : null;
                // Points observation slot 0 at the current LiveData, so a replaced view model
                // stops feeding old values. With vm null, null is registered.
                updateLiveDataRegistration(0, vmItemList);

                if (vmItemList != null) {
                    vmItemListGetValue = vmItemList.getValue();
                }
        }
        // 0x92 is 0x80 | 0x10 | 0x2: a full pass, the vm or the pull state.
        if ((dirtyFlags & 0x92L) != 0) {
                // read vm.pullState
                vmPullState = (vm != null) ? vm.getPullState() : null;
                updateLiveDataRegistration(1, vmPullState);

                if (vmPullState != null) {
                    vmPullStateGetValue = vmPullState.getValue();
                }
        }
        // 0xd4 is 0x80 | 0x40 | 0x10 | 0x4. It is wider than the inner 0x94 test because the label
        // list also needs reading when only the label adapter changed.
        if ((dirtyFlags & 0xd4L) != 0) {
                // read vm.teacherData
                vmTeacherData = (vm != null) ? vm.getTeacherData() : null;
                updateLiveDataRegistration(2, vmTeacherData);

                if (vmTeacherData != null) {
                    vmTeacherDataGetValue = vmTeacherData.getValue();
                }

            // 0x94 (a full pass, the vm or the teacher data) gates the text values, so a change to
            // the label adapter alone does not recompute them.
            if ((dirtyFlags & 0x94L) != 0) {
                if (vmTeacherDataGetValue != null) {
                    vmTeacherDataIsFollow = vmTeacherDataGetValue.is_follow();
                    vmTeacherDataPracticeTime = vmTeacherDataGetValue.getPractice_time();
                    vmTeacherDataAvatar = vmTeacherDataGetValue.getAvatar();
                    vmTeacherDataConsultNum = vmTeacherDataGetValue.getConsult_num();
                    vmTeacherDataConsultTime = vmTeacherDataGetValue.getConsult_time();
                    vmTeacherDataNickname = vmTeacherDataGetValue.getNickname();
                    vmTeacherDataEvaluateNum = vmTeacherDataGetValue.getEvaluate_num();
                }

                // safeUnbox turns a null is_follow, including the case of absent teacher data,
                // into false, which selects the second of the two labels below.
                androidXDatabindingViewDataBindingSafeUnboxVmTeacherDataIsFollow = ViewDataBinding.safeUnbox(vmTeacherDataIsFollow);
                if((dirtyFlags & 0x94L) != 0) {
                    if(androidXDatabindingViewDataBindingSafeUnboxVmTeacherDataIsFollow) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // Chooses between two fixed follow labels.
                if (androidXDatabindingViewDataBindingSafeUnboxVmTeacherDataIsFollow) {
                    androidXDatabindingViewDataBindingSafeUnboxVmTeacherDataIsFollowCodeRBoolToStringVmTeacherDataIsFollow = "已关注";
                }
                else {
                    androidXDatabindingViewDataBindingSafeUnboxVmTeacherDataIsFollowCodeRBoolToStringVmTeacherDataIsFollow = "+关注";
                }
            }
                // Read outside the 0x94 test so that a change to the label adapter alone still
                // supplies the authentication list.
                if (vmTeacherDataGetValue != null) {
                    vmTeacherDataAuthentication = vmTeacherDataGetValue.getAuthentication();
                }
        }
        // 0x98 is 0x80 | 0x10 | 0x8: a full pass, the vm or the button text.
        if ((dirtyFlags & 0x98L) != 0) {
                // read vm.audioLiveButtonText
                vmAudioLiveButtonText = (vm != null) ? vm.getAudioLiveButtonText() : null;
                updateLiveDataRegistration(3, vmAudioLiveButtonText);

                if (vmAudioLiveButtonText != null) {
                    vmAudioLiveButtonTextGetValue = vmAudioLiveButtonText.getValue();
                }

                // the button is shown only when it has text
                androidXDatabindingViewDataBindingSafeUnboxAndroidXDatabindingViewDataBindingSafeUnboxLengthInt0 = vmAudioLiveButtonTextGetValue != null && vmAudioLiveButtonTextGetValue.length() > 0;
        }

        // bottomLayout is visible only while a TeacherDetailsData value exists. The nickname goes
        // to both the name view and the title bar, so the two always match.
        if ((dirtyFlags & 0x94L) != 0) {
            BindingAdapters.visible(this.bottomLayout, (vmTeacherDataGetValue) != null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.followTwoView, androidXDatabindingViewDataBindingSafeUnboxVmTeacherDataIsFollowCodeRBoolToStringVmTeacherDataIsFollow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, vmTeacherDataEvaluateNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmTeacherDataPracticeTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmTeacherDataConsultNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, vmTeacherDataConsultTime);
            // The avatar URL is null when teacher data is absent.
            BindingAdapters.imageCircleUrl(this.teacherAvatarView, vmTeacherDataAvatar, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teacherNameView, vmTeacherDataNickname);
            this.titleBar.setBarTitle(vmTeacherDataNickname);
        }
        // Runs only on a full pass, since no setter or LiveData change sets 0x80. Listeners and
        // RecyclerView setup are therefore applied once per invalidateAll, not on every data
        // change.
        if ((dirtyFlags & 0x80L) != 0) {
            BindingAdapters.setOnClick(this.followTwoView, mboundView11);
            BindingAdapters.setOnReloadClick(this.loadView, mboundView3);
            BindingAdapters.setOnClick(this.payItemBtn, mboundView12);
            // Passes the load-more forwarder to the refresh layout; the forwarder's events reach
            // _internalCallbackOnLoadMore.
            BindingAdapters.pullState(this.refreshLayout, this.mboundView1);
            BindingAdapters.pullState(this.refreshLayout, java.lang.Boolean.FALSE, null);
            BindingAdapters.setRvItemAnimator(this.rvContent, null);
            // The label list gets a grid decoration built with arguments 10.0f and 10.0f, and a
            // flexbox layout manager from LayoutFactory.
            BindingAdapters.setRvDecoration(this.rvLabel, LayoutFactory.INSTANCE.getGridDecoration(10.0f, 10.0f));
            BindingAdapters.setRvItemAnimator(this.rvLabel, null);
            BindingAdapters.setRvAdapter(this.rvLabel, LayoutFactory.INSTANCE.getFlexboxLayoutManager(1));
        }
        // The same pull state value updates both the status view and the refresh layout, so the
        // two stay in step.
        if ((dirtyFlags & 0x92L) != 0) {
            BindingAdapters.loadingState(this.loadView, vmPullStateGetValue, null, null);
            BindingAdapters.pullState(this.refreshLayout, vmPullStateGetValue);
        }
        if ((dirtyFlags & 0x98L) != 0) {
            // Example: null or empty text gives false and hides the pay button, while text of
            // length 1 or more shows it.
            BindingAdapters.visible(this.payItemBtn, androidXDatabindingViewDataBindingSafeUnboxAndroidXDatabindingViewDataBindingSafeUnboxLengthInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payItemBtn, vmAudioLiveButtonTextGetValue);
        }
        if ((dirtyFlags & 0xb1L) != 0) {
            // The adapter and the list come from the same snapshot. When vm or its value is null,
            // a null list is passed through.
            BindingAdapters.setRvAdapter(this.rvContent, adapter, vmItemListGetValue, null);
        }
        if ((dirtyFlags & 0xd4L) != 0) {
            // Pairs the label adapter with the authentication list read from the teacher data.
            BindingAdapters.setRvAdapter(this.rvLabel, labelAdapter, vmTeacherDataAuthentication, null);
        }
    }

    /**
     * Copies mVm into a local once, so a setVm on another thread cannot swap it between the null
     * check and the call. With no view model, every click is dropped. Id 3 follows the teacher, id
     * 1 reloads with loadData(true, false) and id 4 passes the clicked view to goToLiveCall; any
     * other id does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.velviria.almanac.ask.vm.AskTeacherDetailsVm vm = mVm;
        boolean vmJavaLangObjectNull = false;

        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
            switch(sourceId) {
                case 3: {
                    vm.followTeacher();
                    break;
                }
                case 1: {
                    vm.loadData(true, false);
                    break;
                }
                case 4: {

                        vm.goToLiveCall(callbackArg_0);

                    break;
                }
            }
        }
    }
    /**
     * sourceId is not checked because the only load-more forwarder here uses id 2. When a view
     * model is set, it loads more evaluations with loadEvaluate(false, true).
     */
    @Override
    public final void _internalCallbackOnLoadMore(int sourceId , RefreshLayout callbackArg_0) {
        // localize variables for thread safety
        com.velviria.almanac.ask.vm.AskTeacherDetailsVm vm = mVm;
        boolean vmJavaLangObjectNull = false;

        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
            vm.loadEvaluate(false, true);
        }
    }
}

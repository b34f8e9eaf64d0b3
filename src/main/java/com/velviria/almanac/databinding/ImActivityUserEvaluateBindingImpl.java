/*
 * Binds the user evaluation screen's views to an EvaluateVm and a MultiTypeAdapter, recording each
 * change as a bit in dirtyFlags so that executeBindings updates only the affected views. Four
 * LiveData values from the vm are observed as local fields 0 to 3: the editable flag, the label
 * list, the pull state and the order info. Their changes arrive through onFieldChange and set bits
 * 0x1 to 0x8, while setVm, setAdapter and invalidateAll set 0x10, 0x20 and 0x40. executeBindings
 * takes and clears the bits, reads the vm's values, then writes texts, the avatar, visibility,
 * loading state and the label list. The loading view's reload click comes back through
 * _internalCallbackOnClick, which asks the vm to load its data again.
 */
package com.velviria.almanac.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drakeet.multitype.MultiTypeAdapter;
import com.velviria.almanac.im.vm.EvaluateVm;
import com.velviria.almanac.user.bean.AudioLiveOrder;
import com.velviria.almanac.user.bean.EvaluateLabelData;

import app.listener.PositionClickListener;

import app.provider.BindingId;

import state.PullState;

import almanac.ui2.LayoutFactory;

import app.almanac.util3.BindingAdapters;

/**
 * Also serves as the target of the PositionClickListener built in the constructor, so reload
 * clicks call _internalCallbackOnClick.
 */
public class ImActivityUserEvaluateBindingImpl extends ImActivityUserEvaluateBinding implements PositionClickListener.ClickCallback {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have an id but no binding expression, mapped to slots 17 to 30 of the
        // bindings array; slots 0 to 16 hold the tagged views that get bound values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velviria.almanac.R.id.titleBar, 17);

        sViewsWithIds.put(com.velviria.almanac.R.id.vScroll, 18);

        sViewsWithIds.put(com.velviria.almanac.R.id.blockBubble, 19);

        sViewsWithIds.put(com.velviria.almanac.R.id.tvConnectTimeKey, 20);

        sViewsWithIds.put(com.velviria.almanac.R.id.tvConnectCostKey, 21);

        sViewsWithIds.put(com.velviria.almanac.R.id.tvConnectTotalKey, 22);

        sViewsWithIds.put(com.velviria.almanac.R.id.vViewLine2, 23);

        sViewsWithIds.put(com.velviria.almanac.R.id.tvScore, 24);

        sViewsWithIds.put(com.velviria.almanac.R.id.vRgScore, 25);
        sViewsWithIds.put(com.velviria.almanac.R.id.etEvaluate, 26);
        sViewsWithIds.put(com.velviria.almanac.R.id.btnSubmit, 27);
        sViewsWithIds.put(com.velviria.almanac.R.id.vATvEvaluate, 28);
        sViewsWithIds.put(com.velviria.almanac.R.id.ratingbar, 29);
        sViewsWithIds.put(com.velviria.almanac.R.id.btnConnection, 30);
    }

    /**
     * Reload listener with source id 1, created once and handed to the loading view on a full
     * rebind.
     */
    @Nullable
    public final android.view.View.OnClickListener clickCallback;
    /**
     * Slot 0 of the bindings array, the root view.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Slot 15; visible only when the screen is not editable and the order already has an
     * evaluation.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bottomLayout;
    /**
     * Slot 16; shows the content of an existing evaluation.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView labelText;
    /**
     * Slot 8; visible only when the editable flag is true.
     */
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    /**
     * Pending work bits: 0x1 editable flag, 0x2 label list, 0x4 pull state, 0x8 order info, 0x10
     * vm, 0x20 adapter, 0x40 full rebind. The starting value -1 keeps hasPendingBindings true
     * until the constructor's invalidateAll replaces it with 0x40. Bits 0x80 and 0x100 are only
     * ever set on the local copy inside executeBindings.
     */
    public long dirtyFlags = -1;

    public ImActivityUserEvaluateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 31 is the size of the bindings array, covering slots 0 to 30.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    public ImActivityUserEvaluateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of observed local fields, ids 0 to 3, matching the cases in
        // onFieldChange; each slot is cast to the view type the layout uses at that position.
        super(bindingComponent, root, 4
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19] /*blockBubble*/, (android.widget.TextView) bindings[30] /*btnConnection*/
                , (android.widget.TextView) bindings[27] /*btnSubmit*/, (android.widget.EditText) bindings[26] /*etEvaluate*/, (android.widget.ImageView) bindings[2] /*ivAvatar*/
                , (com.galravan.widget.multiple.MultipleStatusView) bindings[1] /*loadingView*/, (com.velviria.almanac.im.widget.RatingBar) bindings[29] /*ratingbar*/
                , (com.velviria.almanac.widget.AppThemeTitleBar) bindings[17] /*titleBar*/, (android.widget.TextView) bindings[6] /*tvConnectCost*/
                , (android.widget.TextView) bindings[21] /*tvConnectCostKey*/, (android.widget.TextView) bindings[5] /*tvConnectTime*/
                , (android.widget.TextView) bindings[20] /*tvConnectTimeKey*/, (android.widget.TextView) bindings[7] /*tvConnectTotal*/
                , (android.widget.TextView) bindings[22] /*tvConnectTotalKey*/, (android.widget.TextView) bindings[3] /*tvName*/
                , (android.widget.TextView) bindings[24] /*tvScore*/, (android.widget.TextView) bindings[4] /*tvTeacherIntro*/
                , (androidx.appcompat.widget.AppCompatTextView) bindings[28] /*vATvEvaluate*/, (android.widget.RadioButton) bindings[9] /*vRbScore1*/
                , (android.widget.RadioButton) bindings[10] /*vRbScore2*/, (android.widget.RadioButton) bindings[11] /*vRbScore3*/
                , (android.widget.RadioButton) bindings[12] /*vRbScore4*/, (android.widget.RadioButton) bindings[13] /*vRbScore5*/
                , (android.widget.RadioGroup) bindings[25] /*vRgScore*/, (androidx.core.widget.NestedScrollView) bindings[18] /*vScroll*/
                , (androidx.recyclerview.widget.RecyclerView) bindings[14] /*vTagFlowLayoutEvaluate*/, (android.view.View) bindings[23] /*vViewLine2*/
        );

        // Clears the layout tags that mapBindings used to locate the bound views.
        this.ivAvatar.setTag(null);
        this.loadingView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bottomLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[15];
        this.bottomLayout.setTag(null);
        this.labelText = (androidx.appcompat.widget.AppCompatTextView) bindings[16];
        this.labelText.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[8];
        this.contentLayout.setTag(null);
        this.tvConnectCost.setTag(null);
        this.tvConnectTime.setTag(null);
        this.tvConnectTotal.setTag(null);
        this.tvName.setTag(null);
        this.tvTeacherIntro.setTag(null);
        this.vRbScore1.setTag(null);
        this.vRbScore2.setTag(null);
        this.vRbScore3.setTag(null);
        this.vRbScore4.setTag(null);
        this.vRbScore5.setTag(null);
        this.vTagFlowLayoutEvaluate.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // 重试
        clickCallback = new PositionClickListener(this, 1);
        // Sets 0x40 and schedules the first pass, which also applies the one-time listener,
        // drawables and list setup.
        invalidateAll();
    }

    /**
     * Local field 0. Only a whole-value change (BindingId._all) marks 0x1; any other property id
     * is reported as unhandled.
     */
    public final boolean onChangeEditableEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> data, int bindId) {
        if (bindId == BindingId._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else
            return false;
    }

    /**
     * Local field 1; 0x2 refreshes only the label list adapter.
     */
    public final boolean onChangeLabelList(androidx.lifecycle.MutableLiveData<java.util.List<EvaluateLabelData>> data, int bindId) {
        if (bindId == BindingId._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else
            return false;
    }

    /**
     * Local field 2; 0x4 refreshes only the loading view state.
     */
    private boolean onChangePullState(androidx.lifecycle.MutableLiveData<PullState> data, int bindId) {
        if (bindId == BindingId._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else
            return false;
    }

    /**
     * Local field 3; 0x8 refreshes the order texts, the avatar and the bottom layout visibility.
     */
    public final boolean onChangeOrderInfo(androidx.lifecycle.MutableLiveData<AudioLiveOrder> data, int bindId) {
        if (bindId == BindingId._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        } else
            return false;
    }

    /**
     * Returns false for any id other than vm or adapter, telling the caller this layout has no
     * such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object data) {
        boolean variableSet = true;
        if (BindingId.vm == variableId) {
            setVm((com.velviria.almanac.im.vm.EvaluateVm) data);
        } else if (BindingId.adapter == variableId) {
            setAdapter((com.drakeet.multitype.MultiTypeAdapter) data);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * 0x10 is part of every block mask, so a new vm makes the next pass re-read and re-register
     * all four LiveData from it.
     */
    @Override
    public void setVm(@Nullable EvaluateVm vm) {
        this.mVm = vm;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingId.vm);
        // Schedules executeBindings instead of running it immediately.
        super.requestRebind();
    }

    /**
     * 0x20 is only in mask 0x72, so a new adapter rebinds just the label list, using the list the
     * LiveData already holds.
     */
    @Override
    public void setAdapter(@Nullable MultiTypeAdapter adapter) {
        this.mAdapter = adapter;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingId.adapter);
        super.requestRebind();
    }

    /**
     * localFieldId is the id passed to updateLiveDataRegistration: 0 editable, 1 labels, 2 pull
     * state, 3 order info.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeEditableEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeLabelList((androidx.lifecycle.MutableLiveData<java.util.List<com.velviria.almanac.user.bean.EvaluateLabelData>>) object, fieldId);
            case 2:
                return onChangePullState((androidx.lifecycle.MutableLiveData<PullState>) object, fieldId);
            case 3:
                return onChangeOrderInfo((androidx.lifecycle.MutableLiveData<AudioLiveOrder>) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The pending bits are copied and cleared under the lock; bits set by changes that arrive
        // during this pass stay in the field for a later pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        boolean evaluateComplete = false;
        java.lang.CharSequence connectTimeText = null;
        java.lang.String orderInfoEvaluateContent = null;
        java.lang.String orderInfoAnchorAvatar = null;
        java.lang.String connectTotalPrice = null;
        boolean taskVisible = false;
        boolean bottomVisible = false;
        boolean bottomLayoutVisible = false;
        java.lang.String teacherIntro = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> editableEnable = null;
        androidx.lifecycle.LiveData<java.util.List<com.velviria.almanac.user.bean.EvaluateLabelData>> labelListData = null;
        java.lang.String connectCostText = null;
        com.velviria.almanac.user.bean.AudioLiveOrder.Evaluate orderInfoEvaluate = null;
        com.velviria.almanac.user.bean.AudioLiveOrder.User orderInfoAnchor = null;
        PullState pullState = null;
        java.util.List<com.velviria.almanac.user.bean.EvaluateLabelData> labelList0 = null;
        androidx.lifecycle.LiveData<PullState> pullState1 = null;
        androidx.lifecycle.LiveData<AudioLiveOrder> orderInfoData = null;
        boolean editableEnableVisible1;
        java.lang.String teacherName = null;
        AudioLiveOrder orderInfo = null;

        MultiTypeAdapter adapter = this.mAdapter;
        EvaluateVm vm = this.mVm;

        // 0x7f covers the seven stored bits. Each nested mask combines its source bits with 0x10
        // and 0x40, for example 0x59 = 0x40 | 0x10 | 0x8 | 0x1.
        if ((dirtyFlags & 0x7fL) != 0) {
            // The editable flag is also read when only the order info changed (0x8), because the
            // bottom layout's visibility depends on both values.
            if ((dirtyFlags & 0x59L) != 0) {
                if (vm != null) {
                    editableEnable = vm.getEditableEnable();
                }
                updateLiveDataRegistration(0, editableEnable);

                // A missing LiveData or a null value unboxes to false, so the screen is then
                // treated as not editable.
                editableEnableVisible1 = ViewDataBinding.safeUnbox(editableEnable != null ? editableEnable.getValue() : null);
                // taskVisible is computed only for mask 0x51. A change to the order info alone
                // leaves contentLayout as it is.
                if (((dirtyFlags & 0x51L) != 0)) {
                    if (editableEnableVisible1) {
                        taskVisible = true;
                    } else {
                        taskVisible = false;
                    }
                }

                if (!editableEnableVisible1) {
                    bottomVisible = true;
                } else {
                    bottomVisible = false;
                }
                // 不可编辑时还需读取订单的评价，决定底部布局是否显示
                if (bottomVisible) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x72L) != 0) {
                if (vm != null) {
                    // 评价标签
                    labelListData = vm.getLabelListData();
                }
                updateLiveDataRegistration(1, labelListData);

                // labelList0 stays null when the vm or its LiveData is null, and the adapter call
                // below receives null.
                if (labelListData != null) {
                    // read vm.getLabelListData().getValue()
                    labelList0 = labelListData.getValue();
                }
            }
            if ((dirtyFlags & 0x54L) != 0) {
                if (vm != null) {
                    pullState1 = vm.getPullState();
                }
                updateLiveDataRegistration(2, pullState1);

                if (pullState1 != null) {
                    // read vm.getPullState().getValue()
                    pullState = pullState1.getValue();
                }
            }
            if ((dirtyFlags & 0x58L) != 0) {
                if (vm != null) {
                    // 订单信息
                    orderInfoData = vm.getOrderInfoData();
                }
                updateLiveDataRegistration(3, orderInfoData);

                if (orderInfoData != null) {
                    // read vm.getOrderInfoData().getValue()
                    orderInfo = orderInfoData.getValue();
                }
                // formatDurationText is given orderInfo even when that value is null.
                if (vm != null) {
                    connectTimeText = vm.formatDurationText(orderInfo);
                }

                // When the order is null, every string derived from it stays null, and the text
                // views below are set to null.
                if (orderInfo != null) {
                    // read orderInfo.getEvaluate()
                    orderInfoEvaluate = orderInfo.getEvaluate();
                    // read orderInfo.getAnchor()
                    orderInfoAnchor = orderInfo.getAnchor();
                    // read orderInfo.getAmount()
                    connectTotalPrice = orderInfo.getAmount();
                    // read orderInfo.getUnit_price()
                    connectCostText = orderInfo.getUnit_price();
                    // read orderInfo.getIntroduction()
                    teacherIntro = orderInfo.getIntroduction();
                }


                if (orderInfoEvaluate != null) {
                    // read orderInfo.getEvaluate().getContent()
                    orderInfoEvaluateContent = orderInfoEvaluate.getContent();
                }
                if (orderInfoAnchor != null) {
                    // read orderInfo.getAnchor().getAvatar()
                    orderInfoAnchorAvatar = orderInfoAnchor.getAvatar();
                    // read orderInfo.getAnchor().getNickname()
                    teacherName = orderInfoAnchor.getNickname();
                }
                // The pattern "\n" matches each newline, so "line one\nline two" becomes "line one
                // line two".
                if (teacherIntro != null) {
                    // read orderInfo.getIntroduction().replaceAll(
                    teacherIntro = teacherIntro.replaceAll("\n", " ");
                }
            }
        }
        // Runs only when this pass found the screen not editable. It reads the order again to
        // learn whether an evaluation already exists.
        if ((dirtyFlags & 0x100L) != 0) {
            if (vm != null) {
                // 订单信息
                orderInfoData = vm.getOrderInfoData();
            }
            updateLiveDataRegistration(3, orderInfoData);

            if (orderInfoData != null) {
                // read vm.getOrderInfoData().getValue()
                orderInfo = orderInfoData.getValue();
            }

            if (orderInfo != null) {
                // read orderInfo.getEvaluate()
                orderInfoEvaluate = orderInfo.getEvaluate();
            }


            // True whenever the order has an Evaluate object, whatever its content.
            evaluateComplete = (orderInfoEvaluate) != (null);
        }
        // For example, editable false with an Evaluate present gives true, and editable true gives
        // false even when an Evaluate is present.
        if ((dirtyFlags & 0x59L) != 0) {
            // 不可编辑且已有评价时显示底部布局
            bottomLayoutVisible = bottomVisible ? evaluateComplete : false;
        }
        // Also runs on a vm change or a full rebind, so null values clear the previous order's
        // data from these views.
        if ((dirtyFlags & 0x58L) != 0) {
            // 头像
            BindingAdapters.imageCircleUrl(this.ivAvatar, orderInfoAnchorAvatar, null);
            // 评价内容
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, orderInfoEvaluateContent);
            // 连接费用
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConnectCost, connectCostText);
            // 连接时长
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConnectTime, connectTimeText);
            // 总费用
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConnectTotal, connectTotalPrice);
            // 老师姓名
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, teacherName);
            // 老师简介
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTeacherIntro, teacherIntro);
        }
        // Only invalidateAll sets 0x40, so this setup runs on the first pass and after a full
        // invalidation, not on data changes.
        if ((dirtyFlags & 0x40L) != 0) {
            BindingAdapters.setOnReloadClick(this.loadingView, this.clickCallback);
            // Each of the five score buttons gets its own pair of normal and selected drawables.
            BindingAdapters.setCheckSrc(this.vRbScore1, androidx.appcompat.content.res.AppCompatResources.getDrawable(com.velviria.almanac.databinding.ImActivityUserEvaluateBindingImpl.this.vRbScore1.getContext(), com.velviria.almanac.R.drawable.im_evaluate_score_1_normal), androidx.appcompat.content.res.AppCompatResources.getDrawable(com.velviria.almanac.databinding.ImActivityUserEvaluateBindingImpl.this.vRbScore1.getContext(), com.velviria.almanac.R.drawable.im_evaluate_score_1_selected), "bottom");
            BindingAdapters.setCheckSrc(this.vRbScore2, androidx.appcompat.content.res.AppCompatResources.getDrawable(com.velviria.almanac.databinding.ImActivityUserEvaluateBindingImpl.this.vRbScore2.getContext(), com.velviria.almanac.R.drawable.im_evaluate_score_2_normal), androidx.appcompat.content.res.AppCompatResources.getDrawable(com.velviria.almanac.databinding.ImActivityUserEvaluateBindingImpl.this.vRbScore2.getContext(), com.velviria.almanac.R.drawable.im_evaluate_score_2_selected), "bottom");
            BindingAdapters.setCheckSrc(this.vRbScore3, androidx.appcompat.content.res.AppCompatResources.getDrawable(com.velviria.almanac.databinding.ImActivityUserEvaluateBindingImpl.this.vRbScore3.getContext(), com.velviria.almanac.R.drawable.im_evaluate_score_3_normal), androidx.appcompat.content.res.AppCompatResources.getDrawable(com.velviria.almanac.databinding.ImActivityUserEvaluateBindingImpl.this.vRbScore3.getContext(), com.velviria.almanac.R.drawable.im_evaluate_score_3_selected), "bottom");
            BindingAdapters.setCheckSrc(this.vRbScore4, androidx.appcompat.content.res.AppCompatResources.getDrawable(com.velviria.almanac.databinding.ImActivityUserEvaluateBindingImpl.this.vRbScore4.getContext(), com.velviria.almanac.R.drawable.im_evaluate_score_4_normal), androidx.appcompat.content.res.AppCompatResources.getDrawable(com.velviria.almanac.databinding.ImActivityUserEvaluateBindingImpl.this.vRbScore4.getContext(), com.velviria.almanac.R.drawable.im_evaluate_score_4_selected), "bottom");
            BindingAdapters.setCheckSrc(this.vRbScore5, androidx.appcompat.content.res.AppCompatResources.getDrawable(com.velviria.almanac.databinding.ImActivityUserEvaluateBindingImpl.this.vRbScore5.getContext(), com.velviria.almanac.R.drawable.im_evaluate_score_5_normal), androidx.appcompat.content.res.AppCompatResources.getDrawable(com.velviria.almanac.databinding.ImActivityUserEvaluateBindingImpl.this.vRbScore5.getContext(), com.velviria.almanac.R.drawable.im_evaluate_score_5_selected), "bottom");
            // The label list gets a LayoutFactory decoration with 10f for both arguments, no item
            // animator, and the flexbox layout manager.
            BindingAdapters.setRvDecoration(this.vTagFlowLayoutEvaluate, LayoutFactory.INSTANCE.getGridDecoration(10f, 10f));
            BindingAdapters.setRvItemAnimator(this.vTagFlowLayoutEvaluate, null);
            BindingAdapters.setRvAdapter(this.vTagFlowLayoutEvaluate, LayoutFactory.INSTANCE.getFlexboxLayoutManager());
        }
        if ((dirtyFlags & 0x54L) != 0) {
            // pullState is null when no vm or LiveData is available.
            BindingAdapters.loadingState(this.loadingView, pullState, null, null);
        }
        if ((dirtyFlags & 0x59L) != 0) {
            BindingAdapters.visible(this.bottomLayout, bottomLayoutVisible);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            BindingAdapters.visible(this.contentLayout, taskVisible);
        }
        if ((dirtyFlags & 0x72L) != 0) {
            // Pairs the current adapter with the current label list; either one may be null.
            BindingAdapters.setRvAdapter(this.vTagFlowLayoutEvaluate, adapter, labelList0, null);
        }
    }

    /**
     * sourceId is not checked because 1 is the only id created here. The reload is skipped when no
     * vm is bound.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        com.velviria.almanac.im.vm.EvaluateVm vmVm = mVm;
        // 重试
        if ((vmVm) != (null)) {
            vmVm.loadData();
        }
    }

    /**
     * True while any bit is pending, including during the initial -1 state.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigns 0x40 rather than OR-ing it in; every block mask includes 0x40, so all views are
     * refreshed anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }
}

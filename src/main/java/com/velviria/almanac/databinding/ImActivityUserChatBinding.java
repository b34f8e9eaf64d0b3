/*
 * Holds typed references to the views of the im_activity_user_chat layout, which include a title
 * bar, status view, teacher and user info blocks, a call button, a label list and a draggable
 * layout, plus two data binding variables: a UserChatVm and a MultiTypeAdapter for the labels. The
 * static inflate overloads create the layout and its binding together, while the bind overloads
 * attach a binding to a view that already exists. Every path ends in ViewDataBinding with the same
 * layout id, and calls without a component use DataBindingUtil's default one. Setting the two
 * variables is left to a concrete subclass, since both setters are abstract.
 */
package com.velviria.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.MultiTypeAdapter;
import com.galravan.widget.multiple.MultipleStatusView;
import com.velviria.almanac.R;
import com.velviria.almanac.user.vm.UserChatVm;
import com.velviria.almanac.widget.AppThemeTitleBar;
import com.velviria.almanac.widget.DragAnyLayout;

/**
 * Abstract because setVm and setLabelAdapter have no body here, so instances come back from
 * inflateInternal or bind as some concrete subclass and are used through this type.
 */
public abstract class ImActivityUserChatBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierContent;

  @NonNull
  public final LinearLayoutCompat blockFreeBubble;

  @NonNull
  public final ConstraintLayout blockTeacherInfo;

  @NonNull
  public final ConstraintLayout blockUserInfo;

  @NonNull
  public final ConstraintLayout btnCall;

  @NonNull
  public final AppCompatTextView btnGraphicProduct;

  @NonNull
  public final AppCompatTextView btnTeacherDetails;

  @NonNull
  public final FrameLayout callingFrame;

  @NonNull
  public final FrameLayout chatFrame;

  @NonNull
  public final LinearLayoutCompat dragLayout;

  @NonNull
  public final AppCompatImageView ivTeacherBg;

  @NonNull
  public final RecyclerView rvLabel;

  @NonNull
  public final Space space;

  @NonNull
  public final MultipleStatusView stateView;

  @NonNull
  public final AppThemeTitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvDurationText;

  @NonNull
  public final AppCompatTextView tvEvaluateText;

  @NonNull
  public final AppCompatTextView tvHelpText;

  @NonNull
  public final AppCompatTextView tvNianXianText;

  @NonNull
  public final AppCompatImageView vAIvCallBg;

  @NonNull
  public final AppCompatImageView vAIvIntroIcon;

  @NonNull
  public final AppCompatTextView vATvCallPrice;

  @NonNull
  public final AppCompatTextView vATvFollowMsg;

  @NonNull
  public final AppCompatTextView vATvIntroAskTime;

  @NonNull
  public final AppCompatTextView vATvIntroHelp;

  @NonNull
  public final AppCompatTextView vATvIntroWorkTime;

  @NonNull
  public final AppCompatTextView vATvTeacherCare;

  @NonNull
  public final AppCompatTextView vATvWellReceivedNum;

  @NonNull
  public final ConstraintLayout vClTeacherCare;

  @NonNull
  public final DragAnyLayout vDragAnyLayout;

  @Bindable
  public UserChatVm mVm;

  /**
   * Adapter meant for the labels, read back by getLabelAdapter; null until setLabelAdapter runs.
   */
  @Bindable
  public MultiTypeAdapter mLabelAdapter;

  public ImActivityUserChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierContent, LinearLayoutCompat blockFreeBubble,
      ConstraintLayout blockTeacherInfo, ConstraintLayout blockUserInfo, ConstraintLayout btnCall,
      AppCompatTextView btnGraphicProduct, AppCompatTextView btnTeacherDetails,
      FrameLayout callingFrame, FrameLayout chatFrame, LinearLayoutCompat dragLayout,
      AppCompatImageView ivTeacherBg, RecyclerView rvLabel, Space space,
      MultipleStatusView stateView, AppThemeTitleBar titleBar, AppCompatTextView tvDurationText,
      AppCompatTextView tvEvaluateText, AppCompatTextView tvHelpText,
      AppCompatTextView tvNianXianText, AppCompatImageView vAIvCallBg,
      AppCompatImageView vAIvIntroIcon, AppCompatTextView vATvCallPrice,
      AppCompatTextView vATvFollowMsg, AppCompatTextView vATvIntroAskTime,
      AppCompatTextView vATvIntroHelp, AppCompatTextView vATvIntroWorkTime,
      AppCompatTextView vATvTeacherCare, AppCompatTextView vATvWellReceivedNum,
      ConstraintLayout vClTeacherCare, DragAnyLayout vDragAnyLayout) {
    // Passes the binding component, root view and local field count up before the views are
    // stored, so the base class is set up first.
    super(_bindingComponent, _root, _localFieldCount);
    // Each view argument is stored in the field of the same name, so arguments must come in
    // exactly the constructor's order; two swapped arguments of the same type, such as two
    // AppCompatTextViews, would still compile but would point the fields at the wrong views.
    this.barrierContent = barrierContent;
    this.blockFreeBubble = blockFreeBubble;
    this.blockTeacherInfo = blockTeacherInfo;
    this.blockUserInfo = blockUserInfo;
    this.btnCall = btnCall;
    this.btnGraphicProduct = btnGraphicProduct;
    this.btnTeacherDetails = btnTeacherDetails;
    this.callingFrame = callingFrame;
    this.chatFrame = chatFrame;
    this.dragLayout = dragLayout;
    this.ivTeacherBg = ivTeacherBg;
    this.rvLabel = rvLabel;
    this.space = space;
    this.stateView = stateView;
    this.titleBar = titleBar;
    this.tvDurationText = tvDurationText;
    this.tvEvaluateText = tvEvaluateText;
    this.tvHelpText = tvHelpText;
    this.tvNianXianText = tvNianXianText;
    this.vAIvCallBg = vAIvCallBg;
    this.vAIvIntroIcon = vAIvIntroIcon;
    this.vATvCallPrice = vATvCallPrice;
    this.vATvFollowMsg = vATvFollowMsg;
    this.vATvIntroAskTime = vATvIntroAskTime;
    this.vATvIntroHelp = vATvIntroHelp;
    this.vATvIntroWorkTime = vATvIntroWorkTime;
    this.vATvTeacherCare = vATvTeacherCare;
    this.vATvWellReceivedNum = vATvWellReceivedNum;
    this.vClTeacherCare = vClTeacherCare;
    this.vDragAnyLayout = vDragAnyLayout;
  }

  /**
   * Body lives in a subclass; getVm only returns what was last stored in mVm.
   */
  public abstract void setVm(@Nullable UserChatVm vm);

  @Nullable
  public UserChatVm getVm() {
    return mVm;
  }

  public abstract void setLabelAdapter(@Nullable MultiTypeAdapter labelAdapter);

  @Nullable
  public MultiTypeAdapter getLabelAdapter() {
    return mLabelAdapter;
  }

  /**
   * Equivalent to the deprecated two-argument overload with DataBindingUtil's default component,
   * so the view has no parent.
   */
  @NonNull
  public static ImActivityUserChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot have the meaning they have in LayoutInflater.inflate, and the default
   * component is filled in before delegating.
   */
  @NonNull
  public static ImActivityUserChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImActivityUserChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or at the next method, passing
    // R.layout.im_activity_user_chat, so all of them produce the same view tree.
    return ViewDataBinding.<ImActivityUserChatBinding>inflateInternal(inflater, R.layout.im_activity_user_chat, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ImActivityUserChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the root view comes back detached, so the caller
    // must add it to a window or parent itself.
    return ViewDataBinding.<ImActivityUserChatBinding>inflateInternal(inflater, R.layout.im_activity_user_chat, null, false, component);
  }

  /**
   * Binds a view that was already inflated, using the default component.
   */
  public static ImActivityUserChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImActivityUserChatBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id along with the view, so the view is expected to come from
    // im_activity_user_chat, and casts the result to this type.
    return (ImActivityUserChatBinding)bind(component, view, R.layout.im_activity_user_chat);
  }
}

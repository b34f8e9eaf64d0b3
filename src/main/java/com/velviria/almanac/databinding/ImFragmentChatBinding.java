/*
 * Holds typed references to the views of the im_fragment_chat layout plus three bindable slots for
 * a message adapter, a menu adapter and an IMChatRoomVM. Callers inflate or bind through the
 * static factories, then pass data in through the abstract setters, whose bodies live in a
 * concrete subclass; the getters only read the backing fields. Overloads without a binding
 * component fill in DataBindingUtil.getDefaultComponent() and forward to the fuller form, which
 * hands the im_fragment_chat layout id to ViewDataBinding.
 */
package com.velviria.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.effective.android.panel.view.PanelSwitchLayout;
import com.effective.android.panel.view.content.LinearContentContainer;
import com.effective.android.panel.view.panel.PanelView;
import com.velviria.almanac.R;
import com.velviria.almanac.im.adapter.IMMenuAdapter;
import com.velviria.almanac.im.vm.IMChatRoomVM;
import com.velviria.almanac.im.widget.AutoHidePanelRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import oms.mmc.fast.multitype.RAdapter;

public abstract class ImFragmentChatBinding extends ViewDataBinding {
  @NonNull
  public final PanelView keyboardMenuLayout;

  @NonNull
  public final View questionBtn;

  @NonNull
  public final AppCompatEditText vAEtInput;

  @NonNull
  public final AppCompatImageView vAIvAdd;

  @NonNull
  public final AppCompatImageView vAIvEmoji;

  @NonNull
  public final AppCompatImageView vAIvReportClose;

  @NonNull
  public final AppCompatImageView vAIvReportIcon;

  @NonNull
  public final AppCompatImageView vAIvVoice;

  @NonNull
  public final AppCompatTextView vATvReportContent;

  @NonNull
  public final AppCompatTextView vATvReportSend;

  @NonNull
  public final AppCompatTextView vATvReportTitle;

  @NonNull
  public final AppCompatTextView vATvSend;

  @NonNull
  public final AppCompatTextView vATvVoice;

  @NonNull
  public final AutoHidePanelRecyclerView vAutoRv;

  @NonNull
  public final LinearContentContainer vLinearContentContainer;

  @NonNull
  public final PanelSwitchLayout vPanelSwitchLayout;

  @NonNull
  public final RecyclerView vRvMenu;

  @NonNull
  public final SmartRefreshLayout vSrlRefresh;

  @Bindable
  public RAdapter mAdapter;

  @Bindable
  public IMMenuAdapter mMenuAdapter;

  /**
   * Same rule as the adapters: nothing in this class assigns it, so it stays null until something
   * writes a value.
   */
  @Bindable
  public IMChatRoomVM mVm;

  /**
   * Takes eighteen views and stores each in its same-named field; a subclass must pass them in
   * this parameter order, since several share a type and a swap would still compile.
   */
  public ImFragmentChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PanelView keyboardMenuLayout, View questionBtn, AppCompatEditText vAEtInput,
      AppCompatImageView vAIvAdd, AppCompatImageView vAIvEmoji, AppCompatImageView vAIvReportClose,
      AppCompatImageView vAIvReportIcon, AppCompatImageView vAIvVoice,
      AppCompatTextView vATvReportContent, AppCompatTextView vATvReportSend,
      AppCompatTextView vATvReportTitle, AppCompatTextView vATvSend, AppCompatTextView vATvVoice,
      AutoHidePanelRecyclerView vAutoRv, LinearContentContainer vLinearContentContainer,
      PanelSwitchLayout vPanelSwitchLayout, RecyclerView vRvMenu, SmartRefreshLayout vSrlRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.keyboardMenuLayout = keyboardMenuLayout;
    this.questionBtn = questionBtn;
    this.vAEtInput = vAEtInput;
    this.vAIvAdd = vAIvAdd;
    this.vAIvEmoji = vAIvEmoji;
    this.vAIvReportClose = vAIvReportClose;
    this.vAIvReportIcon = vAIvReportIcon;
    this.vAIvVoice = vAIvVoice;
    this.vATvReportContent = vATvReportContent;
    this.vATvReportSend = vATvReportSend;
    this.vATvReportTitle = vATvReportTitle;
    this.vATvSend = vATvSend;
    this.vATvVoice = vATvVoice;
    this.vAutoRv = vAutoRv;
    this.vLinearContentContainer = vLinearContentContainer;
    this.vPanelSwitchLayout = vPanelSwitchLayout;
    this.vRvMenu = vRvMenu;
    this.vSrlRefresh = vSrlRefresh;
  }

  /**
   * Declared without a body; only a subclass defines what setting the adapter does, and getAdapter
   * reflects it only if that body writes mAdapter.
   */
  public abstract void setAdapter(@Nullable RAdapter adapter);

  @Nullable
  public RAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setMenuAdapter(@Nullable IMMenuAdapter menuAdapter);

  @Nullable
  public IMMenuAdapter getMenuAdapter() {
    return mMenuAdapter;
  }

  /**
   * No body here, as with the other setters; the annotation allows a null vm.
   */
  public abstract void setVm(@Nullable IMChatRoomVM vm);

  @Nullable
  public IMChatRoomVM getVm() {
    return mVm;
  }

  @NonNull
  public static ImFragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImFragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent and without attaching, so the root has no container layout params
    // until the caller adds it.
    return ViewDataBinding.<ImFragmentChatBinding>inflateInternal(inflater, R.layout.im_fragment_chat, null, false, bindingComponent);
  }

  @NonNull
  public static ImFragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImFragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ImFragmentChatBinding>inflateInternal(inflater, R.layout.im_fragment_chat, root, attachToRoot, bindingComponent);
  }

  public static ImFragmentChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImFragmentChatBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Casts whatever binding is built for this layout id, so the view must come from
    // im_fragment_chat.
    return (ImFragmentChatBinding)bind(bindingComponent, view, R.layout.im_fragment_chat);
  }
}

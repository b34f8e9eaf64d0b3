/*
 * Declares the view references and bindable state for the chat row layout
 * im_binder_chat_message_double_record. It holds twenty-one final view fields, three bindable
 * variables (defaultIcon, message, timeStr) and static factories that inflate or bind the layout
 * through ViewDataBinding. ViewDataBinding produces the concrete
 * ImBinderChatMessageDoubleRecordBindingImpl. Callers push values through the abstract setters,
 * and that subclass turns them into view changes on its next rebind. The getters return the last
 * stored field, so they show a new value even before bindings run.
 */
package com.velviria.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.R;
import com.tencent.imsdk.v2.V2TIMMessage;

/**
 * Subclasses supply the setters and the rebind logic; this type only fixes which views exist and
 * in what constructor order they arrive.
 */
public abstract class ImBinderChatMessageDoubleRecordBinding extends ViewDataBinding {
  /**
   * The record icon, name and birthday views are only held here; executeBindings never writes to
   * them, so whoever holds the binding fills their content.
   */
  @NonNull
  public final AppCompatImageView vAIvFemaleRecordIcon;

  /**
   * In executeBindings this view gets the message's face URL plus the drawable derived from
   * defaultIcon; vAIvIconUser receives exactly the same pair.
   */
  @NonNull
  public final AppCompatImageView vAIvIconSelf;

  @NonNull
  public final AppCompatImageView vAIvIconUser;

  @NonNull
  public final AppCompatImageView vAIvMaleRecordIcon;

  @NonNull
  public final AppCompatImageView vAIvSelfFemaleRecordIcon;

  @NonNull
  public final AppCompatImageView vAIvSelfMaleRecordIcon;

  @NonNull
  public final AppCompatTextView vATvFemaleRecordBirthday;

  @NonNull
  public final AppCompatTextView vATvFemaleRecordName;

  @NonNull
  public final AppCompatTextView vATvMaleRecordBirthday;

  @NonNull
  public final AppCompatTextView vATvMaleRecordName;

  @NonNull
  public final AppCompatTextView vATvRevoke;

  @NonNull
  public final AppCompatTextView vATvSelfFemaleRecordBirthday;

  @NonNull
  public final AppCompatTextView vATvSelfFemaleRecordName;

  @NonNull
  public final AppCompatTextView vATvSelfMaleRecordBirthday;

  @NonNull
  public final AppCompatTextView vATvSelfMaleRecordName;

  /**
   * This is one of the few views the bindings write: it is shown only when timeStr is non-empty
   * and its text is set from timeStr.
   */
  @NonNull
  public final AppCompatTextView vATvTime;

  @NonNull
  public final LinearLayoutCompat vLlContent;

  /**
   * The bindings toggle neither record container; the isSelf-driven visibility is applied to the
   * status layouts kept in the Impl.
   */
  @NonNull
  public final LinearLayoutCompat vLlRecordSelf;

  @NonNull
  public final LinearLayoutCompat vLlRecordUser;

  @NonNull
  public final AppCompatTextView vViewLineMale;

  @NonNull
  public final AppCompatTextView vViewLineSelfMale;

  /**
   * Boxed drawable resource id; a null value is unboxed to 0 before ToastUtils.getResDrawable is
   * called.
   */
  @Bindable
  public Integer mDefaultIcon;

  /**
   * Supplies face URL, isSelf and send status. When it is null the URL stays null, isSelf is false
   * and the status is 0, so only the peer status layout is shown.
   */
  @Bindable
  public V2TIMMessage mMessage;

  @Bindable
  public String mTimeStr;

  /**
   * Each argument is stored unchanged. The Impl passes them cast from fixed slots of the mapped
   * view array, so this parameter order must match that cast order exactly.
   */
  public ImBinderChatMessageDoubleRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView vAIvFemaleRecordIcon,
      AppCompatImageView vAIvIconSelf, AppCompatImageView vAIvIconUser,
      AppCompatImageView vAIvMaleRecordIcon, AppCompatImageView vAIvSelfFemaleRecordIcon,
      AppCompatImageView vAIvSelfMaleRecordIcon, AppCompatTextView vATvFemaleRecordBirthday,
      AppCompatTextView vATvFemaleRecordName, AppCompatTextView vATvMaleRecordBirthday,
      AppCompatTextView vATvMaleRecordName, AppCompatTextView vATvRevoke,
      AppCompatTextView vATvSelfFemaleRecordBirthday, AppCompatTextView vATvSelfFemaleRecordName,
      AppCompatTextView vATvSelfMaleRecordBirthday, AppCompatTextView vATvSelfMaleRecordName,
      AppCompatTextView vATvTime, LinearLayoutCompat vLlContent, LinearLayoutCompat vLlRecordSelf,
      LinearLayoutCompat vLlRecordUser, AppCompatTextView vViewLineMale,
      AppCompatTextView vViewLineSelfMale) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vAIvFemaleRecordIcon = vAIvFemaleRecordIcon;
    this.vAIvIconSelf = vAIvIconSelf;
    this.vAIvIconUser = vAIvIconUser;
    this.vAIvMaleRecordIcon = vAIvMaleRecordIcon;
    this.vAIvSelfFemaleRecordIcon = vAIvSelfFemaleRecordIcon;
    this.vAIvSelfMaleRecordIcon = vAIvSelfMaleRecordIcon;
    this.vATvFemaleRecordBirthday = vATvFemaleRecordBirthday;
    this.vATvFemaleRecordName = vATvFemaleRecordName;
    this.vATvMaleRecordBirthday = vATvMaleRecordBirthday;
    this.vATvMaleRecordName = vATvMaleRecordName;
    this.vATvRevoke = vATvRevoke;
    this.vATvSelfFemaleRecordBirthday = vATvSelfFemaleRecordBirthday;
    this.vATvSelfFemaleRecordName = vATvSelfFemaleRecordName;
    this.vATvSelfMaleRecordBirthday = vATvSelfMaleRecordBirthday;
    this.vATvSelfMaleRecordName = vATvSelfMaleRecordName;
    this.vATvTime = vATvTime;
    this.vLlContent = vLlContent;
    this.vLlRecordSelf = vLlRecordSelf;
    this.vLlRecordUser = vLlRecordUser;
    this.vViewLineMale = vViewLineMale;
    this.vViewLineSelfMale = vViewLineSelfMale;
  }

  /**
   * Implementations store the value, set its dirty bit and request a rebind; the views change only
   * when executeBindings runs.
   */
  public abstract void setDefaultIcon(@Nullable Integer defaultIcon);

  @Nullable
  public Integer getDefaultIcon() {
    return mDefaultIcon;
  }

  public abstract void setMessage(@Nullable V2TIMMessage message);

  @Nullable
  public V2TIMMessage getMessage() {
    return mMessage;
  }

  public abstract void setTimeStr(@Nullable String timeStr);

  @Nullable
  public String getTimeStr() {
    return mTimeStr;
  }

  /**
   * Uses the process-wide default DataBindingComponent; root and attachToRoot follow the usual
   * LayoutInflater meaning.
   */
  @NonNull
  public static ImBinderChatMessageDoubleRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImBinderChatMessageDoubleRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImBinderChatMessageDoubleRecordBinding>inflateInternal(inflater, R.layout.im_binder_chat_message_double_record, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so no parent-specific layout params are applied to
   * the root.
   */
  @NonNull
  public static ImBinderChatMessageDoubleRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImBinderChatMessageDoubleRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ImBinderChatMessageDoubleRecordBinding>inflateInternal(inflater, R.layout.im_binder_chat_message_double_record, null, false, component);
  }

  public static ImBinderChatMessageDoubleRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view's hierarchy was inflated from im_binder_chat_message_double_record;
   * a view from another layout does not yield this binding.
   */
  @Deprecated
  public static ImBinderChatMessageDoubleRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ImBinderChatMessageDoubleRecordBinding)bind(component, view, R.layout.im_binder_chat_message_double_record);
  }
}

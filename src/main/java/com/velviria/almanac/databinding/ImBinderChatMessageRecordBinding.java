/*
 * Declares the typed binding for the chat record-message layout, which carries an
 * IMCustomRecordBean. It keeps final references to thirteen views with ids. Icon, name and
 * birthday views are named for either a self side or a user side, alongside the time label, revoke
 * text and three LinearLayoutCompat containers. Four bindable inputs (default icon, message, time
 * string, record) have abstract setters and getters that return the last stored value, possibly
 * null. Static inflate overloads inflate R.layout.im_binder_chat_message_record, and bind attaches
 * to an existing view. The forms without a component pass DataBindingUtil's default component.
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
import com.velviria.almanac.im.bean.IMCustomRecordBean;
import com.tencent.imsdk.v2.V2TIMMessage;

public abstract class ImBinderChatMessageRecordBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView vAIvIconSelf;

  @NonNull
  public final AppCompatImageView vAIvIconUser;

  @NonNull
  public final AppCompatImageView vAIvRecordIcon;

  @NonNull
  public final AppCompatImageView vAIvSelfRecordIcon;

  @NonNull
  public final AppCompatTextView vATvRecordBirthday;

  @NonNull
  public final AppCompatTextView vATvRecordName;

  @NonNull
  public final AppCompatTextView vATvRevoke;

  @NonNull
  public final AppCompatTextView vATvSelfRecordBirthday;

  @NonNull
  public final AppCompatTextView vATvSelfRecordName;

  @NonNull
  public final AppCompatTextView vATvTime;

  @NonNull
  public final LinearLayoutCompat vLlContent;

  @NonNull
  public final LinearLayoutCompat vLlRecordSelf;

  @NonNull
  public final LinearLayoutCompat vLlRecordUser;

  @Bindable
  public Integer mDefaultIcon;

  @Bindable
  public V2TIMMessage mMessage;

  @Bindable
  public String mTimeStr;

  @Bindable
  public IMCustomRecordBean mRecord;

  /**
   * Assigns references in the order the implementation supplies them; six parameters are
   * AppCompatTextView and three are LinearLayoutCompat, so a reorder would compile but mix up
   * views.
   */
  public ImBinderChatMessageRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView vAIvIconSelf, AppCompatImageView vAIvIconUser,
      AppCompatImageView vAIvRecordIcon, AppCompatImageView vAIvSelfRecordIcon,
      AppCompatTextView vATvRecordBirthday, AppCompatTextView vATvRecordName,
      AppCompatTextView vATvRevoke, AppCompatTextView vATvSelfRecordBirthday,
      AppCompatTextView vATvSelfRecordName, AppCompatTextView vATvTime,
      LinearLayoutCompat vLlContent, LinearLayoutCompat vLlRecordSelf,
      LinearLayoutCompat vLlRecordUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vAIvIconSelf = vAIvIconSelf;
    this.vAIvIconUser = vAIvIconUser;
    this.vAIvRecordIcon = vAIvRecordIcon;
    this.vAIvSelfRecordIcon = vAIvSelfRecordIcon;
    this.vATvRecordBirthday = vATvRecordBirthday;
    this.vATvRecordName = vATvRecordName;
    this.vATvRevoke = vATvRevoke;
    this.vATvSelfRecordBirthday = vATvSelfRecordBirthday;
    this.vATvSelfRecordName = vATvSelfRecordName;
    this.vATvTime = vATvTime;
    this.vLlContent = vLlContent;
    this.vLlRecordSelf = vLlRecordSelf;
    this.vLlRecordUser = vLlRecordUser;
  }

  /**
   * Abstract so the implementation can flag the change and request a rebind; assigning
   * mDefaultIcon directly updates no view.
   */
  public abstract void setDefaultIcon(@Nullable Integer defaultIcon);

  @Nullable
  public Integer getDefaultIcon() {
    return mDefaultIcon;
  }

  /**
   * Same contract for the message: the implementation must store it and schedule redrawing of the
   * views that depend on it.
   */
  public abstract void setMessage(@Nullable V2TIMMessage message);

  @Nullable
  public V2TIMMessage getMessage() {
    return mMessage;
  }

  /**
   * Same contract for the time string shown by vATvTime's binding.
   */
  public abstract void setTimeStr(@Nullable String timeStr);

  @Nullable
  public String getTimeStr() {
    return mTimeStr;
  }

  /**
   * Same contract for the record bean; the getter below returns whatever was last set, including
   * null.
   */
  public abstract void setRecord(@Nullable IMCustomRecordBean record);

  @Nullable
  public IMCustomRecordBean getRecord() {
    return mRecord;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters to the inflated view.
   */
  @NonNull
  public static ImBinderChatMessageRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImBinderChatMessageRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImBinderChatMessageRecordBinding>inflateInternal(inflater, R.layout.im_binder_chat_message_record, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent; the caller must attach the returned root view itself.
   */
  @NonNull
  public static ImBinderChatMessageRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImBinderChatMessageRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ImBinderChatMessageRecordBinding>inflateInternal(inflater, R.layout.im_binder_chat_message_record, null, false, component);
  }

  /**
   * The view must already hold im_binder_chat_message_record, or the cast in the component
   * overload fails.
   */
  public static ImBinderChatMessageRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImBinderChatMessageRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ImBinderChatMessageRecordBinding)bind(component, view, R.layout.im_binder_chat_message_record);
  }
}

/*
 * Backs a chat "calling" message row with four bindable inputs (default icon resource, IM message,
 * text, time string) and six views taken from the inflated layout. The setters are abstract, so
 * ImBinderChatMessageCallingBindingImpl stores each value and pushes it into the views. The static
 * inflate and bind factories all pass the im_binder_chat_message_calling layout id to the
 * ViewDataBinding helpers, using the default binding component unless a caller supplies one. The
 * result is then cast to this type.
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

public abstract class ImBinderChatMessageCallingBinding extends ViewDataBinding {
  /**
   * Boxed so it can be null; the subclass unboxes null to 0 before using it as a drawable resource
   * id for the avatar fallback.
   */
  @Bindable
  public Integer mDefaultIcon;

  /**
   * The subclass reads face URL, isSelf and status from this message to pick the visible panel,
   * indicator and avatar.
   */
  @Bindable
  public V2TIMMessage mMessage;

  @Bindable
  public String mText;

  @Bindable
  public String mTimeStr;

  @NonNull
  public final AppCompatImageView vAIvIconSelf;

  @NonNull
  public final AppCompatImageView vAIvIconUser;

  @NonNull
  public final AppCompatTextView vATvMessageSelf;

  @NonNull
  public final AppCompatTextView vATvMessageUser;

  @NonNull
  public final AppCompatTextView vATvTime;

  @NonNull
  public final LinearLayoutCompat vLlContent;

  /**
   * The views arrive already resolved; the subclass takes them by position from the array built by
   * mapBindings, so no id lookup happens here.
   */
  public ImBinderChatMessageCallingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView vAIvIconSelf, AppCompatImageView vAIvIconUser, AppCompatTextView vATvMessageSelf,
      AppCompatTextView vATvMessageUser, AppCompatTextView vATvTime, LinearLayoutCompat vLlContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vAIvIconSelf = vAIvIconSelf;
    this.vAIvIconUser = vAIvIconUser;
    this.vATvMessageSelf = vATvMessageSelf;
    this.vATvMessageUser = vATvMessageUser;
    this.vATvTime = vATvTime;
    this.vLlContent = vLlContent;
  }

  /**
   * Each setter stores its m-field, marks a dirty bit and requests a rebind; the getters only read
   * the field, so they return the last value set even before the views refresh.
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

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  public abstract void setTimeStr(@Nullable String timeStr);

  @Nullable
  public String getTimeStr() {
    return mTimeStr;
  }

  /**
   * With attachToRoot true the inflated row is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ImBinderChatMessageCallingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static ImBinderChatMessageCallingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImBinderChatMessageCallingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ImBinderChatMessageCallingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.im_binder_chat_message_calling, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ImBinderChatMessageCallingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ImBinderChatMessageCallingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.im_binder_chat_message_calling, null, false, component);
  }

  /**
   * The view must be the root of an already inflated im_binder_chat_message_calling layout,
   * otherwise the cast in the overload below fails.
   */
  public static ImBinderChatMessageCallingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImBinderChatMessageCallingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ImBinderChatMessageCallingBinding)bind(component, view, R.layout.im_binder_chat_message_calling);
  }
}

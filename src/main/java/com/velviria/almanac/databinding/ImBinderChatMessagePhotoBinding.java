/*
 * Declares the typed binding for the chat photo-message layout. It holds one final reference per
 * view the layout gives an id, plus four bindable inputs: default icon, message, time string and
 * photo URL. Their setters are abstract so the implementation can record each change and schedule
 * a redraw, while the getters just return the last stored value. Callers get an instance in one of
 * two ways: they inflate the layout through a static inflate overload, or they attach to an
 * already inflated view with bind. The overloads that take no component forward to the ones that
 * do, passing DataBindingUtil's default component.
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

public abstract class ImBinderChatMessagePhotoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView vAIvIconSelf;

  @NonNull
  public final AppCompatImageView vAIvIconUser;

  @NonNull
  public final AppCompatImageView vAIvPhotoSelf;

  @NonNull
  public final AppCompatImageView vAIvPhotoUser;

  @NonNull
  public final AppCompatTextView vATvRevoke;

  @NonNull
  public final AppCompatTextView vATvTime;

  @NonNull
  public final LinearLayoutCompat vLlContent;

  @Bindable
  public Integer mDefaultIcon;

  @Bindable
  public V2TIMMessage mMessage;

  @Bindable
  public String mTimeStr;

  @Bindable
  public String mPhotoUrl;

  /**
   * Only stores the view references it is handed; the implementation passes them in this exact
   * parameter order, so reordering parameters would silently swap views of the same type.
   */
  public ImBinderChatMessagePhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView vAIvIconSelf, AppCompatImageView vAIvIconUser,
      AppCompatImageView vAIvPhotoSelf, AppCompatImageView vAIvPhotoUser,
      AppCompatTextView vATvRevoke, AppCompatTextView vATvTime, LinearLayoutCompat vLlContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vAIvIconSelf = vAIvIconSelf;
    this.vAIvIconUser = vAIvIconUser;
    this.vAIvPhotoSelf = vAIvPhotoSelf;
    this.vAIvPhotoUser = vAIvPhotoUser;
    this.vATvRevoke = vATvRevoke;
    this.vATvTime = vATvTime;
    this.vLlContent = vLlContent;
  }

  /**
   * Abstract because setting mDefaultIcon alone changes no view; the implementation must also flag
   * the change and request a rebind.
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

  public abstract void setPhotoUrl(@Nullable String photoUrl);

  @Nullable
  public String getPhotoUrl() {
    return mPhotoUrl;
  }

  /**
   * Inflates R.layout.im_binder_chat_message_photo; with attachToRoot false, root is used only to
   * supply layout parameters, as with LayoutInflater.
   */
  @NonNull
  public static ImBinderChatMessagePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImBinderChatMessagePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImBinderChatMessagePhotoBinding>inflateInternal(inflater, R.layout.im_binder_chat_message_photo, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add the returned root view to
   * a container itself.
   */
  @NonNull
  public static ImBinderChatMessagePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImBinderChatMessagePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ImBinderChatMessagePhotoBinding>inflateInternal(inflater, R.layout.im_binder_chat_message_photo, null, false, component);
  }

  /**
   * For a view that already holds this layout, such as a recycled list item; the cast in the
   * component overload assumes the view's layout really is im_binder_chat_message_photo.
   */
  public static ImBinderChatMessagePhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImBinderChatMessagePhotoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ImBinderChatMessagePhotoBinding)bind(component, view, R.layout.im_binder_chat_message_photo);
  }
}

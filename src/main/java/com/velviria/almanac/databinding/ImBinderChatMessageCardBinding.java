/*
 * Base binding for a chat card message row that exposes three bindable inputs (default icon, IM
 * message, time string) and four views from the layout. ImBinderChatMessageCardBindingImpl
 * implements the abstract setters. The static inflate and bind factories pass the
 * im_binder_chat_message_card layout id to the ViewDataBinding helpers, using the default
 * component unless one is given.
 */
package com.velviria.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.R;
import com.tencent.imsdk.v2.V2TIMMessage;

public abstract class ImBinderChatMessageCardBinding extends ViewDataBinding {
  /**
   * In the subclass only mTimeStr reaches a view; mDefaultIcon and mMessage are stored and
   * returned by the getters but never read during binding.
   */
  @Bindable
  public Integer mDefaultIcon;

  @Bindable
  public V2TIMMessage mMessage;

  @Bindable
  public String mTimeStr;

  @NonNull
  public final AppCompatTextView vATvDes;

  @NonNull
  public final AppCompatTextView vATvTime;

  @NonNull
  public final AppCompatTextView vATvTitle;

  @NonNull
  public final ConstraintLayout vClPackageDetail;

  /**
   * Views come already resolved by position from the subclass's mapBindings array.
   */
  public ImBinderChatMessageCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView vATvDes, AppCompatTextView vATvTime, AppCompatTextView vATvTitle,
      ConstraintLayout vClPackageDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vATvDes = vATvDes;
    this.vATvTime = vATvTime;
    this.vATvTitle = vATvTitle;
    this.vClPackageDetail = vClPackageDetail;
  }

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

  /**
   * The subclass's setTimeStr is the only setter here that marks a dirty bit and requests a
   * rebind.
   */
  public abstract void setTimeStr(@Nullable String timeStr);

  @Nullable
  public String getTimeStr() {
    return mTimeStr;
  }

  /**
   * With attachToRoot true the card is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ImBinderChatMessageCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent; the caller must attach the returned root.
   */
  @NonNull
  public static ImBinderChatMessageCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImBinderChatMessageCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ImBinderChatMessageCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.im_binder_chat_message_card, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ImBinderChatMessageCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ImBinderChatMessageCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.im_binder_chat_message_card, null, false, component);
  }

  /**
   * The view must be the root of an inflated im_binder_chat_message_card layout, or the cast below
   * fails.
   */
  public static ImBinderChatMessageCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImBinderChatMessageCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ImBinderChatMessageCardBinding)bind(component, view, R.layout.im_binder_chat_message_card);
  }
}

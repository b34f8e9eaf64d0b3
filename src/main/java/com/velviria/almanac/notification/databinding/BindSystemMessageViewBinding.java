/*
 * Declares the binding for a system message item: six view fields plus a bindable
 * SystemMessageBean that drives them. Subclasses implement setBean. The static inflate and bind
 * methods pass this layout id and a binding component to ViewDataBinding, which obtains the
 * concrete binding through the data binder mapper. The forms without a component forward to the
 * deprecated ones, using DataBindingUtil.getDefaultComponent().
 */
package com.velviria.almanac.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.notification.R;

import notification.dto.SystemMessageBean;

public abstract class BindSystemMessageViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView vItemMessageCheck;

  @NonNull
  public final AppCompatTextView vItemMessageDesc;

  @NonNull
  public final AppCompatImageView vItemMessageIcon;

  @NonNull
  public final View vItemMessageRedPoint;

  @NonNull
  public final AppCompatTextView vItemMessageTime;

  @NonNull
  public final AppCompatTextView vItemMessageTitle;

  /**
   * setBean in the subclass writes this field and getBean reads it. It may be null.
   */
  @Bindable
  public SystemMessageBean mBean;

  /**
   * _localFieldCount tells the base class how many observable fields to track, and the subclass
   * passes 0.
   */
  public BindSystemMessageViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView vItemMessageCheck, AppCompatTextView vItemMessageDesc,
      AppCompatImageView vItemMessageIcon, View vItemMessageRedPoint,
      AppCompatTextView vItemMessageTime, AppCompatTextView vItemMessageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vItemMessageCheck = vItemMessageCheck;
    this.vItemMessageDesc = vItemMessageDesc;
    this.vItemMessageIcon = vItemMessageIcon;
    this.vItemMessageRedPoint = vItemMessageRedPoint;
    this.vItemMessageTime = vItemMessageTime;
    this.vItemMessageTitle = vItemMessageTitle;
  }

  public abstract void setBean(@Nullable SystemMessageBean bean);

  @Nullable
  public SystemMessageBean getBean() {
    return mBean;
  }

  @NonNull
  public static BindSystemMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BindSystemMessageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static BindSystemMessageViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BindSystemMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through the base class, so the result is whatever binding the mapper returns
    // for this layout id.
    return ViewDataBinding.<BindSystemMessageViewBinding>inflateInternal(inflater, R.layout.bind_system_message_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BindSystemMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BindSystemMessageViewBinding>inflateInternal(inflater, R.layout.bind_system_message_view, null, false, component);
  }

  @Deprecated
  public static BindSystemMessageViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper throws for a view whose tag does not match this layout, so the cast only ever
    // sees a binding for bind_system_message_view.
    return (BindSystemMessageViewBinding)bind(component, view, R.layout.bind_system_message_view);
  }
}

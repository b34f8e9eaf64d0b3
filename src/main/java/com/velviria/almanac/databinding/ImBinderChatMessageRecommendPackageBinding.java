/*
 * Declares the typed binding for the recommend-package chat layout. It holds final references to
 * seven views with ids: two titles, two descriptions, the time label and two ConstraintLayout
 * containers. It also exposes two bindable inputs, a time string and an isSelf flag, with abstract
 * setters and plain getters. Callers get an instance from the static inflate overloads, which
 * inflate R.layout.im_binder_chat_message_recommend_package, or from bind on an existing view. The
 * overloads without a component pass DataBindingUtil's default.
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

public abstract class ImBinderChatMessageRecommendPackageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView vATvDes;

  @NonNull
  public final AppCompatTextView vATvRecommendDes;

  @NonNull
  public final AppCompatTextView vATvRecommendTitle;

  @NonNull
  public final AppCompatTextView vATvTime;

  @NonNull
  public final AppCompatTextView vATvTitle;

  @NonNull
  public final ConstraintLayout vClPackageDetail;

  @NonNull
  public final ConstraintLayout vClPackageRecommend;

  @Bindable
  public String mTimeStr;

  @Bindable
  public Boolean mIsSelf;

  /**
   * Stores the view references in the order the implementation passes them; five parameters share
   * the type AppCompatTextView, so a reorder would compile yet swap views.
   */
  public ImBinderChatMessageRecommendPackageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView vATvDes, AppCompatTextView vATvRecommendDes,
      AppCompatTextView vATvRecommendTitle, AppCompatTextView vATvTime,
      AppCompatTextView vATvTitle, ConstraintLayout vClPackageDetail,
      ConstraintLayout vClPackageRecommend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vATvDes = vATvDes;
    this.vATvRecommendDes = vATvRecommendDes;
    this.vATvRecommendTitle = vATvRecommendTitle;
    this.vATvTime = vATvTime;
    this.vATvTitle = vATvTitle;
    this.vClPackageDetail = vClPackageDetail;
    this.vClPackageRecommend = vClPackageRecommend;
  }

  /**
   * Abstract so the implementation decides how a new time string is flagged and redrawn.
   */
  public abstract void setTimeStr(@Nullable String timeStr);

  @Nullable
  public String getTimeStr() {
    return mTimeStr;
  }

  /**
   * Abstract setter paired with a getter that returns the last stored value, which may be null.
   */
  public abstract void setIsSelf(@Nullable Boolean isSelf);

  @Nullable
  public Boolean getIsSelf() {
    return mIsSelf;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters to the inflated view.
   */
  @NonNull
  public static ImBinderChatMessageRecommendPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImBinderChatMessageRecommendPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImBinderChatMessageRecommendPackageBinding>inflateInternal(inflater, R.layout.im_binder_chat_message_recommend_package, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment; the caller places the root view.
   */
  @NonNull
  public static ImBinderChatMessageRecommendPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImBinderChatMessageRecommendPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ImBinderChatMessageRecommendPackageBinding>inflateInternal(inflater, R.layout.im_binder_chat_message_recommend_package, null, false, component);
  }

  /**
   * The view passed in must already hold im_binder_chat_message_recommend_package, or the cast in
   * the component overload fails.
   */
  public static ImBinderChatMessageRecommendPackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImBinderChatMessageRecommendPackageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ImBinderChatMessageRecommendPackageBinding)bind(component, view, R.layout.im_binder_chat_message_recommend_package);
  }
}

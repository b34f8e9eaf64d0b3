/*
 * Declares the view references and bindable variables (isSelf, timeStr) for the chat layout
 * im_binder_chat_message_package. Its static factories inflate or bind that layout through
 * ViewDataBinding, which yields the ImBinderChatMessagePackageBindingImpl subclass. The
 * constructor fills the seven view fields once. The title, description and two ConstraintLayout
 * blocks are only held here, and vATvTime is the single view the bindings update.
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

public abstract class ImBinderChatMessagePackageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView vATvDes;

  @NonNull
  public final AppCompatTextView vATvRecommendDes;

  @NonNull
  public final AppCompatTextView vATvRecommendTitle;

  /**
   * The only view executeBindings writes: shown for a non-empty timeStr, with timeStr as its text.
   */
  @NonNull
  public final AppCompatTextView vATvTime;

  @NonNull
  public final AppCompatTextView vATvTitle;

  @NonNull
  public final ConstraintLayout vClPackageDetail;

  @NonNull
  public final ConstraintLayout vClPackageRecommend;

  /**
   * Kept for callers through getIsSelf; executeBindings reads nothing from it.
   */
  @Bindable
  public Boolean mIsSelf;

  @Bindable
  public String mTimeStr;

  /**
   * Arguments arrive cast from fixed slots of the Impl's view array, so their order here must
   * match the cast order there.
   */
  public ImBinderChatMessagePackageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView vATvDes, AppCompatTextView vATvRecommendDes,
      AppCompatTextView vATvRecommendTitle, AppCompatTextView vATvTime, AppCompatTextView vATvTitle,
      ConstraintLayout vClPackageDetail, ConstraintLayout vClPackageRecommend) {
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
   * In the Impl this setter only stores the value; unlike setTimeStr, it does not schedule a
   * rebind.
   */
  public abstract void setIsSelf(@Nullable Boolean isSelf);

  @Nullable
  public Boolean getIsSelf() {
    return mIsSelf;
  }

  public abstract void setTimeStr(@Nullable String timeStr);

  @Nullable
  public String getTimeStr() {
    return mTimeStr;
  }

  /**
   * Resolves to the default DataBindingComponent; root and attachToRoot keep their LayoutInflater
   * meaning.
   */
  @NonNull
  public static ImBinderChatMessagePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImBinderChatMessagePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImBinderChatMessagePackageBinding>inflateInternal(inflater, R.layout.im_binder_chat_message_package, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching the result.
   */
  @NonNull
  public static ImBinderChatMessagePackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImBinderChatMessagePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ImBinderChatMessagePackageBinding>inflateInternal(inflater, R.layout.im_binder_chat_message_package, null, false, component);
  }

  /**
   * The view must come from im_binder_chat_message_package for the returned binding to be of this
   * type.
   */
  public static ImBinderChatMessagePackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImBinderChatMessagePackageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ImBinderChatMessagePackageBinding)bind(component, view, R.layout.im_binder_chat_message_package);
  }
}

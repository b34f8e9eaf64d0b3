/*
 * Abstract data binding for the im_dialog_user_recommend_teacher layout. It keeps final references
 * to the chat button, close icon, label list, title, avatar and name views. It also keeps two
 * bindable variables, a label RAdapter and a RecommendTeacherData. Every inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind with this layout id, which returns the subclass
 * instance. Setters are abstract so that the subclass can mark the value dirty and rebind.
 */
package com.velviria.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.almanac.R;
import com.velviria.almanac.im.bean.RecommendTeacherData;

import oms.mmc.fast.multitype.RAdapter;

public abstract class ImDialogUserRecommendTeacherBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnChat;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final RecyclerView rvLabel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView vIvAvatar;

  @NonNull
  public final TextView vTvName;

  /**
   * Both bindable fields are meant to be assigned through the abstract setters; writing a field
   * directly skips the dirty flag and the rebind.
   */
  @Bindable
  public RAdapter mLabelAdapter;

  @Bindable
  public RecommendTeacherData mData;

  /**
   * _localFieldCount reserves observer slots; the subclass passes 0 because it observes no
   * LiveData.
   */
  public ImDialogUserRecommendTeacherBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnChat, ImageView btnClose, RecyclerView rvLabel,
      TextView tvTitle, ImageView vIvAvatar, TextView vTvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChat = btnChat;
    this.btnClose = btnClose;
    this.rvLabel = rvLabel;
    this.tvTitle = tvTitle;
    this.vIvAvatar = vIvAvatar;
    this.vTvName = vTvName;
  }

  public abstract void setLabelAdapter(@Nullable RAdapter labelAdapter);

  @Nullable
  public RAdapter getLabelAdapter() {
    return mLabelAdapter;
  }

  public abstract void setData(@Nullable RecommendTeacherData data);

  @Nullable
  public RecommendTeacherData getData() {
    return mData;
  }

  @NonNull
  public static ImDialogUserRecommendTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImDialogUserRecommendTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImDialogUserRecommendTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends in inflateInternal with this layout id; the component argument may
    // be null.
    return ViewDataBinding.<ImDialogUserRecommendTeacherBinding>inflateInternal(inflater, R.layout.im_dialog_user_recommend_teacher, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ImDialogUserRecommendTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ImDialogUserRecommendTeacherBinding>inflateInternal(inflater, R.layout.im_dialog_user_recommend_teacher, null, false, component);
  }

  /**
   * Binds an existing view from this layout; the cast in bind(view, component) depends on that.
   */
  public static ImDialogUserRecommendTeacherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImDialogUserRecommendTeacherBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ImDialogUserRecommendTeacherBinding)bind(component, view, R.layout.im_dialog_user_recommend_teacher);
  }
}

/*
 * Declares the bound view handles and bindable variables for a platform intro row that shows a
 * title, a content text and a RecyclerView of intro images, plus factories that build it. Every
 * inflate overload ends in inflateInternal with R.layout.ask_item_platform_intro, and the shorter
 * ones fill in the default binding component. bind attaches to a view already inflated from that
 * layout. The setters are abstract so the concrete class can record which value changed and
 * request a rebind, while the getters return the last stored value.
 */
package com.velviria.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.MultiTypeAdapter;
import com.velviria.almanac.R;
import com.velviria.almanac.ask.bean.PlatformIntro;

public abstract class AskItemPlatformIntroBinding extends ViewDataBinding {
  /**
   * Adapter handed to the image list; kept here so getAdapter returns whatever was last set,
   * including null.
   */
  @Bindable
  public MultiTypeAdapter mAdapter;

  @Bindable
  public PlatformIntro mData;

  @NonNull
  public final AppCompatTextView contentView;

  @NonNull
  public final RecyclerView introImgRecyclerView;

  @NonNull
  public final AppCompatTextView titleView;

  public AskItemPlatformIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView contentView, RecyclerView introImgRecyclerView,
      AppCompatTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.introImgRecyclerView = introImgRecyclerView;
    this.titleView = titleView;
  }

  /**
   * Implementations store the adapter and schedule a rebind; the RecyclerView is updated on the
   * next bind pass, not inside this call.
   */
  public abstract void setAdapter(@Nullable MultiTypeAdapter adapter);

  @Nullable
  public MultiTypeAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setData(@Nullable PlatformIntro data);

  @Nullable
  public PlatformIntro getData() {
    return mData;
  }

  @NonNull
  public static AskItemPlatformIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, so this takes the same path as the deprecated overload
    // with that component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AskItemPlatformIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false returns the row detached; the caller must add it to a
    // container itself.
    return ViewDataBinding.<AskItemPlatformIntroBinding>inflateInternal(inflater, R.layout.ask_item_platform_intro, null, false, bindingComponent);
  }

  @NonNull
  public static AskItemPlatformIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AskItemPlatformIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<AskItemPlatformIntroBinding>inflateInternal(inflater, R.layout.ask_item_platform_intro, root, attachToRoot, bindingComponent);
  }

  public static AskItemPlatformIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AskItemPlatformIntroBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must have been inflated from ask_item_platform_intro, because the binding is looked
    // up by that layout id.
    return (AskItemPlatformIntroBinding)bind(bindingComponent, view, R.layout.ask_item_platform_intro);
  }
}

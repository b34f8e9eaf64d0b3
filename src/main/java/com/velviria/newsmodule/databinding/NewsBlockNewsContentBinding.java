/*
 * Declares the data-binding holder for the news_block_news_content layout: an image view, three
 * text views and one bindable AdContentModel. setData is abstract, so a subclass decides how the
 * model reaches the views. getData returns the stored field as is. Every static inflate and bind
 * overload resolves to ViewDataBinding helpers with this layout's ID, filling in DataBindingUtil's
 * default component when none is given.
 */
package com.velviria.newsmodule.databinding;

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

import com.velviria.newsmodule.R;

import oms.mmc.repository.dto.model.AdContentModel;

public abstract class NewsBlockNewsContentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Set through setData in a subclass; it is null until then.
   */
  @Bindable
  public AdContentModel mData;

  /**
   * All four views must come from this layout's hierarchy; the constructor stores them without
   * checks.
   */
  public NewsBlockNewsContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivIcon, AppCompatTextView tvContent, AppCompatTextView tvSubTitle,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvContent = tvContent;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  public abstract void setData(@Nullable AdContentModel data);

  @Nullable
  public AdContentModel getData() {
    return mData;
  }

  @NonNull
  public static NewsBlockNewsContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with no parent, so the view is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewsBlockNewsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsBlockNewsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic return is cast at the caller, so a layout mismatch surfaces there as
    // ClassCastException.
    return ViewDataBinding.<NewsBlockNewsContentBinding>inflateInternal(inflater, R.layout.news_block_news_content, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NewsBlockNewsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewsBlockNewsContentBinding>inflateInternal(inflater, R.layout.news_block_news_content, null, false, component);
  }

  public static NewsBlockNewsContentBinding bind(@NonNull View view) {
    // Uses the default component; the two-argument bind is deprecated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsBlockNewsContentBinding bind(@NonNull View view, @Nullable Object component) {
    // This calls the inherited three-argument ViewDataBinding bind, not this class's overload; the
    // cast fails if the view belongs to another layout.
    return (NewsBlockNewsContentBinding)bind(component, view, R.layout.news_block_news_content);
  }
}

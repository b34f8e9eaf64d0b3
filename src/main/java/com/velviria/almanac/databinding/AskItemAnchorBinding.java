/*
 * Declares the typed binding for one row of the ask_item_anchor layout: six final view fields plus
 * the @Bindable Anchor data and MultiTypeAdapter variables. The static inflate and bind methods
 * all resolve to R.layout.ask_item_anchor, and use DataBindingUtil.getDefaultComponent() unless a
 * component is passed. setData and setAdapter are left to the subclass, and the getters only
 * return the stored fields.
 */
package com.velviria.almanac.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.MultiTypeAdapter;
import com.velviria.almanac.R;
import com.velviria.almanac.ask.bean.Anchor;

public abstract class AskItemAnchorBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivStatus;

  @NonNull
  public final RecyclerView rvLabel;

  @NonNull
  public final AppCompatTextView tvIntro;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPrice;

  /**
   * Holds the row's Anchor; setData schedules a rebind, while a direct write to this public field
   * does not.
   */
  @Bindable
  public Anchor mData;

  @Bindable
  public MultiTypeAdapter mAdapter;

  /**
   * Only stores the six views; the subclass's super call decides which bindings slot each one
   * comes from.
   */
  public AskItemAnchorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivAvatar, AppCompatImageView ivStatus, RecyclerView rvLabel,
      AppCompatTextView tvIntro, AppCompatTextView tvName, AppCompatTextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivStatus = ivStatus;
    this.rvLabel = rvLabel;
    this.tvIntro = tvIntro;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  public abstract void setData(@Nullable Anchor data);

  public abstract void setAdapter(@Nullable MultiTypeAdapter adapter);

  @Nullable
  public Anchor getData() {
    return mData;
  }

  @Nullable
  public MultiTypeAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static AskItemAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; with attachToRoot true the row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AskItemAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row is not attached and gets no parent LayoutParams.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static AskItemAnchorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AskItemAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AskItemAnchorBinding>inflateInternal(inflater, R.layout.ask_item_anchor, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AskItemAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AskItemAnchorBinding>inflateInternal(inflater, R.layout.ask_item_anchor, null, false, component);
  }

  @Deprecated
  public static AskItemAnchorBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding made for view under the given component, cast to this type.
    return (AskItemAnchorBinding)bind(component, view, R.layout.ask_item_anchor);
  }
}

/*
 * Declares the binding API for a layout that shows a title, a block of content text and a list. It
 * has three bindable values: a MultiTypeAdapter, an MgContent record and an untyped List.
 * Instances come from the inflate and bind factories, which resolve the layout with the default or
 * a given component. The subclass's setters store the values and schedule a rebind that fills the
 * two TextViews and the list. The getters return the last stored value.
 */
package com.velviria.quatator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drakeet.multitype.MultiTypeAdapter;
import com.velviria.quatator.R;
import com.velviria.quatator.bean.MgContent;

import java.util.List;

/**
 * Binding for layout quatator_item_analyse_bz_jiedu_xys. It exposes the title and content TextViews
 * and the variables adapter, data and icons.
 */
public abstract class QuatatorItemAnalyseBzJieduXysBinding extends ViewDataBinding {
  /**
   * Receives data's content lines joined with line breaks; the reference is fixed at construction.
   */
  @NonNull
  public final TextView vTvContent;

  /**
   * Receives data's title on each rebind that involves data.
   */
  @NonNull
  public final TextView vTvTitle;

  /**
   * Handed to the RecyclerView together with mIcons whenever either one changes.
   */
  @Bindable
  public MultiTypeAdapter mAdapter;

  @Bindable
  public MgContent mData;

  /**
   * A raw List, so no element type is checked at compile time; its items reach the RecyclerView
   * with the adapter.
   */
  @Bindable
  public List mIcons;

  /**
   * The two TextViews arrive content first, then title; the subclass takes them from binding slots
   * 2 and 1 respectively.
   */
  public QuatatorItemAnalyseBzJieduXysBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView vTvContent, TextView vTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vTvContent = vTvContent;
    this.vTvTitle = vTvTitle;
  }

  public abstract void setAdapter(@Nullable MultiTypeAdapter adapter);

  @Nullable
  public MultiTypeAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setData(@Nullable MgContent data);

  @Nullable
  public MgContent getData() {
    return mData;
  }

  public abstract void setIcons(@Nullable List icons);

  @Nullable
  public List getIcons() {
    return mIcons;
  }

  @NonNull
  public static QuatatorItemAnalyseBzJieduXysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuatatorItemAnalyseBzJieduXysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuatatorItemAnalyseBzJieduXysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes what is inflated, and attachToRoot decides whether the new view is added
    // to root.
    return ViewDataBinding.<QuatatorItemAnalyseBzJieduXysBinding>inflateInternal(inflater, R.layout.quatator_item_analyse_bz_jiedu_xys, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static QuatatorItemAnalyseBzJieduXysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QuatatorItemAnalyseBzJieduXysBinding>inflateInternal(inflater, R.layout.quatator_item_analyse_bz_jiedu_xys, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout instead of inflating a new one.
   */
  public static QuatatorItemAnalyseBzJieduXysBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuatatorItemAnalyseBzJieduXysBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (QuatatorItemAnalyseBzJieduXysBinding)bind(component, view, R.layout.quatator_item_analyse_bz_jiedu_xys);
  }
}

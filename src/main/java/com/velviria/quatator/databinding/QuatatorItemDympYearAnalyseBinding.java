/*
 * Exposes typed construction for the year-analysis item. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the quatator_item_dymp_year_analyse layout, filling in
 * DataBindingUtil's default component when the caller passes none. bind casts the binding made for
 * an existing view.
 */
package com.velviria.quatator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drakeet.multitype.MultiTypeAdapter;
import com.velviria.quatator.R;
import com.velviria.quatator.bean.LiuYearAnalyse;

/**
 * Base binding for quatator_item_dymp_year_analyse. It holds blockLock and the adapter, data and
 * isUnLock variables. The setters are abstract, and the subclass marks them dirty and schedules a
 * rebind.
 */
public abstract class QuatatorItemDympYearAnalyseBinding extends ViewDataBinding {
  /**
   * Supplied by the subclass constructor from slot 2 of its bindings array rather than looked up
   * here.
   */
  @NonNull
  public final LinearLayout blockLock;

  /**
   * These fields are public, but assigning one directly sets no dirty bit and requests no rebind,
   * so the views change only through the setters or setVariable.
   */
  @Bindable
  public MultiTypeAdapter mAdapter;

  @Bindable
  public LiuYearAnalyse mData;

  @Bindable
  public Boolean mIsUnLock;

  public QuatatorItemDympYearAnalyseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout blockLock) {
    // The local field count tells the base class how many observables to track; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.blockLock = blockLock;
  }

  public abstract void setAdapter(@Nullable MultiTypeAdapter adapter);

  @Nullable
  public MultiTypeAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setData(@Nullable LiuYearAnalyse data);

  @Nullable
  public LiuYearAnalyse getData() {
    return mData;
  }

  public abstract void setIsUnLock(@Nullable Boolean isUnLock);

  @Nullable
  public Boolean getIsUnLock() {
    return mIsUnLock;
  }

  @NonNull
  public static QuatatorItemDympYearAnalyseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuatatorItemDympYearAnalyseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot behave as in LayoutInflater.inflate: with attachToRoot false the view
    // takes root's layout params but is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuatatorItemDympYearAnalyseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QuatatorItemDympYearAnalyseBinding>inflateInternal(inflater, R.layout.quatator_item_dymp_year_analyse, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static QuatatorItemDympYearAnalyseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root layout params from the XML are not
    // resolved against a container.
    return ViewDataBinding.<QuatatorItemDympYearAnalyseBinding>inflateInternal(inflater, R.layout.quatator_item_dymp_year_analyse, null, false, component);
  }

  public static QuatatorItemDympYearAnalyseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuatatorItemDympYearAnalyseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind builds the binding for this layout id, so the view must have been inflated from this
    // layout for the cast and the view slots to line up.
    return (QuatatorItemDympYearAnalyseBinding)bind(component, view, R.layout.quatator_item_dymp_year_analyse);
  }
}

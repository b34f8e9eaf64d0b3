/*
 * Declares the typed fragment binding for a layout whose root is a MultipleStatusView, with two
 * bindable variables, a PopularRecommendViewModel and a BaseMultiTypeAdapter. Callers set them
 * through the abstract setters, which the concrete subclass implements to record the value and
 * schedule a rebind. The getters only read the stored fields. The bind and inflate overloads
 * resolve the layout through the ViewDataBinding helpers, passing
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.velviria.almanac.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galravan.widget.multiple.MultipleStatusView;
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter;
import com.velviria.almanac.feature.R;
import com.velviria.almanac.feature.tools.vm.PopularRecommendViewModel;

public abstract class PopularRecommendFragmentBinding extends ViewDataBinding {
  // views
  @NonNull
  public final MultipleStatusView stateView;
  // variables
  @Bindable
  public PopularRecommendViewModel mVm;
  /**
   * Read by getAdapter and set through setAdapter; assigning the field directly skips the dirty
   * flag in the concrete class, so no rebind is scheduled.
   */
  @Bindable
  public BaseMultiTypeAdapter mAdapter;

  /**
   * The concrete class passes 2 here, one slot for each LiveData it observes.
   */
  public PopularRecommendFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MultipleStatusView stateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stateView = stateView;
  }

  public static PopularRecommendFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopularRecommendFragmentBinding bind(@NonNull View view, @Nullable Object component
      ) {
    // Casts the general ViewDataBinding returned by the base helper.
    return (PopularRecommendFragmentBinding)bind(component, view, R.layout.popular_recommend_fragment);
  }

  @NonNull
  public static PopularRecommendFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopularRecommendFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same layout and cast as bind; with attachToRoot true the new view is added to root, which
    // must then be non-null.
    return (PopularRecommendFragmentBinding)inflateInternal(inflater, R.layout.popular_recommend_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PopularRecommendFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopularRecommendFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent for layout params.
    return (PopularRecommendFragmentBinding)inflateInternal(inflater, R.layout.popular_recommend_fragment, null, false, component);
  }

  /**
   * The concrete setter stores vm and sets a dirty bit; a null vm makes the next pass unregister
   * both LiveData observations and hand null values to the list and the status view.
   */
  public abstract void setVm(@Nullable PopularRecommendViewModel vm);

  @Nullable
  public PopularRecommendViewModel getVm() {
    return mVm;
  }

  /**
   * The concrete setter stores the adapter and rebinds only the list, not the status view.
   */
  public abstract void setAdapter(@Nullable BaseMultiTypeAdapter adapter);

  @Nullable
  public BaseMultiTypeAdapter getAdapter() {
    return mAdapter;
  }
}

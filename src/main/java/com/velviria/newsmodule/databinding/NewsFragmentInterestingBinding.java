/*
 * Abstract binding for the news_fragment_interesting layout that exposes its status view and
 * refresh layout and holds two bindable variables, a MultiTypeAdapter and a NewsVM. The getters
 * just return the stored fields, while the setters are left to a subclass so it can record a dirty
 * bit and ask for a rebind along with storing the value. The static inflate and bind helpers all
 * route to the data-binding library, using the default component unless one is passed, and cast
 * the result to this type.
 */
package com.velviria.newsmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drakeet.multitype.MultiTypeAdapter;
import com.galravan.widget.multiple.MultipleStatusView;
import com.velviria.news.vm.NewsVM;
import com.velviria.newsmodule.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class NewsFragmentInterestingBinding extends ViewDataBinding {
  @NonNull
  public final MultipleStatusView stateView;

  @NonNull
  public final SmartRefreshLayout vRefresh;

  @Bindable
  public MultiTypeAdapter mAdapter;

  @Bindable
  public NewsVM mVm;

  /**
   * _localFieldCount is how many observable slots the concrete binding watches; the subclass here
   * passes 2.
   */
  public NewsFragmentInterestingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MultipleStatusView stateView, SmartRefreshLayout vRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stateView = stateView;
    this.vRefresh = vRefresh;
  }

  /**
   * Abstract because storing the field alone would not refresh the views; the implementation must
   * also flag the binding dirty.
   */
  public abstract void setAdapter(@Nullable MultiTypeAdapter adapter);

  @Nullable
  public MultiTypeAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setVm(@Nullable NewsVM vm);

  @Nullable
  public NewsVM getVm() {
    return mVm;
  }

  @NonNull
  public static NewsFragmentInterestingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the library's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewsFragmentInterestingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so no parent layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsFragmentInterestingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id ties this call to news_fragment_interesting; the returned binding is the
    // library's binding for that layout.
    return ViewDataBinding.<NewsFragmentInterestingBinding>inflateInternal(inflater, R.layout.news_fragment_interesting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NewsFragmentInterestingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewsFragmentInterestingBinding>inflateInternal(inflater, R.layout.news_fragment_interesting, null, false, component);
  }

  public static NewsFragmentInterestingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsFragmentInterestingBinding bind(@NonNull View view, @Nullable Object component)
  {
    // The cast relies on the view having been inflated from news_fragment_interesting.
    return (NewsFragmentInterestingBinding)bind(component, view, R.layout.news_fragment_interesting);
  }
}

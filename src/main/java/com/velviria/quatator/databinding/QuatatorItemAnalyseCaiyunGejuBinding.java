/*
 * Declares the binding for the quatator_item_analyse_caiyun_geju layout. It exposes the
 * PyramidView and RecyclerView from that layout and holds three bindable variables: the pyramid
 * list adapter, the AnalyseCaiYunVm and the AnalyseCaiYunData. Callers create it through the
 * inflate overloads or attach it to an already inflated root with bind. Each of these uses the
 * default binding component unless one is given, and ends in ViewDataBinding's inflateInternal or
 * bind with the same layout id. Variables are read back through plain getters, while writes go
 * through the abstract setters so the subclass can react to each change.
 */
package com.velviria.quatator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.MultiTypeAdapter;
import com.velviria.quatator.R;
import com.velviria.quatator.bean.AnalyseCaiYunData;
import com.velviria.quatator.vm.AnalyseCaiYunVm;
import com.velviria.quatator.widget.PyramidView;

/**
 * Holds the views and variables of the quatator_item_analyse_caiyun_geju layout. The setters are
 * abstract so the concrete binding can mark its own dirty bits and schedule a rebind.
 */
public abstract class QuatatorItemAnalyseCaiyunGejuBinding extends ViewDataBinding {
  @NonNull
  public final PyramidView pyramidView;

  @NonNull
  public final RecyclerView rvPyramid;

  @Bindable
  public MultiTypeAdapter mPyramidAdapter;

  @Bindable
  public AnalyseCaiYunVm mVm;

  @Bindable
  public AnalyseCaiYunData mData;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding, which sizes its observer slots by it. Both
   * views arrive already looked up and cast from the inflated layout.
   */
  public QuatatorItemAnalyseCaiyunGejuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PyramidView pyramidView, RecyclerView rvPyramid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pyramidView = pyramidView;
    this.rvPyramid = rvPyramid;
  }

  public abstract void setPyramidAdapter(@Nullable MultiTypeAdapter pyramidAdapter);

  @Nullable
  public MultiTypeAdapter getPyramidAdapter() {
    return mPyramidAdapter;
  }

  public abstract void setVm(@Nullable AnalyseCaiYunVm vm);

  @Nullable
  public AnalyseCaiYunVm getVm() {
    return mVm;
  }

  public abstract void setData(@Nullable AnalyseCaiYunData data);

  @Nullable
  public AnalyseCaiYunData getData() {
    return mData;
  }

  /**
   * When attachToRoot is true the new root view is added to root; when it is false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static QuatatorItemAnalyseCaiyunGejuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuatatorItemAnalyseCaiyunGejuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static QuatatorItemAnalyseCaiyunGejuBinding bind(@NonNull View view) {
    // The view must be the root of quatator_item_analyse_caiyun_geju, or the cast in the
    // two-argument bind fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuatatorItemAnalyseCaiyunGejuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here; component may be null, and the type parameter fixes the
    // returned binding type.
    return ViewDataBinding.<QuatatorItemAnalyseCaiyunGejuBinding>inflateInternal(inflater, R.layout.quatator_item_analyse_caiyun_geju, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static QuatatorItemAnalyseCaiyunGejuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QuatatorItemAnalyseCaiyunGejuBinding>inflateInternal(inflater, R.layout.quatator_item_analyse_caiyun_geju, null, false, component);
  }

  @Deprecated
  public static QuatatorItemAnalyseCaiyunGejuBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (QuatatorItemAnalyseCaiyunGejuBinding)bind(component, view, R.layout.quatator_item_analyse_caiyun_geju);
  }
}

/*
 * Typed handle for the quatator_item_analyse_marriage_peach layout. It holds two RecyclerViews,
 * rvLanTao and rvZhengTao, and four bindable variables: the marriage data, the view model and one
 * MultiTypeAdapter for each list. Subclasses implement the four setters, and the getters return
 * the last value stored. The static inflate and bind overloads resolve this layout id through
 * ViewDataBinding, and the short forms supply DataBindingUtil.getDefaultComponent().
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
import com.velviria.quatator.R;

/**
 * 婚姻分析的桃花块：正桃花与烂桃花两个释义列表
 */
public abstract class QuatatorItemAnalyseMarriagePeachBinding extends ViewDataBinding {
  /**
   * Its items come from mLanTaoShiYiAdapter, which the subclass attaches during its binding pass.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvLanTao;

  /**
   * Its items come from mZhengTaoShiYiAdapter.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvZhengTao;

  @Bindable
  protected com.velviria.quatator.bean.AnalyseMarriageData mData;

  /**
   * Kept separate from mZhengTaoShiYiAdapter so that each list has its own adapter. The subclass
   * attaches each one to its matching RecyclerView.
   */
  @Bindable
  protected com.drakeet.multitype.MultiTypeAdapter mLanTaoShiYiAdapter;

  @Bindable
  protected com.velviria.quatator.vm.AnalyseMarriageVm mVm;

  @Bindable
  protected com.drakeet.multitype.MultiTypeAdapter mZhengTaoShiYiAdapter;

  /**
   * The subclass passes both lists from the view lookup, and _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  protected QuatatorItemAnalyseMarriagePeachBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvLanTao, androidx.recyclerview.widget.RecyclerView rvZhengTao) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvLanTao = rvLanTao;
    this.rvZhengTao = rvZhengTao;
  }

  public abstract void setData(@Nullable com.velviria.quatator.bean.AnalyseMarriageData data);

  @Nullable
  public com.velviria.quatator.bean.AnalyseMarriageData getData() {
    return mData;
  }

  /**
   * A null adapter is allowed and is handed to rvLanTao as given.
   */
  public abstract void setLanTaoShiYiAdapter(@Nullable com.drakeet.multitype.MultiTypeAdapter lanTaoShiYiAdapter);

  @Nullable
  public com.drakeet.multitype.MultiTypeAdapter getLanTaoShiYiAdapter() {
    return mLanTaoShiYiAdapter;
  }

  public abstract void setVm(@Nullable com.velviria.quatator.vm.AnalyseMarriageVm vm);

  @Nullable
  public com.velviria.quatator.vm.AnalyseMarriageVm getVm() {
    return mVm;
  }

  /**
   * A null adapter is allowed and is handed to rvZhengTao as given.
   */
  public abstract void setZhengTaoShiYiAdapter(@Nullable com.drakeet.multitype.MultiTypeAdapter zhengTaoShiYiAdapter);

  @Nullable
  public com.drakeet.multitype.MultiTypeAdapter getZhengTaoShiYiAdapter() {
    return mZhengTaoShiYiAdapter;
  }

  @NonNull
  public static QuatatorItemAnalyseMarriagePeachBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuatatorItemAnalyseMarriagePeachBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the view is added to root. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.<QuatatorItemAnalyseMarriagePeachBinding>inflateInternal(inflater, R.layout.quatator_item_analyse_marriage_peach, root, attachToRoot, component);
  }

  @NonNull
  public static QuatatorItemAnalyseMarriagePeachBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuatatorItemAnalyseMarriagePeachBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view comes back detached.
    return ViewDataBinding.<QuatatorItemAnalyseMarriagePeachBinding>inflateInternal(inflater, R.layout.quatator_item_analyse_marriage_peach, null, false, component);
  }

  public static QuatatorItemAnalyseMarriagePeachBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuatatorItemAnalyseMarriagePeachBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's binding belongs to quatator_item_analyse_marriage_peach.
    return (QuatatorItemAnalyseMarriagePeachBinding)bind(component, view, R.layout.quatator_item_analyse_marriage_peach);
  }
}

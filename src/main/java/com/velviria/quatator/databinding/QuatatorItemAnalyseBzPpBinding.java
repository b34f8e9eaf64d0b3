/*
 * Declares the binding API for a larger layout with seven views that have ids, among them a
 * LinearLayout block, a RecyclerView, a FrameLayout and several text views. It also has three
 * bindable values: a MultiTypeAdapter, an AnalyseMingGeData record and an AnalyseMingGeVm. The
 * setters are abstract, so a subclass decides how each value reaches the views. Callers get an
 * instance through inflate or bind, then set the values. The getters return only the values last
 * stored.
 */
package com.velviria.quatator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.MultiTypeAdapter;
import com.velviria.quatator.R;
import com.velviria.quatator.bean.AnalyseMingGeData;
import com.velviria.quatator.vm.AnalyseMingGeVm;

/**
 * Binding for layout quatator_item_analyse_bz_pp. It exposes seven views with IDs and the variables
 * adapter, data and vm.
 */
public abstract class QuatatorItemAnalyseBzPpBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so a caller can keep these
   * references for the binding's lifetime.
   */
  @NonNull
  public final LinearLayout blockDaYun;

  @NonNull
  public final FrameLayout vFlBzOne1;

  /**
   * Typed as AppCompatTextView, so only text view calls apply to it.
   */
  @NonNull
  public final AppCompatTextView vRvFour1;

  @NonNull
  public final TextView vTvBzThree1;

  @NonNull
  public final TextView vTvBzTwo1;

  @NonNull
  public final TextView vTvMultiWord;

  @NonNull
  public final RecyclerView rvDaYunChart;

  /**
   * Stored by the subclass's setAdapter; this class only exposes it through getAdapter.
   */
  @Bindable
  public MultiTypeAdapter mAdapter;

  /**
   * Stored by the subclass's setData; read back through getData.
   */
  @Bindable
  public AnalyseMingGeData mData;

  /**
   * Stored by the subclass's setVm; read back through getVm.
   */
  @Bindable
  public AnalyseMingGeVm mVm;

  /**
   * The parameter order differs from the field order: rvDaYunChart comes second, right after
   * blockDaYun. A caller must pass the views in this parameter order.
   */
  public QuatatorItemAnalyseBzPpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout blockDaYun, RecyclerView rvDaYunChart,
      FrameLayout vFlBzOne1, AppCompatTextView vRvFour1, TextView vTvBzThree1, TextView vTvBzTwo1,
      TextView vTvMultiWord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockDaYun = blockDaYun;
    this.rvDaYunChart = rvDaYunChart;
    this.vFlBzOne1 = vFlBzOne1;
    this.vRvFour1 = vRvFour1;
    this.vTvBzThree1 = vTvBzThree1;
    this.vTvBzTwo1 = vTvBzTwo1;
    this.vTvMultiWord = vTvMultiWord;
  }

  /**
   * Abstract, so how the adapter reaches the views is decided by the subclass.
   */
  public abstract void setAdapter(@Nullable MultiTypeAdapter adapter);

  @Nullable
  public MultiTypeAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setData(@Nullable AnalyseMingGeData data);

  @Nullable
  public AnalyseMingGeData getData() {
    return mData;
  }

  public abstract void setVm(@Nullable AnalyseMingGeVm vm);

  @Nullable
  public AnalyseMingGeVm getVm() {
    return mVm;
  }

  /**
   * Uses the default component registered with DataBindingUtil.
   */
  @NonNull
  public static QuatatorItemAnalyseBzPpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuatatorItemAnalyseBzPpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id fixes what is inflated, and attachToRoot decides whether the new view is added
   * to root.
   */
  @NonNull
  @Deprecated
  public static QuatatorItemAnalyseBzPpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QuatatorItemAnalyseBzPpBinding>inflateInternal(inflater, R.layout.quatator_item_analyse_bz_pp, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static QuatatorItemAnalyseBzPpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QuatatorItemAnalyseBzPpBinding>inflateInternal(inflater, R.layout.quatator_item_analyse_bz_pp, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout; the cast only holds if the view came
   * from it.
   */
  public static QuatatorItemAnalyseBzPpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuatatorItemAnalyseBzPpBinding bind(@NonNull View view, @Nullable Object component) {
    return (QuatatorItemAnalyseBzPpBinding)bind(component, view, R.layout.quatator_item_analyse_bz_pp);
  }
}

/*
 * Describes the binding for quatator_item_analyse_bz_jiedu: thirteen child views fixed as final
 * fields, plus four bindable variables. The variables are an AnalyseMingGeData, an AnalyseMingGeVm
 * and two MultiTypeAdapters, each read through a getter and written through an abstract setter.
 * The constructor takes the views in a fixed positional order and assigns each to its field, so
 * anyone building this binding must pass them in that order. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the jiedu layout id, and the bind overloads wrap a view
 * already inflated from that layout.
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
 * 命格解读块的视图：八字排盘、干支关系、命格、喜用神与补全方案；数据、两个列表的 adapter 与 view model
 */
public abstract class QuatatorItemAnalyseBzJieduBinding extends ViewDataBinding {
  /**
   * The view fields are final and marked NonNull; they are set once in the constructor and kept
   * for the life of the binding.
   */
  @NonNull
  public final android.widget.LinearLayout blockDaYun;

  @NonNull
  public final android.widget.FrameLayout flBzmgShishen1;

  @NonNull
  public final android.widget.FrameLayout flGzgxShishen1;

  @NonNull
  public final android.widget.TextView tvBzmgDz;

  @NonNull
  public final android.widget.TextView tvBzmgTg;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvBzmgZs;

  @NonNull
  public final android.widget.TextView tvGzgxDz;

  @NonNull
  public final android.widget.TextView tvGzgxTg;

  @NonNull
  public final android.widget.FrameLayout vFlBzOne1;

  /**
   * Typed as the app's own RArcView rather than a platform view, so the constructor argument in
   * this slot must be of that class.
   */
  @NonNull
  public final com.velviria.quatator.widget.RArcView vRArcView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView vRvFour1;

  @NonNull
  public final android.widget.TextView vTvBzThree1;

  @NonNull
  public final android.widget.TextView vTvBzTwo1;

  /**
   * Both adapter fields share the MultiTypeAdapter type, so only the setter used decides which one
   * receives a given adapter.
   */
  @Bindable
  protected com.drakeet.multitype.MultiTypeAdapter mBuQuanFangAnAdapter;

  @Bindable
  protected com.velviria.quatator.bean.AnalyseMingGeData mData;

  @Bindable
  protected com.drakeet.multitype.MultiTypeAdapter mShiShenAdapter;

  @Bindable
  protected com.velviria.quatator.vm.AnalyseMingGeVm mVm;

  protected QuatatorItemAnalyseBzJieduBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout blockDaYun, android.widget.FrameLayout flBzmgShishen1, android.widget.FrameLayout flGzgxShishen1, android.widget.TextView tvBzmgDz, android.widget.TextView tvBzmgTg, androidx.appcompat.widget.AppCompatTextView tvBzmgZs, android.widget.TextView tvGzgxDz, android.widget.TextView tvGzgxTg, android.widget.FrameLayout vFlBzOne1, com.velviria.quatator.widget.RArcView vRArcView, androidx.appcompat.widget.AppCompatTextView vRvFour1, android.widget.TextView vTvBzThree1, android.widget.TextView vTvBzTwo1) {
    // Base state is set up first; the thirteen assignments after it copy the arguments in the same
    // order as the parameter list.
    super(_bindingComponent, _root, _localFieldCount);
    this.blockDaYun = blockDaYun;
    this.flBzmgShishen1 = flBzmgShishen1;
    this.flGzgxShishen1 = flGzgxShishen1;
    this.tvBzmgDz = tvBzmgDz;
    this.tvBzmgTg = tvBzmgTg;
    this.tvBzmgZs = tvBzmgZs;
    this.tvGzgxDz = tvGzgxDz;
    this.tvGzgxTg = tvGzgxTg;
    this.vFlBzOne1 = vFlBzOne1;
    this.vRArcView = vRArcView;
    this.vRvFour1 = vRvFour1;
    this.vTvBzThree1 = vTvBzThree1;
    this.vTvBzTwo1 = vTvBzTwo1;
  }

  /**
   * getBuQuanFangAnAdapter returns whatever is in the field, which is null until something assigns
   * it.
   */
  public abstract void setBuQuanFangAnAdapter(@Nullable com.drakeet.multitype.MultiTypeAdapter buQuanFangAnAdapter);

  @Nullable
  public com.drakeet.multitype.MultiTypeAdapter getBuQuanFangAnAdapter() {
    return mBuQuanFangAnAdapter;
  }

  public abstract void setData(@Nullable com.velviria.quatator.bean.AnalyseMingGeData data);

  @Nullable
  public com.velviria.quatator.bean.AnalyseMingGeData getData() {
    return mData;
  }

  public abstract void setShiShenAdapter(@Nullable com.drakeet.multitype.MultiTypeAdapter shiShenAdapter);

  @Nullable
  public com.drakeet.multitype.MultiTypeAdapter getShiShenAdapter() {
    return mShiShenAdapter;
  }

  public abstract void setVm(@Nullable com.velviria.quatator.vm.AnalyseMingGeVm vm);

  @Nullable
  public com.velviria.quatator.vm.AnalyseMingGeVm getVm() {
    return mVm;
  }

  @NonNull
  public static QuatatorItemAnalyseBzJieduBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuatatorItemAnalyseBzJieduBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here is what ties this binding to quatator_item_analyse_bz_jiedu; the
    // three-argument overload forwards here with the default component.
    return ViewDataBinding.<QuatatorItemAnalyseBzJieduBinding>inflateInternal(inflater, R.layout.quatator_item_analyse_bz_jiedu, root, attachToRoot, component);
  }

  @NonNull
  public static QuatatorItemAnalyseBzJieduBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuatatorItemAnalyseBzJieduBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<QuatatorItemAnalyseBzJieduBinding>inflateInternal(inflater, R.layout.quatator_item_analyse_bz_jiedu, null, false, component);
  }

  public static QuatatorItemAnalyseBzJieduBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuatatorItemAnalyseBzJieduBinding bind(@NonNull View view, @Nullable Object component) {
    // Only meant for a view inflated from the jiedu layout; the result is cast to this binding
    // type.
    return (QuatatorItemAnalyseBzJieduBinding)bind(component, view, R.layout.quatator_item_analyse_bz_jiedu);
  }
}

/*
 * Abstract data binding base for quatator_block_dayun_paipan. It exposes three RecyclerViews and
 * three text views as final fields, plus six @Bindable properties: three MultiTypeAdapters and
 * three data beans. The getters here return the protected fields directly, but the setters are
 * abstract. That leaves it to a subclass to decide how a new value marks the binding dirty and
 * reaches the views. The static inflate and bind factories resolve the layout id through
 * ViewDataBinding with the default component.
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
 * Data binding base class for quatator_block_dayun_paipan; QuatatorBlockDayunPaipanBindingImpl fills the bound views.
 */
public abstract class QuatatorBlockDayunPaipanBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvDaYun;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvLiuNian;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvLiuyue;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvDaYun;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvLiuNain;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvLiuYue;

  @Bindable
  protected com.drakeet.multitype.MultiTypeAdapter mDaYunAdapter;

  /**
   * The data fields differ in type: this one is a BzppDaYun, mDaYunData is a BzppData and
   * mLiuYueData is a BzppLiuNian. Each setter takes only its own bean type.
   */
  @Bindable
  protected com.velviria.quatator.bean.BzppDaYun mLiuNainData;

  @Bindable
  protected com.velviria.quatator.bean.BzppData mDaYunData;

  @Bindable
  protected com.drakeet.multitype.MultiTypeAdapter mLiuYueAdapter;

  @Bindable
  protected com.drakeet.multitype.MultiTypeAdapter mLiuNainAdapter;

  @Bindable
  protected com.velviria.quatator.bean.BzppLiuNian mLiuYueData;

  protected QuatatorBlockDayunPaipanBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvDaYun, androidx.recyclerview.widget.RecyclerView rvLiuNian, androidx.recyclerview.widget.RecyclerView rvLiuyue, androidx.appcompat.widget.AppCompatTextView tvDaYun, androidx.appcompat.widget.AppCompatTextView tvLiuNain, androidx.appcompat.widget.AppCompatTextView tvLiuYue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvDaYun = rvDaYun;
    this.rvLiuNian = rvLiuNian;
    this.rvLiuyue = rvLiuyue;
    this.tvDaYun = tvDaYun;
    this.tvLiuNain = tvLiuNain;
    this.tvLiuYue = tvLiuYue;
  }

  /**
   * Abstract, so the subclass can record which property changed; getDaYunAdapter reads the value
   * back.
   */
  public abstract void setDaYunAdapter(@Nullable com.drakeet.multitype.MultiTypeAdapter daYunAdapter);

  @Nullable
  public com.drakeet.multitype.MultiTypeAdapter getDaYunAdapter() {
    // The field is null until a setter stores a value.
    return mDaYunAdapter;
  }

  public abstract void setLiuNainData(@Nullable com.velviria.quatator.bean.BzppDaYun liuNainData);

  @Nullable
  public com.velviria.quatator.bean.BzppDaYun getLiuNainData() {
    return mLiuNainData;
  }

  public abstract void setDaYunData(@Nullable com.velviria.quatator.bean.BzppData daYunData);

  @Nullable
  public com.velviria.quatator.bean.BzppData getDaYunData() {
    return mDaYunData;
  }

  public abstract void setLiuYueAdapter(@Nullable com.drakeet.multitype.MultiTypeAdapter liuYueAdapter);

  @Nullable
  public com.drakeet.multitype.MultiTypeAdapter getLiuYueAdapter() {
    return mLiuYueAdapter;
  }

  public abstract void setLiuNainAdapter(@Nullable com.drakeet.multitype.MultiTypeAdapter liuNainAdapter);

  @Nullable
  public com.drakeet.multitype.MultiTypeAdapter getLiuNainAdapter() {
    return mLiuNainAdapter;
  }

  public abstract void setLiuYueData(@Nullable com.velviria.quatator.bean.BzppLiuNian liuYueData);

  @Nullable
  public com.velviria.quatator.bean.BzppLiuNian getLiuYueData() {
    return mLiuYueData;
  }

  @NonNull
  public static QuatatorBlockDayunPaipanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default component. Unlike the other base classes in this package, this one
    // has no deprecated overload that takes a component.
    return ViewDataBinding.<QuatatorBlockDayunPaipanBinding>inflateInternal(inflater, R.layout.quatator_block_dayun_paipan, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuatatorBlockDayunPaipanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds getRoot() to a container.
    return ViewDataBinding.<QuatatorBlockDayunPaipanBinding>inflateInternal(inflater, R.layout.quatator_block_dayun_paipan, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static QuatatorBlockDayunPaipanBinding bind(@NonNull View view) {
    // The view must be inflated from quatator_block_dayun_paipan. The cast assumes the binding
    // found for that layout id is of this type.
    return (QuatatorBlockDayunPaipanBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.quatator_block_dayun_paipan);
  }
}

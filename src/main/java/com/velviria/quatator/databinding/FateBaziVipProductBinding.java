/*
 * Abstract data binding for a fate_bazi_vip_product item, holding an SVGAImageView and two
 * TextViews plus one bindable variable, data. The subclass finds the views and implements setData,
 * which stores into mData for getData to read. Each inflate form passes this layout's id and the
 * default DataBindingComponent to inflateInternal, and bind wraps an existing view the same way.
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
 * Data binding base class for fate_bazi_vip_product; FateBaziVipProductBindingImpl fills the bound views.
 */
public abstract class FateBaziVipProductBinding extends ViewDataBinding {
  @NonNull
  public final com.opensource.svgaplayer.SVGAImageView ivTag;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvPayDesc;

  /**
   * Backing field read by getData; the subclass's setData stores the new value here.
   */
  @Bindable
  protected com.velviria.quatator.bean.fate.FateVIPProduct mData;

  /**
   * _localFieldCount is how many observable fields the binding tracks; the views arrive already
   * found by the subclass.
   */
  protected FateBaziVipProductBinding(Object _bindingComponent, View _root, int _localFieldCount, com.opensource.svgaplayer.SVGAImageView ivTag, android.widget.TextView tvName, android.widget.TextView tvPayDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTag = ivTag;
    this.tvName = tvName;
    this.tvPayDesc = tvPayDesc;
  }

  public abstract void setData(@Nullable com.velviria.quatator.bean.fate.FateVIPProduct data);

  @Nullable
  public com.velviria.quatator.bean.fate.FateVIPProduct getData() {
    return mData;
  }

  @NonNull
  public static FateBaziVipProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates the layout and creates the binding registered for this layout id,
    // typed here as FateBaziVipProductBinding.
    return ViewDataBinding.<FateBaziVipProductBinding>inflateInternal(inflater, R.layout.fate_bazi_vip_product, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FateBaziVipProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached form: no parent and no attachment.
    return ViewDataBinding.<FateBaziVipProductBinding>inflateInternal(inflater, R.layout.fate_bazi_vip_product, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FateBaziVipProductBinding bind(@NonNull View view) {
    // The general bind returns a ViewDataBinding for this layout id, which this cast narrows.
    return (FateBaziVipProductBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fate_bazi_vip_product);
  }
}

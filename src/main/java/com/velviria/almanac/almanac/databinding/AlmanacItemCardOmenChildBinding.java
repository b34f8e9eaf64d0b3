/*
 * Declares the views and the one bindable variable of an omen cell: an SVGA image plus text taken
 * from an OmenData. setData is implemented by the concrete subclass, which stores the value and
 * schedules the rebind that writes the omen text. svgImage is exposed for callers to drive
 * directly, because no binding writes it. The inflate and bind overloads go through the data
 * binding library, and the short forms use the default component.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.opensource.svgaplayer.SVGAImageView;
import com.velviria.almanac.bean.folklore.OmenData;

import com.velviria.almanac.almanac.R;

/**
 * Binding for the almanac_item_card_omen_child layout. One omen of the folklore card.
 */
public abstract class AlmanacItemCardOmenChildBinding extends ViewDataBinding {

  @NonNull
  public final SVGAImageView svgImage;

  /**
   * Last value passed to setData. Its omen string becomes the cell's text, and a null value blanks
   * the text.
   */
  @Bindable
  public OmenData mData;

  public AlmanacItemCardOmenChildBinding(Object _bindingComponent, View _root, int _localFieldCount, SVGAImageView svgImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.svgImage = svgImage;
  }

  public abstract void setData(@Nullable OmenData data);

  @Nullable
  public OmenData getData() {
    return mData;
  }

  @NonNull
  public static AlmanacItemCardOmenChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlmanacItemCardOmenChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static AlmanacItemCardOmenChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlmanacItemCardOmenChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlmanacItemCardOmenChildBinding>inflateInternal(inflater, R.layout.almanac_item_card_omen_child, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AlmanacItemCardOmenChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AlmanacItemCardOmenChildBinding>inflateInternal(inflater, R.layout.almanac_item_card_omen_child, null, false, component);
  }

  @Deprecated
  public static AlmanacItemCardOmenChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from almanac_item_card_omen_child.
    return (AlmanacItemCardOmenChildBinding)bind(component, view, R.layout.almanac_item_card_omen_child);
  }
}

/*
 * Base binding for the quatator_item_dymp_dayun data binding layout, holding the blockLock row and
 * the bound DaYunAnalyse variable. The inflate and bind factories go through ViewDataBinding with
 * the default binding component, so what they return is the subclass the data binding library
 * produces for this layout. getData only reads mData, so it reflects whatever that subclass's
 * setData stores there.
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
 * Data binding base class for quatator_item_dymp_dayun; QuatatorItemDympDayunBindingImpl fills the bound views.
 */
public abstract class QuatatorItemDympDayunBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout blockLock;

  @Bindable
  protected com.velviria.quatator.bean.DaYunAnalyse mData;

  protected QuatatorItemDympDayunBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout blockLock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockLock = blockLock;
  }

  public abstract void setData(@Nullable com.velviria.quatator.bean.DaYunAnalyse data);

  @Nullable
  public com.velviria.quatator.bean.DaYunAnalyse getData() {
    return mData;
  }

  @NonNull
  public static QuatatorItemDympDayunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<QuatatorItemDympDayunBinding>inflateInternal(inflater, R.layout.quatator_item_dymp_dayun, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuatatorItemDympDayunBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null root and attachToRoot false, so the caller must
    // add the returned root to a parent.
    return ViewDataBinding.<QuatatorItemDympDayunBinding>inflateInternal(inflater, R.layout.quatator_item_dymp_dayun, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static QuatatorItemDympDayunBinding bind(@NonNull View view) {
    // Passes this layout's id so the binding for quatator_item_dymp_dayun is the one looked up for
    // an already inflated view.
    return (QuatatorItemDympDayunBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.quatator_item_dymp_dayun);
  }
}

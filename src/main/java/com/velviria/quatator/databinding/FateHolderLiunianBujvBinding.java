/*
 * Holds the view fields and LiuNianData bean slot for the fate_holder_liunian_bujv layout. Its
 * static inflate and bind overloads all end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id. Non-deprecated overloads pass
 * DataBindingUtil.getDefaultComponent(). setBean is left to the subclass, which must write mBean
 * for getBean to see it.
 */
package com.velviria.quatator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.quatator.R;
import com.velviria.quatator.bean.fate.LiuNianData;

public abstract class FateHolderLiunianBujvBinding extends ViewDataBinding {
  /**
   * The bound implementation writes no data into these three views, so any content for them is set
   * through these fields.
   */
  @NonNull
  public final RecyclerView vRvContent;

  @NonNull
  public final TextView vTvRemarks;

  @NonNull
  public final TextView vTvTitle;

  @Bindable
  public LiuNianData mBean;

  /**
   * Stores the three id-only views; _localFieldCount goes to ViewDataBinding, and the subclass
   * passes 0.
   */
  public FateHolderLiunianBujvBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView vRvContent, TextView vTvRemarks, TextView vTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vRvContent = vRvContent;
    this.vTvRemarks = vTvRemarks;
    this.vTvTitle = vTvTitle;
  }

  /** Inflates The View Of This Binding. */
  @NonNull
  public static FateHolderLiunianBujvBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, null unless DataBindingUtil.setDefaultComponent was
    // called.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /** Inflates The View Of This Binding. */
  @NonNull
  public static FateHolderLiunianBujvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /** Inflates The View Of This Binding. */
  @Deprecated
  @NonNull
  public static FateHolderLiunianBujvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // With attachToRoot true the inflated view is added to root, as in LayoutInflater.inflate.
    return ViewDataBinding.<FateHolderLiunianBujvBinding>inflateInternal(inflater, R.layout.fate_holder_liunian_bujv, root, attachToRoot, _bindingComponent);
  }

  /** Inflates The View Of This Binding. */
  @Deprecated
  @NonNull
  public static FateHolderLiunianBujvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with no parent, so no parent layout parameters apply to the root view.
    return ViewDataBinding.<FateHolderLiunianBujvBinding>inflateInternal(inflater, R.layout.fate_holder_liunian_bujv, null, false, _bindingComponent);
  }

  /** Binds the View With This Binding.  */
  public static FateHolderLiunianBujvBinding bind(@NonNull View _root) {
    // Binds an already inflated view of this layout with the default component.
    return bind(_root, DataBindingUtil.getDefaultComponent());
  }

  /** Binds the View With This Binding.  */
  @Deprecated
  public static FateHolderLiunianBujvBinding bind(@NonNull View _root,
      @Nullable Object _bindingComponent) {
    // The layout id picks the binding class for _root, and the result is cast to this type.
    return (FateHolderLiunianBujvBinding)ViewDataBinding.bind(_bindingComponent, _root, R.layout.fate_holder_liunian_bujv);
  }

  @Nullable
  public LiuNianData getBean() {
    return mBean;
  }

  /**
   * Implementations store the bean and schedule a rebind so the nine items are refreshed.
   */
  public abstract void setBean(@Nullable LiuNianData bean);
}

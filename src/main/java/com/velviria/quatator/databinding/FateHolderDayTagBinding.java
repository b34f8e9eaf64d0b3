/*
 * Base data-binding class for the fate_holder_day_tag layout. It keeps final references to six
 * LinearLayout rows, six TextViews and one VerticalTextView, plus a bindable QuatatorToday bean.
 * Callers get an instance from inflate or bind, which pass the layout id to ViewDataBinding so it
 * builds or finds the concrete subclass, and then supply data with setBean. getBean only returns
 * what that subclass has stored in mBean.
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
 * Data binding base class for fate_holder_day_tag; FateHolderDayTagBindingImpl fills the bound views.
 */
public abstract class FateHolderDayTagBinding extends ViewDataBinding {
  /**
   * Each view field is set once in the constructor and never reassigned, so holders can keep these
   * references for the life of the binding.
   */
  @NonNull
  public final android.widget.LinearLayout llCaiFu;

  @NonNull
  public final android.widget.LinearLayout llGanQing;

  @NonNull
  public final android.widget.LinearLayout llShiYe;

  @NonNull
  public final android.widget.LinearLayout llToday;

  @NonNull
  public final android.widget.LinearLayout llTotal;

  @NonNull
  public final android.widget.LinearLayout llYiYan;

  @NonNull
  public final android.widget.TextView tvCaiFu;

  @NonNull
  public final android.widget.TextView tvGanQing;

  @NonNull
  public final android.widget.TextView tvShiYe;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final com.velviria.almanac.widget.VerticalTextView tvToday;

  @NonNull
  public final android.widget.TextView tvTotal;

  @NonNull
  public final android.widget.TextView tvYiYan;

  /**
   * Only subclasses write this field, and it stays null until setBean stores a bean, so getBean
   * may return null.
   */
  @Bindable
  protected com.velviria.almanac.base.bean.QuatatorToday mBean;

  /**
   * Views are matched to fields by position, and the LinearLayouts and TextViews share types, so a
   * wrong order would still compile but wire the wrong views. _localFieldCount sizes
   * ViewDataBinding's table of observed fields.
   */
  protected FateHolderDayTagBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llCaiFu, android.widget.LinearLayout llGanQing, android.widget.LinearLayout llShiYe, android.widget.LinearLayout llToday, android.widget.LinearLayout llTotal, android.widget.LinearLayout llYiYan, android.widget.TextView tvCaiFu, android.widget.TextView tvGanQing, android.widget.TextView tvShiYe, android.widget.TextView tvTitle, com.velviria.almanac.widget.VerticalTextView tvToday, android.widget.TextView tvTotal, android.widget.TextView tvYiYan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCaiFu = llCaiFu;
    this.llGanQing = llGanQing;
    this.llShiYe = llShiYe;
    this.llToday = llToday;
    this.llTotal = llTotal;
    this.llYiYan = llYiYan;
    this.tvCaiFu = tvCaiFu;
    this.tvGanQing = tvGanQing;
    this.tvShiYe = tvShiYe;
    this.tvTitle = tvTitle;
    this.tvToday = tvToday;
    this.tvTotal = tvTotal;
    this.tvYiYan = tvYiYan;
  }

  public abstract void setBean(@Nullable com.velviria.almanac.base.bean.QuatatorToday bean);

  @Nullable
  public com.velviria.almanac.base.bean.QuatatorToday getBean() {
    return mBean;
  }

  @NonNull
  public static FateHolderDayTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller must add the
    // returned root itself.
    return ViewDataBinding.<FateHolderDayTagBinding>inflateInternal(inflater, R.layout.fate_holder_day_tag, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FateHolderDayTagBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the returned root comes back unattached.
    return ViewDataBinding.<FateHolderDayTagBinding>inflateInternal(inflater, R.layout.fate_holder_day_tag, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FateHolderDayTagBinding bind(@NonNull View view) {
    // The cast holds only for a view inflated from fate_holder_day_tag, because ViewDataBinding
    // resolves the binding by that layout id.
    return (FateHolderDayTagBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fate_holder_day_tag);
  }
}

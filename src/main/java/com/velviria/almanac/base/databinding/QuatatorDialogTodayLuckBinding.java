/*
 * Declares the typed view fields of the quatator_dialog_today_luck data binding and its static
 * inflate entry points; the concrete QuatatorDialogTodayLuckBindingImpl fills the fields through
 * the constructor. Both inflate overloads go through ViewDataBinding.inflateInternal with the
 * default DataBindingComponent, which creates the binding for that layout.
 */
package com.velviria.almanac.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.base.R;

/**
 * The day's fortune tip dialog (quatator_dialog_today_luck): title, the tip, its analysis, a hint and two buttons.
 * A data binding without variables; QuataTorLuckDialog only sets its lifecycle owner.
 */
public abstract class QuatatorDialogTodayLuckBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnFinish;

  @NonNull
  public final TextView tvLuckContent;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  public QuatatorDialogTodayLuckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnFinish, TextView tvLuckContent, TextView tvTip2,
      TextView tvTips, TextView tvTitle) {
    // The base class receives the root and the count of observed local fields; the six views are
    // stored after that call.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnFinish = btnFinish;
    this.tvLuckContent = tvLuckContent;
    this.tvTip2 = tvTip2;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static QuatatorDialogTodayLuckBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root is created detached.
    return ViewDataBinding.<QuatatorDialogTodayLuckBinding>inflateInternal(inflater, R.layout.quatator_dialog_today_luck, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuatatorDialogTodayLuckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unlike the view bindings above, attachToParent goes straight to inflateInternal, so
    // attaching is left to the inflation itself.
    return ViewDataBinding.<QuatatorDialogTodayLuckBinding>inflateInternal(inflater, R.layout.quatator_dialog_today_luck, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
}

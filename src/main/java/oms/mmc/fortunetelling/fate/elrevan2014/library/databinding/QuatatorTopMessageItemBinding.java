/*
 * Declares the binding for quatator_top_message_item, which stores twelve views handed in by a
 * subclass constructor in final fields. It also keeps a QuataTorUserBean slot that subclasses fill
 * through the abstract setBean and that getBean reads back. Every static inflate and bind entry
 * point ends in ViewDataBinding with this fixed layout id. The non-deprecated overloads supply the
 * default component from DataBindingUtil.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvavan.elrevan.lib.system.bean.QuataTorUserBean;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

/**
 * Binding for quatator_top_message_item. It holds twelve view fields plus a bindable QuataTorUserBean.
 */
public abstract class QuatatorTopMessageItemBinding extends ViewDataBinding {
  /**
   * This class only stores this view; any click handling or image is set elsewhere.
   */
  @NonNull
  public final ImageView ivEnter;

  @NonNull
  public final ImageView ivGender;

  /**
   * This and the seven LinearLayout fields after it are stored as passed, in constructor order.
   */
  @NonNull
  public final LinearLayout llCaiYun;

  @NonNull
  public final LinearLayout llGanQing;

  @NonNull
  public final LinearLayout llHealth;

  @NonNull
  public final LinearLayout llJiXing;

  @NonNull
  public final LinearLayout llJiXiong;

  @NonNull
  public final LinearLayout llShiYe;

  @NonNull
  public final LinearLayout llXiongXing;

  @NonNull
  public final LinearLayout llZhuXing;

  /**
   * The two TextViews are also only stored here; a subclass may fill them from the bean.
   */
  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvUserName;

  /**
   * Stays null until setBean is called; getBean returns whatever was last stored.
   */
  @Bindable
  public QuataTorUserBean mBean;

  /**
   * The parameter order decides which view lands in which field, so a subclass must pass its views
   * in exactly this sequence.
   */
  public QuatatorTopMessageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEnter, ImageView ivGender, LinearLayout llCaiYun, LinearLayout llGanQing,
      LinearLayout llHealth, LinearLayout llJiXing, LinearLayout llJiXiong, LinearLayout llShiYe,
      LinearLayout llXiongXing, LinearLayout llZhuXing, TextView tvBirthday, TextView tvUserName) {
    // The parent constructor runs before the final view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEnter = ivEnter;
    this.ivGender = ivGender;
    this.llCaiYun = llCaiYun;
    this.llGanQing = llGanQing;
    this.llHealth = llHealth;
    this.llJiXing = llJiXing;
    this.llJiXiong = llJiXiong;
    this.llShiYe = llShiYe;
    this.llXiongXing = llXiongXing;
    this.llZhuXing = llZhuXing;
    this.tvBirthday = tvBirthday;
    this.tvUserName = tvUserName;
  }

  /**
   * A subclass decides how the bean is stored and when the views are rebound.
   */
  public abstract void setBean(@Nullable QuataTorUserBean bean);

  @Nullable
  public QuataTorUserBean getBean() {
    return mBean;
  }

  @NonNull
  public static QuatatorTopMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot true adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuatatorTopMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuatatorTopMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout and returns the binding for its root.
    return ViewDataBinding.<QuatatorTopMessageItemBinding>inflateInternal(inflater, R.layout.quatator_top_message_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static QuatatorTopMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view without applying parent layout
    // parameters.
    return ViewDataBinding.<QuatatorTopMessageItemBinding>inflateInternal(inflater, R.layout.quatator_top_message_item, null, false, component);
  }

  public static QuatatorTopMessageItemBinding bind(@NonNull View view) {
    // Same as the deprecated overload, with the default component filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuatatorTopMessageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of quatator_top_message_item, because the layout id passed here is
    // fixed.
    return (QuatatorTopMessageItemBinding)bind(component, view, R.layout.quatator_top_message_item);
  }
}

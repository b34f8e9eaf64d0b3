/*
 * Abstract binding for the im_dialog_user_call_pay layout. It holds final references to the
 * dialog's views: two pay buttons, a close icon, the product list, a status view, three texts and
 * a pay row. It also holds two bindable variables, a MultiTypeAdapter and a PayProductVM. Every
 * static inflate and bind overload routes into ViewDataBinding's inflateInternal or bind with this
 * layout id, and the binding framework returns the concrete subclass. Setters are abstract and
 * left to that subclass, while the getters only return the stored fields.
 */
package com.velviria.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.MultiTypeAdapter;
import com.galravan.widget.multiple.MultipleStatusView;
import com.velviria.almanac.R;
import com.velviria.almanac.user.dialog.UserPayProductDialog;

public abstract class ImDialogUserCallPayBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnAlipay;

  @NonNull
  public final AppCompatTextView btnWechatPay;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final MultipleStatusView stateView;

  @NonNull
  public final AppCompatTextView tvTis;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView vATvEndTips;

  @NonNull
  public final LinearLayoutCompat vLlPay;

  /**
   * Written by the subclass's setAdapter, which also sets a dirty bit and requests a rebind;
   * assigning the field directly would change it without triggering a rebind.
   */
  @Bindable
  public MultiTypeAdapter mAdapter;

  @Bindable
  public UserPayProductDialog.PayProductVM mVm;

  /**
   * Receives views that the subclass has already located; _localFieldCount tells ViewDataBinding
   * how many observed LiveData slots to reserve.
   */
  public ImDialogUserCallPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnAlipay, AppCompatTextView btnWechatPay, AppCompatImageView ivClose,
      RecyclerView rvProducts, MultipleStatusView stateView, AppCompatTextView tvTis,
      AppCompatTextView tvTitle, AppCompatTextView vATvEndTips, LinearLayoutCompat vLlPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAlipay = btnAlipay;
    this.btnWechatPay = btnWechatPay;
    this.ivClose = ivClose;
    this.rvProducts = rvProducts;
    this.stateView = stateView;
    this.tvTis = tvTis;
    this.tvTitle = tvTitle;
    this.vATvEndTips = vATvEndTips;
    this.vLlPay = vLlPay;
  }

  public abstract void setAdapter(@Nullable MultiTypeAdapter adapter);

  @Nullable
  public MultiTypeAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setVm(@Nullable UserPayProductDialog.PayProductVM vm);

  @Nullable
  public UserPayProductDialog.PayProductVM getVm() {
    return mVm;
  }

  @NonNull
  public static ImDialogUserCallPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImDialogUserCallPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overloads take an explicit component; every inflate path ends here or in the next
   * method, both calling inflateInternal with the same layout id.
   */
  @NonNull
  @Deprecated
  public static ImDialogUserCallPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImDialogUserCallPayBinding>inflateInternal(inflater, R.layout.im_dialog_user_call_pay, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ImDialogUserCallPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ImDialogUserCallPayBinding>inflateInternal(inflater, R.layout.im_dialog_user_call_pay, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating one; the cast in the two-argument
   * form assumes the view comes from im_dialog_user_call_pay.
   */
  public static ImDialogUserCallPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImDialogUserCallPayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ImDialogUserCallPayBinding)bind(component, view, R.layout.im_dialog_user_call_pay);
  }
}

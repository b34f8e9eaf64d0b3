/*
 * Abstract data-binding base for the im_dialog_consume_agreement layout. It holds six views and
 * the bindable Agreement in mData, and leaves setData to a subclass that marks the value for
 * rebinding. The inflate overloads that take no component fall back to
 * DataBindingUtil.getDefaultComponent, and all of them end in inflateInternal with this layout id.
 * bind goes through ViewDataBinding.bind with the same id.
 */
package com.velviria.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.R;
import com.velviria.almanac.user.bean.Agreement;

public abstract class ImDialogConsumeAgreementBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView btnGo;
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox checkBox;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBg;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivClose;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollview;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
  /**
   * Written by the subclass's setData and read by getData and executeBindings; null is allowed and
   * leaves the bound texts null.
   */
  @Bindable
  public Agreement mData;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; the subclass supplies each view
   * already cast from its bindings array.
   */
  public ImDialogConsumeAgreementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.appcompat.widget.AppCompatTextView btnGo,
      androidx.appcompat.widget.AppCompatCheckBox checkBox,
      androidx.appcompat.widget.AppCompatImageView ivBg,
      androidx.appcompat.widget.AppCompatImageView ivClose,
      androidx.core.widget.NestedScrollView scrollview,
      androidx.appcompat.widget.AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGo = btnGo;
    this.checkBox = checkBox;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.scrollview = scrollview;
    this.tvTitle = tvTitle;
  }

  /**
   * An implementation must store the value in mData and flag it for rebinding, or the views keep
   * showing the old agreement.
   */
  public abstract void setData(@Nullable Agreement data);

  @Nullable
  public Agreement getData() {
    return mData;
  }

  @NonNull
  public static ImDialogConsumeAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImDialogConsumeAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImDialogConsumeAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and never attaches, matching the one-argument inflate path.
    return ViewDataBinding.<ImDialogConsumeAgreementBinding>inflateInternal(inflater, R.layout.im_dialog_consume_agreement, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ImDialogConsumeAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImDialogConsumeAgreementBinding>inflateInternal(inflater, R.layout.im_dialog_consume_agreement, root, attachToRoot, component);
  }

  public static ImDialogConsumeAgreementBinding bind(@NonNull View view) {
    // Uses the default component; the view must belong to the im_dialog_consume_agreement layout
    // for the binding to fit this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImDialogConsumeAgreementBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ImDialogConsumeAgreementBinding)bind(component, view, R.layout.im_dialog_consume_agreement);
  }
}

/*
 * Base data-binding class for fate_holder_tenquestion_head. It holds the gua title, the gua list
 * and the lock box, plus a bindable TenQuestionData bean. The public inflate and bind methods pass
 * DataBindingUtil's default component to their deprecated overloads, which ask ViewDataBinding to
 * inflate the layout or find the binding already on a view.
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
import com.velviria.quatator.bean.fate.TenQuestionData;
import com.velviria.quatator.widget.FateLockBoxView;

/**
 * Binding for the fate_holder_tenquestion_head layout: the gua title, the gua list and the lock
 * box, with a TenQuestionData bean.
 */
public abstract class FateHolderTenquestionHeadBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvGuaTitle;

  @NonNull
  public final FateLockBoxView vLockBox;

  @NonNull
  public final RecyclerView vRvGua;

  /**
   * This field is public and stays null until a bean is set. Because setBean is abstract, what
   * happens beyond storing the bean depends on the subclass.
   */
  @Bindable
  public TenQuestionData mBean;

  /**
   * View arguments are matched by position, so the order here must match the order the subclass
   * passes its mapped views in.
   */
  public FateHolderTenquestionHeadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvGuaTitle, FateLockBoxView vLockBox, RecyclerView vRvGua) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGuaTitle = tvGuaTitle;
    this.vLockBox = vLockBox;
    this.vRvGua = vRvGua;
  }

  public abstract void setBean(@Nullable TenQuestionData bean);

  @Nullable
  public TenQuestionData getBean() {
    return mBean;
  }

  @NonNull
  public static FateHolderTenquestionHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the returned root is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FateHolderTenquestionHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FateHolderTenquestionHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FateHolderTenquestionHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FateHolderTenquestionHeadBinding>inflateInternal(inflater, R.layout.fate_holder_tenquestion_head, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FateHolderTenquestionHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is returned unattached and without parent layout params.
    return ViewDataBinding.<FateHolderTenquestionHeadBinding>inflateInternal(inflater, R.layout.fate_holder_tenquestion_head, null, false, component);
  }

  @Deprecated
  public static FateHolderTenquestionHeadBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from fate_holder_tenquestion_head, because the
    // binding is resolved by that layout id.
    return (FateHolderTenquestionHeadBinding)bind(component, view, R.layout.fate_holder_tenquestion_head);
  }
}

/*
 * Declares the view fields that a data binding for the fate_holder_question_dec layout exposes: a
 * SuperTextView title, a lock box and a content RecyclerView. The bind and inflate overloads that
 * take no component fetch DataBindingUtil's default component and forward to the deprecated
 * overloads. Those overloads call the ViewDataBinding helpers with this layout id and cast the
 * result to this type, so the concrete subclass supplies the actual binding behavior.
 */
package com.velviria.quatator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.quatator.R;
import com.velviria.quatator.widget.FateLockBoxView;
import com.textutils.textview.view.SuperTextView;

public abstract class FateHolderQuestionDecBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView tvTitle;

  @NonNull
  public final FateLockBoxView vLockBox;

  @NonNull
  public final RecyclerView vRvContentList;

  public FateHolderQuestionDecBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperTextView tvTitle, FateLockBoxView vLockBox, RecyclerView vRvContentList) {
    // _localFieldCount sizes the set of observable fields the binding listens to; the subclass
    // shown passes 0 because nothing here is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.vLockBox = vLockBox;
    this.vRvContentList = vRvContentList;
  }

  public static FateHolderQuestionDecBinding bind(@NonNull View view) {
    // This delegates to the component overload below; a view not inflated from this layout cannot
    // produce this binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FateHolderQuestionDecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The container gives the root its layout params; attachToRoot decides whether the inflated
    // root is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FateHolderQuestionDecBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FateHolderQuestionDecBinding)bind(component, view, R.layout.fate_holder_question_dec);
  }

  @Deprecated
  @NonNull
  public static FateHolderQuestionDecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and builds the binding registered for it; the cast
    // holds when that binding is this class or a subclass.
    return (FateHolderQuestionDecBinding)inflateInternal(inflater, R.layout.fate_holder_question_dec, root, attachToRoot, component);
  }

  @NonNull
  public static FateHolderQuestionDecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FateHolderQuestionDecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false gives a detached tree whose root has no
    // parent-derived layout params.
    return (FateHolderQuestionDecBinding)inflateInternal(inflater, R.layout.fate_holder_question_dec, null, false, component);
  }
}

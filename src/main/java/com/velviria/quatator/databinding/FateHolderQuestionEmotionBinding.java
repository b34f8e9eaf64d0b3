/*
 * Declares the eight view fields that a data binding for the fate_holder_question_emotion layout
 * exposes: a score row, a content block with title and body text, a subtitle, a SuperTextView
 * title and a RecyclerView. The static bind and inflate overloads without a component fetch
 * DataBindingUtil's default component and forward to the deprecated component overloads. Those
 * call the ViewDataBinding helpers with this layout id and cast the result, so all binding
 * behavior comes from the concrete subclass.
 */
package com.velviria.quatator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.quatator.R;
import com.textutils.textview.view.SuperTextView;

public abstract class FateHolderQuestionEmotionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llScore;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentTitle;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final SuperTextView tvTitle;

  @NonNull
  public final RecyclerView vRvContentList;

  public FateHolderQuestionEmotionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llContent, LinearLayout llScore, TextView tvContent,
      TextView tvContentTitle, TextView tvScore, TextView tvSubTitle, SuperTextView tvTitle,
      RecyclerView vRvContentList) {
    // The superclass keeps the component, the root and the observed-field count; the fields below
    // are assigned only after that call.
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
    this.llScore = llScore;
    this.tvContent = tvContent;
    this.tvContentTitle = tvContentTitle;
    this.tvScore = tvScore;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.vRvContentList = vRvContentList;
  }

  @NonNull
  public static FateHolderQuestionEmotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so callers need not supply one; root sets the layout
    // params and attachToRoot decides whether the view is added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FateHolderQuestionEmotionBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload uses no parent and no attach, so the result is a detached tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FateHolderQuestionEmotionBinding bind(@NonNull View view) {
    // bind is meant for a view already inflated from fate_holder_question_emotion; the cast in the
    // component overload expects that layout's binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FateHolderQuestionEmotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding built for it, which is then
    // cast to this type.
    return (FateHolderQuestionEmotionBinding)inflateInternal(inflater, R.layout.fate_holder_question_emotion, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FateHolderQuestionEmotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach give a root without parent-derived layout params.
    return (FateHolderQuestionEmotionBinding)inflateInternal(inflater, R.layout.fate_holder_question_emotion, null, false, component);
  }

  @Deprecated
  public static FateHolderQuestionEmotionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class is created for the view; the cast is valid when
    // that class extends this one.
    return (FateHolderQuestionEmotionBinding)bind(component, view, R.layout.fate_holder_question_emotion);
  }
}

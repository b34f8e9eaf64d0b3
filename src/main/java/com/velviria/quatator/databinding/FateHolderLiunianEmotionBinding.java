/*
 * Abstract binding for layout fate_holder_liunian_emotion that exposes five views as final fields,
 * set once in the constructor. Each static inflate and bind method passes the default binding
 * component unless a component is given, and it ends in ViewDataBinding's inflateInternal or bind
 * with this layout id. The result is cast to this type.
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
import com.velviria.quatator.widget.FateLockBoxView;

/**
 * Data binding base for fate_holder_liunian_emotion: the title, the single and the couple lists,
 * and the lock box over the content.
 */
public abstract class FateHolderLiunianEmotionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout vLlContentBox;

  @NonNull
  public final FateLockBoxView vLockBox;

  @NonNull
  public final RecyclerView vRvBothList;

  @NonNull
  public final RecyclerView vRvContent;

  @NonNull
  public final TextView vTvTitle;

  public FateHolderLiunianEmotionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout vLlContentBox, FateLockBoxView vLockBox,
      RecyclerView vRvBothList, RecyclerView vRvContent, TextView vTvTitle) {
    // _localFieldCount tells the base class how many observable fields the concrete binding
    // watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.vLlContentBox = vLlContentBox;
    this.vLockBox = vLockBox;
    this.vRvBothList = vRvBothList;
    this.vRvContent = vRvContent;
    this.vTvTitle = vTvTitle;
  }

  @NonNull
  public static FateHolderLiunianEmotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; the four-argument overload does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FateHolderLiunianEmotionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the view is inflated unattached, as in the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FateHolderLiunianEmotionBinding bind(@NonNull View view) {
    // The view must come from fate_holder_liunian_emotion, because the layout id is fixed in the
    // overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FateHolderLiunianEmotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only because the layout id passed is this binding's own layout.
    return (FateHolderLiunianEmotionBinding)inflateInternal(inflater, R.layout.fate_holder_liunian_emotion, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FateHolderLiunianEmotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and attachToRoot is false, so the caller must add the returned root view to
    // a parent.
    return (FateHolderLiunianEmotionBinding)inflateInternal(inflater, R.layout.fate_holder_liunian_emotion, null, false, component);
  }

  @Deprecated
  public static FateHolderLiunianEmotionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FateHolderLiunianEmotionBinding)bind(component, view, R.layout.fate_holder_liunian_emotion);
  }
}

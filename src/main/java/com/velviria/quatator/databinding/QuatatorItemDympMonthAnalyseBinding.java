/*
 * Declares the abstract binding for quatator_item_dymp_month_analyse: a YunCheng variable, the two
 * views with ids, and static factories. The Impl passes blockLock and tvLockTitle into the
 * constructor from its binding array. The factories inflate the layout or bind an existing view,
 * using the default component when none is given.
 */
package com.velviria.quatator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.quatator.R;
import com.velviria.quatator.bean.YunCheng;

/**
 * Abstract binding for quatator_item_dymp_month_analyse. blockLock and tvLockTitle are the views
 * with ids, exposed as final fields for callers.
 */
public abstract class QuatatorItemDympMonthAnalyseBinding extends ViewDataBinding {
  /**
   * Its visibility is set by the Impl on every bind pass, so a caller's own visibility change is
   * replaced on the next pass.
   */
  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat blockLock;

  /**
   * Every bind pass writes the bean's lock title here. A null bean leaves it with null text.
   */
  @NonNull
  public final AppCompatTextView tvLockTitle;

  @Bindable
  public YunCheng mData;

  public QuatatorItemDympMonthAnalyseBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      LinearLayoutCompat blockLock, AppCompatTextView tvLockTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // The two views are assigned before any binding runs, so the Impl can clear their tags in its
    // constructor.
    this.blockLock = blockLock;
    this.tvLockTitle = tvLockTitle;
  }

  public abstract void setData(@Nullable YunCheng data);

  @Nullable
  public YunCheng getData() {
    // Returns the last bean set, which may be null.
    return mData;
  }

  @NonNull
  public static QuatatorItemDympMonthAnalyseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuatatorItemDympMonthAnalyseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id. When attachToRoot is true, the view is added to root.
    return ViewDataBinding.<QuatatorItemDympMonthAnalyseBinding>inflateInternal(inflater, R.layout.quatator_item_dymp_month_analyse, root, attachToRoot, component);
  }

  @NonNull
  public static QuatatorItemDympMonthAnalyseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuatatorItemDympMonthAnalyseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is not attached.
    return ViewDataBinding.<QuatatorItemDympMonthAnalyseBinding>inflateInternal(inflater, R.layout.quatator_item_dymp_month_analyse, null, false, component);
  }

  public static QuatatorItemDympMonthAnalyseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuatatorItemDympMonthAnalyseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was already inflated from this layout id.
    return (QuatatorItemDympMonthAnalyseBinding)bind(component, view, R.layout.quatator_item_dymp_month_analyse);
  }
}

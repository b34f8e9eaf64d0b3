/*
 * Abstract binding for alc_item_health_title. It holds the layout's title TextView and a bindable
 * String. The inflate overloads load R.layout.alc_item_health_title and the bind overloads wrap an
 * already inflated view. Each uses DataBindingUtil.getDefaultComponent() when no component is
 * passed.
 */
package com.velviria.almanac.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.health.R;

public abstract class AlcItemHealthTitleBinding extends ViewDataBinding {
  /**
   * Holds the string last passed to setData and returned by getData. It is null until set.
   */
  @Bindable
  public String mData;

  @NonNull
  public final TextView tvTitle;

  /**
   * tvTitle arrives from slot 1 of the subclass's mapped views.
   */
  public AlcItemHealthTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  /**
   * The implementation only stores the value; see the subclass for what a rebind does.
   */
  public abstract void setData(@Nullable String data);

  @Nullable
  public String getData() {
    return mData;
  }

  @NonNull
  public static AlcItemHealthTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlcItemHealthTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root. With a null root it is inflated without
    // parent layout params.
    return ViewDataBinding.<AlcItemHealthTitleBinding>inflateInternal(inflater, R.layout.alc_item_health_title, root, attachToRoot, component);
  }

  @NonNull
  public static AlcItemHealthTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlcItemHealthTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attach.
    return ViewDataBinding.<AlcItemHealthTitleBinding>inflateInternal(inflater, R.layout.alc_item_health_title, null, false, component);
  }

  public static AlcItemHealthTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlcItemHealthTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from alc_item_health_title.
    return (AlcItemHealthTitleBinding)bind(component, view, R.layout.alc_item_health_title);
  }
}

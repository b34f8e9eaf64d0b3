/*
 * Defines the data-binding contract for the calendar_block_horizontal_image layout: two typed
 * child views, a "more" text view and a title, plus three bindable variables (an adapter, an
 * AdBlockModel block and the "more" text). The getters read the m-fields directly, while the
 * setters are abstract so that the concrete subclass can record which variable changed and
 * schedule a rebind. All the static inflate and bind overloads resolve through ViewDataBinding
 * with this one layout id. The non-deprecated overloads supply DataBindingUtil's default
 * component.
 */
package com.velviria.almanac.perpetualcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter;
import com.velviria.almanac.perpetualcalendar.R;

import oms.mmc.repository.dto.model.AdBlockModel;

public abstract class CalendarBlockHorizontalImageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvMore;

  @NonNull
  public final TextView tvTitle;

  /**
   * Public so that the subclass's binding pass can read it; assign it through setAdapter, because
   * writing the field directly marks nothing dirty and the views are not refreshed.
   */
  @Bindable
  public BaseMultiTypeAdapter mAdapter;

  /**
   * Supplies both the title and the ad list to the views; a null value leaves both unset on the
   * next binding pass.
   */
  @Bindable
  public AdBlockModel mData;

  /**
   * An empty or null value is what the subclass uses to decide the visibility of tvMore.
   */
  @Bindable
  public String mMoreText;

  public CalendarBlockHorizontalImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tvMore, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  public abstract void setAdapter(@Nullable BaseMultiTypeAdapter adapter);

  @Nullable
  public BaseMultiTypeAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setData(@Nullable AdBlockModel data);

  @Nullable
  public AdBlockModel getData() {
    return mData;
  }

  public abstract void setMoreText(@Nullable String moreText);

  @Nullable
  public String getMoreText() {
    return mMoreText;
  }

  @NonNull
  public static CalendarBlockHorizontalImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated two-argument overload, which inflates with no parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CalendarBlockHorizontalImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default component filled in so that callers
    // need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarBlockHorizontalImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding that is registered for it,
    // typed to this class.
    return ViewDataBinding.<CalendarBlockHorizontalImageBinding>inflateInternal(inflater, R.layout.calendar_block_horizontal_image, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CalendarBlockHorizontalImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CalendarBlockHorizontalImageBinding>inflateInternal(inflater, R.layout.calendar_block_horizontal_image, null, false, component);
  }

  public static CalendarBlockHorizontalImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalendarBlockHorizontalImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for this layout id, so the result is
    // narrowed with a cast.
    return (CalendarBlockHorizontalImageBinding)bind(component, view, R.layout.calendar_block_horizontal_image);
  }
}

/*
 * Abstract binding for alc_item_health_card. It exposes the "more" text view, the expandable tags
 * view and one bindable HealthBaseItem. The subclass's setData stores the item and schedules the
 * rebind that writes its title. The inflate and bind overloads resolve
 * R.layout.alc_item_health_card and use the default binding component when none is given.
 */
package com.velviria.almanac.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galravan.widget.ExpandableTextView;
import com.velviria.almanac.health.R;
import com.velviria.almanac.health.bean.HealthBaseItem;

public abstract class AlcItemHealthCardBinding extends ViewDataBinding {
  /**
   * Holds the item last passed to setData. It is null until set, and its title is what the
   * subclass binds.
   */
  @Bindable
  public HealthBaseItem mData;

  @NonNull
  public final AppCompatTextView tvMore;

  @NonNull
  public final ExpandableTextView tvTags;

  /**
   * The view arguments come from the subclass's mapped slots: tvMore from slot 3 and tvTags from
   * slot 2.
   */
  public AlcItemHealthCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvMore, ExpandableTextView tvTags) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMore = tvMore;
    this.tvTags = tvTags;
  }

  /**
   * The implementation marks the item dirty and requests a rebind; the title text changes on the
   * next binding pass.
   */
  public abstract void setData(@Nullable HealthBaseItem data);

  @Nullable
  public HealthBaseItem getData() {
    return mData;
  }

  @NonNull
  public static AlcItemHealthCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlcItemHealthCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the card is added to root. With a null root it is inflated without
    // parent layout params.
    return ViewDataBinding.<AlcItemHealthCardBinding>inflateInternal(inflater, R.layout.alc_item_health_card, root, attachToRoot, component);
  }

  @NonNull
  public static AlcItemHealthCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlcItemHealthCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attach.
    return ViewDataBinding.<AlcItemHealthCardBinding>inflateInternal(inflater, R.layout.alc_item_health_card, null, false, component);
  }

  public static AlcItemHealthCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlcItemHealthCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from alc_item_health_card.
    return (AlcItemHealthCardBinding)bind(component, view, R.layout.alc_item_health_card);
  }
}

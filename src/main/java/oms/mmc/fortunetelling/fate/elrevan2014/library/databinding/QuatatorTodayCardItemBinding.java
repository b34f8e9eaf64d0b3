/*
 * Declares a binding that only stores views for quatator_today_card_item: two LinearLayouts, a
 * CardView and three HTextViews. The subclass constructor finds these views and passes them into
 * the final fields. Every static inflate and bind entry point ends in ViewDataBinding with this
 * fixed layout id. The non-deprecated overloads supply the default component from DataBindingUtil.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;
import oms.mmc.fortunetelling.independent.base.view.shape.HTextView;

/**
 * Binding for quatator_today_card_item. It holds view references only and declares no variables, so
 * callers fill the two containers and wire the three buttons themselves.
 */
public abstract class QuatatorTodayCardItemBinding extends ViewDataBinding {
  /**
   * The first of the two containers callers fill; the Impl takes it from slot 5.
   */
  @NonNull
  public final LinearLayout dayDataContainer;

  /**
   * The second container, taken from slot 6.
   */
  @NonNull
  public final LinearLayout dayDataContainer2;

  /**
   * The card view, taken from slot 4.
   */
  @NonNull
  public final CardView vQuataTorCardView;

  /**
   * This button, the LiuYue button and the Today button come from slots 3, 2 and 1; no click
   * handling is attached in this class.
   */
  @NonNull
  public final HTextView vQuataTorLiuNianBtn;

  @NonNull
  public final HTextView vQuataTorLiuYueBtn;

  @NonNull
  public final HTextView vQuataTorTodayBtn;

  /**
   * The argument order fixes which view lands in which field, so the subclass must cast its slots
   * in exactly this order.
   */
  public QuatatorTodayCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dayDataContainer, LinearLayout dayDataContainer2, CardView vQuataTorCardView,
      HTextView vQuataTorLiuNianBtn, HTextView vQuataTorLiuYueBtn, HTextView vQuataTorTodayBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayDataContainer = dayDataContainer;
    this.dayDataContainer2 = dayDataContainer2;
    this.vQuataTorCardView = vQuataTorCardView;
    this.vQuataTorLiuNianBtn = vQuataTorLiuNianBtn;
    this.vQuataTorLiuYueBtn = vQuataTorLiuYueBtn;
    this.vQuataTorTodayBtn = vQuataTorTodayBtn;
  }

  @NonNull
  public static QuatatorTodayCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot true adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuatatorTodayCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuatatorTodayCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout and returns the binding for its root.
    return ViewDataBinding.<QuatatorTodayCardItemBinding>inflateInternal(inflater, R.layout.quatator_today_card_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static QuatatorTodayCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view without applying parent layout
    // parameters.
    return ViewDataBinding.<QuatatorTodayCardItemBinding>inflateInternal(inflater, R.layout.quatator_today_card_item, null, false, component);
  }

  public static QuatatorTodayCardItemBinding bind(@NonNull View view) {
    // Same as the deprecated overload, with the default component filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuatatorTodayCardItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of quatator_today_card_item, because the layout id passed here is
    // fixed.
    return (QuatatorTodayCardItemBinding)bind(component, view, R.layout.quatator_today_card_item);
  }
}

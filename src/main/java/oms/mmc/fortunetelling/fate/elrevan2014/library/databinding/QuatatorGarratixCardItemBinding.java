/*
 * Declares the data-binding type for the quatator_garratix_card_item layout and exposes its
 * qianView image. The inflate and bind overloads without a component fill in DataBindingUtil's
 * default component and pass it to the deprecated overloads. Those overloads call
 * ViewDataBinding's inflateInternal or bind with this layout id and return the result as this
 * abstract type.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

public abstract class QuatatorGarratixCardItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView qianView;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the shown
   * implementation passes 0.
   */
  public QuatatorGarratixCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView qianView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qianView = qianView;
  }

  @NonNull
  public static QuatatorGarratixCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component overload; attachToRoot decides whether the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuatatorGarratixCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static QuatatorGarratixCardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuatatorGarratixCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QuatatorGarratixCardItemBinding>inflateInternal(inflater, R.layout.quatator_garratix_card_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static QuatatorGarratixCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes from XML are not turned into layout params
    // until it is added to a container.
    return ViewDataBinding.<QuatatorGarratixCardItemBinding>inflateInternal(inflater, R.layout.quatator_garratix_card_item, null, false, component);
  }

  @Deprecated
  public static QuatatorGarratixCardItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from quatator_garratix_card_item.
    return (QuatatorGarratixCardItemBinding)bind(component, view, R.layout.quatator_garratix_card_item);
  }
}

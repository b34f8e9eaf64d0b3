/*
 * Gives typed access to a pay item laid out on an HConstraintLayout root. inflate builds
 * elrevan_plug_bazi_pay_dialog_item, and bind casts that root and then finds the price and title
 * text views below it, throwing for the first one that is absent. The root is exposed under two
 * field names, so code may use either to reach the same item container.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;
import oms.mmc.fortunetelling.independent.base.view.shape.HConstraintLayout;

/**
 * Binding for elrevan_plug_bazi_pay_dialog_item. rootView and vBaZiQuanPanPayLayout always refer to
 * the same HConstraintLayout object.
 */
public final class ElrevanPlugBaziPayDialogItemBinding implements ViewBinding {
  @NonNull
  public final HConstraintLayout rootView;

  @NonNull
  public final HConstraintLayout vBaZiQuanPanPayLayout;

  @NonNull
  public final TextView vBaZiQuanPanPayPriceTv;

  @NonNull
  public final TextView vBaZiQuanPanPayTitleTv;

  public ElrevanPlugBaziPayDialogItemBinding(@NonNull HConstraintLayout rootView,
      @NonNull HConstraintLayout vBaZiQuanPanPayLayout,
      @NonNull TextView vBaZiQuanPanPayPriceTv, @NonNull TextView vBaZiQuanPanPayTitleTv) {
    this.rootView = rootView;
    this.vBaZiQuanPanPayLayout = vBaZiQuanPanPayLayout;
    this.vBaZiQuanPanPayPriceTv = vBaZiQuanPanPayPriceTv;
    this.vBaZiQuanPanPayTitleTv = vBaZiQuanPanPayTitleTv;
  }

  @Override
  @NonNull
  public HConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElrevanPlugBaziPayDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElrevanPlugBaziPayDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the item root rather than parent. The manual
    // addView that follows needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.elrevan_plug_bazi_pay_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElrevanPlugBaziPayDialogItemBinding bind(@NonNull View rootView) {
    // The root view itself serves as the pay layout.
    int id;
    missingId: {
      // Unlike the casts in the other bindings, this one runs before any lookup. A root that is
      // not an HConstraintLayout throws ClassCastException even when both text views exist, and it
      // can never be reported as a missing id.
      HConstraintLayout vBaZiQuanPanPayLayout = (HConstraintLayout) rootView;

      id = R.id.vBaZiQuanPanPayPriceTv;
      TextView vBaZiQuanPanPayPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (vBaZiQuanPanPayPriceTv == null) {
        break missingId;
      }

      // Price is checked before title, so when both are absent the message names
      // vBaZiQuanPanPayPriceTv.
      id = R.id.vBaZiQuanPanPayTitleTv;
      TextView vBaZiQuanPanPayTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (vBaZiQuanPanPayTitleTv == null) {
        break missingId;
      }

      // This cast repeats the earlier one on the same object, so the first two constructor
      // arguments are the same reference.
      return new ElrevanPlugBaziPayDialogItemBinding((HConstraintLayout) rootView,
          vBaZiQuanPanPayLayout, vBaZiQuanPanPayPriceTv, vBaZiQuanPanPayTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

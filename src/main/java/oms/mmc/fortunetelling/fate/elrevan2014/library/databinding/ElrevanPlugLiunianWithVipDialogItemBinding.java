/*
 * Wraps one inflated dialog item layout so callers reach its fourteen views through typed fields
 * instead of repeated findViewById calls. Both inflate methods end in bind, and callers that
 * already hold an inflated root can call bind on it directly. bind looks up thirteen child views
 * in a fixed order and stops at the first one that is absent, turning that id into a resource name
 * for the exception message. Only when every lookup succeeds is the root cast and the constructor
 * called. After that the object holds no other state and is never updated.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;
import oms.mmc.fortunetelling.independent.base.view.shape.HConstraintLayout;
import oms.mmc.fortunetelling.independent.base.view.shape.HTextView;

/**
 * Holds the views of R.layout.elrevan_plug_liunian_with_vip_dialog_item, looked up once in bind.
 * Every field is final and non-null, so a view swapped into the hierarchy later is not reflected
 * here.
 */
public final class ElrevanPlugLiunianWithVipDialogItemBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout; getRoot returns this same instance on every
   * call.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final HConstraintLayout vLiuNianPayLayout;

  @NonNull
  public final TextView vLiuNianPayPriceTv;

  @NonNull
  public final TextView vLiuNianPayTitleTv;

  /**
   * Typed as a plain ConstraintLayout, unlike the HConstraintLayout pay layouts beside it; the
   * type must match the lookup in bind, so changing one means changing the other.
   */
  @NonNull
  public final ConstraintLayout vLiuNianQuanPanAllPayLayout;

  @NonNull
  public final HConstraintLayout vLiuNianVipPayLayout;

  @NonNull
  public final TextView vLiuNianVipPayTipTv;

  @NonNull
  public final TextView vLiuNianVipPayedTipTv;

  @NonNull
  public final TextView vLiuNianVipSurplusTimeTv;

  @NonNull
  public final HTextView vPaySubmitTv;

  @NonNull
  public final HTextView vQuanPanAndLiuNianPayDiscountTv;

  @NonNull
  public final HConstraintLayout vQuanPanAndLiuNianPayLayout;

  @NonNull
  public final TextView vQuanPanAndLiuNianPayPriceTv;

  @NonNull
  public final TextView vQuanPanAndLiuNianPayTitleTv;

  /**
   * Stores the views as given and checks none of them. bind is the path that ensures each argument
   * was found, so a direct caller must itself keep the non-null promise of the fields.
   */
  public ElrevanPlugLiunianWithVipDialogItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull HConstraintLayout vLiuNianPayLayout, @NonNull TextView vLiuNianPayPriceTv,
      @NonNull TextView vLiuNianPayTitleTv, @NonNull ConstraintLayout vLiuNianQuanPanAllPayLayout,
      @NonNull HConstraintLayout vLiuNianVipPayLayout, @NonNull TextView vLiuNianVipPayTipTv,
      @NonNull TextView vLiuNianVipPayedTipTv, @NonNull TextView vLiuNianVipSurplusTimeTv,
      @NonNull HTextView vPaySubmitTv, @NonNull HTextView vQuanPanAndLiuNianPayDiscountTv,
      @NonNull HConstraintLayout vQuanPanAndLiuNianPayLayout,
      @NonNull TextView vQuanPanAndLiuNianPayPriceTv,
      @NonNull TextView vQuanPanAndLiuNianPayTitleTv) {
    this.rootView = rootView;
    this.vLiuNianPayLayout = vLiuNianPayLayout;
    this.vLiuNianPayPriceTv = vLiuNianPayPriceTv;
    this.vLiuNianPayTitleTv = vLiuNianPayTitleTv;
    this.vLiuNianQuanPanAllPayLayout = vLiuNianQuanPanAllPayLayout;
    this.vLiuNianVipPayLayout = vLiuNianVipPayLayout;
    this.vLiuNianVipPayTipTv = vLiuNianVipPayTipTv;
    this.vLiuNianVipPayedTipTv = vLiuNianVipPayedTipTv;
    this.vLiuNianVipSurplusTimeTv = vLiuNianVipSurplusTimeTv;
    this.vPaySubmitTv = vPaySubmitTv;
    this.vQuanPanAndLiuNianPayDiscountTv = vQuanPanAndLiuNianPayDiscountTv;
    this.vQuanPanAndLiuNianPayLayout = vQuanPanAndLiuNianPayLayout;
    this.vQuanPanAndLiuNianPayPriceTv = vQuanPanAndLiuNianPayPriceTv;
    this.vQuanPanAndLiuNianPayTitleTv = vQuanPanAndLiuNianPayTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElrevanPlugLiunianWithVipDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the inflater gets no parent to build
    // layout params from, and the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElrevanPlugLiunianWithVipDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params. The
    // returned view is therefore the layout's own root, never parent, which is what bind needs.
    View root = inflater.inflate(R.layout.elrevan_plug_liunian_with_vip_dialog_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null; with a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing, the exception is thrown while the root is
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ElrevanPlugLiunianWithVipDialogItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labeled block: each failed lookup breaks out to the throw below, skipping the remaining
    // lookups and the return. For example, if vLiuNianVipPayTipTv is absent, id still holds
    // R.id.vLiuNianVipPayTipTv at the break, and the message names that view even when later views
    // are missing too.
    missingId: {
      id = R.id.vLiuNianPayLayout;
      HConstraintLayout vLiuNianPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (vLiuNianPayLayout == null) {
        break missingId;
      }

      id = R.id.vLiuNianPayPriceTv;
      TextView vLiuNianPayPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (vLiuNianPayPriceTv == null) {
        break missingId;
      }

      id = R.id.vLiuNianPayTitleTv;
      TextView vLiuNianPayTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (vLiuNianPayTitleTv == null) {
        break missingId;
      }

      id = R.id.vLiuNianQuanPanAllPayLayout;
      ConstraintLayout vLiuNianQuanPanAllPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (vLiuNianQuanPanAllPayLayout == null) {
        break missingId;
      }

      id = R.id.vLiuNianVipPayLayout;
      HConstraintLayout vLiuNianVipPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (vLiuNianVipPayLayout == null) {
        break missingId;
      }

      id = R.id.vLiuNianVipPayTipTv;
      TextView vLiuNianVipPayTipTv = ViewBindings.findChildViewById(rootView, id);
      if (vLiuNianVipPayTipTv == null) {
        break missingId;
      }

      id = R.id.vLiuNianVipPayedTipTv;
      TextView vLiuNianVipPayedTipTv = ViewBindings.findChildViewById(rootView, id);
      if (vLiuNianVipPayedTipTv == null) {
        break missingId;
      }

      id = R.id.vLiuNianVipSurplusTimeTv;
      TextView vLiuNianVipSurplusTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (vLiuNianVipSurplusTimeTv == null) {
        break missingId;
      }

      id = R.id.vPaySubmitTv;
      HTextView vPaySubmitTv = ViewBindings.findChildViewById(rootView, id);
      if (vPaySubmitTv == null) {
        break missingId;
      }

      id = R.id.vQuanPanAndLiuNianPayDiscountTv;
      HTextView vQuanPanAndLiuNianPayDiscountTv = ViewBindings.findChildViewById(rootView, id);
      if (vQuanPanAndLiuNianPayDiscountTv == null) {
        break missingId;
      }

      id = R.id.vQuanPanAndLiuNianPayLayout;
      HConstraintLayout vQuanPanAndLiuNianPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (vQuanPanAndLiuNianPayLayout == null) {
        break missingId;
      }

      id = R.id.vQuanPanAndLiuNianPayPriceTv;
      TextView vQuanPanAndLiuNianPayPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (vQuanPanAndLiuNianPayPriceTv == null) {
        break missingId;
      }

      id = R.id.vQuanPanAndLiuNianPayTitleTv;
      TextView vQuanPanAndLiuNianPayTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (vQuanPanAndLiuNianPayTitleTv == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all thirteen lookups pass, so a root of
      // another type fails with ClassCastException rather than the missing-view exception.
      return new ElrevanPlugLiunianWithVipDialogItemBinding((ConstraintLayout) rootView,
          vLiuNianPayLayout, vLiuNianPayPriceTv, vLiuNianPayTitleTv, vLiuNianQuanPanAllPayLayout,
          vLiuNianVipPayLayout, vLiuNianVipPayTipTv, vLiuNianVipPayedTipTv,
          vLiuNianVipSurplusTimeTv, vPaySubmitTv, vQuanPanAndLiuNianPayDiscountTv,
          vQuanPanAndLiuNianPayLayout, vQuanPanAndLiuNianPayPriceTv, vQuanPanAndLiuNianPayTitleTv);
    }
    // Reached only through a break, so id is the first missing id. getResourceName gives its full
    // package:type/entry name and throws Resources.NotFoundException if rootView's resources do
    // not know that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the alc_wdt_base_config layout, exposing its RelativeLayout root and seven required
 * descendants as final fields: two Buttons, a SeekBar, an ImageView, a TextMoveLayout and two
 * LinearLayouts. Inflation always goes through bind, which resolves each ID in a fixed order and
 * stops at the first one it cannot find. A binding exists only when every view was found, so
 * callers can use the fields without null checks.
 */
package com.velviria.almanac.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.widget.R;
import oms.mmc.app.almanac.widget.ui.view.TextMoveLayout;

public final class AlcWdtBaseConfigBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout alcWdtBaseConfigView;

  @NonNull
  public final TextMoveLayout alcWdtConfigMoveLl;

  @NonNull
  public final Button alcWethCancelBtn;

  @NonNull
  public final Button alcWethSaveBtn;

  @NonNull
  public final SeekBar alcWethWidgetAlphaBar;

  @NonNull
  public final ImageView alcWethWidgetBgImage;

  @NonNull
  public final LinearLayout alcWethWidgetBottom;

  public AlcWdtBaseConfigBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout alcWdtBaseConfigView, @NonNull TextMoveLayout alcWdtConfigMoveLl,
      @NonNull Button alcWethCancelBtn, @NonNull Button alcWethSaveBtn,
      @NonNull SeekBar alcWethWidgetAlphaBar, @NonNull ImageView alcWethWidgetBgImage,
      @NonNull LinearLayout alcWethWidgetBottom) {
    this.rootView = rootView;
    this.alcWdtBaseConfigView = alcWdtBaseConfigView;
    this.alcWdtConfigMoveLl = alcWdtConfigMoveLl;
    this.alcWethCancelBtn = alcWethCancelBtn;
    this.alcWethSaveBtn = alcWethSaveBtn;
    this.alcWethWidgetAlphaBar = alcWethWidgetAlphaBar;
    this.alcWethWidgetBgImage = alcWethWidgetBgImage;
    this.alcWethWidgetBottom = alcWethWidgetBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcWdtBaseConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcWdtBaseConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alc_wdt_base_config, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly. The one-argument inflate passes null with false, so it never reaches this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcWdtBaseConfigBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that, after a break, it still holds the ID of
    // the lookup that failed, and the message below can name that view.
    int id;
    missingId: {
      id = R.id.alc_wdt_base_config_view;
      // findChildViewById returns null rather than throwing when nothing matches, and each check
      // that follows relies on that.
      LinearLayout alcWdtBaseConfigView = ViewBindings.findChildViewById(rootView, id);
      if (alcWdtBaseConfigView == null) {
        break missingId;
      }

      id = R.id.alc_wdt_config_move_ll;
      TextMoveLayout alcWdtConfigMoveLl = ViewBindings.findChildViewById(rootView, id);
      if (alcWdtConfigMoveLl == null) {
        break missingId;
      }

      id = R.id.alc_weth_cancel_btn;
      Button alcWethCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (alcWethCancelBtn == null) {
        break missingId;
      }

      id = R.id.alc_weth_save_btn;
      Button alcWethSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (alcWethSaveBtn == null) {
        break missingId;
      }

      id = R.id.alc_weth_widget_alpha_bar;
      SeekBar alcWethWidgetAlphaBar = ViewBindings.findChildViewById(rootView, id);
      if (alcWethWidgetAlphaBar == null) {
        break missingId;
      }

      id = R.id.alc_weth_widget_bg_image;
      ImageView alcWethWidgetBgImage = ViewBindings.findChildViewById(rootView, id);
      if (alcWethWidgetBgImage == null) {
        break missingId;
      }

      id = R.id.alc_weth_widget_bottom;
      LinearLayout alcWethWidgetBottom = ViewBindings.findChildViewById(rootView, id);
      if (alcWethWidgetBottom == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a RelativeLayout. Calling bind on a root of
      // another type fails with ClassCastException instead of the missing-view error.
      return new AlcWdtBaseConfigBinding((RelativeLayout) rootView, alcWdtBaseConfigView,
          alcWdtConfigMoveLl, alcWethCancelBtn, alcWethSaveBtn, alcWethWidgetAlphaBar,
          alcWethWidgetBgImage, alcWethWidgetBottom);
    }
    // Only the first missing view in lookup order is reported. For example, if both buttons were
    // absent, the message names alc_weth_cancel_btn, because its check runs before
    // alc_weth_save_btn's. getResourceName returns the package-qualified name, such as
    // package:id/alc_weth_cancel_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

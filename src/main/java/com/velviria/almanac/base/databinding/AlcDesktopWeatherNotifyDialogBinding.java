/*
 * Binds the weather notification dialog layout, whose FrameLayout root holds eight required child
 * views exposed as final fields. Both inflate overloads funnel into bind, which can also take a
 * view already inflated from this layout. bind resolves the children by id one after another. If
 * any is absent, no binding is created, and it throws a NullPointerException naming the first
 * missing id.
 */
package com.velviria.almanac.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.base.R;
import com.velviria.almanac.base.view.CanDragLayout;

public final class AlcDesktopWeatherNotifyDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView alcDesktopNotifyTip;

  @NonNull
  public final TextView alcDesktopTilte;

  @NonNull
  public final TextView alcDesktopWeatherTitleTv;

  @NonNull
  public final LinearLayout alcNotifyContent;

  @NonNull
  public final TextView alcNotifyContentBottom;

  @NonNull
  public final TextView alcNotifyContentTop;

  @NonNull
  public final CanDragLayout almanacNotifyContent;

  @NonNull
  public final ImageView almanacNotifyOriginBg;

  /**
   * Assigns the views unchecked; bind is the path that ensures none of them is null before calling
   * this.
   */
  public AlcDesktopWeatherNotifyDialogBinding(@NonNull FrameLayout rootView,
      @NonNull TextView alcDesktopNotifyTip, @NonNull TextView alcDesktopTilte,
      @NonNull TextView alcDesktopWeatherTitleTv, @NonNull LinearLayout alcNotifyContent,
      @NonNull TextView alcNotifyContentBottom, @NonNull TextView alcNotifyContentTop,
      @NonNull CanDragLayout almanacNotifyContent, @NonNull ImageView almanacNotifyOriginBg) {
    this.rootView = rootView;
    this.alcDesktopNotifyTip = alcDesktopNotifyTip;
    this.alcDesktopTilte = alcDesktopTilte;
    this.alcDesktopWeatherTitleTv = alcDesktopWeatherTitleTv;
    this.alcNotifyContent = alcNotifyContent;
    this.alcNotifyContentBottom = alcNotifyContentBottom;
    this.alcNotifyContentTop = alcNotifyContentTop;
    this.almanacNotifyContent = almanacNotifyContent;
    this.almanacNotifyOriginBg = almanacNotifyOriginBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcDesktopWeatherNotifyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcDesktopWeatherNotifyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout parameters at this point. Attaching happens in
    // the next step, which dereferences parent, so attachToParent true requires one.
    View root = inflater.inflate(R.layout.alc_desktop_weather_notify_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcDesktopWeatherNotifyDialogBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // A null from any lookup jumps past the return at the end of this block. The code after it
    // then runs with id still set to that failing lookup's id.
    missingId: {
      id = R.id.alc_desktop_notify_tip;
      // findChildViewById returns a generic type that is cast on assignment. A found view of the
      // wrong class throws a ClassCastException here instead of taking the missing-id path.
      TextView alcDesktopNotifyTip = ViewBindings.findChildViewById(rootView, id);
      if (alcDesktopNotifyTip == null) {
        break missingId;
      }

      id = R.id.alc_desktop_tilte;
      TextView alcDesktopTilte = ViewBindings.findChildViewById(rootView, id);
      if (alcDesktopTilte == null) {
        break missingId;
      }

      // alcDesktopWeatherTitleTv is the third lookup. A layout lacking both it and a later view is
      // reported with this id, because the lookups stop at the first failure.
      id = R.id.alc_desktop_weather_title_tv;
      TextView alcDesktopWeatherTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (alcDesktopWeatherTitleTv == null) {
        break missingId;
      }

      id = R.id.alc_notify_content;
      LinearLayout alcNotifyContent = ViewBindings.findChildViewById(rootView, id);
      if (alcNotifyContent == null) {
        break missingId;
      }

      id = R.id.alc_notify_content_bottom;
      TextView alcNotifyContentBottom = ViewBindings.findChildViewById(rootView, id);
      if (alcNotifyContentBottom == null) {
        break missingId;
      }

      id = R.id.alc_notify_content_top;
      TextView alcNotifyContentTop = ViewBindings.findChildViewById(rootView, id);
      if (alcNotifyContentTop == null) {
        break missingId;
      }

      id = R.id.almanac_notify_content;
      CanDragLayout almanacNotifyContent = ViewBindings.findChildViewById(rootView, id);
      if (almanacNotifyContent == null) {
        break missingId;
      }

      id = R.id.almanac_notify_origin_bg;
      ImageView almanacNotifyOriginBg = ViewBindings.findChildViewById(rootView, id);
      if (almanacNotifyOriginBg == null) {
        break missingId;
      }

      // Runs only when every lookup succeeded. Casting the root requires it to be a FrameLayout.
      return new AlcDesktopWeatherNotifyDialogBinding((FrameLayout) rootView, alcDesktopNotifyTip,
          alcDesktopTilte, alcDesktopWeatherTitleTv, alcNotifyContent, alcNotifyContentBottom,
          alcNotifyContentTop, almanacNotifyContent, almanacNotifyOriginBg);
    }
    // getResourceName yields the full package:type/entry form of the id, which is appended to the
    // message. If the id is not a known resource, that call throws instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

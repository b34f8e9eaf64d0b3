/*
 * Binds a desktop notification dialog layout: a FrameLayout root with eight referenced children,
 * namely five TextViews, one LinearLayout, one CanDragLayout and one ImageView. inflate builds the
 * view tree and passes it to bind. bind resolves all eight by id in a fixed order and builds the
 * binding only when none is missing. The root is not cast until every child has been found. The
 * public fields then give callers direct access to each child, with no further lookups.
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

public final class AlcDesktopNotifyDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView alcDesktopJieriTv;

  @NonNull
  public final TextView alcDesktopNotifyTip;

  @NonNull
  public final TextView alcDesktopTilte;

  @NonNull
  public final LinearLayout alcNotifyContent;

  @NonNull
  public final TextView alcNotifyContentBottom;

  @NonNull
  public final TextView alcNotifyContentTop;

  /**
   * alcNotifyContent and almanacNotifyContent are different views with different types, a
   * LinearLayout and a CanDragLayout, despite their similar names.
   */
  @NonNull
  public final CanDragLayout almanacNotifyContent;

  @NonNull
  public final ImageView almanacNotifyOriginBg;

  /**
   * Five parameters share the type TextView, so the argument order in bind must match this order
   * exactly; swapping two would compile and bind the wrong views.
   */
  public AlcDesktopNotifyDialogBinding(@NonNull FrameLayout rootView,
      @NonNull TextView alcDesktopJieriTv, @NonNull TextView alcDesktopNotifyTip,
      @NonNull TextView alcDesktopTilte, @NonNull LinearLayout alcNotifyContent,
      @NonNull TextView alcNotifyContentBottom, @NonNull TextView alcNotifyContentTop,
      @NonNull CanDragLayout almanacNotifyContent, @NonNull ImageView almanacNotifyOriginBg) {
    this.rootView = rootView;
    this.alcDesktopJieriTv = alcDesktopJieriTv;
    this.alcDesktopNotifyTip = alcDesktopNotifyTip;
    this.alcDesktopTilte = alcDesktopTilte;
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
  public static AlcDesktopNotifyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcDesktopNotifyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only shapes layout params, and addView below attaches on
    // request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.alc_desktop_notify_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcDesktopNotifyDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // The eight lookups run in field order, and the first failure ends the block, so only that one
    // id is reported.
    missingId: {
      id = R.id.alc_desktop_jieri_tv;
      TextView alcDesktopJieriTv = ViewBindings.findChildViewById(rootView, id);
      if (alcDesktopJieriTv == null) {
        break missingId;
      }

      id = R.id.alc_desktop_notify_tip;
      TextView alcDesktopNotifyTip = ViewBindings.findChildViewById(rootView, id);
      if (alcDesktopNotifyTip == null) {
        break missingId;
      }

      id = R.id.alc_desktop_tilte;
      TextView alcDesktopTilte = ViewBindings.findChildViewById(rootView, id);
      if (alcDesktopTilte == null) {
        break missingId;
      }

      // Each lookup's result is cast to its variable's type; a view with this id that is not a
      // LinearLayout throws ClassCastException at this assignment.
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

      // The same applies here: a view with this id of a class other than CanDragLayout fails at
      // the assignment instead of reaching the null check.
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

      // All eight children exist at this point; a root that is not a FrameLayout throws
      // ClassCastException.
      return new AlcDesktopNotifyDialogBinding((FrameLayout) rootView, alcDesktopJieriTv,
          alcDesktopNotifyTip, alcDesktopTilte, alcNotifyContent, alcNotifyContentBottom,
          alcNotifyContentTop, almanacNotifyContent, almanacNotifyOriginBg);
    }
    // For example, if the first seven views are found but the background image is not, id holds
    // R.id.almanac_notify_origin_bg, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the notes notification dialog layout, whose root is a FrameLayout, to eight typed child
 * views kept as final fields. The one-argument inflate delegates to the three-argument one, which
 * inflates the layout and passes its root to bind. bind can also be used on a view already
 * inflated from this layout. It looks up each child by id in a fixed order and either builds the
 * binding with all of them or throws, naming the first id it could not find.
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

public final class AlcDesktopNotifyNotesDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView alcDesktopNotesTimeTvContent;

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

  @NonNull
  public final CanDragLayout almanacNotifyContent;

  @NonNull
  public final ImageView almanacNotifyOriginBg;

  /**
   * Stores the given views without checking them. The non-null guarantee on the fields comes from
   * bind, which only calls this once every lookup has succeeded.
   */
  public AlcDesktopNotifyNotesDialogBinding(@NonNull FrameLayout rootView,
      @NonNull TextView alcDesktopNotesTimeTvContent, @NonNull TextView alcDesktopNotifyTip,
      @NonNull TextView alcDesktopTilte, @NonNull LinearLayout alcNotifyContent,
      @NonNull TextView alcNotifyContentBottom, @NonNull TextView alcNotifyContentTop,
      @NonNull CanDragLayout almanacNotifyContent, @NonNull ImageView almanacNotifyOriginBg) {
    this.rootView = rootView;
    this.alcDesktopNotesTimeTvContent = alcDesktopNotesTimeTvContent;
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
  public static AlcDesktopNotifyNotesDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcDesktopNotifyNotesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters for the root even though it is not attached here. The
    // manual addView below means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.alc_desktop_notify_notes_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcDesktopNotifyNotesDialogBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block and skips the return, so control only reaches the
    // code after the block when id holds the first id that was not found.
    missingId: {
      id = R.id.alc_desktop_notes_time_tv_content;
      // The generic result is cast to the declared type on assignment. A view that has the right
      // id but a different class therefore fails with a ClassCastException, not a null.
      TextView alcDesktopNotesTimeTvContent = ViewBindings.findChildViewById(rootView, id);
      if (alcDesktopNotesTimeTvContent == null) {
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

      // This is reached only after all eight lookups return non-null. The root must be a
      // FrameLayout, otherwise this cast throws.
      return new AlcDesktopNotifyNotesDialogBinding((FrameLayout) rootView,
          alcDesktopNotesTimeTvContent, alcDesktopNotifyTip, alcDesktopTilte, alcNotifyContent,
          alcNotifyContentBottom, alcNotifyContentTop, almanacNotifyContent, almanacNotifyOriginBg);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // The exception replaces any partly bound result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * View binding for the privacy confirmation dialog layout: a title, a tips text, and cancel and
 * confirm buttons, all TextViews under a LinearLayout root. The constructor is private, so
 * instances come only from bind, called directly or through inflate. bind checks all four children
 * in order and throws a NullPointerException naming the first id it cannot find. Unlike the splash
 * binding, the root is held privately and reached through getRoot.
 */
package oms.mmc.app.almanac_inland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.app.almanac_inland.R;

/**
 * Binding for R.layout.app_dialog_privacy_confirm: a title, the tips text and the cancel and
 * confirm buttons.
 */
public final class AppDialogPrivacyConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  private AppDialogPrivacyConfirmBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnConfirm, @NonNull TextView tvTips, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppDialogPrivacyConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppDialogPrivacyConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root; the parent, if given, only supplies
    // layout params until the optional addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.app_dialog_privacy_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppDialogPrivacyConfirmBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it pointing at the missing view's id.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind on a view of another type throws
      // ClassCastException after all four lookups succeed.
      return new AppDialogPrivacyConfirmBinding((LinearLayout) rootView, btnCancel, btnConfirm,
          tvTips, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

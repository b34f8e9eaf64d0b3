/*
 * Holds typed references to the login tip dialog layout, whose root is a LinearLayout with four
 * TextViews: content, cancel, confirm and title. Callers either inflate, which builds the layout
 * and then calls bind, or call bind on a view they already have. bind looks up each child by id
 * and builds the holder only when all four are found; otherwise it throws, naming the first id
 * that is missing.
 */
package oms.mmc.fortunetelling.independent.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.fortunetelling.independent.base.R;

public final class ActivityLoginTipDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView fslpContentLoginDialog;

  @NonNull
  public final TextView fslpLoginDialogCancel;

  @NonNull
  public final TextView fslpLoginDialogConfirm;

  @NonNull
  public final TextView fslpTitleLoginDialog;

  public ActivityLoginTipDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fslpContentLoginDialog, @NonNull TextView fslpLoginDialogCancel,
      @NonNull TextView fslpLoginDialogConfirm, @NonNull TextView fslpTitleLoginDialog) {
    this.rootView = rootView;
    this.fslpContentLoginDialog = fslpContentLoginDialog;
    this.fslpLoginDialogCancel = fslpLoginDialogCancel;
    this.fslpLoginDialogConfirm = fslpLoginDialogConfirm;
    this.fslpTitleLoginDialog = fslpTitleLoginDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the returned view the new root rather than parent,
    // while parent still supplies layout params; attaching is then done by hand.
    View root = inflater.inflate(R.layout.activity_login_tip_dialog, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginTipDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // A break jumps past the return to the error code below, with id still holding the lookup that
    // failed; for example, a missing cancel view stops the search before confirm and title are
    // tried.
    missingId: {
      id = R.id.fslp_content_login_dialog;
      TextView fslpContentLoginDialog = ViewBindings.findChildViewById(rootView, id);
      if (fslpContentLoginDialog == null) {
        break missingId;
      }

      id = R.id.fslp_login_dialog_cancel;
      TextView fslpLoginDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (fslpLoginDialogCancel == null) {
        break missingId;
      }

      id = R.id.fslp_login_dialog_confirm;
      TextView fslpLoginDialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (fslpLoginDialogConfirm == null) {
        break missingId;
      }

      id = R.id.fslp_title_login_dialog;
      TextView fslpTitleLoginDialog = ViewBindings.findChildViewById(rootView, id);
      if (fslpTitleLoginDialog == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws a
      // ClassCastException.
      return new ActivityLoginTipDialogBinding((LinearLayout) rootView, fslpContentLoginDialog,
          fslpLoginDialogCancel, fslpLoginDialogConfirm, fslpTitleLoginDialog);
    }
    // getResourceName returns the full package:type/entry name, so the message names the id
    // exactly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the views of the alc_loadding_faile_dialog layout: a LinearLayout root with two TextViews
 * and two SuperTextViews. The inflate overloads build the tree, and bind resolves the four
 * children by ID in the order confirmAlertTv, confirmCancelBtn, confirmOkBtn, vTitle. bind reports
 * the first one missing in a NullPointerException, so a built instance has all four set.
 */
package com.velviria.almanac.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.base.R;
import com.textutils.textview.view.SuperTextView;

public final class AlcLoaddingFaileDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView confirmAlertTv;

  @NonNull
  public final SuperTextView confirmCancelBtn;

  @NonNull
  public final SuperTextView confirmOkBtn;

  @NonNull
  public final TextView vTitle;

  public AlcLoaddingFaileDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView confirmAlertTv, @NonNull SuperTextView confirmCancelBtn,
      @NonNull SuperTextView confirmOkBtn, @NonNull TextView vTitle) {
    this.rootView = rootView;
    this.confirmAlertTv = confirmAlertTv;
    this.confirmCancelBtn = confirmCancelBtn;
    this.confirmOkBtn = confirmOkBtn;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcLoaddingFaileDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcLoaddingFaileDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means the result is this layout's root, not the parent, so getRoot gives the
    // LinearLayout even when attaching.
    View root = inflater.inflate(R.layout.alc_loadding_faile_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If rootView lacks confirmAlertTv, the exception names it before the later IDs are searched.
   */
  @NonNull
  public static AlcLoaddingFaileDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.confirmAlertTv;
      TextView confirmAlertTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmAlertTv == null) {
        break missingId;
      }

      id = R.id.confirmCancelBtn;
      SuperTextView confirmCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmCancelBtn == null) {
        break missingId;
      }

      id = R.id.confirmOkBtn;
      SuperTextView confirmOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmOkBtn == null) {
        break missingId;
      }

      id = R.id.vTitle;
      TextView vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type throws ClassCastException.
      return new AlcLoaddingFaileDialogBinding((LinearLayout) rootView, confirmAlertTv,
          confirmCancelBtn, confirmOkBtn, vTitle);
    }
    // The message joins the fixed prefix with the resource name of the last ID tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

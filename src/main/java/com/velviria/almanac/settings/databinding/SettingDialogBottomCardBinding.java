/*
 * Wraps a bottom-card dialog layout. inflate always inflates without attaching and adds the view
 * to the parent only when asked. bind then looks up the confirm button and the list by id and
 * returns them with the ConstraintLayout root, throwing if either view is absent.
 */
package com.velviria.almanac.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.settings.R;

public final class SettingDialogBottomCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final RecyclerView rvList;

  public SettingDialogBottomCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfirm, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingDialogBottomCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingDialogBottomCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view by hand, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.setting_dialog_bottom_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingDialogBottomCardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so after a break the id names the first missing
    // view. For example, if btnConfirm is found but rvList is absent, the message names rvList's
    // resource.
    missingId: {
      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new SettingDialogBottomCardBinding((ConstraintLayout) rootView, btnConfirm, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the slg_dialog_zhuangzhong_finish layout, a ConstraintLayout holding one button and two
 * text views, to final fields. inflate creates the tree and passes its root to bind. bind checks
 * btnOk, tvTip1 and tvTitle in that order and either returns a full binding or throws naming the
 * first id it could not find.
 */
package com.velviria.almanac.torranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.torranix.R;

public final class SlgDialogZhuangzhongFinishBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTitle;

  public SlgDialogZhuangzhongFinishBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnOk, @NonNull TextView tvTip1, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.tvTip1 = tvTip1;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlgDialogZhuangzhongFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlgDialogZhuangzhongFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params; the manual addView below replaces the inflater's own
    // attach, and it needs parent to be non-null.
    View root = inflater.inflate(R.layout.slg_dialog_zhuangzhong_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlgDialogZhuangzhongFinishBinding bind(@NonNull View rootView) {
    int id;
    // If both tvTip1 and tvTitle are missing, the loop of checks stops at tvTip1, so only that
    // name reaches the message.
    missingId: {
      id = R.id.btnOk;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.tvTip1;
      TextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast, not checked, so a non-ConstraintLayout root throws ClassCastException
      // here.
      return new SlgDialogZhuangzhongFinishBinding((ConstraintLayout) rootView, btnOk, tvTip1,
          tvTitle);
    }
    // Exception text is built from the resource name of whichever id was last assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

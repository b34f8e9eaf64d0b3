/*
 * Binds a payment dialog layout: a ConstraintLayout root with a close image, a confirm text view
 * and a RecyclerView. inflate builds the tree without letting the inflater attach it. bind then
 * finds the three children by id and either builds the binding or throws an error naming the
 * missing view.
 */
package com.velviria.almanac.qifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.qifu.R;

/**
 * 支付弹窗
 */
public final class LjPlugDialogBuddhaPropPayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView vACIVClose;

  @NonNull
  public final AppCompatTextView vACTVConfirm;

  @NonNull
  public final RecyclerView vRvPay;

  public LjPlugDialogBuddhaPropPayBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatImageView vACIVClose, @NonNull AppCompatTextView vACTVConfirm,
      @NonNull RecyclerView vRvPay) {
    this.root = root;
    this.vACIVClose = vACIVClose;
    this.vACTVConfirm = vACTVConfirm;
    this.vRvPay = vRvPay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LjPlugDialogBuddhaPropPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LjPlugDialogBuddhaPropPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. attachToParent is handled by the addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.lj_plug_dialog_buddha_prop_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LjPlugDialogBuddhaPropPayBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order vACIVClose, vACTVConfirm, vRvPay. On the first null the block is
    // left with id naming that view, so the error reports only the earliest missing one.
    missingId: {
      id = R.id.vACIVClose;
      AppCompatImageView vACIVClose = ViewBindings.findChildViewById(rootView, id);
      if (vACIVClose == null) {
        break missingId;
      }

      id = R.id.vACTVConfirm;
      AppCompatTextView vACTVConfirm = ViewBindings.findChildViewById(rootView, id);
      if (vACTVConfirm == null) {
        break missingId;
      }

      id = R.id.vRvPay;
      RecyclerView vRvPay = ViewBindings.findChildViewById(rootView, id);
      if (vRvPay == null) {
        break missingId;
      }

      // Only the three children are searched. The root is cast directly and must be a
      // ConstraintLayout.
      return new LjPlugDialogBuddhaPropPayBinding((ConstraintLayout) rootView, vACIVClose,
          vACTVConfirm, vRvPay);
    }
    // Reaching this line means one lookup returned null, and getResourceName turns its numeric id
    // into a name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

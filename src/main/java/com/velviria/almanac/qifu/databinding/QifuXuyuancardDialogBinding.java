/*
 * Gives typed access to the views of one dialog layout: a button, two images, an edit field and a
 * text view. Either inflate overload inflates the layout and passes its root to bind. bind looks
 * up each child id in turn and builds the instance, or throws naming the first id it cannot find.
 */
package com.velviria.almanac.qifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.qifu.R;

/**
 * Holds the views of R.layout.qifu_xuyuancard_dialog. Each field is set once in the constructor
 * and is non-null whenever the object comes from bind.
 */
public final class QifuXuyuancardDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button qifuSureXuyuanBtn;

  @NonNull
  public final ImageView qifuXuyuanClose;

  @NonNull
  public final EditText qifuXuyuanEt1;

  @NonNull
  public final ImageView qifuXuyuanIv1;

  @NonNull
  public final TextView qifuXuyuanTv2;

  /**
   * Stores the given views with no null or type checks; bind is the path that verifies them, so a
   * direct caller must supply matching views.
   */
  public QifuXuyuancardDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button qifuSureXuyuanBtn, @NonNull ImageView qifuXuyuanClose,
      @NonNull EditText qifuXuyuanEt1, @NonNull ImageView qifuXuyuanIv1,
      @NonNull TextView qifuXuyuanTv2) {
    this.rootView = rootView;
    this.qifuSureXuyuanBtn = qifuSureXuyuanBtn;
    this.qifuXuyuanClose = qifuXuyuanClose;
    this.qifuXuyuanEt1 = qifuXuyuanEt1;
    this.qifuXuyuanIv1 = qifuXuyuanIv1;
    this.qifuXuyuanTv2 = qifuXuyuanTv2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QifuXuyuancardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from its XML layout_ attributes until it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QifuXuyuancardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build LayoutParams; attachment is done by hand below, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.qifu_xuyuancard_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QifuXuyuancardDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in a fixed order and stop at the first absent id, so if qifu_xuyuan_close and
    // qifu_xuyuan_tv2 were both missing the exception would name only qifu_xuyuan_close.
    missingId: {
      id = R.id.qifu_sure_xuyuan_btn;
      Button qifuSureXuyuanBtn = ViewBindings.findChildViewById(rootView, id);
      if (qifuSureXuyuanBtn == null) {
        break missingId;
      }

      id = R.id.qifu_xuyuan_close;
      ImageView qifuXuyuanClose = ViewBindings.findChildViewById(rootView, id);
      if (qifuXuyuanClose == null) {
        break missingId;
      }

      id = R.id.qifu_xuyuan_et1;
      EditText qifuXuyuanEt1 = ViewBindings.findChildViewById(rootView, id);
      if (qifuXuyuanEt1 == null) {
        break missingId;
      }

      id = R.id.qifu_xuyuan_iv1;
      ImageView qifuXuyuanIv1 = ViewBindings.findChildViewById(rootView, id);
      if (qifuXuyuanIv1 == null) {
        break missingId;
      }

      id = R.id.qifu_xuyuan_tv2;
      TextView qifuXuyuanTv2 = ViewBindings.findChildViewById(rootView, id);
      if (qifuXuyuanTv2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, which can only
      // happen after all five children are found.
      return new QifuXuyuancardDialogBinding((ConstraintLayout) rootView, qifuSureXuyuanBtn,
          qifuXuyuanClose, qifuXuyuanEt1, qifuXuyuanIv1, qifuXuyuanTv2);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

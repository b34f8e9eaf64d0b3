/*
 * Binds a dialog layout with a LinearLayout root, a close image and a FrameLayout container.
 * inflate builds the tree and passes it to bind, which finds both children by id and throws an
 * error naming the first one that is missing.
 */
package com.velviria.almanac.qifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.qifu.R;

/**
 * 物品 展示 弹窗
 */
public final class LjPlugDialogBuddhaPropDetailImgBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final AppCompatImageView vACIVClose;

  @NonNull
  public final FrameLayout vDialogSvgContainer;

  public LjPlugDialogBuddhaPropDetailImgBinding(@NonNull LinearLayout root,
      @NonNull AppCompatImageView vACIVClose, @NonNull FrameLayout vDialogSvgContainer) {
    this.root = root;
    this.vACIVClose = vACIVClose;
    this.vDialogSvgContainer = vDialogSvgContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LjPlugDialogBuddhaPropDetailImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LjPlugDialogBuddhaPropDetailImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching happens below, and attachToParent
    // true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.lj_plug_dialog_buddha_prop_detail_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LjPlugDialogBuddhaPropDetailImgBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so leaving the labelled block lets the code after it
    // report exactly which view was missing. Views are checked in field order.
    missingId: {
      id = R.id.vACIVClose;
      AppCompatImageView vACIVClose = ViewBindings.findChildViewById(rootView, id);
      if (vACIVClose == null) {
        break missingId;
      }

      id = R.id.vDialogSvgContainer;
      FrameLayout vDialogSvgContainer = ViewBindings.findChildViewById(rootView, id);
      if (vDialogSvgContainer == null) {
        break missingId;
      }

      // The root itself is cast, not searched, so a root that is not a LinearLayout throws
      // ClassCastException.
      return new LjPlugDialogBuddhaPropDetailImgBinding((LinearLayout) rootView, vACIVClose,
          vDialogSvgContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

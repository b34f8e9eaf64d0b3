/*
 * Binds the slg_dialog_zhuangzhong_tip layout to final fields: a ConstraintLayout root with a
 * button, an icon and three text views. inflate creates the tree and passes its root to bind. bind
 * looks the five children up in a fixed order and builds the binding only when all are present.
 */
package com.velviria.almanac.torranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.torranix.R;

public final class SlgDialogZhuangzhongTipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnBegin;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvTitle;

  /**
   * Plain assignment of already-found views; tvTip1 and tvTips1 are separate fields bound to
   * separate ids.
   */
  public SlgDialogZhuangzhongTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnBegin, @NonNull ImageView ivIcon, @NonNull TextView tvTip1,
      @NonNull TextView tvTips1, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBegin = btnBegin;
    this.ivIcon = ivIcon;
    this.tvTip1 = tvTip1;
    this.tvTips1 = tvTips1;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlgDialogZhuangzhongTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a parentless inflate with no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlgDialogZhuangzhongTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; attaching happens only through the addView
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.slg_dialog_zhuangzhong_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlgDialogZhuangzhongTipBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit for any missing view. The lookup order is btnBegin,
    // ivIcon, tvTip1, tvTips1, tvTitle, so with tvTip1 and tvTitle both absent the error names
    // tvTip1.
    missingId: {
      id = R.id.btnBegin;
      Button btnBegin = ViewBindings.findChildViewById(rootView, id);
      if (btnBegin == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvTip1;
      TextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tvTips1;
      TextView tvTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips1 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Succeeds only when the root is a ConstraintLayout; otherwise a ClassCastException is
      // thrown.
      return new SlgDialogZhuangzhongTipBinding((ConstraintLayout) rootView, btnBegin, ivIcon,
          tvTip1, tvTips1, tvTitle);
    }
    // id still holds the failed lookup's id when control reaches here, which gives the name used
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds mmc_social_follow_weixin_tip, a RelativeLayout root holding a LinearLayout, an ImageView
 * and a Button. Either inflate overload creates the tree, attaches it only if asked, and passes
 * the root to bind. bind finds the three children by ID in field order and constructs the binding
 * only after all succeed. Any absent child ends binding with a NullPointerException naming that
 * child's ID. Field names follow their resource IDs in camel case, so weixin_float_dlg_btn_colse
 * becomes weixinFloatDlgBtnColse.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

public final class MmcSocialFollowWeixinTipBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout weixinFloatDlgBoxCenter;

  @NonNull
  public final ImageView weixinFloatDlgBtnColse;

  @NonNull
  public final Button weixinFloatDlgBtnCopy;

  public MmcSocialFollowWeixinTipBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout weixinFloatDlgBoxCenter, @NonNull ImageView weixinFloatDlgBtnColse,
      @NonNull Button weixinFloatDlgBtnCopy) {
    this.rootView = rootView;
    this.weixinFloatDlgBoxCenter = weixinFloatDlgBoxCenter;
    this.weixinFloatDlgBtnColse = weixinFloatDlgBtnColse;
    this.weixinFloatDlgBtnCopy = weixinFloatDlgBtnCopy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MmcSocialFollowWeixinTipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout params set on the root in XML are not applied and the caller
    // attaches the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MmcSocialFollowWeixinTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mmc_social_follow_weixin_tip, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true; parent is then dereferenced, so it must not be
      // null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MmcSocialFollowWeixinTipBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.weixin_float_dlg_box_center;
      LinearLayout weixinFloatDlgBoxCenter = ViewBindings.findChildViewById(rootView, id);
      if (weixinFloatDlgBoxCenter == null) {
        break missingId;
      }

      // Reached only when weixin_float_dlg_box_center was found; reassigning id first keeps the
      // error message pointing at this lookup if it fails.
      id = R.id.weixin_float_dlg_btn_colse;
      ImageView weixinFloatDlgBtnColse = ViewBindings.findChildViewById(rootView, id);
      if (weixinFloatDlgBtnColse == null) {
        break missingId;
      }

      id = R.id.weixin_float_dlg_btn_copy;
      Button weixinFloatDlgBtnCopy = ViewBindings.findChildViewById(rootView, id);
      if (weixinFloatDlgBtnCopy == null) {
        break missingId;
      }

      return new MmcSocialFollowWeixinTipBinding((RelativeLayout) rootView, weixinFloatDlgBoxCenter,
          weixinFloatDlgBtnColse, weixinFloatDlgBtnCopy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a dialog layout whose root is a LinearLayout to typed fields for its nine TextViews, so
 * callers can read and set them without their own lookups. Both inflate overloads turn
 * R.layout.alc_dialog_jinribazi into a view tree and pass its root to bind. bind looks up every
 * child id in a fixed order and builds the binding only when all nine are found. The fields are
 * final and set once in the constructor, so a binding keeps pointing at the same views for its
 * whole life.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.almanac.R;

public final class AlcDialogJinribaziBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView alcHlBaziJieshi;

  @NonNull
  public final TextView alcHlBaziNianzhu;

  @NonNull
  public final TextView alcHlBaziNianzhuContent;

  @NonNull
  public final TextView alcHlBaziRizhu;

  @NonNull
  public final TextView alcHlBaziRizhuContent;

  @NonNull
  public final TextView alcHlBaziShizhu;

  @NonNull
  public final TextView alcHlBaziShizhuContent;

  @NonNull
  public final TextView alcHlBaziYuezhu;

  @NonNull
  public final TextView alcHlBaziYuezhuContent;

  /**
   * Takes views that bind has already found; it does no lookup and no null check of its own, so a
   * direct caller must pass views that really belong to rootView.
   */
  public AlcDialogJinribaziBinding(@NonNull LinearLayout rootView,
      @NonNull TextView alcHlBaziJieshi, @NonNull TextView alcHlBaziNianzhu,
      @NonNull TextView alcHlBaziNianzhuContent, @NonNull TextView alcHlBaziRizhu,
      @NonNull TextView alcHlBaziRizhuContent, @NonNull TextView alcHlBaziShizhu,
      @NonNull TextView alcHlBaziShizhuContent, @NonNull TextView alcHlBaziYuezhu,
      @NonNull TextView alcHlBaziYuezhuContent) {
    this.rootView = rootView;
    this.alcHlBaziJieshi = alcHlBaziJieshi;
    this.alcHlBaziNianzhu = alcHlBaziNianzhu;
    this.alcHlBaziNianzhuContent = alcHlBaziNianzhuContent;
    this.alcHlBaziRizhu = alcHlBaziRizhu;
    this.alcHlBaziRizhuContent = alcHlBaziRizhuContent;
    this.alcHlBaziShizhu = alcHlBaziShizhu;
    this.alcHlBaziShizhuContent = alcHlBaziShizhuContent;
    this.alcHlBaziYuezhu = alcHlBaziYuezhu;
    this.alcHlBaziYuezhuContent = alcHlBaziYuezhuContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater builds no LayoutParams from the root's layout attributes, so
   * those sizes take effect only once the view is added to some container.
   */
  @NonNull
  public static AlcDialogJinribaziBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcDialogJinribaziBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, so the returned view is the layout root and not the
    // parent, while a non-null parent still shapes the root's LayoutParams. attachToParent may be
    // true only when parent is non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.alc_dialog_jinribazi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The layout root must be a LinearLayout, since it is cast to one when every lookup succeeds.
   */
  @NonNull
  public static AlcDialogJinribaziBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a null result breaks out with id naming
    // the first missing view. For example, if alc_hl_bazi_rizhu is absent, the first three lookups
    // succeed, the fourth breaks, and the exception names alc_hl_bazi_rizhu. findChildViewById
    // searches the views below rootView at any depth.
    missingId: {
      id = R.id.alc_hl_bazi_jieshi;
      TextView alcHlBaziJieshi = ViewBindings.findChildViewById(rootView, id);
      if (alcHlBaziJieshi == null) {
        break missingId;
      }

      id = R.id.alc_hl_bazi_nianzhu;
      TextView alcHlBaziNianzhu = ViewBindings.findChildViewById(rootView, id);
      if (alcHlBaziNianzhu == null) {
        break missingId;
      }

      id = R.id.alc_hl_bazi_nianzhu_content;
      TextView alcHlBaziNianzhuContent = ViewBindings.findChildViewById(rootView, id);
      if (alcHlBaziNianzhuContent == null) {
        break missingId;
      }

      id = R.id.alc_hl_bazi_rizhu;
      TextView alcHlBaziRizhu = ViewBindings.findChildViewById(rootView, id);
      if (alcHlBaziRizhu == null) {
        break missingId;
      }

      id = R.id.alc_hl_bazi_rizhu_content;
      TextView alcHlBaziRizhuContent = ViewBindings.findChildViewById(rootView, id);
      if (alcHlBaziRizhuContent == null) {
        break missingId;
      }

      id = R.id.alc_hl_bazi_shizhu;
      TextView alcHlBaziShizhu = ViewBindings.findChildViewById(rootView, id);
      if (alcHlBaziShizhu == null) {
        break missingId;
      }

      id = R.id.alc_hl_bazi_shizhu_content;
      TextView alcHlBaziShizhuContent = ViewBindings.findChildViewById(rootView, id);
      if (alcHlBaziShizhuContent == null) {
        break missingId;
      }

      id = R.id.alc_hl_bazi_yuezhu;
      TextView alcHlBaziYuezhu = ViewBindings.findChildViewById(rootView, id);
      if (alcHlBaziYuezhu == null) {
        break missingId;
      }

      id = R.id.alc_hl_bazi_yuezhu_content;
      TextView alcHlBaziYuezhuContent = ViewBindings.findChildViewById(rootView, id);
      if (alcHlBaziYuezhuContent == null) {
        break missingId;
      }

      return new AlcDialogJinribaziBinding((LinearLayout) rootView, alcHlBaziJieshi,
          alcHlBaziNianzhu, alcHlBaziNianzhuContent, alcHlBaziRizhu, alcHlBaziRizhuContent,
          alcHlBaziShizhu, alcHlBaziShizhuContent, alcHlBaziYuezhu, alcHlBaziYuezhuContent);
    }
    // Reached only through a break. getResourceName turns the int id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

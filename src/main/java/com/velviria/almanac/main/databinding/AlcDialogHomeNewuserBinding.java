/*
 * Binds alc_dialog_home_newuser, the layout NewUserAdDialog sets as its content: a RelativeLayout
 * root with a close ImageButton, the ad ImageView, the ImageView that dealAni animates and a
 * caption ImageView, all four required. bind looks them up in that order and throws naming the
 * first absent id. A layout that binds here therefore carries every id the dialog fetches with
 * findViewById.
 */
package com.velviria.almanac.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.main.R;

public final class AlcDialogHomeNewuserBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageButton alcHomeDialogAdColseBtn;

  @NonNull
  public final ImageView alcHomeDialogAdImg;

  /**
   * The view NewUserAdDialog.dealAni slides, fades and scales in after the ad image is tapped.
   */
  @NonNull
  public final ImageView alcHomeDialogAniImg;

  /**
   * Although its id calls it a caption, this is an ImageView; the dialog only makes it visible
   * when the animation ends.
   */
  @NonNull
  public final ImageView alcHomeDialogAniText;

  public AlcDialogHomeNewuserBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton alcHomeDialogAdColseBtn, @NonNull ImageView alcHomeDialogAdImg,
      @NonNull ImageView alcHomeDialogAniImg, @NonNull ImageView alcHomeDialogAniText) {
    this.rootView = rootView;
    this.alcHomeDialogAdColseBtn = alcHomeDialogAdColseBtn;
    this.alcHomeDialogAdImg = alcHomeDialogAdImg;
    this.alcHomeDialogAniImg = alcHomeDialogAniImg;
    this.alcHomeDialogAniText = alcHomeDialogAniText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcDialogHomeNewuserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcDialogHomeNewuserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alc_dialog_home_newuser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcDialogHomeNewuserBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // The close button is checked first and the caption last. Example: if only the caption is
    // missing, id is R.id.alc_home_dialog_ani_text after three successful lookups, and the message
    // names it.
    missingId: {
      id = R.id.alc_home_dialog_ad_colse_btn;
      ImageButton alcHomeDialogAdColseBtn = ViewBindings.findChildViewById(rootView, id);
      if (alcHomeDialogAdColseBtn == null) {
        break missingId;
      }

      id = R.id.alc_home_dialog_ad_img;
      ImageView alcHomeDialogAdImg = ViewBindings.findChildViewById(rootView, id);
      if (alcHomeDialogAdImg == null) {
        break missingId;
      }

      id = R.id.alc_home_dialog_ani_img;
      ImageView alcHomeDialogAniImg = ViewBindings.findChildViewById(rootView, id);
      if (alcHomeDialogAniImg == null) {
        break missingId;
      }

      id = R.id.alc_home_dialog_ani_text;
      ImageView alcHomeDialogAniText = ViewBindings.findChildViewById(rootView, id);
      if (alcHomeDialogAniText == null) {
        break missingId;
      }

      // A root other than RelativeLayout fails this cast with ClassCastException, only after all
      // four children were found.
      return new AlcDialogHomeNewuserBinding((RelativeLayout) rootView, alcHomeDialogAdColseBtn,
          alcHomeDialogAdImg, alcHomeDialogAniImg, alcHomeDialogAniText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

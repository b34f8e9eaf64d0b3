/*
 * Gives typed access to the 29 child views of the alc_activity_qifu_config layout through one
 * object built around its ConstraintLayout root. The inflate overloads only create the tree and
 * optionally attach it; all lookup happens in bind. bind queries each id in a fixed order, stops
 * at the first absent one and reports it by name. Unlike the two config bindings above, this
 * layout has no RecyclerView or SVGAImageView fields. Several of its image views are grouped under
 * a qifu prefix.
 */
package com.velviria.almanac.qifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.widget.AppThemeTitleBar;
import com.velviria.almanac.qifu.R;

/**
 * Holds the views of R.layout.alc_activity_qifu_config, the prayer-altar widget's config screen. Every
 * field is set once and is never null.
 */
public final class AlcActivityQifuConfigBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnGongFeng;

  @NonNull
  public final Button btnQiFu;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final Button btnSwitch;

  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final ConstraintLayout clGod;

  @NonNull
  public final ImageView ivGod;

  /**
   * A TextView, while most other qifu-prefixed fields are ImageViews. bind fetches it as a
   * TextView, so the layout must declare a matching class under R.id.qifuFude.
   */
  @NonNull
  public final TextView qifuFude;

  @NonNull
  public final ImageView qifuGalmerio;

  @NonNull
  public final ImageView qifuGod;

  @NonNull
  public final ImageView qifuGod0;

  @NonNull
  public final ImageView qifuGod2;

  @NonNull
  public final ImageView qifuPlate;

  @NonNull
  public final ImageView qifuStar;

  /**
   * Also a TextView among the qifu image fields, and separate from tvStatus; each has its own id
   * and lookup.
   */
  @NonNull
  public final TextView qifuStatus;

  @NonNull
  public final ImageView qifuVase1;

  @NonNull
  public final ImageView qifuVase2;

  @NonNull
  public final ImageView qifuWallpaper;

  @NonNull
  public final ImageView qifuXianglu;

  /**
   * A separate view from qifuXianglu with its own id, so each needs its own lookup and both must
   * exist.
   */
  @NonNull
  public final ImageView qifuXiangluBig;

  @NonNull
  public final RelativeLayout rlPreview;

  @NonNull
  public final AppThemeTitleBar titleBar;

  @NonNull
  public final TextView tvContinueTime;

  @NonNull
  public final TextView tvGQTime;

  @NonNull
  public final TextView tvGodName;

  @NonNull
  public final TextView tvHeartValue;

  @NonNull
  public final TextView tvLeftTime;

  /**
   * The layout's one EditText, so its text can be edited, unlike the TextView fields around it.
   */
  @NonNull
  public final EditText tvName;

  @NonNull
  public final TextView tvStatus;

  /**
   * Copies all 30 arguments into their fields with no checks. The order here is the order bind
   * uses, so adding a view means updating the fields, this signature and the call in bind
   * together.
   */
  public AlcActivityQifuConfigBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnGongFeng, @NonNull Button btnQiFu, @NonNull Button btnSave, @NonNull Button btnSwitch, @NonNull ConstraintLayout clEmpty, @NonNull ConstraintLayout clGod, @NonNull ImageView ivGod, @NonNull TextView qifuFude, @NonNull ImageView qifuGalmerio, @NonNull ImageView qifuGod, @NonNull ImageView qifuGod0, @NonNull ImageView qifuGod2, @NonNull ImageView qifuPlate, @NonNull ImageView qifuStar, @NonNull TextView qifuStatus, @NonNull ImageView qifuVase1, @NonNull ImageView qifuVase2, @NonNull ImageView qifuWallpaper, @NonNull ImageView qifuXianglu, @NonNull ImageView qifuXiangluBig, @NonNull RelativeLayout rlPreview, @NonNull AppThemeTitleBar titleBar, @NonNull TextView tvContinueTime, @NonNull TextView tvGQTime, @NonNull TextView tvGodName, @NonNull TextView tvHeartValue, @NonNull TextView tvLeftTime, @NonNull EditText tvName, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btnGongFeng = btnGongFeng;
    this.btnQiFu = btnQiFu;
    this.btnSave = btnSave;
    this.btnSwitch = btnSwitch;
    this.clEmpty = clEmpty;
    this.clGod = clGod;
    this.ivGod = ivGod;
    this.qifuFude = qifuFude;
    this.qifuGalmerio = qifuGalmerio;
    this.qifuGod = qifuGod;
    this.qifuGod0 = qifuGod0;
    this.qifuGod2 = qifuGod2;
    this.qifuPlate = qifuPlate;
    this.qifuStar = qifuStar;
    this.qifuStatus = qifuStatus;
    this.qifuVase1 = qifuVase1;
    this.qifuVase2 = qifuVase2;
    this.qifuWallpaper = qifuWallpaper;
    this.qifuXianglu = qifuXianglu;
    this.qifuXiangluBig = qifuXiangluBig;
    this.rlPreview = rlPreview;
    this.titleBar = titleBar;
    this.tvContinueTime = tvContinueTime;
    this.tvGQTime = tvGQTime;
    this.tvGodName = tvGodName;
    this.tvHeartValue = tvHeartValue;
    this.tvLeftTime = tvLeftTime;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root cast in bind, the ancestor of every other field, for use with
    // setContentView or a parent container.
    return rootView;
  }

  @NonNull
  public static AlcActivityQifuConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root's layout attributes yield no parent LayoutParams and the
    // tree is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcActivityQifuConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, which bind needs, rather than
    // parent; a non-null parent only provides LayoutParams. Attaching is done by the explicit
    // addView, which needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.alc_activity_qifu_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcActivityQifuConfigBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Every step sets id before its lookup, and a null result breaks out of the block with that id
    // intact. Example: if every view through qifuXianglu is found but qifuXiangluBig is not, id is
    // R.id.qifuXiangluBig on exit and rlPreview onward is never looked up.
    missingId: {
      id = R.id.btnGongFeng;
      // Returns null when no descendant of rootView has this id. The result is typed by the Button
      // variable, so a non-Button under R.id.btnGongFeng throws ClassCastException rather than the
      // missing-view error.
      Button btnGongFeng = ViewBindings.findChildViewById(rootView, id);
      if (btnGongFeng == null) {
        break missingId;
      }

      id = R.id.btnQiFu;
      Button btnQiFu = ViewBindings.findChildViewById(rootView, id);
      if (btnQiFu == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnSwitch;
      Button btnSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitch == null) {
        break missingId;
      }

      id = R.id.clEmpty;
      ConstraintLayout clEmpty = ViewBindings.findChildViewById(rootView, id);
      if (clEmpty == null) {
        break missingId;
      }

      id = R.id.clGod;
      ConstraintLayout clGod = ViewBindings.findChildViewById(rootView, id);
      if (clGod == null) {
        break missingId;
      }

      id = R.id.ivGod;
      ImageView ivGod = ViewBindings.findChildViewById(rootView, id);
      if (ivGod == null) {
        break missingId;
      }

      id = R.id.qifuFude;
      TextView qifuFude = ViewBindings.findChildViewById(rootView, id);
      if (qifuFude == null) {
        break missingId;
      }

      id = R.id.qifuGalmerio;
      ImageView qifuGalmerio = ViewBindings.findChildViewById(rootView, id);
      if (qifuGalmerio == null) {
        break missingId;
      }

      id = R.id.qifuGod;
      ImageView qifuGod = ViewBindings.findChildViewById(rootView, id);
      if (qifuGod == null) {
        break missingId;
      }

      id = R.id.qifuGod0;
      ImageView qifuGod0 = ViewBindings.findChildViewById(rootView, id);
      if (qifuGod0 == null) {
        break missingId;
      }

      id = R.id.qifuGod2;
      ImageView qifuGod2 = ViewBindings.findChildViewById(rootView, id);
      if (qifuGod2 == null) {
        break missingId;
      }

      id = R.id.qifuPlate;
      ImageView qifuPlate = ViewBindings.findChildViewById(rootView, id);
      if (qifuPlate == null) {
        break missingId;
      }

      id = R.id.qifuStar;
      ImageView qifuStar = ViewBindings.findChildViewById(rootView, id);
      if (qifuStar == null) {
        break missingId;
      }

      id = R.id.qifuStatus;
      TextView qifuStatus = ViewBindings.findChildViewById(rootView, id);
      if (qifuStatus == null) {
        break missingId;
      }

      id = R.id.qifuVase1;
      ImageView qifuVase1 = ViewBindings.findChildViewById(rootView, id);
      if (qifuVase1 == null) {
        break missingId;
      }

      id = R.id.qifuVase2;
      ImageView qifuVase2 = ViewBindings.findChildViewById(rootView, id);
      if (qifuVase2 == null) {
        break missingId;
      }

      id = R.id.qifuWallpaper;
      ImageView qifuWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (qifuWallpaper == null) {
        break missingId;
      }

      id = R.id.qifuXianglu;
      ImageView qifuXianglu = ViewBindings.findChildViewById(rootView, id);
      if (qifuXianglu == null) {
        break missingId;
      }

      id = R.id.qifuXiangluBig;
      ImageView qifuXiangluBig = ViewBindings.findChildViewById(rootView, id);
      if (qifuXiangluBig == null) {
        break missingId;
      }

      id = R.id.rlPreview;
      RelativeLayout rlPreview = ViewBindings.findChildViewById(rootView, id);
      if (rlPreview == null) {
        break missingId;
      }

      id = R.id.titleBar;
      AppThemeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvContinueTime;
      TextView tvContinueTime = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueTime == null) {
        break missingId;
      }

      id = R.id.tvGQTime;
      TextView tvGQTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGQTime == null) {
        break missingId;
      }

      id = R.id.tvGodName;
      TextView tvGodName = ViewBindings.findChildViewById(rootView, id);
      if (tvGodName == null) {
        break missingId;
      }

      id = R.id.tvHeartValue;
      TextView tvHeartValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartValue == null) {
        break missingId;
      }

      id = R.id.tvLeftTime;
      TextView tvLeftTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTime == null) {
        break missingId;
      }

      id = R.id.tvName;
      EditText tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Runs only when all 29 lookups succeeded. The cast is the first check on the root itself,
      // so a non-ConstraintLayout root throws ClassCastException here.
      return new AlcActivityQifuConfigBinding((ConstraintLayout) rootView, btnGongFeng, btnQiFu, btnSave, btnSwitch, clEmpty, clGod, ivGod, qifuFude, qifuGalmerio, qifuGod, qifuGod0, qifuGod2, qifuPlate, qifuStar, qifuStatus, qifuVase1, qifuVase2, qifuWallpaper, qifuXianglu, qifuXiangluBig, rlPreview, titleBar, tvContinueTime, tvGQTime, tvGodName, tvHeartValue, tvLeftTime, tvName, tvStatus);
    }
    // getResourceName yields the package:type/entry name, for example ending in id/qifuXiangluBig
    // for the case above.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying that name replaces any partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

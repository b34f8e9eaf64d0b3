/*
 * Holds typed references to the twenty-two child views of the slg_activity_dapai layout, so
 * callers reach them without repeated lookups. Both inflate overloads end in bind, and callers
 * holding an already inflated root can call bind directly. bind looks each id up under the root in
 * a fixed order and calls the constructor only when every lookup succeeds. The first missing id
 * ends the search and is reported by its resource name.
 */
package com.velviria.almanac.torranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.almanac.widget.NewCompassView;
import com.velviria.almanac.torranix.R;
import com.velviria.almanac.torranix.view.PictureScrollView;
import com.velviria.almanac.torranix.view.gold.GoldBloomView;

/**
 * The views of slg_activity_dapai (打牌/麻将财位): the 迎财神 part of the page, the compass part
 * and the two mode buttons. bind either fills every field or throws.
 */
public final class SlgActivityDapaiBinding implements ViewBinding {
  /**
   * bind casts the passed root to ConstraintLayout only after all child lookups pass, so a root of
   * another type fails there with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnDaPai;

  @NonNull
  public final TextView btnMaJiang;

  @NonNull
  public final ConstraintLayout clCaiShen;

  @NonNull
  public final ConstraintLayout clCompass;

  @NonNull
  public final NewCompassView compassView;

  /**
   * One of three GoldBloomView fields: ivLeftFlow and ivRightFlow share this type despite their iv
   * prefix, so check the declared type, not the prefix, before calling view methods on them.
   */
  @NonNull
  public final GoldBloomView gbvGold;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCaiShen;

  @NonNull
  public final ImageView ivGold;

  /**
   * Declared as PictureScrollView, as is ivRight, not as ImageView.
   */
  @NonNull
  public final PictureScrollView ivLeft;

  @NonNull
  public final ImageView ivLeftDoor;

  @NonNull
  public final GoldBloomView ivLeftFlow;

  @NonNull
  public final ImageView ivLight;

  @NonNull
  public final PictureScrollView ivRight;

  @NonNull
  public final ImageView ivRightDoor;

  @NonNull
  public final GoldBloomView ivRightFlow;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ImageView ivYing;

  @NonNull
  public final RecyclerView rvBottom;

  @NonNull
  public final TextView tvAddCaiYun;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTodayCaiWei;

  public SlgActivityDapaiBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnDaPai, @NonNull TextView btnMaJiang, @NonNull ConstraintLayout clCaiShen, @NonNull ConstraintLayout clCompass, @NonNull NewCompassView compassView, @NonNull GoldBloomView gbvGold, @NonNull ImageView ivBack, @NonNull ImageView ivCaiShen, @NonNull ImageView ivGold, @NonNull PictureScrollView ivLeft, @NonNull ImageView ivLeftDoor, @NonNull GoldBloomView ivLeftFlow, @NonNull ImageView ivLight, @NonNull PictureScrollView ivRight, @NonNull ImageView ivRightDoor, @NonNull GoldBloomView ivRightFlow, @NonNull ImageView ivTitle, @NonNull ImageView ivYing, @NonNull RecyclerView rvBottom, @NonNull TextView tvAddCaiYun, @NonNull TextView tvNum, @NonNull TextView tvTodayCaiWei) {
    this.rootView = rootView;
    this.btnDaPai = btnDaPai;
    this.btnMaJiang = btnMaJiang;
    this.clCaiShen = clCaiShen;
    this.clCompass = clCompass;
    this.compassView = compassView;
    this.gbvGold = gbvGold;
    this.ivBack = ivBack;
    this.ivCaiShen = ivCaiShen;
    this.ivGold = ivGold;
    this.ivLeft = ivLeft;
    this.ivLeftDoor = ivLeftDoor;
    this.ivLeftFlow = ivLeftFlow;
    this.ivLight = ivLight;
    this.ivRight = ivRight;
    this.ivRightDoor = ivRightDoor;
    this.ivRightFlow = ivRightFlow;
    this.ivTitle = ivTitle;
    this.ivYing = ivYing;
    this.rvBottom = rvBottom;
    this.tvAddCaiYun = tvAddCaiYun;
    this.tvNum = tvNum;
    this.tvTodayCaiWei = tvTodayCaiWei;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlgActivityDapaiBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root's layout params from the XML are not
    // resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlgActivityDapaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, because LayoutInflater.inflate with attachToRoot true
    // returns the parent instead of the new root, and bind needs the new root; the parent still
    // shapes the root's layout params.
    View root = inflater.inflate(R.layout.slg_activity_dapai, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlgActivityDapaiBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; after a break it names the view that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block, so the return at its end is reached
    // only when all lookups succeed. When several views are missing, only the first in this order
    // is reported, for example btnMaJiang before rvBottom.
    missingId: {
      id = R.id.btnDaPai;
      TextView btnDaPai = ViewBindings.findChildViewById(rootView, id);
      if (btnDaPai == null) {
        break missingId;
      }

      id = R.id.btnMaJiang;
      TextView btnMaJiang = ViewBindings.findChildViewById(rootView, id);
      if (btnMaJiang == null) {
        break missingId;
      }

      id = R.id.clCaiShen;
      ConstraintLayout clCaiShen = ViewBindings.findChildViewById(rootView, id);
      if (clCaiShen == null) {
        break missingId;
      }

      id = R.id.clCompass;
      ConstraintLayout clCompass = ViewBindings.findChildViewById(rootView, id);
      if (clCompass == null) {
        break missingId;
      }

      id = R.id.compassView;
      NewCompassView compassView = ViewBindings.findChildViewById(rootView, id);
      if (compassView == null) {
        break missingId;
      }

      id = R.id.gbvGold;
      GoldBloomView gbvGold = ViewBindings.findChildViewById(rootView, id);
      if (gbvGold == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCaiShen;
      ImageView ivCaiShen = ViewBindings.findChildViewById(rootView, id);
      if (ivCaiShen == null) {
        break missingId;
      }

      id = R.id.ivGold;
      ImageView ivGold = ViewBindings.findChildViewById(rootView, id);
      if (ivGold == null) {
        break missingId;
      }

      id = R.id.ivLeft;
      PictureScrollView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ivLeftDoor;
      ImageView ivLeftDoor = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftDoor == null) {
        break missingId;
      }

      id = R.id.ivLeftFlow;
      GoldBloomView ivLeftFlow = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftFlow == null) {
        break missingId;
      }

      id = R.id.ivLight;
      ImageView ivLight = ViewBindings.findChildViewById(rootView, id);
      if (ivLight == null) {
        break missingId;
      }

      id = R.id.ivRight;
      PictureScrollView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ivRightDoor;
      ImageView ivRightDoor = ViewBindings.findChildViewById(rootView, id);
      if (ivRightDoor == null) {
        break missingId;
      }

      id = R.id.ivRightFlow;
      GoldBloomView ivRightFlow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightFlow == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.ivYing;
      ImageView ivYing = ViewBindings.findChildViewById(rootView, id);
      if (ivYing == null) {
        break missingId;
      }

      id = R.id.rvBottom;
      RecyclerView rvBottom = ViewBindings.findChildViewById(rootView, id);
      if (rvBottom == null) {
        break missingId;
      }

      id = R.id.tvAddCaiYun;
      TextView tvAddCaiYun = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCaiYun == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvTodayCaiWei;
      TextView tvTodayCaiWei = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayCaiWei == null) {
        break missingId;
      }

      return new SlgActivityDapaiBinding((ConstraintLayout) rootView, btnDaPai, btnMaJiang, clCaiShen, clCompass, compassView, gbvGold, ivBack, ivCaiShen, ivGold, ivLeft, ivLeftDoor, ivLeftFlow, ivLight, ivRight, ivRightDoor, ivRightFlow, ivTitle, ivYing, rvBottom, tvAddCaiYun, tvNum, tvTodayCaiWei);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; it
    // throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException, so callers that catch it must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

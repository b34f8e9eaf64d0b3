/*
 * Wraps the group lamp detail screen: a FrameLayout root with 35 named descendants, including
 * layouts, image views, text views, a scroll view, a RecyclerView and a SuperShapeFlowView. Both
 * inflate overloads lead into bind. bind looks every view up under the root in a fixed order and
 * either returns a binding with all fields set or throws naming the first id it could not find.
 * The binding only holds references: it sets no text, images, adapters or listeners, so screen
 * code must fill every view after binding.
 */
package com.velviria.almanac.qifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.qifu.R;
import oms.mmc.centerservice.widget.SuperShapeFlowView;

/**
 * Holds the views of R.layout.lj_md_activity_super_group_lamp_detail, the group lamp detail screen: lamp with particles and labels, countdowns, pay options, VIP entry, intro blocks, title bar and the light-on button.
 */
public final class LjMdActivitySuperGroupLampDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot for setContentView or for adding to a parent. It is the view passed to
   * bind, not one of the looked-up descendants.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout vClIntro2;

  @NonNull
  public final ConstraintLayout vClLightOn;

  @NonNull
  public final FrameLayout vFlResBanner;

  @NonNull
  public final ImageView vIvActivityBanner;

  @NonNull
  public final ImageView vIvIntroLamp;

  @NonNull
  public final ImageView vIvIntroRes;

  /**
   * This layout has vIvLamp but no lamp pager, unlike the single lamp detail binding. The two
   * classes share only the ViewBinding interface, so code serving both screens must handle each
   * type on its own.
   */
  @NonNull
  public final ImageView vIvLamp;

  @NonNull
  public final ImageView vIvLampBg;

  @NonNull
  public final ImageView vIvLampLight;

  /**
   * The four suspend images are separate fields with separate ids, not an array, so code that
   * treats them alike must name each one.
   */
  @NonNull
  public final ImageView vIvSuspend1;

  @NonNull
  public final ImageView vIvSuspend2;

  @NonNull
  public final ImageView vIvSuspend3;

  @NonNull
  public final ImageView vIvSuspend4;

  @NonNull
  public final ImageView vIvTopLeft;

  @NonNull
  public final LinearLayout vLlCountTime;

  /**
   * vLlVip, vTvVipBtn and vTvVipText are found independently, and bind does not check that the
   * text views are children of this layout.
   */
  @NonNull
  public final LinearLayout vLlVip;

  /**
   * Found by id like the rest of the views. bind does not check which other fields sit inside it,
   * so their nesting comes only from the layout file.
   */
  @NonNull
  public final NestedScrollView vNslParent;

  /**
   * Bound without an adapter or layout manager, and a RecyclerView shows no items until both are
   * set.
   */
  @NonNull
  public final RecyclerView vRvChoosePay;

  /**
   * Typed as the SuperShapeFlowView widget class, so the layout must declare that class for this
   * id; see the cast at its lookup in bind.
   */
  @NonNull
  public final SuperShapeFlowView vShapeFlowView;

  @NonNull
  public final TextView vTvCountTime;

  @NonNull
  public final TextView vTvCountTimeTitle;

  @NonNull
  public final TextView vTvIntro1;

  @NonNull
  public final TextView vTvIntro1Apply;

  @NonNull
  public final TextView vTvIntro1Effect;

  @NonNull
  public final TextView vTvIntro1Title;

  @NonNull
  public final TextView vTvIntro2;

  @NonNull
  public final TextView vTvIntro2Title;

  @NonNull
  public final TextView vTvLampLeft;

  @NonNull
  public final TextView vTvLampName;

  @NonNull
  public final TextView vTvLampRight;

  @NonNull
  public final TextView vTvLightOnCount;

  @NonNull
  public final TextView vTvTopRight;

  @NonNull
  public final TextView vTvTopTitle;

  @NonNull
  public final TextView vTvVipBtn;

  @NonNull
  public final TextView vTvVipText;

  /**
   * Only bind calls this private constructor, and only after every lookup has succeeded. So all
   * fields are non-null and final for the life of the binding.
   */
  private LjMdActivitySuperGroupLampDetailBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout vClIntro2,
      @NonNull ConstraintLayout vClLightOn,
      @NonNull FrameLayout vFlResBanner,
      @NonNull ImageView vIvActivityBanner,
      @NonNull ImageView vIvIntroLamp,
      @NonNull ImageView vIvIntroRes,
      @NonNull ImageView vIvLamp,
      @NonNull ImageView vIvLampBg,
      @NonNull ImageView vIvLampLight,
      @NonNull ImageView vIvSuspend1,
      @NonNull ImageView vIvSuspend2,
      @NonNull ImageView vIvSuspend3,
      @NonNull ImageView vIvSuspend4,
      @NonNull ImageView vIvTopLeft,
      @NonNull LinearLayout vLlCountTime,
      @NonNull LinearLayout vLlVip,
      @NonNull NestedScrollView vNslParent,
      @NonNull RecyclerView vRvChoosePay,
      @NonNull SuperShapeFlowView vShapeFlowView,
      @NonNull TextView vTvCountTime,
      @NonNull TextView vTvCountTimeTitle,
      @NonNull TextView vTvIntro1,
      @NonNull TextView vTvIntro1Apply,
      @NonNull TextView vTvIntro1Effect,
      @NonNull TextView vTvIntro1Title,
      @NonNull TextView vTvIntro2,
      @NonNull TextView vTvIntro2Title,
      @NonNull TextView vTvLampLeft,
      @NonNull TextView vTvLampName,
      @NonNull TextView vTvLampRight,
      @NonNull TextView vTvLightOnCount,
      @NonNull TextView vTvTopRight,
      @NonNull TextView vTvTopTitle,
      @NonNull TextView vTvVipBtn,
      @NonNull TextView vTvVipText) {
    this.rootView = rootView;
    this.vClIntro2 = vClIntro2;
    this.vClLightOn = vClLightOn;
    this.vFlResBanner = vFlResBanner;
    this.vIvActivityBanner = vIvActivityBanner;
    this.vIvIntroLamp = vIvIntroLamp;
    this.vIvIntroRes = vIvIntroRes;
    this.vIvLamp = vIvLamp;
    this.vIvLampBg = vIvLampBg;
    this.vIvLampLight = vIvLampLight;
    this.vIvSuspend1 = vIvSuspend1;
    this.vIvSuspend2 = vIvSuspend2;
    this.vIvSuspend3 = vIvSuspend3;
    this.vIvSuspend4 = vIvSuspend4;
    this.vIvTopLeft = vIvTopLeft;
    this.vLlCountTime = vLlCountTime;
    this.vLlVip = vLlVip;
    this.vNslParent = vNslParent;
    this.vRvChoosePay = vRvChoosePay;
    this.vShapeFlowView = vShapeFlowView;
    this.vTvCountTime = vTvCountTime;
    this.vTvCountTimeTitle = vTvCountTimeTitle;
    this.vTvIntro1 = vTvIntro1;
    this.vTvIntro1Apply = vTvIntro1Apply;
    this.vTvIntro1Effect = vTvIntro1Effect;
    this.vTvIntro1Title = vTvIntro1Title;
    this.vTvIntro2 = vTvIntro2;
    this.vTvIntro2Title = vTvIntro2Title;
    this.vTvLampLeft = vTvLampLeft;
    this.vTvLampName = vTvLampName;
    this.vTvLampRight = vTvLampRight;
    this.vTvLightOnCount = vTvLightOnCount;
    this.vTvTopRight = vTvTopRight;
    this.vTvTopTitle = vTvTopTitle;
    this.vTvVipBtn = vTvVipBtn;
    this.vTvVipText = vTvVipText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LjMdActivitySuperGroupLampDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, LayoutInflater builds no layout params for the root, so
    // the root's layout_ attributes from the XML are dropped. setContentView(View) then sizes the
    // root to match_parent in both directions.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LjMdActivitySuperGroupLampDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it produce layout params for the root. attachToRoot false keeps the
    // return value as the layout root rather than the parent, which is the view bind must receive.
    // With attachToParent true, parent must not be null, and the root is added only after its
    // params are set.
    View root = inflater.inflate(R.layout.lj_md_activity_super_group_lamp_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LjMdActivitySuperGroupLampDetailBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress. When any check breaks out of the labelled block,
    // this is the id the exception message names.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss. If vIvLamp and vTvVipText were both
      // absent, the break happens at vIvLamp, so only that id is reported and the views after it
      // are never searched.
      id = R.id.vClIntro2;
      // findChildViewById searches the root's descendants by id, and its generic result is cast to
      // the declared type on assignment. So a view of the wrong class fails here with
      // ClassCastException, not with the missing-view error.
      ConstraintLayout vClIntro2 = ViewBindings.findChildViewById(rootView, id);
      if (vClIntro2 == null) {
        break missingId;
      }

      id = R.id.vClLightOn;
      ConstraintLayout vClLightOn = ViewBindings.findChildViewById(rootView, id);
      if (vClLightOn == null) {
        break missingId;
      }

      id = R.id.vFlResBanner;
      FrameLayout vFlResBanner = ViewBindings.findChildViewById(rootView, id);
      if (vFlResBanner == null) {
        break missingId;
      }

      id = R.id.vIvActivityBanner;
      ImageView vIvActivityBanner = ViewBindings.findChildViewById(rootView, id);
      if (vIvActivityBanner == null) {
        break missingId;
      }

      id = R.id.vIvIntroLamp;
      ImageView vIvIntroLamp = ViewBindings.findChildViewById(rootView, id);
      if (vIvIntroLamp == null) {
        break missingId;
      }

      id = R.id.vIvIntroRes;
      ImageView vIvIntroRes = ViewBindings.findChildViewById(rootView, id);
      if (vIvIntroRes == null) {
        break missingId;
      }

      id = R.id.vIvLamp;
      ImageView vIvLamp = ViewBindings.findChildViewById(rootView, id);
      if (vIvLamp == null) {
        break missingId;
      }

      id = R.id.vIvLampBg;
      ImageView vIvLampBg = ViewBindings.findChildViewById(rootView, id);
      if (vIvLampBg == null) {
        break missingId;
      }

      id = R.id.vIvLampLight;
      ImageView vIvLampLight = ViewBindings.findChildViewById(rootView, id);
      if (vIvLampLight == null) {
        break missingId;
      }

      id = R.id.vIvSuspend1;
      ImageView vIvSuspend1 = ViewBindings.findChildViewById(rootView, id);
      if (vIvSuspend1 == null) {
        break missingId;
      }

      id = R.id.vIvSuspend2;
      ImageView vIvSuspend2 = ViewBindings.findChildViewById(rootView, id);
      if (vIvSuspend2 == null) {
        break missingId;
      }

      id = R.id.vIvSuspend3;
      ImageView vIvSuspend3 = ViewBindings.findChildViewById(rootView, id);
      if (vIvSuspend3 == null) {
        break missingId;
      }

      id = R.id.vIvSuspend4;
      ImageView vIvSuspend4 = ViewBindings.findChildViewById(rootView, id);
      if (vIvSuspend4 == null) {
        break missingId;
      }

      id = R.id.vIvTopLeft;
      ImageView vIvTopLeft = ViewBindings.findChildViewById(rootView, id);
      if (vIvTopLeft == null) {
        break missingId;
      }

      id = R.id.vLlCountTime;
      LinearLayout vLlCountTime = ViewBindings.findChildViewById(rootView, id);
      if (vLlCountTime == null) {
        break missingId;
      }

      id = R.id.vLlVip;
      LinearLayout vLlVip = ViewBindings.findChildViewById(rootView, id);
      if (vLlVip == null) {
        break missingId;
      }

      id = R.id.vNslParent;
      NestedScrollView vNslParent = ViewBindings.findChildViewById(rootView, id);
      if (vNslParent == null) {
        break missingId;
      }

      id = R.id.vRvChoosePay;
      RecyclerView vRvChoosePay = ViewBindings.findChildViewById(rootView, id);
      if (vRvChoosePay == null) {
        break missingId;
      }

      id = R.id.vShapeFlowView;
      // The same cast applies to this custom widget: if the layout declares another view class
      // under vShapeFlowView, bind throws ClassCastException at this line.
      SuperShapeFlowView vShapeFlowView = ViewBindings.findChildViewById(rootView, id);
      if (vShapeFlowView == null) {
        break missingId;
      }

      id = R.id.vTvCountTime;
      TextView vTvCountTime = ViewBindings.findChildViewById(rootView, id);
      if (vTvCountTime == null) {
        break missingId;
      }

      id = R.id.vTvCountTimeTitle;
      TextView vTvCountTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTvCountTimeTitle == null) {
        break missingId;
      }

      id = R.id.vTvIntro1;
      TextView vTvIntro1 = ViewBindings.findChildViewById(rootView, id);
      if (vTvIntro1 == null) {
        break missingId;
      }

      id = R.id.vTvIntro1Apply;
      TextView vTvIntro1Apply = ViewBindings.findChildViewById(rootView, id);
      if (vTvIntro1Apply == null) {
        break missingId;
      }

      id = R.id.vTvIntro1Effect;
      TextView vTvIntro1Effect = ViewBindings.findChildViewById(rootView, id);
      if (vTvIntro1Effect == null) {
        break missingId;
      }

      id = R.id.vTvIntro1Title;
      TextView vTvIntro1Title = ViewBindings.findChildViewById(rootView, id);
      if (vTvIntro1Title == null) {
        break missingId;
      }

      id = R.id.vTvIntro2;
      TextView vTvIntro2 = ViewBindings.findChildViewById(rootView, id);
      if (vTvIntro2 == null) {
        break missingId;
      }

      id = R.id.vTvIntro2Title;
      TextView vTvIntro2Title = ViewBindings.findChildViewById(rootView, id);
      if (vTvIntro2Title == null) {
        break missingId;
      }

      id = R.id.vTvLampLeft;
      TextView vTvLampLeft = ViewBindings.findChildViewById(rootView, id);
      if (vTvLampLeft == null) {
        break missingId;
      }

      id = R.id.vTvLampName;
      TextView vTvLampName = ViewBindings.findChildViewById(rootView, id);
      if (vTvLampName == null) {
        break missingId;
      }

      id = R.id.vTvLampRight;
      TextView vTvLampRight = ViewBindings.findChildViewById(rootView, id);
      if (vTvLampRight == null) {
        break missingId;
      }

      id = R.id.vTvLightOnCount;
      TextView vTvLightOnCount = ViewBindings.findChildViewById(rootView, id);
      if (vTvLightOnCount == null) {
        break missingId;
      }

      id = R.id.vTvTopRight;
      TextView vTvTopRight = ViewBindings.findChildViewById(rootView, id);
      if (vTvTopRight == null) {
        break missingId;
      }

      id = R.id.vTvTopTitle;
      TextView vTvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTvTopTitle == null) {
        break missingId;
      }

      id = R.id.vTvVipBtn;
      TextView vTvVipBtn = ViewBindings.findChildViewById(rootView, id);
      if (vTvVipBtn == null) {
        break missingId;
      }

      id = R.id.vTvVipText;
      TextView vTvVipText = ViewBindings.findChildViewById(rootView, id);
      if (vTvVipText == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout; any other root type throws ClassCastException at
      // this cast even when all views were found.
      return new LjMdActivitySuperGroupLampDetailBinding((FrameLayout) rootView, vClIntro2, vClLightOn, vFlResBanner, vIvActivityBanner, vIvIntroLamp, vIvIntroRes, vIvLamp, vIvLampBg, vIvLampLight, vIvSuspend1, vIvSuspend2, vIvSuspend3, vIvSuspend4, vIvTopLeft, vLlCountTime, vLlVip, vNslParent, vRvChoosePay, vShapeFlowView, vTvCountTime, vTvCountTimeTitle, vTvIntro1, vTvIntro1Apply, vTvIntro1Effect, vTvIntro1Title, vTvIntro2, vTvIntro2Title, vTvLampLeft, vTvLampName, vTvLampRight, vTvLightOnCount, vTvTopRight, vTvTopTitle, vTvVipBtn, vTvVipText);
    }
    // Reached only through a break. getResourceName turns the id into its package:type/entry form,
    // so the message names the missing view by its layout id. The caller gets an unchecked
    // exception rather than a null binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

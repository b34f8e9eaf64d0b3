/*
 * Turns the elrevan_plug_liuyue_yuncheng_fragment layout into one object holding typed references
 * to nineteen descendant views plus the FrameLayout root. Either inflate overload reads the layout
 * from resources and hands the new root to bind. bind looks up each child by its R.id constant in
 * a fixed order and passes them all to the constructor once every one is found. A layout lacking
 * any of these IDs ends in a NullPointerException naming the first absent one, so bind never
 * returns an instance with a missing view.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvavan.pay.LoadStateView;
import com.talvavan.elrevan.lib.system.ui.view.SmartScrollView;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

/**
 * Holds every view the elrevan_plug_liuyue_yuncheng_fragment layout must contain, under a
 * FrameLayout root. Every field is set once in the constructor, and none is null once bind
 * returns.
 */
public final class ElrevanPlugLiuyueYunchengFragmentBinding implements ViewBinding {
  /**
   * The object handed to bind, cast to FrameLayout. After inflate with attachToParent true, it is
   * the new child inside parent, not parent itself.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView currentLunar2solor;

  @NonNull
  public final LinearLayout dayAllLayout;

  @NonNull
  public final LinearLayout liuyueContain;

  /**
   * Holds the stub as found at bind time. Inflating a ViewStub removes it from the tree, so after
   * that this field keeps pointing to the detached stub.
   */
  @NonNull
  public final ViewStub mmcViewstub;

  @NonNull
  public final LinearLayout payBtnLayout;

  @NonNull
  public final LinearLayout payLayout;

  @NonNull
  public final TextView sampleText;

  @NonNull
  public final LoadStateView statuView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView userBirthday;

  @NonNull
  public final TextView userInfo;

  @NonNull
  public final LinearLayout yueDetailGuideText;

  @NonNull
  public final TextView yueDetailGuideTextNo;

  @NonNull
  public final SmartScrollView elrevanDayContent;

  @NonNull
  public final LinearLayout elrevanDayYunchengError;

  @NonNull
  public final LinearLayout elrevanPayCaiyunLockBg;

  @NonNull
  public final LinearLayout elrevanPayContentLockBg;

  @NonNull
  public final LinearLayout elrevanPayShiyeLockBg;

  public ElrevanPlugLiuyueYunchengFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull TextView currentLunar2solor, @NonNull LinearLayout dayAllLayout,
      @NonNull LinearLayout liuyueContain, @NonNull ViewStub mmcViewstub,
      @NonNull LinearLayout payBtnLayout, @NonNull LinearLayout payLayout,
      @NonNull TextView sampleText, @NonNull LoadStateView statuView, @NonNull TextView textView,
      @NonNull TextView textView1, @NonNull TextView userBirthday, @NonNull TextView userInfo,
      @NonNull LinearLayout yueDetailGuideText, @NonNull TextView yueDetailGuideTextNo,
      @NonNull SmartScrollView elrevanDayContent, @NonNull LinearLayout elrevanDayYunchengError,
      @NonNull LinearLayout elrevanPayCaiyunLockBg, @NonNull LinearLayout elrevanPayContentLockBg,
      @NonNull LinearLayout elrevanPayShiyeLockBg) {
    this.rootView = rootView;
    this.currentLunar2solor = currentLunar2solor;
    this.dayAllLayout = dayAllLayout;
    this.liuyueContain = liuyueContain;
    this.mmcViewstub = mmcViewstub;
    this.payBtnLayout = payBtnLayout;
    this.payLayout = payLayout;
    this.sampleText = sampleText;
    this.statuView = statuView;
    this.textView = textView;
    this.textView1 = textView1;
    this.userBirthday = userBirthday;
    this.userInfo = userInfo;
    this.yueDetailGuideText = yueDetailGuideText;
    this.yueDetailGuideTextNo = yueDetailGuideTextNo;
    this.elrevanDayContent = elrevanDayContent;
    this.elrevanDayYunchengError = elrevanDayYunchengError;
    this.elrevanPayCaiyunLockBg = elrevanPayCaiyunLockBg;
    this.elrevanPayContentLockBg = elrevanPayContentLockBg;
    this.elrevanPayShiyeLockBg = elrevanPayShiyeLockBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElrevanPlugLiuyueYunchengFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build LayoutParams for, so the root's
    // layout_ attributes are dropped and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElrevanPlugLiuyueYunchengFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false because passing true would make inflate return parent, and bind
    // would then search the wrong view. parent is still passed so the root gets LayoutParams that
    // match that container.
    View root = inflater.inflate(R.layout.elrevan_plug_liuyue_yuncheng_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; otherwise this line throws
      // NullPointerException before bind runs. The root is added as parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElrevanPlugLiuyueYunchengFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Any break jumps past the constructor call to the error code below, with id still set to the
    // lookup that failed.
    missingId: {
      // Lookup order decides which ID is reported: if both day_all_layout and pay_layout are
      // absent, bind stops at day_all_layout and never tries pay_layout.
      id = R.id.current_lunar2solor;
      TextView currentLunar2solor = ViewBindings.findChildViewById(rootView, id);
      if (currentLunar2solor == null) {
        break missingId;
      }

      id = R.id.day_all_layout;
      LinearLayout dayAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (dayAllLayout == null) {
        break missingId;
      }

      id = R.id.liuyue_contain;
      LinearLayout liuyueContain = ViewBindings.findChildViewById(rootView, id);
      if (liuyueContain == null) {
        break missingId;
      }

      id = R.id.mmc_viewstub;
      // An already inflated stub is no longer in the tree, so binding a root after that inflation
      // fails at this step.
      ViewStub mmcViewstub = ViewBindings.findChildViewById(rootView, id);
      if (mmcViewstub == null) {
        break missingId;
      }

      id = R.id.pay_btn_layout;
      LinearLayout payBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (payBtnLayout == null) {
        break missingId;
      }

      id = R.id.pay_layout;
      LinearLayout payLayout = ViewBindings.findChildViewById(rootView, id);
      if (payLayout == null) {
        break missingId;
      }

      id = R.id.sample_text;
      TextView sampleText = ViewBindings.findChildViewById(rootView, id);
      if (sampleText == null) {
        break missingId;
      }

      id = R.id.statuView;
      LoadStateView statuView = ViewBindings.findChildViewById(rootView, id);
      if (statuView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.user_birthday;
      TextView userBirthday = ViewBindings.findChildViewById(rootView, id);
      if (userBirthday == null) {
        break missingId;
      }

      id = R.id.user_info;
      TextView userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      id = R.id.yue_detail_guide_text;
      LinearLayout yueDetailGuideText = ViewBindings.findChildViewById(rootView, id);
      if (yueDetailGuideText == null) {
        break missingId;
      }

      id = R.id.yue_detail_guide_text_no;
      TextView yueDetailGuideTextNo = ViewBindings.findChildViewById(rootView, id);
      if (yueDetailGuideTextNo == null) {
        break missingId;
      }

      id = R.id.elrevan_day_content;
      SmartScrollView elrevanDayContent = ViewBindings.findChildViewById(rootView, id);
      if (elrevanDayContent == null) {
        break missingId;
      }

      id = R.id.elrevan_day_yuncheng_error;
      LinearLayout elrevanDayYunchengError = ViewBindings.findChildViewById(rootView, id);
      if (elrevanDayYunchengError == null) {
        break missingId;
      }

      id = R.id.elrevan_pay_caiyun_lock_bg;
      LinearLayout elrevanPayCaiyunLockBg = ViewBindings.findChildViewById(rootView, id);
      if (elrevanPayCaiyunLockBg == null) {
        break missingId;
      }

      id = R.id.elrevan_pay_content_lock_bg;
      LinearLayout elrevanPayContentLockBg = ViewBindings.findChildViewById(rootView, id);
      if (elrevanPayContentLockBg == null) {
        break missingId;
      }

      id = R.id.elrevan_pay_shiye_lock_bg;
      LinearLayout elrevanPayShiyeLockBg = ViewBindings.findChildViewById(rootView, id);
      if (elrevanPayShiyeLockBg == null) {
        break missingId;
      }

      // The cast runs only after all nineteen lookups succeed. A non-FrameLayout root that lacks a
      // child reports the missing ID; one with every child but the wrong type throws
      // ClassCastException here.
      return new ElrevanPlugLiuyueYunchengFragmentBinding((FrameLayout) rootView, currentLunar2solor,
          dayAllLayout, liuyueContain, mmcViewstub, payBtnLayout, payLayout, sampleText, statuView,
          textView, textView1, userBirthday, userInfo, yueDetailGuideText, yueDetailGuideTextNo,
          elrevanDayContent, elrevanDayYunchengError, elrevanPayCaiyunLockBg, elrevanPayContentLockBg,
          elrevanPayShiyeLockBg);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so the
    // message shows the layout ID rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an unchecked NullPointerException, so a caller that does not
    // catch it fails at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the alc_fragment_home_daily layout to typed final fields, so callers reach
 * them without repeated lookups. Both inflate methods build the view tree and pass its root to
 * bind. bind finds each required child by id, stops at the first one that is absent and throws an
 * exception naming it, and otherwise hands every view to the constructor. The layout root must be
 * a CanScrollFrameLayout. When the binding is built through bind, rootView and
 * aclFragmentHomeDailyRoot hold that same root object.
 */
package com.velviria.almanac.daily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.daily.R;
import com.velviria.almanac.daily.view.CanScrollFrameLayout;
import com.velviria.almanac.daily.view.DailyRecyclerView;
import com.velviria.almanac.daily.view.HorizontalStepsViewIndicator;
import com.velviria.almanac.util.view.FontTextView;

/**
 * Holds one reference per bound view; every field is final and set only in the constructor, so a
 * binding never points at a different view after it is made.
 */
public final class AlcFragmentHomeDailyBinding implements ViewBinding {
  @NonNull
  public final CanScrollFrameLayout rootView;

  @NonNull
  public final TextView aclFragmentHomeDailyLike;

  @NonNull
  public final ImageView aclFragmentHomeDailyNext;

  @NonNull
  public final LinearLayout aclFragmentHomeDailyPannel1;

  @NonNull
  public final LinearLayout aclFragmentHomeDailyPannel2;

  @NonNull
  public final FontTextView aclFragmentHomeDailyPannel3;

  @NonNull
  public final ImageView aclFragmentHomeDailyPrev;

  /**
   * Filled without an id lookup: bind casts the layout root itself into this field.
   */
  @NonNull
  public final CanScrollFrameLayout aclFragmentHomeDailyRoot;

  @NonNull
  public final FrameLayout aclFragmentHomeDailyScroll;

  @NonNull
  public final HorizontalScrollView aclFragmentHomeDailyScrollview;

  @NonNull
  public final TextView aclFragmentHomeDailyShare;

  @NonNull
  public final HorizontalStepsViewIndicator aclFragmentHomeDailyStep;

  @NonNull
  public final DailyRecyclerView aclFragmentHomeDailyViewpager;

  @NonNull
  public final FontTextView alcFragmentHomeDailyMore;

  @NonNull
  public final FontTextView alcFragmentHomeDailyShowEnd;

  @NonNull
  public final FontTextView alcFragmentHomeDailySuccess;

  @NonNull
  public final FontTextView alcFragmentHomeDailyTime;

  @NonNull
  public final RelativeLayout alcHomeDailyBottom;

  @NonNull
  public final FontTextView alcBelnetorSignBtnNo;

  @NonNull
  public final FontTextView alcBelnetorSignBtnYes;

  public AlcFragmentHomeDailyBinding(@NonNull CanScrollFrameLayout rootView,
      @NonNull TextView aclFragmentHomeDailyLike, @NonNull ImageView aclFragmentHomeDailyNext,
      @NonNull LinearLayout aclFragmentHomeDailyPannel1,
      @NonNull LinearLayout aclFragmentHomeDailyPannel2,
      @NonNull FontTextView aclFragmentHomeDailyPannel3, @NonNull ImageView aclFragmentHomeDailyPrev,
      @NonNull CanScrollFrameLayout aclFragmentHomeDailyRoot,
      @NonNull FrameLayout aclFragmentHomeDailyScroll,
      @NonNull HorizontalScrollView aclFragmentHomeDailyScrollview,
      @NonNull TextView aclFragmentHomeDailyShare,
      @NonNull HorizontalStepsViewIndicator aclFragmentHomeDailyStep,
      @NonNull DailyRecyclerView aclFragmentHomeDailyViewpager,
      @NonNull FontTextView alcFragmentHomeDailyMore,
      @NonNull FontTextView alcFragmentHomeDailyShowEnd,
      @NonNull FontTextView alcFragmentHomeDailySuccess,
      @NonNull FontTextView alcFragmentHomeDailyTime, @NonNull RelativeLayout alcHomeDailyBottom,
      @NonNull FontTextView alcBelnetorSignBtnNo, @NonNull FontTextView alcBelnetorSignBtnYes) {
    this.rootView = rootView;
    this.aclFragmentHomeDailyLike = aclFragmentHomeDailyLike;
    this.aclFragmentHomeDailyNext = aclFragmentHomeDailyNext;
    this.aclFragmentHomeDailyPannel1 = aclFragmentHomeDailyPannel1;
    this.aclFragmentHomeDailyPannel2 = aclFragmentHomeDailyPannel2;
    this.aclFragmentHomeDailyPannel3 = aclFragmentHomeDailyPannel3;
    this.aclFragmentHomeDailyPrev = aclFragmentHomeDailyPrev;
    this.aclFragmentHomeDailyRoot = aclFragmentHomeDailyRoot;
    this.aclFragmentHomeDailyScroll = aclFragmentHomeDailyScroll;
    this.aclFragmentHomeDailyScrollview = aclFragmentHomeDailyScrollview;
    this.aclFragmentHomeDailyShare = aclFragmentHomeDailyShare;
    this.aclFragmentHomeDailyStep = aclFragmentHomeDailyStep;
    this.aclFragmentHomeDailyViewpager = aclFragmentHomeDailyViewpager;
    this.alcFragmentHomeDailyMore = alcFragmentHomeDailyMore;
    this.alcFragmentHomeDailyShowEnd = alcFragmentHomeDailyShowEnd;
    this.alcFragmentHomeDailySuccess = alcFragmentHomeDailySuccess;
    this.alcFragmentHomeDailyTime = alcFragmentHomeDailyTime;
    this.alcHomeDailyBottom = alcHomeDailyBottom;
    this.alcBelnetorSignBtnNo = alcBelnetorSignBtnNo;
    this.alcBelnetorSignBtnYes = alcBelnetorSignBtnYes;
  }

  @Override
  @NonNull
  public CanScrollFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcFragmentHomeDailyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcFragmentHomeDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, so that parent
    // can still supply layout params for the root while the add itself happens in the next step.
    View root = inflater.inflate(R.layout.alc_fragment_home_daily, parent, false);
    // When attachToParent is true, parent must not be null, because addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the add, so if a view is missing the root has already been placed in
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Works on any tree already inflated from this layout; rootView must be a CanScrollFrameLayout
   * or the casts below fail.
   */
  @NonNull
  public static AlcFragmentHomeDailyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name below.
    int id;
    // The labelled block gives a single exit for every failed lookup: break leaves it with id
    // still set to the view that was not found, and only a full pass reaches the return inside it.
    missingId: {
      id = R.id.acl_fragment_home_daily_like;
      // findChildViewById returns null when no child view of rootView carries the id, and that
      // null is the only way out of the block before the return.
      TextView aclFragmentHomeDailyLike = ViewBindings.findChildViewById(rootView, id);
      if (aclFragmentHomeDailyLike == null) {
        break missingId;
      }

      id = R.id.acl_fragment_home_daily_next;
      ImageView aclFragmentHomeDailyNext = ViewBindings.findChildViewById(rootView, id);
      if (aclFragmentHomeDailyNext == null) {
        break missingId;
      }

      id = R.id.acl_fragment_home_daily_pannel1;
      LinearLayout aclFragmentHomeDailyPannel1 = ViewBindings.findChildViewById(rootView, id);
      if (aclFragmentHomeDailyPannel1 == null) {
        break missingId;
      }

      id = R.id.acl_fragment_home_daily_pannel2;
      LinearLayout aclFragmentHomeDailyPannel2 = ViewBindings.findChildViewById(rootView, id);
      if (aclFragmentHomeDailyPannel2 == null) {
        break missingId;
      }

      id = R.id.acl_fragment_home_daily_pannel3;
      FontTextView aclFragmentHomeDailyPannel3 = ViewBindings.findChildViewById(rootView, id);
      if (aclFragmentHomeDailyPannel3 == null) {
        break missingId;
      }

      id = R.id.acl_fragment_home_daily_prev;
      ImageView aclFragmentHomeDailyPrev = ViewBindings.findChildViewById(rootView, id);
      if (aclFragmentHomeDailyPrev == null) {
        break missingId;
      }

      // The root fills this field directly, so there is no lookup and id is left unchanged; if the
      // root is not a CanScrollFrameLayout, this cast throws ClassCastException instead of the
      // missing-view error.
      CanScrollFrameLayout aclFragmentHomeDailyRoot = (CanScrollFrameLayout) rootView;

      id = R.id.acl_fragment_home_daily_scroll;
      FrameLayout aclFragmentHomeDailyScroll = ViewBindings.findChildViewById(rootView, id);
      if (aclFragmentHomeDailyScroll == null) {
        break missingId;
      }

      id = R.id.acl_fragment_home_daily_scrollview;
      HorizontalScrollView aclFragmentHomeDailyScrollview = ViewBindings.findChildViewById(rootView, id);
      if (aclFragmentHomeDailyScrollview == null) {
        break missingId;
      }

      id = R.id.acl_fragment_home_daily_share;
      TextView aclFragmentHomeDailyShare = ViewBindings.findChildViewById(rootView, id);
      if (aclFragmentHomeDailyShare == null) {
        break missingId;
      }

      id = R.id.acl_fragment_home_daily_step;
      HorizontalStepsViewIndicator aclFragmentHomeDailyStep = ViewBindings.findChildViewById(rootView, id);
      if (aclFragmentHomeDailyStep == null) {
        break missingId;
      }

      id = R.id.acl_fragment_home_daily_viewpager;
      DailyRecyclerView aclFragmentHomeDailyViewpager = ViewBindings.findChildViewById(rootView, id);
      if (aclFragmentHomeDailyViewpager == null) {
        break missingId;
      }

      id = R.id.alc_fragment_home_daily_more;
      FontTextView alcFragmentHomeDailyMore = ViewBindings.findChildViewById(rootView, id);
      if (alcFragmentHomeDailyMore == null) {
        break missingId;
      }

      id = R.id.alc_fragment_home_daily_show_end;
      FontTextView alcFragmentHomeDailyShowEnd = ViewBindings.findChildViewById(rootView, id);
      if (alcFragmentHomeDailyShowEnd == null) {
        break missingId;
      }

      id = R.id.alc_fragment_home_daily_success;
      FontTextView alcFragmentHomeDailySuccess = ViewBindings.findChildViewById(rootView, id);
      if (alcFragmentHomeDailySuccess == null) {
        break missingId;
      }

      id = R.id.alc_fragment_home_daily_time;
      FontTextView alcFragmentHomeDailyTime = ViewBindings.findChildViewById(rootView, id);
      if (alcFragmentHomeDailyTime == null) {
        break missingId;
      }

      id = R.id.alc_home_daily_bottom;
      RelativeLayout alcHomeDailyBottom = ViewBindings.findChildViewById(rootView, id);
      if (alcHomeDailyBottom == null) {
        break missingId;
      }

      id = R.id.alc_belnetor_sign_btn_no;
      FontTextView alcBelnetorSignBtnNo = ViewBindings.findChildViewById(rootView, id);
      if (alcBelnetorSignBtnNo == null) {
        break missingId;
      }

      // Lookups run in field order and the first null wins; for example, if both sign buttons and
      // the time view are absent, only the time view's id is reported.
      id = R.id.alc_belnetor_sign_btn_yes;
      FontTextView alcBelnetorSignBtnYes = ViewBindings.findChildViewById(rootView, id);
      if (alcBelnetorSignBtnYes == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; rootView is cast again for the first
      // argument, which is why it and aclFragmentHomeDailyRoot end up as the same object.
      return new AlcFragmentHomeDailyBinding((CanScrollFrameLayout) rootView, aclFragmentHomeDailyLike,
          aclFragmentHomeDailyNext, aclFragmentHomeDailyPannel1, aclFragmentHomeDailyPannel2,
          aclFragmentHomeDailyPannel3, aclFragmentHomeDailyPrev, aclFragmentHomeDailyRoot,
          aclFragmentHomeDailyScroll, aclFragmentHomeDailyScrollview, aclFragmentHomeDailyShare,
          aclFragmentHomeDailyStep, aclFragmentHomeDailyViewpager, alcFragmentHomeDailyMore,
          alcFragmentHomeDailyShowEnd, alcFragmentHomeDailySuccess, alcFragmentHomeDailyTime,
          alcHomeDailyBottom, alcBelnetorSignBtnNo, alcBelnetorSignBtnYes);
    }
    // getResourceName turns the integer id into its full resource name, of the form
    // package:type/entry, so the message names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so a caller that wants to recover from
    // a mismatched layout must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

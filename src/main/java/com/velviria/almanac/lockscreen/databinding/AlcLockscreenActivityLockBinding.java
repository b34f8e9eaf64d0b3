/*
 * Gives typed, non-null access to the views of the lock screen layout: the root SwipeBackLayout
 * and seventeen children found by id. inflate builds the layout and passes its root to bind. bind
 * looks up each child in a fixed order, and at the first absent id it throws NullPointerException
 * naming that resource. A binding object therefore exists only when every view was found.
 * LockScreenActivity looks up the same ids with findViewById and does not use this class.
 */
package com.velviria.almanac.lockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.velviria.almanac.lockscreen.R;
import com.velviria.almanac.lockscreen.view.BorderTextView;
import com.velviria.almanac.lockscreen.view.HollowTextView;
import com.velviria.almanac.lockscreen.view.SwipeBackLayout;
import com.velviria.almanac.util.view.FontTextView;
import com.velviria.almanac.util.view.PlumbTextView;

public final class AlcLockscreenActivityLockBinding implements ViewBinding {
  @NonNull
  public final SwipeBackLayout rootView;

  @NonNull
  public final FrameLayout LockScreenClBottomLayout;

  @NonNull
  public final ConstraintLayout LockScreenClContentLayout;

  @NonNull
  public final ConstraintLayout LockScreenClTopLayout;

  @NonNull
  public final ImageView LockScreenCurrentJieqi;

  /**
   * The same object as rootView: bind takes it from the root itself instead of searching for it by
   * id.
   */
  @NonNull
  public final SwipeBackLayout LockScreenSwipeBackLayout;

  @NonNull
  public final TextView LockScreenTvBuyUnlockAd;

  @NonNull
  public final FontTextView LockScreenTvDate;

  @NonNull
  public final TextView LockScreenTvGoSetting;

  @NonNull
  public final FontTextView LockScreenTvLunarDate;

  @NonNull
  public final HollowTextView LockScreenTvTime;

  @NonNull
  public final BorderTextView LockScreenTvTimeBorder;

  @NonNull
  public final TextView LockScreenTvUnLockTip;

  @NonNull
  public final PlumbTextView LockScreenTvYiJi;

  @NonNull
  public final PlumbTextView LockScreenTvYiJiContent;

  /**
   * Typed as a plain View, so any view class under this id passes bind.
   */
  @NonNull
  public final View LockScreenTvYiJiPoint;

  @NonNull
  public final ViewPager LockScreenViewPager;

  @NonNull
  public final ImageView LockScreenViewPointLeft;

  @NonNull
  public final ImageView LockScreenViewPointRight;

  /**
   * Stores the views as given, with no checks; bind is the path that verifies that each one
   * exists.
   */
  public AlcLockscreenActivityLockBinding(@NonNull SwipeBackLayout rootView,
      @NonNull FrameLayout LockScreenClBottomLayout,
      @NonNull ConstraintLayout LockScreenClContentLayout,
      @NonNull ConstraintLayout LockScreenClTopLayout, @NonNull ImageView LockScreenCurrentJieqi,
      @NonNull SwipeBackLayout LockScreenSwipeBackLayout,
      @NonNull TextView LockScreenTvBuyUnlockAd, @NonNull FontTextView LockScreenTvDate,
      @NonNull TextView LockScreenTvGoSetting, @NonNull FontTextView LockScreenTvLunarDate,
      @NonNull HollowTextView LockScreenTvTime, @NonNull BorderTextView LockScreenTvTimeBorder,
      @NonNull TextView LockScreenTvUnLockTip, @NonNull PlumbTextView LockScreenTvYiJi,
      @NonNull PlumbTextView LockScreenTvYiJiContent, @NonNull View LockScreenTvYiJiPoint,
      @NonNull ViewPager LockScreenViewPager, @NonNull ImageView LockScreenViewPointLeft,
      @NonNull ImageView LockScreenViewPointRight) {
    this.rootView = rootView;
    this.LockScreenClBottomLayout = LockScreenClBottomLayout;
    this.LockScreenClContentLayout = LockScreenClContentLayout;
    this.LockScreenClTopLayout = LockScreenClTopLayout;
    this.LockScreenCurrentJieqi = LockScreenCurrentJieqi;
    this.LockScreenSwipeBackLayout = LockScreenSwipeBackLayout;
    this.LockScreenTvBuyUnlockAd = LockScreenTvBuyUnlockAd;
    this.LockScreenTvDate = LockScreenTvDate;
    this.LockScreenTvGoSetting = LockScreenTvGoSetting;
    this.LockScreenTvLunarDate = LockScreenTvLunarDate;
    this.LockScreenTvTime = LockScreenTvTime;
    this.LockScreenTvTimeBorder = LockScreenTvTimeBorder;
    this.LockScreenTvUnLockTip = LockScreenTvUnLockTip;
    this.LockScreenTvYiJi = LockScreenTvYiJi;
    this.LockScreenTvYiJiContent = LockScreenTvYiJiContent;
    this.LockScreenTvYiJiPoint = LockScreenTvYiJiPoint;
    this.LockScreenViewPager = LockScreenViewPager;
    this.LockScreenViewPointLeft = LockScreenViewPointLeft;
    this.LockScreenViewPointRight = LockScreenViewPointRight;
  }

  @Override
  @NonNull
  public SwipeBackLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcLockscreenActivityLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcLockscreenActivityLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false even when attachToParent is true, so the layout params come from
    // parent while the add happens below.
    View root = inflater.inflate(R.layout.alc_lockscreen_activity_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcLockscreenActivityLockBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Each id is stored before its lookup, so after a break the variable holds the id that
      // failed.
      id = R.id.LockScreen_clBottomLayout;
      // findChildViewById searches each child's subtree, so these views may sit inside nested
      // layouts, not only directly under the root.
      FrameLayout LockScreenClBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (LockScreenClBottomLayout == null) {
        break missingId;
      }

      id = R.id.LockScreen_clContentLayout;
      ConstraintLayout LockScreenClContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (LockScreenClContentLayout == null) {
        break missingId;
      }

      id = R.id.LockScreen_clTopLayout;
      ConstraintLayout LockScreenClTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (LockScreenClTopLayout == null) {
        break missingId;
      }

      id = R.id.LockScreen_currentJieqi;
      ImageView LockScreenCurrentJieqi = ViewBindings.findChildViewById(rootView, id);
      if (LockScreenCurrentJieqi == null) {
        break missingId;
      }

      // There is no lookup here; the root is this view, so a root that is not a SwipeBackLayout
      // throws ClassCastException at this cast.
      SwipeBackLayout LockScreenSwipeBackLayout = (SwipeBackLayout) rootView;

      id = R.id.LockScreen_tvBuyUnlockAd;
      TextView LockScreenTvBuyUnlockAd = ViewBindings.findChildViewById(rootView, id);
      if (LockScreenTvBuyUnlockAd == null) {
        break missingId;
      }

      id = R.id.LockScreen_tvDate;
      FontTextView LockScreenTvDate = ViewBindings.findChildViewById(rootView, id);
      if (LockScreenTvDate == null) {
        break missingId;
      }

      id = R.id.LockScreen_tvGoSetting;
      TextView LockScreenTvGoSetting = ViewBindings.findChildViewById(rootView, id);
      if (LockScreenTvGoSetting == null) {
        break missingId;
      }

      id = R.id.LockScreen_tvLunarDate;
      FontTextView LockScreenTvLunarDate = ViewBindings.findChildViewById(rootView, id);
      if (LockScreenTvLunarDate == null) {
        break missingId;
      }

      id = R.id.LockScreen_tvTime;
      HollowTextView LockScreenTvTime = ViewBindings.findChildViewById(rootView, id);
      if (LockScreenTvTime == null) {
        break missingId;
      }

      id = R.id.LockScreen_tvTimeBorder;
      BorderTextView LockScreenTvTimeBorder = ViewBindings.findChildViewById(rootView, id);
      if (LockScreenTvTimeBorder == null) {
        break missingId;
      }

      id = R.id.LockScreen_tvUnLockTip;
      TextView LockScreenTvUnLockTip = ViewBindings.findChildViewById(rootView, id);
      if (LockScreenTvUnLockTip == null) {
        break missingId;
      }

      id = R.id.LockScreen_tvYiJi;
      PlumbTextView LockScreenTvYiJi = ViewBindings.findChildViewById(rootView, id);
      if (LockScreenTvYiJi == null) {
        break missingId;
      }

      id = R.id.LockScreen_tvYiJiContent;
      PlumbTextView LockScreenTvYiJiContent = ViewBindings.findChildViewById(rootView, id);
      if (LockScreenTvYiJiContent == null) {
        break missingId;
      }

      id = R.id.LockScreen_tvYiJiPoint;
      View LockScreenTvYiJiPoint = ViewBindings.findChildViewById(rootView, id);
      if (LockScreenTvYiJiPoint == null) {
        break missingId;
      }

      id = R.id.LockScreen_viewPager;
      ViewPager LockScreenViewPager = ViewBindings.findChildViewById(rootView, id);
      if (LockScreenViewPager == null) {
        break missingId;
      }

      id = R.id.LockScreen_viewPointLeft;
      ImageView LockScreenViewPointLeft = ViewBindings.findChildViewById(rootView, id);
      if (LockScreenViewPointLeft == null) {
        break missingId;
      }

      id = R.id.LockScreen_viewPointRight;
      ImageView LockScreenViewPointRight = ViewBindings.findChildViewById(rootView, id);
      if (LockScreenViewPointRight == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed; the root is passed twice, as rootView and
      // as the swipe layout field.
      return new AlcLockscreenActivityLockBinding((SwipeBackLayout) rootView,
          LockScreenClBottomLayout, LockScreenClContentLayout, LockScreenClTopLayout,
          LockScreenCurrentJieqi, LockScreenSwipeBackLayout, LockScreenTvBuyUnlockAd,
          LockScreenTvDate, LockScreenTvGoSetting, LockScreenTvLunarDate, LockScreenTvTime,
          LockScreenTvTimeBorder, LockScreenTvUnLockTip, LockScreenTvYiJi, LockScreenTvYiJiContent,
          LockScreenTvYiJiPoint, LockScreenViewPager, LockScreenViewPointLeft,
          LockScreenViewPointRight);
    }
    // The full resource name reads like "com.velviria.almanac.lockscreen:id/LockScreen_tvDate", naming
    // the package, type and entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, because the later ids are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

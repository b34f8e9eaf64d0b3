/*
 * Holds typed references to the views of the shengxiao_activity_xingge layout, so callers reach
 * each child without their own id lookups. inflate builds the view tree from that layout, adds it
 * to a parent if asked, then hands the root to bind. bind finds each of the 27 children by id and
 * passes them to the constructor, with the root cast to LinearLayout. The constructor sets every
 * binding field once, and all of them are final. A layout that lacks any required id makes bind
 * throw instead of returning a partly filled binding.
 */
package com.velviria.almanac.shengxiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.velviria.almanac.shengxiao.R;
import com.velviria.almanac.widget.AppThemeTitleBar;

/**
 * Implements ViewBinding so code that only knows that interface can still reach the root through
 * getRoot.
 */
public final class ShengxiaoActivityXinggeBinding implements ViewBinding {
  /**
   * bind casts the inflated root to LinearLayout, so the layout must have one at its top.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * divider, divider1 and divider2 are typed as plain View, so only View methods are available on
   * them without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llColor;

  @NonNull
  public final LinearLayout llDirect;

  @NonNull
  public final LinearLayout llFlower;

  @NonNull
  public final LinearLayout llJi;

  @NonNull
  public final LinearLayout llJiContainer;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llWuChang;

  @NonNull
  public final LinearLayout llWuXing;

  @NonNull
  public final LinearLayout llYi;

  @NonNull
  public final LinearLayout llYiContainer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppThemeTitleBar titleBar;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvJiXiangColor;

  @NonNull
  public final TextView tvJiXiangDirect;

  @NonNull
  public final TextView tvLuckyFlower;

  @NonNull
  public final TextView tvLuckyNum;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvWuChang;

  @NonNull
  public final TextView tvWuXing;

  @NonNull
  public final TextView tvXingGeTitle;

  /**
   * ViewPager2 and TabLayout are bound as separate views, and nothing here links them, so any
   * pairing of tabs to pages must be set up by the caller.
   */
  @NonNull
  public final ViewPager2 viewPager;

  public ShengxiaoActivityXinggeBinding(@NonNull LinearLayout rootView,
      @NonNull View divider, @NonNull View divider1, @NonNull View divider2,
      @NonNull ImageView ivIcon, @NonNull LinearLayout llColor, @NonNull LinearLayout llDirect,
      @NonNull LinearLayout llFlower, @NonNull LinearLayout llJi, @NonNull LinearLayout llJiContainer,
      @NonNull LinearLayout llNum, @NonNull LinearLayout llTop, @NonNull LinearLayout llWuChang,
      @NonNull LinearLayout llWuXing, @NonNull LinearLayout llYi, @NonNull LinearLayout llYiContainer,
      @NonNull TabLayout tabLayout, @NonNull AppThemeTitleBar titleBar, @NonNull TextView tvDesc,
      @NonNull TextView tvJiXiangColor, @NonNull TextView tvJiXiangDirect,
      @NonNull TextView tvLuckyFlower, @NonNull TextView tvLuckyNum, @NonNull TextView tvTag,
      @NonNull TextView tvWuChang, @NonNull TextView tvWuXing, @NonNull TextView tvXingGeTitle,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.divider = divider;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.ivIcon = ivIcon;
    this.llColor = llColor;
    this.llDirect = llDirect;
    this.llFlower = llFlower;
    this.llJi = llJi;
    this.llJiContainer = llJiContainer;
    this.llNum = llNum;
    this.llTop = llTop;
    this.llWuChang = llWuChang;
    this.llWuXing = llWuXing;
    this.llYi = llYi;
    this.llYiContainer = llYiContainer;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.tvDesc = tvDesc;
    this.tvJiXiangColor = tvJiXiangColor;
    this.tvJiXiangDirect = tvJiXiangDirect;
    this.tvLuckyFlower = tvLuckyFlower;
    this.tvLuckyNum = tvLuckyNum;
    this.tvTag = tvTag;
    this.tvWuChang = tvWuChang;
    this.tvWuXing = tvWuXing;
    this.tvXingGeTitle = tvXingGeTitle;
    this.viewPager = viewPager;
  }

  /**
   * Returns the root held since construction, typed as LinearLayout rather than plain View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ShengxiaoActivityXinggeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because the root is added
   * to it.
   */
  @NonNull
  public static ShengxiaoActivityXinggeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets LayoutInflater build layout params suited to
    // the parent's type, while attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.shengxiao_activity_xingge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root is attached, so if an id is missing the exception is thrown with
    // the root already inside the parent.
    return bind(root);
  }

  /**
   * Accepts an already inflated root. It must be a LinearLayout that contains every id below, or
   * the lookups or the final cast fail.
   */
  @NonNull
  public static ShengxiaoActivityXinggeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // The labeled block lets each failed lookup jump to the shared error code with id still
    // holding the id that failed. Reaching the return inside means all 27 children were found.
    missingId: {
      // Lookups run in field order, so if both divider and tvTag are absent, only divider is named
      // in the error.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.llColor;
      LinearLayout llColor = ViewBindings.findChildViewById(rootView, id);
      if (llColor == null) {
        break missingId;
      }

      id = R.id.llDirect;
      LinearLayout llDirect = ViewBindings.findChildViewById(rootView, id);
      if (llDirect == null) {
        break missingId;
      }

      id = R.id.llFlower;
      LinearLayout llFlower = ViewBindings.findChildViewById(rootView, id);
      if (llFlower == null) {
        break missingId;
      }

      id = R.id.llJi;
      LinearLayout llJi = ViewBindings.findChildViewById(rootView, id);
      if (llJi == null) {
        break missingId;
      }

      id = R.id.llJiContainer;
      LinearLayout llJiContainer = ViewBindings.findChildViewById(rootView, id);
      if (llJiContainer == null) {
        break missingId;
      }

      id = R.id.llNum;
      LinearLayout llNum = ViewBindings.findChildViewById(rootView, id);
      if (llNum == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.llWuChang;
      LinearLayout llWuChang = ViewBindings.findChildViewById(rootView, id);
      if (llWuChang == null) {
        break missingId;
      }

      id = R.id.llWuXing;
      LinearLayout llWuXing = ViewBindings.findChildViewById(rootView, id);
      if (llWuXing == null) {
        break missingId;
      }

      id = R.id.llYi;
      LinearLayout llYi = ViewBindings.findChildViewById(rootView, id);
      if (llYi == null) {
        break missingId;
      }

      id = R.id.llYiContainer;
      LinearLayout llYiContainer = ViewBindings.findChildViewById(rootView, id);
      if (llYiContainer == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      AppThemeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvJiXiangColor;
      TextView tvJiXiangColor = ViewBindings.findChildViewById(rootView, id);
      if (tvJiXiangColor == null) {
        break missingId;
      }

      id = R.id.tvJiXiangDirect;
      TextView tvJiXiangDirect = ViewBindings.findChildViewById(rootView, id);
      if (tvJiXiangDirect == null) {
        break missingId;
      }

      id = R.id.tvLuckyFlower;
      TextView tvLuckyFlower = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckyFlower == null) {
        break missingId;
      }

      id = R.id.tvLuckyNum;
      TextView tvLuckyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckyNum == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tvWuChang;
      TextView tvWuChang = ViewBindings.findChildViewById(rootView, id);
      if (tvWuChang == null) {
        break missingId;
      }

      id = R.id.tvWuXing;
      TextView tvWuXing = ViewBindings.findChildViewById(rootView, id);
      if (tvWuXing == null) {
        break missingId;
      }

      id = R.id.tvXingGeTitle;
      TextView tvXingGeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvXingGeTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is some other kind of view, even when every
      // child was found.
      return new ShengxiaoActivityXinggeBinding((LinearLayout) rootView,
          divider, divider1, divider2, ivIcon, llColor, llDirect, llFlower, llJi, llJiContainer,
          llNum, llTop, llWuChang, llWuXing, llYi, llYiContainer, tabLayout, titleBar, tvDesc,
          tvJiXiangColor, tvJiXiangDirect, tvLuckyFlower, tvLuckyNum, tvTag, tvWuChang, tvWuXing,
          tvXingGeTitle, viewPager);
    }
    // getResourceName turns the numeric id into its full package, type and entry name, so the
    // message shows a readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, keeps the @NonNull promise on bind's return
    // value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

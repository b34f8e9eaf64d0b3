/*
 * Holds typed references to the root LinearLayout and seven child views of the
 * shengxiao_activity_paihang layout, so callers need no per-view id lookups. Both inflate
 * overloads inflate the layout and then hand the root to bind, which is the only caller of the
 * private constructor. bind looks the views up one at a time and stops at the first one it cannot
 * find, so a binding exists only when every view was found.
 */
package com.velviria.almanac.shengxiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.velviria.almanac.widget.AppThemeTitleBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.shengxiao.R;

/**
 * Binding for shengxiao_activity_paihang.
 */
public final class ShengxiaoActivityPaihangBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to LinearLayout, so a layout whose root
   * is another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppThemeTitleBar titleBar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so instances come only from bind, which passes only views it has found.
   */
  private ShengxiaoActivityPaihangBinding(@NonNull LinearLayout rootView, @NonNull AppThemeTitleBar titleBar, @NonNull NestedScrollView scrollView, @NonNull ImageView ivIcon, @NonNull TextView tvTag, @NonNull TextView tvDesc, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.scrollView = scrollView;
    this.ivIcon = ivIcon;
    this.tvTag = tvTag;
    this.tvDesc = tvDesc;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * Returns the stored root as a LinearLayout rather than a plain View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShengxiaoActivityPaihangBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is not attached
    // to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShengxiaoActivityPaihangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below. A non-null parent still lets the inflater
    // build layout params for the root from that parent.
    View root = inflater.inflate(R.layout.shengxiao_activity_paihang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShengxiaoActivityPaihangBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup leaves the labeled block by break, and id still holds that lookup's id, so the
    // error names the first missing view. Example: if tvTag is absent, titleBar, scrollView and
    // ivIcon are found, the tvDesc, tabLayout and viewPager lookups never run, and the message
    // names tvTag's resource.
    missingId: {
      id = R.id.titleBar;
      AppThemeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded, so every constructor argument is non-null.
      return new ShengxiaoActivityPaihangBinding((LinearLayout) rootView, titleBar, scrollView, ivIcon, tvTag, tvDesc, tabLayout, viewPager);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

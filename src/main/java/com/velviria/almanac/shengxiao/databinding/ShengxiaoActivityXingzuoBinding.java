/*
 * Binds the shengxiao_activity_xingzuo layout to its LinearLayout root plus 12 typed child
 * references. inflate creates the tree, adds it to a parent if asked and then calls bind. bind
 * looks up each child by id in a fixed order and builds the instance only when all are present;
 * otherwise it throws, naming the first id not found.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.velviria.almanac.shengxiao.R;
import com.velviria.almanac.widget.AppThemeTitleBar;

public final class ShengxiaoActivityXingzuoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The only ConstraintLayout in this binding. If the layout declares clTop as some other class,
   * the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivRightBg;

  @NonNull
  public final ImageView ivXingZuoIcon;

  @NonNull
  public final LinearLayout llAnimal;

  @NonNull
  public final LinearLayout llXingZuo;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppThemeTitleBar titleBar;

  @NonNull
  public final TextView tvAnimal;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvXingZuo;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stores the given views as they are, with no null or type checks of its own; bind is the path
   * that guarantees all of them exist.
   */
  public ShengxiaoActivityXingzuoBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull ImageView ivIcon,
      @NonNull ImageView ivRightBg, @NonNull ImageView ivXingZuoIcon,
      @NonNull LinearLayout llAnimal, @NonNull LinearLayout llXingZuo,
      @NonNull TabLayout tabLayout, @NonNull AppThemeTitleBar titleBar,
      @NonNull TextView tvAnimal, @NonNull TextView tvSubTitle, @NonNull TextView tvXingZuo,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.ivIcon = ivIcon;
    this.ivRightBg = ivRightBg;
    this.ivXingZuoIcon = ivXingZuoIcon;
    this.llAnimal = llAnimal;
    this.llXingZuo = llXingZuo;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.tvAnimal = tvAnimal;
    this.tvSubTitle = tvSubTitle;
    this.tvXingZuo = tvXingZuo;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShengxiaoActivityXingzuoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachment off, so the root carries no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShengxiaoActivityXingzuoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when a parent is given, so the parent only supplies layout
    // params and the decision to attach stays with attachToParent.
    View root = inflater.inflate(R.layout.shengxiao_activity_xingzuo, parent, false);
    // A true attachToParent with a null parent fails here, before any binding is made.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout containing all 12 ids, for example one produced by the inflate
   * method above.
   */
  @NonNull
  public static ShengxiaoActivityXingzuoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Breaking out of this block leaves id set to the lookup that just failed, which the error
    // message below reports.
    missingId: {
      id = R.id.clTop;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivRightBg;
      ImageView ivRightBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRightBg == null) {
        break missingId;
      }

      id = R.id.ivXingZuoIcon;
      ImageView ivXingZuoIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivXingZuoIcon == null) {
        break missingId;
      }

      id = R.id.llAnimal;
      LinearLayout llAnimal = ViewBindings.findChildViewById(rootView, id);
      if (llAnimal == null) {
        break missingId;
      }

      id = R.id.llXingZuo;
      LinearLayout llXingZuo = ViewBindings.findChildViewById(rootView, id);
      if (llXingZuo == null) {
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

      id = R.id.tvAnimal;
      TextView tvAnimal = ViewBindings.findChildViewById(rootView, id);
      if (tvAnimal == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvXingZuo;
      TextView tvXingZuo = ViewBindings.findChildViewById(rootView, id);
      if (tvXingZuo == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Runs only after all 12 lookups succeed. The LinearLayout cast is the last check and throws
      // if the root has another type.
      return new ShengxiaoActivityXingzuoBinding((LinearLayout) rootView,
          clTop, ivIcon, ivRightBg, ivXingZuoIcon, llAnimal, llXingZuo, tabLayout, titleBar, tvAnimal,
          tvSubTitle, tvXingZuo, viewPager);
    }
    // Converts the failed id to its resource name, so the exception text shows its entry name
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

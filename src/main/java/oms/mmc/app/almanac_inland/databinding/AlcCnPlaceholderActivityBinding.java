/*
 * Gives typed access to the alc_cn_placeholder_activity layout: a collect image button, a
 * TabLayout, a title FrameLayout and a ViewPager2 inside a LinearLayout root. inflate creates the
 * tree and passes its root to bind, which resolves the four children in a fixed order. bind throws
 * on the first child it cannot find; when all four are found, it hands them to the constructor,
 * which stores them in final fields.
 */
package oms.mmc.app.almanac_inland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import oms.mmc.push.getui.R;

public final class AlcCnPlaceholderActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView btnCollect;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final FrameLayout titleLayout;

  @NonNull
  public final ViewPager2 viewPager;

  public AlcCnPlaceholderActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView btnCollect, @NonNull TabLayout tabLayout,
      @NonNull FrameLayout titleLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnCollect = btnCollect;
    this.tabLayout = tabLayout;
    this.titleLayout = titleLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcCnPlaceholderActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload is shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcCnPlaceholderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout parameters from parent while
    // still returning the root itself. That keeps bind searching the new tree rather than the
    // whole parent. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.alc_cn_placeholder_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcCnPlaceholderActivityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The order btn_collect, tab_layout, title_layout, viewPager decides which id is reported. If
    // title_layout and viewPager are both missing, the loop stops at title_layout, and that name
    // is the one passed to getResourceName.
    missingId: {
      id = R.id.btn_collect;
      AppCompatImageView btnCollect = ViewBindings.findChildViewById(rootView, id);
      if (btnCollect == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      FrameLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root throws
      // ClassCastException here.
      return new AlcCnPlaceholderActivityBinding((LinearLayout) rootView, btnCollect, tabLayout,
          titleLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * View binding for bazi_activity_quatator: a LinearLayout root holding a back icon, a status bar
 * height view, a tab bar, a user manager text and a ViewPager2. Both inflate overloads inflate
 * without attaching, add the root to the parent by hand when asked, and then call bind. bind looks
 * up the children in a fixed order and throws on the first one that is missing.
 */
package com.velviria.quatator.databinding;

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
import com.velviria.quatator.R;

import oms.mmc.fastlist.view.StatusBarHeightView;

/**
 * View binding for bazi_activity_quatator. Every field is a required child view.
 */
public final class BaziActivityQuatatorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final StatusBarHeightView statusView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvUserManager;

  @NonNull
  public final ViewPager2 viewPager;

  public BaziActivityQuatatorBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull StatusBarHeightView statusView, @NonNull TabLayout tabLayout,
      @NonNull TextView tvUserManager, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.statusView = statusView;
    this.tabLayout = tabLayout;
    this.tvUserManager = tvUserManager;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaziActivityQuatatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaziActivityQuatatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the layout's own root rather than
    // the parent, which bind needs; attachToParent set to true therefore requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.bazi_activity_quatator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaziActivityQuatatorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the constructor call, landing
    // at the error below.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.statusView;
      StatusBarHeightView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvUserManager;
      TextView tvUserManager = ViewBindings.findChildViewById(rootView, id);
      if (tvUserManager == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new BaziActivityQuatatorBinding((LinearLayout) rootView, ivBack, statusView, tabLayout,
          tvUserManager, viewPager);
    }
    // getResourceName gives the form package:id/name, so a missing tab bar is reported as
    // "...:id/tabLayout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

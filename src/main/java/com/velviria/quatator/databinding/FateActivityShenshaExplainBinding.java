/*
 * Holds direct references to a LinearLayout root and its back icon, TabLayout and ViewPager2,
 * built by inflating the layout or by wrapping an existing view. bind resolves the three children
 * by id in order and throws on the first one that is missing, so a constructed instance never
 * holds a null view.
 */
package com.velviria.quatator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.velviria.quatator.R;

/**
 * Use the {@link FateActivityShenshaExplainBinding#inflate} or
 * {@link FateActivityShenshaExplainBinding#bind} to create an instance.
 */
public final class FateActivityShenshaExplainBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  public FateActivityShenshaExplainBinding(@NonNull LinearLayout rootLayout,
      @NonNull AppCompatImageView ivBack, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootLayout = rootLayout;
    this.ivBack = ivBack;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FateActivityShenshaExplainBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id set to the id that was not found; the order is ivBack,
    // tabLayout, viewPager, so only the first missing one is reported.
    missingId: {
      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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

      // The root is cast directly, so a root that is not a LinearLayout throws ClassCastException
      // here.
      return new FateActivityShenshaExplainBinding((LinearLayout) rootView, ivBack, tabLayout,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FateActivityShenshaExplainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FateActivityShenshaExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and then adds the view itself, so bind sees the layout root; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fate_activity_shensha_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}

/*
 * Holds direct references to the explain screen's views, found once by id, with no variables or
 * observers. inflate builds the view tree and hands it to bind, which checks each required child
 * in turn and returns the holder only when all are present. The included top block gets its own
 * FateHolderUserInfoBinding.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.velviria.almanac.widget.DrawableTextView;
import com.velviria.quatator.R;

public final class QuatatorFragmentExplainBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final FateHolderUserInfoBinding blockTop;

  @NonNull
  public final ImageView ivDropDown;

  @NonNull
  public final LinearLayout llLimitTime;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final DrawableTextView tvXuFei;

  @NonNull
  public final ViewPager2 viewPager;

  public QuatatorFragmentExplainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull FateHolderUserInfoBinding blockTop,
      @NonNull ImageView ivDropDown, @NonNull LinearLayout llLimitTime, @NonNull TabLayout tabLayout,
      @NonNull TextView tvLimit, @NonNull DrawableTextView tvXuFei,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.blockTop = blockTop;
    this.ivDropDown = ivDropDown;
    this.llLimitTime = llLimitTime;
    this.tabLayout = tabLayout;
    this.tvLimit = tvLimit;
    this.tvXuFei = tvXuFei;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same CoordinatorLayout the binding was built from.
    return rootView;
  }

  @NonNull
  public static QuatatorFragmentExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuatatorFragmentExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so bind receives the layout root itself, then adds it to
    // parent by hand; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.quatator_fragment_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuatatorFragmentExplainBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the id that was not
    // found, which the code after the block reports.
    missingId: {
      id = R.id.appbarLayout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.blockTop;
      View blockTop = ViewBindings.findChildViewById(rootView, id);
      if (blockTop == null) {
        break missingId;
      }
      // The include's root is wrapped in its own binding before the remaining lookups run.
      FateHolderUserInfoBinding binding_blockTop = FateHolderUserInfoBinding.bind(blockTop);

      id = R.id.ivDropDown;
      ImageView ivDropDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDropDown == null) {
        break missingId;
      }

      id = R.id.llLimitTime;
      LinearLayout llLimitTime = ViewBindings.findChildViewById(rootView, id);
      if (llLimitTime == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvLimit;
      TextView tvLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tvXuFei;
      DrawableTextView tvXuFei = ViewBindings.findChildViewById(rootView, id);
      if (tvXuFei == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CoordinatorLayout.
      return new QuatatorFragmentExplainBinding((CoordinatorLayout) rootView, appbarLayout,
          binding_blockTop, ivDropDown, llLimitTime, tabLayout, tvLimit, tvXuFei, viewPager);
    }
    // getResourceName turns the failing id into its resource name for the message, and a missing
    // view ends in NullPointerException rather than a null return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds direct references to the views of the quatator_fragment_fate layout, so callers need no
 * lookups. Both inflate overloads inflate the layout unattached, attach it by hand when asked, and
 * pass the root to bind. bind finds each required child by id, wraps the included blockTop view in
 * its own FateHolderUserInfoBinding, and builds the binding only when every child was found. A
 * missing child ends bind with a NullPointerException naming that id, so a caller gets either a
 * full binding or an exception.
 */
package com.velviria.quatator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * The type Quatator fragment fate binding.
 */
public final class QuatatorFragmentFateBinding implements ViewBinding {
  /**
   * bind casts the passed view to CoordinatorLayout, so a layout whose root is another type fails
   * there with ClassCastException.
   */
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final AppBarLayout appbarLayout;

  /**
   * A binding for the included layout under id blockTop rather than a plain View; the views inside
   * it are reached through this object.
   */
  @NonNull
  public final FateHolderUserInfoBinding blockTop;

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

  public QuatatorFragmentFateBinding(@NonNull CoordinatorLayout root,
      @NonNull AppBarLayout appbarLayout, @NonNull FateHolderUserInfoBinding blockTop,
      @NonNull LinearLayout llLimitTime, @NonNull TabLayout tabLayout, @NonNull TextView tvLimit,
      @NonNull DrawableTextView tvXuFei, @NonNull ViewPager2 viewPager) {
    this.root = root;
    this.appbarLayout = appbarLayout;
    this.blockTop = blockTop;
    this.llLimitTime = llLimitTime;
    this.tabLayout = tabLayout;
    this.tvLimit = tvLimit;
    this.tvXuFei = tvXuFei;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static QuatatorFragmentFateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout attributes on the root that need a parent are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuatatorFragmentFateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the view can be attached by hand below, while a non-null
    // parent still supplies layout params. With attachToParent true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.quatator_fragment_fate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuatatorFragmentFateBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so after a break it names the child that was not found.
    int id;
    // Each lookup leaves this labeled block on the first null and skips the constructor. Children
    // are checked in the order written, so only the first absent one is reported.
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
      // The included root is handed to its own binding class instead of being stored as a View.
      FateHolderUserInfoBinding binding_blockTop = FateHolderUserInfoBinding.bind(blockTop);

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

      return new QuatatorFragmentFateBinding((CoordinatorLayout) rootView, appbarLayout,
          binding_blockTop, llLimitTime, tabLayout, tvLimit, tvXuFei, viewPager);
    }
    // For example, if tabLayout is absent, id equals R.id.tabLayout here and the message ends with
    // that resource's full package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

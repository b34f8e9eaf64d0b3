/*
 * Holds direct references to the views of quatator_fragment_main_tab. inflate always inflates
 * unattached, attaches by hand when asked, and passes the root to bind. bind looks up each
 * required child by id in order and wraps the included blockTop view in a QuatatorBlockTopBinding.
 * It builds the binding only if all four children exist; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.velviria.quatator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.velviria.quatator.R;

/**
 * The type Quatator fragment main tab binding.
 */
public final class QuatatorFragmentMainTabBinding implements ViewBinding {
  /**
   * bind casts the root to CoordinatorLayout, so a layout whose root is another type fails there.
   */
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final AppBarLayout appbarLayout;

  /**
   * A binding of the included layout under id blockTop rather than a View.
   */
  @NonNull
  public final QuatatorBlockTopBinding blockTop;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  public QuatatorFragmentMainTabBinding(@NonNull CoordinatorLayout root,
      @NonNull AppBarLayout appbarLayout, @NonNull QuatatorBlockTopBinding blockTop,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.root = root;
    this.appbarLayout = appbarLayout;
    this.blockTop = blockTop;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static QuatatorFragmentMainTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuatatorFragmentMainTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. With attachToParent true, a null
    // parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.quatator_fragment_main_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuatatorFragmentMainTabBinding bind(@NonNull View rootView) {
    // Holds the id being checked, so after a break it names the missing child.
    int id;
    // A break skips the constructor and falls through to the exception below.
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
      QuatatorBlockTopBinding binding_blockTop = QuatatorBlockTopBinding.bind(blockTop);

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

      return new QuatatorFragmentMainTabBinding((CoordinatorLayout) rootView, appbarLayout,
          binding_blockTop, tabLayout, viewPager);
    }
    // For example, with viewPager absent the first three lookups succeed, id is R.id.viewPager,
    // and the message gives its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

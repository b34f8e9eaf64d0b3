/*
 * Binds the main fragment layout, whose root is a MultipleStatusView, to typed fields, including a
 * nested binding for its top block. bind finds the app bar, the top block, the tab strip and the
 * pager by id, and throws with the resource name of the first one missing. The top block's view is
 * handed to ShengxiaoMainLayoutTopBinding.bind, which binds the views inside it.
 */
package com.velviria.almanac.shengxiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.galravan.widget.multiple.MultipleStatusView;
import com.velviria.almanac.shengxiao.R;

public final class ShengxiaoFragmentMainBinding implements ViewBinding {
  @NonNull
  public final MultipleStatusView rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ShengxiaoMainLayoutTopBinding blockTop;

  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  public ShengxiaoFragmentMainBinding(@NonNull MultipleStatusView rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull ShengxiaoMainLayoutTopBinding blockTop,
      @NonNull MultipleStatusView statusView, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.blockTop = blockTop;
    this.statusView = statusView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public MultipleStatusView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShengxiaoFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShengxiaoFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so parent only lends layout params. With attachToParent true, a null
    // parent is not allowed, because addView is called on it.
    View root = inflater.inflate(R.layout.shengxiao_fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShengxiaoFragmentMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.appbarLayout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.blockTop;
      // blockTop is fetched as a plain View and typed by ShengxiaoMainLayoutTopBinding.bind. An
      // exception thrown inside that bind is not caught here and passes to the caller.
      View blockTop = ViewBindings.findChildViewById(rootView, id);
      if (blockTop == null) {
        break missingId;
      }
      ShengxiaoMainLayoutTopBinding blockTopBinding = ShengxiaoMainLayoutTopBinding.bind(blockTop);

      // statusView needs no lookup: it is the root itself, so rootView and statusView are the same
      // object and this step cannot fail.
      MultipleStatusView statusView = (MultipleStatusView) rootView;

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

      // The cast requires the inflated root to be a MultipleStatusView.
      return new ShengxiaoFragmentMainBinding((MultipleStatusView) rootView, appbarLayout,
          blockTopBinding, statusView, tabLayout, viewPager);
    }
    // id still holds the last id tried, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a layout whose LinearLayout root contains an ImageView, a TabLayout, a FrameLayout and a
 * ViewPager, so an activity can use them without its own lookups. Both inflate overloads route
 * through bind. bind checks the four children in field order, stops at the first one that is
 * absent and throws with its resource name, so a returned binding never holds a null view.
 */
package com.velviria.almanac.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.velviria.almanac.user.R;

public final class UserActivityAdvisoryMessageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final FrameLayout titleLayout;

  @NonNull
  public final ViewPager viewPager;

  public UserActivityAdvisoryMessageBinding(@NonNull LinearLayout root, @NonNull ImageView ivBack,
      @NonNull TabLayout tabLayout, @NonNull FrameLayout titleLayout,
      @NonNull ViewPager viewPager) {
    this.root = root;
    this.ivBack = ivBack;
    this.tabLayout = tabLayout;
    this.titleLayout = titleLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static UserActivityAdvisoryMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityAdvisoryMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached and added to parent only when attachToParent is true; in that
    // case parent must not be null.
    View root = inflater.inflate(R.layout.user_activity_advisory_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityAdvisoryMessageBinding bind(@NonNull View rootView) {
    int id;
    // ivBack, tabLayout, titleLayout and viewPager are searched for in that order among rootView's
    // children. id always holds the resource id of the view currently being looked for.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      FrameLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout, which is why bind must receive this
      // layout's root rather than any descendant.
      return new UserActivityAdvisoryMessageBinding((LinearLayout) rootView, ivBack, tabLayout,
          titleLayout, viewPager);
    }
    // Only reached through a break, when id is the first required view for which the lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

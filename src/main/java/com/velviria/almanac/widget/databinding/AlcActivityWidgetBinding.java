/*
 * Gives typed access to the four required children and the LinearLayout root of the
 * alc_activity_widget layout. inflate builds the tree and hands it to bind, which finds each child
 * by id and calls the constructor, or throws a NullPointerException naming the first child it
 * cannot find.
 */
package com.velviria.almanac.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.velviria.almanac.widget.R;

public final class AlcActivityWidgetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvMyWidget;

  @NonNull
  public final ViewPager2 viewPager;

  public AlcActivityWidgetBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivBack,
      @NonNull TabLayout tabLayout, @NonNull TextView tvMyWidget, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tabLayout = tabLayout;
    this.tvMyWidget = tvMyWidget;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcActivityWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcActivityWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done below, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.alc_activity_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so a missing view can throw after the root is already in parent.
    return bind(root);
  }

  @NonNull
  public static AlcActivityWidgetBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup means that after a break it holds the id of the view that
    // returned null; e.g. if ivBack and tabLayout resolve but tvMyWidget does not, id is
    // R.id.tvMyWidget.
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

      id = R.id.tvMyWidget;
      TextView tvMyWidget = ViewBindings.findChildViewById(rootView, id);
      if (tvMyWidget == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; rootView must be a LinearLayout or the cast
      // throws ClassCastException.
      return new AlcActivityWidgetBinding((LinearLayout) rootView, ivBack, tabLayout, tvMyWidget,
          viewPager);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the discover_fm_main layout: a LinearLayout root with an app bar, a news
 * container, a MultipleStatusView loading view, an ad RecyclerView and an included toolbar. The
 * inflate overloads create the layout, and bind wraps an existing view. bind checks five ids in
 * order, then binds the toolbar through BaseTitleMainBinding. The result therefore nests one
 * binding inside another.
 */
package com.velviria.almanac.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.galravan.widget.multiple.MultipleStatusView;
import com.velviria.almanac.base.databinding.BaseTitleMainBinding;
import com.velviria.almanac.discovery.R;

public final class DiscoverFmMainBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final FrameLayout flNewsContainer;

  @NonNull
  public final MultipleStatusView loadingView;

  @NonNull
  public final RecyclerView rvAdRecycler;

  /**
   * Holds a nested binding for the included title layout, not a raw view, so the toolbar's
   * children are reached through it.
   */
  @NonNull
  public final BaseTitleMainBinding toolbar;

  public DiscoverFmMainBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull FrameLayout flNewsContainer,
      @NonNull MultipleStatusView loadingView, @NonNull RecyclerView rvAdRecycler,
      @NonNull BaseTitleMainBinding toolbar) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.flNewsContainer = flNewsContainer;
    this.loadingView = loadingView;
    this.rvAdRecycler = rvAdRecycler;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverFmMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverFmMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params without attaching; passing attachToParent true with a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.discover_fm_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverFmMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The five lookups run in the order appbarLayout, flNewsContainer, loadingView, rvAdRecycler,
    // toolbar, and the first miss leaves id on that view for the message below.
    missingId: {
      id = R.id.appbarLayout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.flNewsContainer;
      FrameLayout flNewsContainer = ViewBindings.findChildViewById(rootView, id);
      if (flNewsContainer == null) {
        break missingId;
      }

      id = R.id.loadingView;
      MultipleStatusView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.rvAdRecycler;
      RecyclerView rvAdRecycler = ViewBindings.findChildViewById(rootView, id);
      if (rvAdRecycler == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View because its concrete type comes from the included layout, which
      // BaseTitleMainBinding resolves next.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Binding the include here means a missing view inside the toolbar layout surfaces from
      // BaseTitleMainBinding.bind, not from this method's error path.
      BaseTitleMainBinding binding_toolbar = BaseTitleMainBinding.bind(toolbar);

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new DiscoverFmMainBinding((LinearLayout) rootView, appbarLayout, flNewsContainer,
          loadingView, rvAdRecycler, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

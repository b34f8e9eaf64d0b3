/*
 * View binding for the splash layout. inflate builds the view tree, and bind resolves its three
 * required children by id, returning them together with the root cast to RelativeLayout. The
 * lookups run in a fixed order and stop at the first id not found. That id is reported by resource
 * name in a NullPointerException, so a binding is never built with a null child.
 */
package oms.mmc.app.almanac_inland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.app.almanac_inland.R;
import oms.mmc.pangle.widget.PangleSplashView;

/**
 * Typed handles to the views of the app_activity_splash layout. Every field is non-null once bind
 * returns.
 */
public final class AppActivitySplashBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final ImageView ivChannelLogo;

  @NonNull
  public final PangleSplashView splashView;

  public AppActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBottom,
      @NonNull ImageView ivChannelLogo, @NonNull PangleSplashView splashView) {
    this.rootView = rootView;
    this.ivBottom = ivBottom;
    this.ivChannelLogo = ivChannelLogo;
    this.splashView = splashView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so the parent only supplies layout params and the
    // returned view is the layout root that bind expects; attaching happens on the next line.
    View root = inflater.inflate(R.layout.app_activity_splash, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores id before its lookup, so when a break leaves the block, id names the view
    // that was missing.
    missingId: {
      id = R.id.ivBottom;
      ImageView ivBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBottom == null) {
        break missingId;
      }

      id = R.id.ivChannelLogo;
      ImageView ivChannelLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivChannelLogo == null) {
        break missingId;
      }

      id = R.id.splashView;
      PangleSplashView splashView = ViewBindings.findChildViewById(rootView, id);
      if (splashView == null) {
        break missingId;
      }

      return new AppActivitySplashBinding((RelativeLayout) rootView, ivBottom, ivChannelLogo,
          splashView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the splash ad views that adlib_splash_ad_layout places inside a caller-supplied container.
 * inflate attaches the layout's content directly into parent and then binds parent itself, so the
 * binding's root is the caller's container rather than a new view. bind finds two ImageViews and
 * one FrameLayout among the root's descendants and throws a NullPointerException naming the first
 * one absent.
 */
package oms.mmc.adlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.adlib.R;

public final class AdlibSplashAdLayoutBinding implements ViewBinding {
  /**
   * Typed as plain View because it holds whatever container was passed to inflate or bind.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView splashAdLayoutAdChannelLogo;

  @NonNull
  public final FrameLayout splashAdLayoutAdContainer;

  @NonNull
  public final ImageView splashAdLayoutLogoLayout;

  public AdlibSplashAdLayoutBinding(@NonNull View rootView,
      @NonNull ImageView splashAdLayoutAdChannelLogo,
      @NonNull FrameLayout splashAdLayoutAdContainer, @NonNull ImageView splashAdLayoutLogoLayout) {
    this.rootView = rootView;
    this.splashAdLayoutAdChannelLogo = splashAdLayoutAdChannelLogo;
    this.splashAdLayoutAdContainer = splashAdLayoutAdContainer;
    this.splashAdLayoutLogoLayout = splashAdLayoutLogoLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AdlibSplashAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked up front so a null parent fails with the message parent before any inflation work
    // starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, so the new views become
    // parent's descendants.
    inflater.inflate(R.layout.adlib_splash_ad_layout, parent);
    // Binding parent, not the inflated result, is what lets findChildViewById reach the newly
    // added views below it. It also makes getRoot return the caller's container.
    return bind(parent);
  }

  @NonNull
  public static AdlibSplashAdLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported.
    int id;
    // Lookups run in order: channel logo, ad container, logo layout. The first null leaves its ID
    // in id and jumps past the return.
    missingId: {
      id = R.id.splash_ad_layout_ad_channel_logo;
      ImageView splashAdLayoutAdChannelLogo = ViewBindings.findChildViewById(rootView, id);
      if (splashAdLayoutAdChannelLogo == null) {
        break missingId;
      }

      id = R.id.splash_ad_layout_ad_container;
      FrameLayout splashAdLayoutAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (splashAdLayoutAdContainer == null) {
        break missingId;
      }

      id = R.id.splash_ad_layout_logo_layout;
      ImageView splashAdLayoutLogoLayout = ViewBindings.findChildViewById(rootView, id);
      if (splashAdLayoutLogoLayout == null) {
        break missingId;
      }

      return new AdlibSplashAdLayoutBinding(rootView, splashAdLayoutAdChannelLogo,
          splashAdLayoutAdContainer, splashAdLayoutLogoLayout);
    }
    // Reached only through a break, so id always names the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

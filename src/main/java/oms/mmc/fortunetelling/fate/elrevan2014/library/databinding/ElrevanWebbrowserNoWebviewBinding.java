/*
 * Wraps a browser screen layout that holds a frame for content and a progress bar, exposing both
 * through typed fields. inflate creates the tree and hands the root to bind. bind checks
 * web_container, then web_progressbar, and builds the binding only when both are found.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

/**
 * Binds elrevan_webbrowser_no_webview, a LinearLayout root holding webContainer and webProgressbar.
 * Both are required.
 */
public final class ElrevanWebbrowserNoWebviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout webContainer;

  @NonNull
  public final ProgressBar webProgressbar;

  public ElrevanWebbrowserNoWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout webContainer, @NonNull ProgressBar webProgressbar) {
    this.rootView = rootView;
    this.webContainer = webContainer;
    this.webProgressbar = webProgressbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElrevanWebbrowserNoWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElrevanWebbrowserNoWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the LinearLayout root itself for bind, not parent.
    View root = inflater.inflate(R.layout.elrevan_webbrowser_no_webview, parent, false);
    // parent must be non-null when this is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElrevanWebbrowserNoWebviewBinding bind(@NonNull View rootView) {
    int id;
    // If web_container is absent, the break happens before web_progressbar is searched. So only
    // the first missing view is named, even when both are absent.
    missingId: {
      id = R.id.web_container;
      FrameLayout webContainer = ViewBindings.findChildViewById(rootView, id);
      if (webContainer == null) {
        break missingId;
      }

      id = R.id.web_progressbar;
      ProgressBar webProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (webProgressbar == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, and it runs only after both child lookups
      // have succeeded.
      return new ElrevanWebbrowserNoWebviewBinding((LinearLayout) rootView, webContainer,
          webProgressbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

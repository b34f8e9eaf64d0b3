/*
 * Binds the web browser layout: an error panel, a TextView, a reload ImageView, a ProgressBar and
 * the LinearLayout root. bind resolves the four child ids under the root in turn and throws a
 * NullPointerException naming the first absent one, and both inflate overloads end in bind.
 * layoutWebviewContainer is not looked up by id but is the root itself, so it and rootView refer
 * to the same LinearLayout.
 */
package com.velviria.almanac.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.base.R;

public final class OmsMmcWebbrowserBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout alcWebviewErrorView;

  @NonNull
  public final TextView alcQuatatorLogin;

  /**
   * Same object as rootView, so any child added through this field is added to the root of this
   * layout.
   */
  @NonNull
  public final LinearLayout layoutWebviewContainer;

  @NonNull
  public final ImageView layoutWebviewReload;

  @NonNull
  public final ProgressBar webProgressbar;

  public OmsMmcWebbrowserBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout alcWebviewErrorView, @NonNull TextView alcQuatatorLogin,
      @NonNull LinearLayout layoutWebviewContainer, @NonNull ImageView layoutWebviewReload,
      @NonNull ProgressBar webProgressbar) {
    this.rootView = rootView;
    this.alcWebviewErrorView = alcWebviewErrorView;
    this.alcQuatatorLogin = alcQuatatorLogin;
    this.layoutWebviewContainer = layoutWebviewContainer;
    this.layoutWebviewReload = layoutWebviewReload;
    this.webProgressbar = webProgressbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OmsMmcWebbrowserBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated without parent-derived layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OmsMmcWebbrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the explicit addView below does the attaching when
    // asked.
    View root = inflater.inflate(R.layout.oms_mmc_webbrowser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OmsMmcWebbrowserBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Checked in order: error view, login text, reload image, progress bar; the container needs no
    // check because it is the root.
    missingId: {
      id = R.id.alc_webview_error_view;
      LinearLayout alcWebviewErrorView = ViewBindings.findChildViewById(rootView, id);
      if (alcWebviewErrorView == null) {
        break missingId;
      }

      id = R.id.alc_quatator_login;
      TextView alcQuatatorLogin = ViewBindings.findChildViewById(rootView, id);
      if (alcQuatatorLogin == null) {
        break missingId;
      }

      // The root doubles as the container, so this cast, like the one in the constructor call,
      // requires a LinearLayout root.
      LinearLayout layoutWebviewContainer = (LinearLayout) rootView;

      id = R.id.layout_webview_reload;
      ImageView layoutWebviewReload = ViewBindings.findChildViewById(rootView, id);
      if (layoutWebviewReload == null) {
        break missingId;
      }

      id = R.id.web_progressbar;
      ProgressBar webProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (webProgressbar == null) {
        break missingId;
      }

      return new OmsMmcWebbrowserBinding((LinearLayout) rootView, alcWebviewErrorView,
          alcQuatatorLogin, layoutWebviewContainer, layoutWebviewReload, webProgressbar);
    }
    // Turns the failed numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * View binding for xingzuo_ui_quatator: it inflates the layout, finds an AppThemeTitleBar and a
 * FrameLayout under a LinearLayout root and keeps both. bind checks vTitleBar before frameLayout,
 * so if both are absent the exception names vTitleBar.
 */
package com.velviria.almanac.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.feature.R;
import com.velviria.almanac.widget.AppThemeTitleBar;

/**
 * Holds the views of xingzuo_ui_quatator, the star sign page: title bar and the frame its fragment goes in.
 */
public final class XingzuoUiQuatatorBinding implements ViewBinding {
  /**
   * Private; reached through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppThemeTitleBar vTitleBar;

  @NonNull
  public final FrameLayout frameLayout;

  public XingzuoUiQuatatorBinding(@NonNull LinearLayout rootView, @NonNull AppThemeTitleBar vTitleBar,
      @NonNull FrameLayout frameLayout) {
    this.rootView = rootView;
    this.vTitleBar = vTitleBar;
    this.frameLayout = frameLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XingzuoUiQuatatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XingzuoUiQuatatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the returned view is the layout root for bind. The manual addView then
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.xingzuo_ui_quatator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XingzuoUiQuatatorBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id set to the view that was missing.
    missingId: {
      id = R.id.vTitleBar;
      AppThemeTitleBar vTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (vTitleBar == null) {
        break missingId;
      }
      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }
      // Reached only when both views were found; the cast throws ClassCastException for a root
      // that is not a LinearLayout.
      return new XingzuoUiQuatatorBinding((LinearLayout) rootView, vTitleBar, frameLayout);
    }
    // getResourceName turns the numeric id into a readable name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

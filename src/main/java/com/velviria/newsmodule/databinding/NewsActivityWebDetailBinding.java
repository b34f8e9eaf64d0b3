/*
 * Gives typed access to the news_activity_web_detail layout: a LinearLayout root holding an
 * AppThemeTitleBar, a TextView, a RecyclerView and a WebView. inflate always ends in bind. bind
 * resolves the four children in the order actionbar, tvMore, tvPage, webView, and throws at the
 * first one it cannot find. Once an instance exists, every field refers to a view that was
 * actually found.
 */
package com.velviria.newsmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.widget.AppThemeTitleBar;
import com.velviria.newsmodule.R;

public final class NewsActivityWebDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppThemeTitleBar actionbar;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final RecyclerView tvPage;

  @NonNull
  public final WebView webView;

  public NewsActivityWebDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppThemeTitleBar actionbar, @NonNull TextView tvMore, @NonNull RecyclerView tvPage,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.tvMore = tvMore;
    this.tvPage = tvPage;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsActivityWebDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsActivityWebDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and is added below only on request; attachToParent true with
    // a null parent throws.
    View root = inflater.inflate(R.layout.news_activity_web_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsActivityWebDetailBinding bind(@NonNull View rootView) {
    // On the first missing child, break out so its ID goes into the error message.
    int id;
    // Each failed lookup jumps to the code after this labelled block with id still set to that
    // view's ID. The return inside the block is reached only when all four views are found.
    missingId: {
      id = R.id.actionbar;
      AppThemeTitleBar actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvPage;
      RecyclerView tvPage = ViewBindings.findChildViewById(rootView, id);
      if (tvPage == null) {
        break missingId;
      }

      // webView is checked last, so a layout that lacks both the list and the web view reports
      // tvPage.
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new NewsActivityWebDetailBinding((LinearLayout) rootView, actionbar, tvMore, tvPage,
          webView);
    }
    // Converts the failing ID to its resource name so the exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the news_binder_video_widget layout: a LinearLayoutCompat root with two FrameLayout
 * containers, imageParent and textChainParent. inflate creates the view unattached, attaches it
 * only on request, and then calls bind. bind finds both containers by ID in field order. If one is
 * absent, bind throws with that container's resource name, so a returned holder never has a null
 * field.
 */
package com.velviria.newsmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.newsmodule.R;

public final class NewsBinderVideoWidgetBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout imageParent;

  @NonNull
  public final FrameLayout textChainParent;

  public NewsBinderVideoWidgetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout imageParent, @NonNull FrameLayout textChainParent) {
    this.rootView = rootView;
    this.imageParent = imageParent;
    this.textChainParent = textChainParent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsBinderVideoWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsBinderVideoWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false, and it is added to parent below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.news_binder_video_widget, parent, false);
    if (attachToParent) {
      // A null parent here throws NullPointerException, so attachToParent true requires a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsBinderVideoWidgetBinding bind(@NonNull View rootView) {
    // On the first missing child, break out so its ID goes into the error message.
    int id;
    missingId: {
      // imageParent is looked up first, so when both containers are missing the error reports
      // imageParent.
      id = R.id.imageParent;
      FrameLayout imageParent = ViewBindings.findChildViewById(rootView, id);
      if (imageParent == null) {
        break missingId;
      }

      id = R.id.textChainParent;
      FrameLayout textChainParent = ViewBindings.findChildViewById(rootView, id);
      if (textChainParent == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat.
      return new NewsBinderVideoWidgetBinding((LinearLayoutCompat) rootView, imageParent,
          textChainParent);
    }
    // Maps the numeric ID that failed to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

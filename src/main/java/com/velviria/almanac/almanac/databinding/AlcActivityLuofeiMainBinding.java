/*
 * Gives typed access to the alc_activity_luofei_main layout: a LinearLayout root holding a
 * FrameLayout content area and a Toolbar. The inflate overloads create the tree and pass its root
 * to bind. bind looks up both children by id and throws a NullPointerException naming the first
 * one absent, so a constructed binding never holds null views.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.almanac.R;

public final class AlcActivityLuofeiMainBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout alcZeriMainContent;

  @NonNull
  public final Toolbar toolbar;

  public AlcActivityLuofeiMainBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout alcZeriMainContent, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.alcZeriMainContent = alcZeriMainContent;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcActivityLuofeiMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcActivityLuofeiMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflater call so the root, not the parent, is returned; when
    // attachToParent is true, the parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.alc_activity_luofei_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcActivityLuofeiMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in order, content before toolbar, and id is reassigned before each so that on a
    // break it identifies the missing view.
    missingId: {
      id = R.id.alc_zeri_main_content;
      FrameLayout alcZeriMainContent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (alcZeriMainContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other type throws
      // ClassCastException here.
      return new AlcActivityLuofeiMainBinding((LinearLayout) rootView, alcZeriMainContent, toolbar);
    }
    // If only the toolbar is absent, id is R.id.toolbar and the message ends with its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps one inflated ad-luck item so callers reach its four children through typed final fields.
 * Both inflate paths hand the new root to bind, and callers can also pass an existing root to bind
 * directly. bind alone resolves the children, and it fails with a NullPointerException naming the
 * first absent ID.
 */
package com.velviria.quatator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.quatator.R;

/**
 * Holds the views of quatator_item_fortune_ad_luck. Every child field is non-null once built through
 * bind, because bind throws before constructing if any child is absent.
 */
public final class QuatatorItemFortuneAdLuckBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LinearLayout blockAdTip;

  @NonNull
  public final TextView btnVideo;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivLock;

  public QuatatorItemFortuneAdLuckBinding(@NonNull ConstraintLayout root,
      @NonNull LinearLayout blockAdTip, @NonNull TextView btnVideo, @NonNull ImageView ivBg,
      @NonNull ImageView ivLock) {
    this.root = root;
    this.blockAdTip = blockAdTip;
    this.btnVideo = btnVideo;
    this.ivBg = ivBg;
    this.ivLock = ivLock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static QuatatorItemFortuneAdLuckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuatatorItemFortuneAdLuckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only supplies layout params for its own type.
    // When attaching is asked for, addView below does it before bind runs.
    View root = inflater.inflate(R.layout.quatator_item_fortune_ad_luck, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuatatorItemFortuneAdLuckBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing child can be reported by name.
    int id;
    // Lookups run in field order, and the first null breaks out with id still set to that child.
    // So if btnVideo is absent, id ends as R.id.btnVideo and ivBg is never searched.
    missingId: {
      id = R.id.blockAdTip;
      LinearLayout blockAdTip = ViewBindings.findChildViewById(rootView, id);
      if (blockAdTip == null) {
        break missingId;
      }

      id = R.id.btnVideo;
      TextView btnVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnVideo == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivLock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here instead of the
      // missing-view error.
      return new QuatatorItemFortuneAdLuckBinding((ConstraintLayout) rootView, blockAdTip, btnVideo,
          ivBg, ivLock);
    }
    // getResourceName gives the package:type/entry name, so the message identifies the child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

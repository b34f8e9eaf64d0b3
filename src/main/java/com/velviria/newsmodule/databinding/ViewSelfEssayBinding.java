/*
 * View binding for view_self_essay that holds the ConstraintLayout root plus an image view and two
 * text views. inflate always inflates without attaching and adds the result to the parent itself
 * when asked, so bind always receives the layout's own root. bind looks each child up by id in a
 * fixed order and stops at the first one that is absent, throwing a NullPointerException that
 * names that id.
 */
package com.velviria.newsmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.newsmodule.R;

public final class ViewSelfEssayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView selfAdImg;

  @NonNull
  public final TextView selfAdNumTv;

  @NonNull
  public final TextView selfAdTitleTv;

  public ViewSelfEssayBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView selfAdImg,
      @NonNull TextView selfAdNumTv, @NonNull TextView selfAdTitleTv) {
    this.rootView = rootView;
    this.selfAdImg = selfAdImg;
    this.selfAdNumTv = selfAdNumTv;
    this.selfAdTitleTv = selfAdTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelfEssayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so layout params from a parent are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSelfEssayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the inflated root rather than the parent, which
    // bind needs.
    View root = inflater.inflate(R.layout.view_self_essay, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call fails with a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSelfEssayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.selfAdImg;
      ImageView selfAdImg = ViewBindings.findChildViewById(rootView, id);
      if (selfAdImg == null) {
        break missingId;
      }

      id = R.id.selfAdNumTv;
      TextView selfAdNumTv = ViewBindings.findChildViewById(rootView, id);
      if (selfAdNumTv == null) {
        break missingId;
      }

      id = R.id.selfAdTitleTv;
      TextView selfAdTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (selfAdTitleTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new ViewSelfEssayBinding((ConstraintLayout) rootView, selfAdImg, selfAdNumTv,
          selfAdTitleTv);
    }
    // getResourceName turns the numeric id into its readable resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

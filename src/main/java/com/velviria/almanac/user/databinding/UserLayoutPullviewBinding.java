/*
 * Wraps the user_layout_pullview layout, whose root is itself the PullRecyclerView, so rootView
 * and pullView refer to the same object. inflate builds the layout, and bind casts the root into
 * both fields.
 */
package com.velviria.almanac.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galravan.refresh.PullRecyclerView;
import com.velviria.almanac.user.R;

public final class UserLayoutPullviewBinding implements ViewBinding {
  @NonNull
  public final PullRecyclerView rootView;

  @NonNull
  public final PullRecyclerView pullView;

  public UserLayoutPullviewBinding(@NonNull PullRecyclerView rootView,
      @NonNull PullRecyclerView pullView) {
    this.rootView = rootView;
    this.pullView = pullView;
  }

  @Override
  @NonNull
  public PullRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static UserLayoutPullviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserLayoutPullviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added afterwards; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.user_layout_pullview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserLayoutPullviewBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a PullRecyclerView; otherwise the cast throws ClassCastException.
    PullRecyclerView pullView = (PullRecyclerView) rootView;

    return new UserLayoutPullviewBinding((PullRecyclerView) rootView, pullView);
  }
}

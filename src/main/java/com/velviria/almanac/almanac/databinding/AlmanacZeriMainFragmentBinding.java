/*
 * Wraps the main fragment layout, which is just a SwipeMenuRecyclerView, so root and rvContent are
 * the same instance. Callers get it from inflate, which inflates unattached and optionally adds
 * the view to a parent, or from bind on an existing view.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galravan.swipe.SwipeMenuRecyclerView;
import com.velviria.almanac.almanac.R;

public final class AlmanacZeriMainFragmentBinding implements ViewBinding {
  @NonNull
  public final SwipeMenuRecyclerView root;

  @NonNull
  public final SwipeMenuRecyclerView rvContent;

  public AlmanacZeriMainFragmentBinding(@NonNull SwipeMenuRecyclerView root,
      @NonNull SwipeMenuRecyclerView rvContent) {
    this.root = root;
    this.rvContent = rvContent;
  }

  @Override
  @NonNull
  public SwipeMenuRecyclerView getRoot() {
    return root;
  }

  @NonNull
  public static AlmanacZeriMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlmanacZeriMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.almanac_zeri_main_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlmanacZeriMainFragmentBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, and without this check a null would
    // pass through the cast and yield a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here.
    SwipeMenuRecyclerView rvContent = (SwipeMenuRecyclerView) rootView;

    return new AlmanacZeriMainFragmentBinding((SwipeMenuRecyclerView) rootView, rvContent);
  }
}

/*
 * View binding for a layout whose root view is itself the container. Inflating loads the layout,
 * attaches it to the parent only on request, and then passes the root to bind, which wraps it in a
 * binding object.
 */
package oms.mmc.fast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import oms.mmc.fast.R;

public final class BaseContainerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout baseContainer;

  @NonNull
  public final FrameLayout rootView;

  public BaseContainerBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout baseContainer) {
    this.rootView = rootView;
    this.baseContainer = baseContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false so that the inflated root, not the parent, is returned and
    // handed to bind; attaching is done separately below.
    View root = inflater.inflate(R.layout.base_container, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseContainerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and baseContainer are the same FrameLayout, so both fields refer to one view. A
    // root of any other view type fails here with a ClassCastException.
    FrameLayout baseContainer = (FrameLayout) rootView;

    return new BaseContainerBinding((FrameLayout) rootView, baseContainer);
  }
}

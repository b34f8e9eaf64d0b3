/*
 * Wraps the inflated online-order layout, whose root FrameLayout also serves as the content
 * container flyContent. bind does no child lookup, so it cannot fail for a missing id, only for a
 * null or wrongly typed root.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

/**
 * View holder for elrevan_activity_order_online. The layout's root is itself the content container.
 */
public final class ElrevanActivityOrderOnlineBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flyContent;

  public ElrevanActivityOrderOnlineBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flyContent) {
    this.rootView = rootView;
    this.flyContent = flyContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElrevanActivityOrderOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElrevanActivityOrderOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, so the view returned here is the layout root that
    // bind expects.
    View root = inflater.inflate(R.layout.elrevan_activity_order_online, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElrevanActivityOrderOnlineBinding bind(@NonNull View rootView) {
    // This explicit null check is the only guard, since no child lookup runs that would otherwise
    // reject a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // flyContent and rootView end up as the same object. A root that is not a FrameLayout fails
    // this cast with ClassCastException.
    FrameLayout flyContent = (FrameLayout) rootView;

    return new ElrevanActivityOrderOnlineBinding((FrameLayout) rootView, flyContent);
  }
}

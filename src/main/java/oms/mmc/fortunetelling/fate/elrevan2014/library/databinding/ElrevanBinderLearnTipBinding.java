/*
 * Binds elrevan_binder_learn_tip by holding only its RelativeLayout root. No child lookups are
 * done, so bind cannot fail on a missing ID.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

/**
 * Binds R.layout.elrevan_binder_learn_tip, which exposes only its root and no child views.
 */
public final class ElrevanBinderLearnTipBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ElrevanBinderLearnTipBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElrevanBinderLearnTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElrevanBinderLearnTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; if attachToParent is true, it is added manually, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.elrevan_binder_learn_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElrevanBinderLearnTipBinding bind(@NonNull View rootView) {
    // An explicit runtime guard, because @NonNull on the parameter is not enforced when the method
    // is called.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a RelativeLayout.
    return new ElrevanBinderLearnTipBinding((RelativeLayout) rootView);
  }
}

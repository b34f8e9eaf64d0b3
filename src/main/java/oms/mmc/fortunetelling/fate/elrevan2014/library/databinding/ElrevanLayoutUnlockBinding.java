/*
 * Wraps an unlock layout that exposes no child views, so bind does no id lookups and only casts
 * the root to LinearLayout. inflate inflates detached, adds the root to the parent when
 * attachToParent is true, then binds it.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

/**
 * Holds the root of R.layout.elrevan_layout_unlock.
 */
public final class ElrevanLayoutUnlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ElrevanLayoutUnlockBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElrevanLayoutUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.elrevan_layout_unlock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElrevanLayoutUnlockBinding bind(@NonNull View rootView) {
    // This cast is the only way this bind can fail; a non-LinearLayout root throws
    // ClassCastException.
    return new ElrevanLayoutUnlockBinding((LinearLayout) rootView);
  }
}

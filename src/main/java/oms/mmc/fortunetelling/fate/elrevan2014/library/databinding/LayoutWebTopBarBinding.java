/*
 * Binds layout_web_top_bar, whose binding holds only its ConstraintLayout root because no child
 * view is looked up. Inflating follows the usual detached-then-attach order. bind just checks and
 * casts the root, so it never reads resources or IDs.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

public final class LayoutWebTopBarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public LayoutWebTopBarBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWebTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWebTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_web_top_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWebTopBarBinding bind(@NonNull View rootView) {
    // This is the only runtime check here, since there are no children to find; a null root fails
    // with a NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutWebTopBarBinding((ConstraintLayout) rootView);
  }
}

/*
 * Holds the subtitle text view of fate_view_lock and its LinearLayout root. inflate builds the
 * view without attaching, adds it to the parent when asked, and binds it. bind looks up
 * vTvSubtitle by id and throws a NullPointerException naming it if it is absent.
 */
package com.velviria.quatator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velviria.quatator.R;

/**
 * Use the {@link FateViewLockBinding#inflate} or {@link FateViewLockBinding#bind} to create an instance.
 */
public final class FateViewLockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView vTvSubtitle;

  /**
   * Private, so every instance comes from bind with a subtitle view already found.
   */
  private FateViewLockBinding(@NonNull LinearLayout rootView, @NonNull TextView vTvSubtitle) {
    this.rootView = rootView;
    this.vTvSubtitle = vTvSubtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FateViewLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FateViewLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params; with attachToParent true, a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fate_view_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FateViewLockBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the error path can name it.
    int id;
    missingId: {
      id = R.id.vTvSubtitle;
      // Only the root's descendants are searched, so the subtitle must sit below the root.
      TextView vTvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (vTvSubtitle == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout, or the cast throws ClassCastException.
      return new FateViewLockBinding((LinearLayout) rootView, vTvSubtitle);
    }
    // With a single lookup, this message always names vTvSubtitle's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the single list view of fate_layout_more_quatator together with its LinearLayout root.
 * inflate creates the view without attaching, adds it to the parent when asked, and binds it. bind
 * either returns a holder with a non-null rvList or throws a NullPointerException that names the
 * missing id.
 */
package com.velviria.quatator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velviria.quatator.R;

/**
 * 命盘页的更多运势块：运势入口的列表
 */
public final class FateLayoutMoreQuatatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Private, so bind, which checks the list first, is the way to get an instance.
   */
  private FateLayoutMoreQuatatorBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FateLayoutMoreQuatatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FateLayoutMoreQuatatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is used only for layout params here; it must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fate_layout_more_quatator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FateLayoutMoreQuatatorBinding bind(@NonNull View rootView) {
    // The id of the first view that is missing goes into the exception message.
    int id;
    missingId: {
      id = R.id.rvList;
      // The search covers the root's descendants, so a RecyclerView with this id anywhere below
      // the root is accepted.
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new FateLayoutMoreQuatatorBinding((LinearLayout) rootView, rvList);
    }
    // With one lookup, the only id that can reach this point is R.id.rvList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

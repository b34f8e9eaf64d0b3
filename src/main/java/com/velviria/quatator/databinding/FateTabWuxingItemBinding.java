/*
 * Binds the fate_tab_wuxing_item layout, a LinearLayout root with one TextView, tvTab, using plain
 * view binding. inflate creates the tree, optionally attaches it, and passes it to bind. bind
 * finds tvTab by id or throws a NullPointerException naming the id.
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

public final class FateTabWuxingItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTab;

  public FateTabWuxingItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTab) {
    this.rootView = rootView;
    this.tvTab = tvTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FateTabWuxingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root that the caller places itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FateTabWuxingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the result is the LinearLayout root and not parent. A non-null parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.fate_tab_wuxing_item, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FateTabWuxingItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Set before searching, so the error message below can name it if the lookup fails.
      id = R.id.tvTab;
      TextView tvTab = ViewBindings.findChildViewById(rootView, id);
      if (tvTab == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new FateTabWuxingItemBinding((LinearLayout) rootView, tvTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

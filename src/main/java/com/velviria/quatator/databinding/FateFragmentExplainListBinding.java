/*
 * Wraps the fate_fragment_explain_list layout, a LinearLayout root holding one RecyclerView,
 * rvList. Each inflate overload inflates without attaching, adds the root to the parent only when
 * attachToParent is true, and passes it to bind. bind looks up rvList by id and either returns the
 * binding or throws a NullPointerException naming that id.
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
 * Use the {@link FateFragmentExplainListBinding#inflate} or {@link FateFragmentExplainListBinding#bind} to create an instance.
 */
public final class FateFragmentExplainListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  private FateFragmentExplainListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FateFragmentExplainListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FateFragmentExplainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fate_fragment_explain_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FateFragmentExplainListBinding bind(@NonNull View rootView) {
    int id;
    // If rvList is not found, the break skips the return and id keeps R.id.rvList for the message.
    missingId: {
      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The root cast holds only if the layout's root element is a LinearLayout.
      return new FateFragmentExplainListBinding((LinearLayout) rootView, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

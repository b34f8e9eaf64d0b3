/*
 * Wraps an inflated fragment_new_my_message layout and exposes its ConstraintLayout root, a
 * RecyclerView and a TopBarView as final fields. Both inflate overloads end in bind. bind looks up
 * each child by id and either builds the binding or throws an exception naming the first id it
 * could not find, so a caller gets either all three views or an exception.
 */
package com.velviria.almanac.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.notification.R;

import oms.mmc.fastlist.view.TopBarView;

public final class FragmentNewMyMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView vMessageRv;

  @NonNull
  public final TopBarView vTopBarView;

  public FragmentNewMyMessageBinding(@NonNull ConstraintLayout root,
      @NonNull RecyclerView vMessageRv, @NonNull TopBarView vTopBarView) {
    this.root = root;
    this.vMessageRv = vMessageRv;
    this.vTopBarView = vTopBarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentNewMyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewMyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, and the view is added by hand below, so root stays the
    // inflated layout itself rather than the parent, which bind needs for its cast.
    View root = inflater.inflate(R.layout.fragment_new_my_message, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException, so a
      // caller passing true must supply a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewMyMessageBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // The labeled block lets each failed lookup jump to the shared error path with id still
    // holding the id that failed.
    missingId: {
      id = R.id.vMessageRv;
      RecyclerView vMessageRv = ViewBindings.findChildViewById(rootView, id);
      if (vMessageRv == null) {
        break missingId;
      }

      id = R.id.vTopBarView;
      TopBarView vTopBarView = ViewBindings.findChildViewById(rootView, id);
      if (vTopBarView == null) {
        break missingId;
      }

      // The cast assumes the layout's top-level element is a ConstraintLayout, and binding any
      // other root view throws ClassCastException.
      return new FragmentNewMyMessageBinding((ConstraintLayout) rootView, vMessageRv, vTopBarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the widget_empty_view layout: a ConstraintLayout root with a btnAdd Button and a
 * tvErrorHint AppCompatTextView. The emptyView field is the root itself rather than a looked-up
 * child, so rootView and emptyView hold the same ConstraintLayout. bind requires both children and
 * throws, naming the first absent id.
 */
package com.velviria.almanac.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.widget.R;

public final class WidgetEmptyViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnAdd;

  /**
   * Set to the root in bind; no id lookup is done for it.
   */
  @NonNull
  public final ConstraintLayout emptyView;

  @NonNull
  public final AppCompatTextView tvErrorHint;

  public WidgetEmptyViewBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAdd,
      @NonNull ConstraintLayout emptyView, @NonNull AppCompatTextView tvErrorHint) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.emptyView = emptyView;
    this.tvErrorHint = tvErrorHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the ConstraintLayout root, not the parent, reaches bind. Attaching
    // is done manually and needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetEmptyViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.btnAdd;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      // The cast sits between the two lookups. If btnAdd is missing the error names btnAdd. If
      // btnAdd is present but the root is not a ConstraintLayout, ClassCastException is thrown
      // before tvErrorHint is checked.
      ConstraintLayout emptyView = (ConstraintLayout) rootView;

      id = R.id.tvErrorHint;
      // The result is typed as AppCompatTextView, so the view under this id must be that class or
      // a subclass, or the assignment throws ClassCastException.
      AppCompatTextView tvErrorHint = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorHint == null) {
        break missingId;
      }

      return new WidgetEmptyViewBinding((ConstraintLayout) rootView, btnAdd, emptyView,
          tvErrorHint);
    }
    // Reports the first absent id, btnAdd or tvErrorHint, by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

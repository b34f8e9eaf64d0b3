/*
 * Holds the delete button, the date text and the pinned text of a row's first cell, whose root is
 * a ConstraintLayout. inflate builds the view unattached and optionally adds it to the parent,
 * then bind looks up the three children and throws if any is absent.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.almanac.R;

public final class AlmanacBinderBelnetorCompareRowFirstBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView btnDelete;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvPinned;

  public AlmanacBinderBelnetorCompareRowFirstBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatImageView btnDelete, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvPinned) {
    this.root = root;
    this.btnDelete = btnDelete;
    this.tvDate = tvDate;
    this.tvPinned = tvPinned;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static AlmanacBinderBelnetorCompareRowFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlmanacBinderBelnetorCompareRowFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards means the returned root is the row itself,
    // never the parent.
    View root = inflater.inflate(R.layout.almanac_binder_belnetor_compare_row_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlmanacBinderBelnetorCompareRowFirstBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order btnDelete, tvDate, tvPinned. The error names the first of these
    // that is not found.
    missingId: {
      id = R.id.btnDelete;
      AppCompatImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvPinned;
      AppCompatTextView tvPinned = ViewBindings.findChildViewById(rootView, id);
      if (tvPinned == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast fails even when all three children are
      // present.
      return new AlmanacBinderBelnetorCompareRowFirstBinding((ConstraintLayout) rootView, btnDelete,
          tvDate, tvPinned);
    }
    // Only an early break reaches this point, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

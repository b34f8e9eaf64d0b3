/*
 * Wraps the views of the mode picker dialog layout, whose root is a LinearLayoutCompat holding a
 * compare text view and a RecyclerView list. Both inflate overloads end in bind. bind looks up
 * each child by id and only then builds the holder, so every field of a constructed instance
 * refers to a real view.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.almanac.R;

public final class AlmanacDialogModePickerBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnCompare;

  @NonNull
  public final RecyclerView rvList;

  public AlmanacDialogModePickerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnCompare, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.btnCompare = btnCompare;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AlmanacDialogModePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlmanacDialogModePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the inflated root rather than the
    // parent, and attaching is done by hand below. Passing attachToParent as true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.almanac_dialog_mode_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlmanacDialogModePickerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id always holds
    // the id of the lookup that failed, so a layout without rvList produces a message naming the
    // resource rvList.
    missingId: {
      id = R.id.btnCompare;
      AppCompatTextView btnCompare = ViewBindings.findChildViewById(rootView, id);
      if (btnCompare == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; any other root type makes this cast throw
      // ClassCastException.
      return new AlmanacDialogModePickerBinding((LinearLayoutCompat) rootView, btnCompare, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

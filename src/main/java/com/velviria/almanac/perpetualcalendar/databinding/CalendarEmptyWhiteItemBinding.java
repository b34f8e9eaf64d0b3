/*
 * Binds calendar_empty_white_item with a single root reference and no child views. inflate creates
 * the layout and passes it to bind, which only rejects a null view and otherwise wraps it as is.
 */
package com.velviria.almanac.perpetualcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velviria.almanac.perpetualcalendar.R;

public final class CalendarEmptyWhiteItemBinding implements ViewBinding {
  @NonNull
  public final View root;

  public CalendarEmptyWhiteItemBinding(@NonNull View root) {
    this.root = root;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static CalendarEmptyWhiteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarEmptyWhiteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout's own root because attachToRoot is false. The optional
    // attach comes next and needs parent to be non-null.
    View root = inflater.inflate(R.layout.calendar_empty_white_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarEmptyWhiteItemBinding bind(@NonNull View rootView) {
    // A null view throws a NullPointerException with the message "rootView". No other input is
    // rejected.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is kept as a plain View, so whatever type the layout's top element has is accepted.
    return new CalendarEmptyWhiteItemBinding(rootView);
  }
}

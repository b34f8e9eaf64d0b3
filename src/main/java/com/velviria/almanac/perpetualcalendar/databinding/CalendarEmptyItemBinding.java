/*
 * Binds calendar_empty_item by holding only its root view, because the layout has no child views
 * to look up. Both inflate overloads inflate the layout and delegate to bind, which wraps whatever
 * view it receives.
 */
package com.velviria.almanac.perpetualcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velviria.almanac.perpetualcalendar.R;

public final class CalendarEmptyItemBinding implements ViewBinding {
  @NonNull
  public final View root;

  public CalendarEmptyItemBinding(@NonNull View root) {
    this.root = root;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static CalendarEmptyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarEmptyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root. It is added to parent
    // only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.calendar_empty_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarEmptyItemBinding bind(@NonNull View rootView) {
    // The only failure case, since there are no child ids to resolve. A null view throws with the
    // message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any View type is accepted as root, because nothing is cast or searched.
    return new CalendarEmptyItemBinding(rootView);
  }
}

/*
 * Binds the calendar_block_quatator_day layout to typed references for its root, two text views
 * and a card view. Inflation goes through one path: both inflate overloads create the root view
 * and hand it to bind. Only bind resolves children, and it either returns a binding holding every
 * required view or throws. Fields are final and set once in the constructor, so a binding always
 * points at the views of one inflated layout.
 */
package com.velviria.almanac.perpetualcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.perpetualcalendar.R;
import com.velviria.almanac.widget.QuataTorCardView;

/**
 * Binding for calendar_block_quatator_day. The root must be a ConstraintLayout, and quatatorView must
 * be a QuataTorCardView.
 */
public final class CalendarBlockQuatatorDayBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind, so getRoot returns the view that callers inflated or
   * attached.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final QuataTorCardView quatatorView;

  public CalendarBlockQuatatorDayBinding(@NonNull ConstraintLayout root, @NonNull TextView tvTitle,
      @NonNull TextView tvUser, @NonNull QuataTorCardView quatatorView) {
    this.root = root;
    this.tvTitle = tvTitle;
    this.tvUser = tvUser;
    this.quatatorView = quatatorView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CalendarBlockQuatatorDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarBlockQuatatorDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false makes the inflater generate layout params from parent
    // but return the inflated root rather than parent. Attachment then happens on the next lines.
    // If attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.calendar_block_quatator_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarBlockQuatatorDayBinding bind(@NonNull View rootView) {
    int id;
    // tvTitle, tvUser and quatatorView are all required. id is updated before each lookup so the
    // thrown message names the first one missing.
    missingId: {
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUser;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      id = R.id.quatatorView;
      QuataTorCardView quatatorView = ViewBindings.findChildViewById(rootView, id);
      if (quatatorView == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The root cast throws ClassCastException if
      // the layout's top-level view is some other type.
      return new CalendarBlockQuatatorDayBinding((ConstraintLayout) rootView, tvTitle, tvUser,
          quatatorView);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing quatatorView
    // is reported by name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

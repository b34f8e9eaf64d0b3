/*
 * Binds the calendar_block_quatator layout by holding its root, a chart view and two text views,
 * each found once by id. Both inflate overloads end in bind, which looks up chartView, tvTitle and
 * tvUser in that order and stops at the first one that is absent. A full set produces a binding. A
 * gap throws a NullPointerException that names the missing resource. The binding stores only final
 * references and keeps no other state.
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
import com.velviria.quatator.widget.LineChartView;

/**
 * Binding for calendar_block_quatator. The root is cast to ConstraintLayout, and chartView must be a
 * LineChartView.
 */
public final class CalendarBlockQuatatorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LineChartView chartView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUser;

  public CalendarBlockQuatatorBinding(@NonNull ConstraintLayout root,
      @NonNull LineChartView chartView, @NonNull TextView tvTitle, @NonNull TextView tvUser) {
    this.root = root;
    this.chartView = chartView;
    this.tvTitle = tvTitle;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CalendarBlockQuatatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarBlockQuatatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the inflater build layout params from
    // parent while still returning the layout's own root. The view is then attached by hand only
    // if asked. Passing attachToParent true with a null parent fails at parent.addView.
    View root = inflater.inflate(R.layout.calendar_block_quatator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarBlockQuatatorBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block straight to the error path below. At
    // that point id still holds the id that was just looked up, which is the missing one.
    missingId: {
      id = R.id.chartView;
      LineChartView chartView = ViewBindings.findChildViewById(rootView, id);
      if (chartView == null) {
        break missingId;
      }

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

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout, even
      // when all three children were found.
      return new CalendarBlockQuatatorBinding((ConstraintLayout) rootView, chartView, tvTitle,
          tvUser);
    }
    // Reached only through a break. For example, if chartView exists but tvTitle does not, the
    // message ends with the resource name of R.id.tvTitle, resolved through rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

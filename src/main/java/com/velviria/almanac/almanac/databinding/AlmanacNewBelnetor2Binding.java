/*
 * Binds the almanac_new_belnetor2 layout, whose FrameLayout root holds an AppCompatImageView, a
 * DatePicker, a PageWidget, an AppCompatTextView and a WeekLabelLayout. Callers either inflate
 * through one of the two inflate overloads or pass an already inflated root to bind. Both paths
 * end in bind, which searches the root for each child id in a fixed order. It stops at the first
 * one not found and reports it by resource name. The returned object keeps the root and all five
 * children in final fields, so later code uses them without further lookups.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.almanac.R;
import com.velviria.almanac.almanac.widget.PageWidget;
import com.velviria.almanac.widget.monthview.DatePicker;
import com.velviria.almanac.widget.monthview.WeekLabelLayout;

/**
 * Binds almanac_new_belnetor2. All five child views are required, and bind throws if any lookup
 * returns null.
 */
public final class AlmanacNewBelnetor2Binding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final AppCompatImageView blockVipMask;

  @NonNull
  public final DatePicker monthView;

  @NonNull
  public final PageWidget pageWidget;

  @NonNull
  public final AppCompatTextView tvSolarDate;

  @NonNull
  public final WeekLabelLayout weekIndicator;

  public AlmanacNewBelnetor2Binding(@NonNull FrameLayout root,
      @NonNull AppCompatImageView blockVipMask, @NonNull DatePicker monthView,
      @NonNull PageWidget pageWidget, @NonNull AppCompatTextView tvSolarDate,
      @NonNull WeekLabelLayout weekIndicator) {
    this.root = root;
    this.blockVipMask = blockVipMask;
    this.monthView = monthView;
    this.pageWidget = pageWidget;
    this.tvSolarDate = tvSolarDate;
    this.weekIndicator = weekIndicator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static AlmanacNewBelnetor2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlmanacNewBelnetor2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The parent only shapes the layout params,
    // and any attaching is done explicitly below so bind always gets the inflated root.
    View root = inflater.inflate(R.layout.almanac_new_belnetor2, parent, false);
    if (attachToParent) {
      // This dereferences parent, so a true flag with a null parent fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlmanacNewBelnetor2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order blockVipMask, monthView, pageWidget, tvSolarDate, weekIndicator.
      // If several are missing, only the earliest in that order is reported, because the break
      // skips the rest.
      id = R.id.blockVipMask;
      AppCompatImageView blockVipMask = ViewBindings.findChildViewById(rootView, id);
      if (blockVipMask == null) {
        break missingId;
      }

      id = R.id.monthView;
      DatePicker monthView = ViewBindings.findChildViewById(rootView, id);
      if (monthView == null) {
        break missingId;
      }

      id = R.id.pageWidget;
      PageWidget pageWidget = ViewBindings.findChildViewById(rootView, id);
      if (pageWidget == null) {
        break missingId;
      }

      id = R.id.tvSolarDate;
      AppCompatTextView tvSolarDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSolarDate == null) {
        break missingId;
      }

      id = R.id.weekIndicator;
      WeekLabelLayout weekIndicator = ViewBindings.findChildViewById(rootView, id);
      if (weekIndicator == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout; otherwise this cast throws ClassCastException.
      return new AlmanacNewBelnetor2Binding((FrameLayout) rootView, blockVipMask, monthView,
          pageWidget, tvSolarDate, weekIndicator);
    }
    // Reached only through a break, when id holds the unresolved view's id. getResourceName
    // supplies its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

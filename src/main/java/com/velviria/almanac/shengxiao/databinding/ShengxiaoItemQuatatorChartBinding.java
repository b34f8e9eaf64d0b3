/*
 * Binds the views of the shengxiao_item_quatator_chart layout under a ConstraintLayout root.
 * inflate builds the layout and passes its root to bind. bind looks up six ids in field order and
 * builds the binding only when all are found; otherwise it throws a NullPointerException naming
 * the first missing id.
 */
package com.velviria.almanac.shengxiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.shengxiao.R;
import com.velviria.almanac.shengxiao.view.ChartView;

/**
 * Holds the views of the shengxiao_item_quatator_chart layout, whose root is a ConstraintLayout
 * rather than a LinearLayout.
 */
public final class ShengxiaoItemQuatatorChartBinding implements ViewBinding {
  /**
   * bind casts its argument to ConstraintLayout, so a root of another class fails with a
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * ChartView comes from this module's view package. bind throws a ClassCastException if the view
   * under R.id.chartView is of another class.
   */
  @NonNull
  public final ChartView chartView;

  /**
   * Held as plain View, so any view class is accepted under this id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView rvSub;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  public ShengxiaoItemQuatatorChartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChartView chartView, @NonNull View divider, @NonNull RecyclerView rvSub,
      @NonNull TextView tvDesc, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.chartView = chartView;
    this.divider = divider;
    this.rvSub = rvSub;
    this.tvDesc = tvDesc;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShengxiaoItemQuatatorChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Unless attachToParent is true, parent only shapes the root's layout parameters. When it is
   * true, parent must be non-null, and the root is added before bind runs.
   */
  @NonNull
  public static ShengxiaoItemQuatatorChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shengxiao_item_quatator_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShengxiaoItemQuatatorChartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Example: with chartView and divider present but rvSub absent, id is R.id.rvSub at the break.
    // The message names rvSub, and the three text views are never searched.
    missingId: {
      id = R.id.chartView;
      ChartView chartView = ViewBindings.findChildViewById(rootView, id);
      if (chartView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.rvSub;
      RecyclerView rvSub = ViewBindings.findChildViewById(rootView, id);
      if (rvSub == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ShengxiaoItemQuatatorChartBinding((ConstraintLayout) rootView, chartView, divider,
          rvSub, tvDesc, tvSubTitle, tvTitle);
    }
    // Resolves the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

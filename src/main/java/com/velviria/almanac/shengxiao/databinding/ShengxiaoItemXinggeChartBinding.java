/*
 * Inflates shengxiao_item_xingge_chart and holds its title TextView, BarChartView and sub-list
 * RecyclerView under a LinearLayout root. Inflation always funnels into bind, which checks the
 * three children in the order tvTitle, chartView, rvSub. bind returns an instance only if all
 * three are present; otherwise it throws naming the first one not found.
 */
package com.velviria.almanac.shengxiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.velviria.almanac.shengxiao.view.BarChartView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.shengxiao.R;

/**
 * Binding for shengxiao_item_xingge_chart.
 */
public final class ShengxiaoItemXinggeChartBinding implements ViewBinding {
  /**
   * The view given to bind, exposed through getRoot for adding to a hierarchy or list holder.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final BarChartView chartView;

  @NonNull
  public final RecyclerView rvSub;

  private ShengxiaoItemXinggeChartBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull BarChartView chartView, @NonNull RecyclerView rvSub) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.chartView = chartView;
    this.rvSub = rvSub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShengxiaoItemXinggeChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShengxiaoItemXinggeChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on. The parent only shapes layout parameters, and adding the
    // view to it below needs a non-null parent.
    View root = inflater.inflate(R.layout.shengxiao_item_xingge_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShengxiaoItemXinggeChartBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that, after a break, it still names the view that
    // failed.
    missingId: {
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.chartView;
      // The lookup result is typed by the assignment target. A view with this id that is not a
      // BarChartView fails with ClassCastException rather than the missing-view exception.
      BarChartView chartView = ViewBindings.findChildViewById(rootView, id);
      if (chartView == null) {
        break missingId;
      }

      id = R.id.rvSub;
      RecyclerView rvSub = ViewBindings.findChildViewById(rootView, id);
      if (rvSub == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null views.
      return new ShengxiaoItemXinggeChartBinding((LinearLayout) rootView, tvTitle, chartView, rvSub);
    }
    // Builds the message from the resource name of the id left by the failed step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

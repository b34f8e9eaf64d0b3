/*
 * Inflates shengxiao_item_year and binds its single TextView, tvYear, under a LinearLayout root.
 * inflate leads to bind, which throws with the view's resource name if tvYear is not found.
 */
package com.velviria.almanac.shengxiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.shengxiao.R;

/**
 * Binding for shengxiao_item_year.
 */
public final class ShengxiaoItemYearBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvYear;

  private ShengxiaoItemYearBinding(@NonNull LinearLayout rootView, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShengxiaoItemYearBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no parent layout parameters and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShengxiaoItemYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout parameters here. Attaching happens below, and a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.shengxiao_item_year, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShengxiaoItemYearBinding bind(@NonNull View rootView) {
    int id;
    // A single lookup guards the return; breaking out means tvYear was missing.
    missingId: {
      id = R.id.tvYear;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's top view is not a LinearLayout.
      return new ShengxiaoItemYearBinding((LinearLayout) rootView, tvYear);
    }
    // id is R.id.tvYear whenever this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

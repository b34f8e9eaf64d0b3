/*
 * Inflates shengxiao_item_years and binds an ImageView icon and a RecyclerView of years under a
 * LinearLayout root. Both inflate overloads end in bind, which looks up ivIcon first and then
 * rvYear. It throws naming the first missing view, so callers get either a complete binding or an
 * exception.
 */
package com.velviria.almanac.shengxiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.shengxiao.R;

/**
 * Binding for shengxiao_item_years.
 */
public final class ShengxiaoItemYearsBinding implements ViewBinding {
  /**
   * Exposed via getRoot; bind casts the given view to LinearLayout to fill it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RecyclerView rvYear;

  private ShengxiaoItemYearsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon, @NonNull RecyclerView rvYear) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.rvYear = rvYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShengxiaoItemYearsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShengxiaoItemYearsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false, so the returned view is the item root. When attachToParent
    // is true the parent is added to below and must not be null.
    View root = inflater.inflate(R.layout.shengxiao_item_years, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShengxiaoItemYearsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here with id already set, skipping the constructor call.
    missingId: {
      id = R.id.ivIcon;
      // Searched below rootView. If both views are missing, this one is reported because it is
      // checked first.
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rvYear;
      RecyclerView rvYear = ViewBindings.findChildViewById(rootView, id);
      if (rvYear == null) {
        break missingId;
      }

      // Reached only with both views non-null, which matches the constructor's @NonNull
      // parameters.
      return new ShengxiaoItemYearsBinding((LinearLayout) rootView, ivIcon, rvYear);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

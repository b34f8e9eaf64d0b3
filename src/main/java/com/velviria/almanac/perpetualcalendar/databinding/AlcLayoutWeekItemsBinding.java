/*
 * Binds the alc_layout_week_items layout, which has no named views, by inflating its content
 * straight into a parent the caller supplies and using that parent as the root.
 */
package com.velviria.almanac.perpetualcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.velviria.almanac.perpetualcalendar.R;

public final class AlcLayoutWeekItemsBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public AlcLayoutWeekItemsBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcLayoutWeekItemsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this inflate call adds the layout's content to parent. The binding's
    // root is therefore parent itself rather than a newly created view.
    inflater.inflate(R.layout.alc_layout_week_items, parent);
    return bind(parent);
  }

  @NonNull
  public static AlcLayoutWeekItemsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AlcLayoutWeekItemsBinding((View) rootView);
  }
}

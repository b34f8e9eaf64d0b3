/*
 * Binds the alc_wdt_calendar_4x4_grid_item layout, which exposes no child views, only its
 * LinearLayout root. With nothing to look up, bind reduces to a null check and a cast, so it never
 * throws the missing-view error used by the other bindings.
 */
package com.velviria.almanac.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velviria.almanac.widget.R;

public final class AlcWdtCalendar4x4GridItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public AlcWdtCalendar4x4GridItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcWdtCalendar4x4GridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcWdtCalendar4x4GridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alc_wdt_calendar_4x4_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcWdtCalendar4x4GridItemBinding bind(@NonNull View rootView) {
    // There is no lookup here that would fail first on a null root, so the null case is checked
    // explicitly and reported with the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AlcWdtCalendar4x4GridItemBinding((LinearLayout) rootView);
  }
}

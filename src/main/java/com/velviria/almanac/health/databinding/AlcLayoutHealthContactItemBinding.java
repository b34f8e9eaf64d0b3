package com.velviria.almanac.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the alc_layout_health_contact_item layout (the contact row included in the health home). Only its root is used.
 */
public final class AlcLayoutHealthContactItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private AlcLayoutHealthContactItemBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcLayoutHealthContactItemBinding bind(@NonNull View rootView) {
    return new AlcLayoutHealthContactItemBinding(rootView);
  }
}

/*
 * View binding for the holiday label layout, whose root view is itself the only bound view, an
 * AppCompatTextView. Callers either inflate the layout through the inflate overloads or pass an
 * existing view to bind.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.velviria.almanac.almanac.R;

public final class AlmanacBinderZeriHolidayBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvLabel;

  public AlmanacBinderZeriHolidayBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvLabel) {
    this.rootView = rootView;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AlmanacBinderZeriHolidayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlmanacBinderZeriHolidayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching; if attachToParent is true it is added afterwards,
    // and then parent must not be null.
    View root = inflater.inflate(R.layout.almanac_binder_zeri_holiday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlmanacBinderZeriHolidayBinding bind(@NonNull View rootView) {
    // The null check gives a clear exception for a null root, instead of a failure further down at
    // the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the label itself, so tvLabel and rootView end up holding the same object. A root
    // of any other type throws ClassCastException.
    AppCompatTextView tvLabel = (AppCompatTextView) rootView;

    return new AlmanacBinderZeriHolidayBinding((AppCompatTextView) rootView, tvLabel);
  }
}

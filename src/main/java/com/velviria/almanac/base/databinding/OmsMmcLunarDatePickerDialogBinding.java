/*
 * Binds the lunar date picker dialog layout: a LinearLayout root with a confirm Button and a
 * LunarDatePicker. The inflate overloads inflate the layout, optionally attach it, and hand the
 * root to bind. bind resolves both children by id and fails with a NullPointerException naming the
 * first one it cannot find.
 */
package com.velviria.almanac.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.base.R;

import oms.mmc.widget.LunarDatePicker;

public final class OmsMmcLunarDatePickerDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button lunarDateConfirmBtn;

  /**
   * Field name mirrors the id R.id.lundar_date_picker that bind looks up.
   */
  @NonNull
  public final LunarDatePicker lundarDatePicker;

  public OmsMmcLunarDatePickerDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button lunarDateConfirmBtn, @NonNull LunarDatePicker lundarDatePicker) {
    this.rootView = rootView;
    this.lunarDateConfirmBtn = lunarDateConfirmBtn;
    this.lundarDatePicker = lundarDatePicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OmsMmcLunarDatePickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached; adding it to a window or container is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OmsMmcLunarDatePickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the explicit addView below is the single attach
    // when one is requested.
    View root = inflater.inflate(R.layout.oms_mmc_lunar_date_picker_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OmsMmcLunarDatePickerDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The button is checked before the picker, so a layout lacking both reports the button's id.
    missingId: {
      id = R.id.lunar_date_confirm_btn;
      Button lunarDateConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (lunarDateConfirmBtn == null) {
        break missingId;
      }

      id = R.id.lundar_date_picker;
      LunarDatePicker lundarDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (lundarDatePicker == null) {
        break missingId;
      }

      // Both children are found under rootView, but the root itself must be a LinearLayout for
      // this cast to succeed.
      return new OmsMmcLunarDatePickerDialogBinding((LinearLayout) rootView, lunarDateConfirmBtn,
          lundarDatePicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

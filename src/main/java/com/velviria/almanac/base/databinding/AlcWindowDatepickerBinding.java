/*
 * Binds the date picker window layout to typed fields. The layout is a LinearLayout root with
 * cancel, confirm and today buttons, solar and lunar radio buttons, a RadioGroup and a
 * DatePickerView. Both inflate methods end in bind. bind looks up the seven children in a fixed
 * order and builds the binding only when all are found, so callers can use every field without
 * null checks.
 */
package com.velviria.almanac.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.base.R;
import oms.mmc.widget.DatePickerView;

public final class AlcWindowDatepickerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final RadioButton btnLunar;

  @NonNull
  public final RadioButton btnSolar;

  @NonNull
  public final AppCompatTextView btnToday;

  @NonNull
  public final DatePickerView pickerView;

  @NonNull
  public final RadioGroup typeGroup;

  public AlcWindowDatepickerBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnConfirm, @NonNull RadioButton btnLunar, @NonNull RadioButton btnSolar,
      @NonNull AppCompatTextView btnToday, @NonNull DatePickerView pickerView,
      @NonNull RadioGroup typeGroup) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.btnLunar = btnLunar;
    this.btnSolar = btnSolar;
    this.btnToday = btnToday;
    this.pickerView = pickerView;
    this.typeGroup = typeGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcWindowDatepickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcWindowDatepickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so root is the LinearLayout itself. Attaching to the parent happens
    // afterwards, and only on request.
    View root = inflater.inflate(R.layout.alc_window_datepicker, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcWindowDatepickerBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so on break it names the first missing view in lookup order.
    // For example, if both btnToday and typeGroup are absent, the checks stop at btnToday and the
    // message names it.
    int id;
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnLunar;
      RadioButton btnLunar = ViewBindings.findChildViewById(rootView, id);
      if (btnLunar == null) {
        break missingId;
      }

      id = R.id.btnSolar;
      RadioButton btnSolar = ViewBindings.findChildViewById(rootView, id);
      if (btnSolar == null) {
        break missingId;
      }

      id = R.id.btnToday;
      AppCompatTextView btnToday = ViewBindings.findChildViewById(rootView, id);
      if (btnToday == null) {
        break missingId;
      }

      id = R.id.pickerView;
      // The lookup result is cast to DatePickerView on assignment, so a view of another type under
      // this id throws ClassCastException.
      DatePickerView pickerView = ViewBindings.findChildViewById(rootView, id);
      if (pickerView == null) {
        break missingId;
      }

      id = R.id.typeGroup;
      RadioGroup typeGroup = ViewBindings.findChildViewById(rootView, id);
      if (typeGroup == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a LinearLayout.
      return new AlcWindowDatepickerBinding((LinearLayout) rootView, btnCancel, btnConfirm,
          btnLunar, btnSolar, btnToday, pickerView, typeGroup);
    }
    // Converts the numeric id to its resource name, which gives a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

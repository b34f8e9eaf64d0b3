/*
 * Binds the color picker dialog layout, a ConstraintLayout root with three required children: an
 * AlphaSlideView, a ColorWheelPickerView and a confirm TextView. Either inflate overload inflates
 * the layout and calls bind. bind finds each child by id, returns a binding holding all three, or
 * throws naming the first id not found.
 */
package com.velviria.almanac.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.base.R;
import com.ricky.color_picker.ui.AlphaSlideView;
import com.ricky.color_picker.ui.ColorWheelPickerView;

public final class AlcDialogColorPickerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AlphaSlideView alphaView;

  @NonNull
  public final ColorWheelPickerView colorPicker;

  @NonNull
  public final TextView tvConfirm;

  public AlcDialogColorPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AlphaSlideView alphaView, @NonNull ColorWheelPickerView colorPicker,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.alphaView = alphaView;
    this.colorPicker = colorPicker;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcDialogColorPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcDialogColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout parameters from that
    // parent. Attaching then uses addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.alc_dialog_color_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcDialogColorPickerBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // The three lookups run in order: alphaView, colorPicker, tvConfirm. Breaking out at the first
    // null skips the return, leaving that id for the error message.
    missingId: {
      id = R.id.alphaView;
      AlphaSlideView alphaView = ViewBindings.findChildViewById(rootView, id);
      if (alphaView == null) {
        break missingId;
      }

      id = R.id.colorPicker;
      ColorWheelPickerView colorPicker = ViewBindings.findChildViewById(rootView, id);
      if (colorPicker == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Reached only with all three views found. The cast requires the root to be a
      // ConstraintLayout.
      return new AlcDialogColorPickerBinding((ConstraintLayout) rootView, alphaView, colorPicker,
          tvConfirm);
    }
    // The full resource name of the missing id makes the message identify the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

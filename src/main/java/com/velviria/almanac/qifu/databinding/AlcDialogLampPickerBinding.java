/*
 * Wraps the lamp picker dialog layout, which has the same shape as the god picker binding: a
 * LinearLayout root, a RecyclerView list and a confirm TextView, found by the same ids. Only the
 * inflated layout differs, so the two classes are not interchangeable even though their fields
 * match.
 */
package com.velviria.almanac.qifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velviria.almanac.qifu.R;

/**
 * Use the {@link AlcDialogLampPickerBinding#inflate} or {@link AlcDialogLampPickerBinding#bind} to create an instance.
 */
public final class AlcDialogLampPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView btnConfirm;

  private AlcDialogLampPickerBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvList, @NonNull TextView btnConfirm) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.btnConfirm = btnConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcDialogLampPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcDialogLampPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alc_dialog_lamp_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcDialogLampPickerBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up when a check fails, so after the break it names the
    // first missing view. For example, with rvList present and btnConfirm absent, the message
    // names btnConfirm. A root that is not a LinearLayout fails later, at the cast, with
    // ClassCastException.
    int id;
    missingId: {
      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      return new AlcDialogLampPickerBinding((LinearLayout) rootView, rvList, btnConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

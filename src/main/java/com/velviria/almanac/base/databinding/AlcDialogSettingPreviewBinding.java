/*
 * Binds the setting preview dialog layout, a LinearLayout root holding a title TextView and an
 * ImageView. Both inflate overloads inflate the layout and hand the root to bind. bind resolves
 * the two children by id and returns the binding, or throws a NullPointerException naming the
 * first one it could not find.
 */
package com.velviria.almanac.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.base.R;

public final class AlcDialogSettingPreviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView alcSettingTitleTv;

  @NonNull
  public final ImageView settingImg;

  public AlcDialogSettingPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView alcSettingTitleTv, @NonNull ImageView settingImg) {
    this.rootView = rootView;
    this.alcSettingTitleTv = alcSettingTitleTv;
    this.settingImg = settingImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcDialogSettingPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcDialogSettingPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters here. addView below does the attaching,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.alc_dialog_setting_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcDialogSettingPreviewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // The title view is looked up first, so if both views are absent, the error names
    // alcSettingTitleTv rather than setting_img.
    missingId: {
      id = R.id.alcSettingTitleTv;
      TextView alcSettingTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (alcSettingTitleTv == null) {
        break missingId;
      }

      id = R.id.setting_img;
      ImageView settingImg = ViewBindings.findChildViewById(rootView, id);
      if (settingImg == null) {
        break missingId;
      }

      // Only reached with both lookups non-null. A root that is not a LinearLayout fails this
      // cast.
      return new AlcDialogSettingPreviewBinding((LinearLayout) rootView, alcSettingTitleTv,
          settingImg);
    }
    // The numeric id is turned into its full package:type/entry resource name, which is placed in
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

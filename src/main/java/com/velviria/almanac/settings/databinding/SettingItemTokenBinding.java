/*
 * Wraps the token settings row layout, holding its two buttons, three text fields and a caption as
 * final fields. inflate builds the layout and optionally adds it to a parent, then bind looks up
 * the six child views by id in the order they are listed. The first id not found ends the search
 * and is reported by resource name in a NullPointerException. getRoot returns the outer
 * LinearLayout.
 */
package com.velviria.almanac.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.settings.R;

public final class SettingItemTokenBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnModule;

  @NonNull
  public final EditText etModuleData;

  @NonNull
  public final EditText etModuleName;

  @NonNull
  public final Button sendBtn;

  @NonNull
  public final TextView setingTokenTv;

  @NonNull
  public final EditText webUrlEt;

  public SettingItemTokenBinding(@NonNull LinearLayout rootView, @NonNull Button btnModule,
      @NonNull EditText etModuleData, @NonNull EditText etModuleName, @NonNull Button sendBtn,
      @NonNull TextView setingTokenTv, @NonNull EditText webUrlEt) {
    this.rootView = rootView;
    this.btnModule = btnModule;
    this.etModuleData = etModuleData;
    this.etModuleName = etModuleName;
    this.sendBtn = sendBtn;
    this.setingTokenTv = setingTokenTv;
    this.webUrlEt = webUrlEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingItemTokenBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached row with no parent and nothing added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingItemTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives the root that parent's layout params without adding it.
    // Adding happens next only when asked, and attaching with a null parent throws.
    View root = inflater.inflate(R.layout.setting_item_token, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingItemTokenBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so the error names the first missing view. For
    // example, it names sendBtn when the three views checked before it were found.
    missingId: {
      id = R.id.btnModule;
      Button btnModule = ViewBindings.findChildViewById(rootView, id);
      if (btnModule == null) {
        break missingId;
      }

      id = R.id.etModuleData;
      EditText etModuleData = ViewBindings.findChildViewById(rootView, id);
      if (etModuleData == null) {
        break missingId;
      }

      id = R.id.etModuleName;
      EditText etModuleName = ViewBindings.findChildViewById(rootView, id);
      if (etModuleName == null) {
        break missingId;
      }

      id = R.id.sendBtn;
      Button sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.seting_token_tv;
      TextView setingTokenTv = ViewBindings.findChildViewById(rootView, id);
      if (setingTokenTv == null) {
        break missingId;
      }

      id = R.id.webUrlEt;
      EditText webUrlEt = ViewBindings.findChildViewById(rootView, id);
      if (webUrlEt == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw, even after every child was found.
      return new SettingItemTokenBinding((LinearLayout) rootView, btnModule, etModuleData,
          etModuleName, sendBtn, setingTokenTv, webUrlEt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

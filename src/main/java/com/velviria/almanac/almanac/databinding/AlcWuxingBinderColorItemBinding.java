/*
 * Holds the LinearLayout root of layout alc_wuxing_binder_color_item together with its name
 * TextView and ColorView. inflate builds the tree, optionally attaches it, and passes it to bind,
 * which needs both children present and throws naming the first absent one.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.almanac.R;
import com.velviria.almanac.widget.ColorView;

public final class AlcWuxingBinderColorItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ColorView vColor;

  public AlcWuxingBinderColorItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName,
      @NonNull ColorView vColor) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.vColor = vColor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcWuxingBinderColorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcWuxingBinderColorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the root; parent only supplies layout parameters, and
    // addView below attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.alc_wuxing_binder_color_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcWuxingBinderColorItemBinding bind(@NonNull View rootView) {
    // id always holds the ID being looked up, so a missing view can be named in the exception.
    int id;
    // tvName is checked before vColor, so if both are absent the exception names tvName.
    missingId: {
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.vColor;
      ColorView vColor = ViewBindings.findChildViewById(rootView, id);
      if (vColor == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; otherwise a
      // ClassCastException is thrown instead.
      return new AlcWuxingBinderColorItemBinding((LinearLayout) rootView, tvName, vColor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

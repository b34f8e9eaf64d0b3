/*
 * Holds the LinearLayout root of layout alc_wuxing_binder_sheng_ke and two TextViews. It looks
 * them up by the same IDs, tvDressDesc and tvDressName, as the dress binding, but within this
 * layout. inflate creates the tree and calls bind, which requires both children and returns the
 * finished reference holder.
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

public final class AlcWuxingBinderShengKeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvDressDesc;

  @NonNull
  public final TextView tvDressName;

  public AlcWuxingBinderShengKeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDressDesc, @NonNull TextView tvDressName) {
    this.rootView = rootView;
    this.tvDressDesc = tvDressDesc;
    this.tvDressName = tvDressName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcWuxingBinderShengKeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcWuxingBinderShengKeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes layout parameters during inflation; attachment is a separate
    // addView call so bind always receives the inflated root, not the parent.
    View root = inflater.inflate(R.layout.alc_wuxing_binder_sheng_ke, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcWuxingBinderShengKeBinding bind(@NonNull View rootView) {
    // id always holds the ID being looked up, so a missing view can be named in the exception.
    int id;
    // A failed lookup leaves id at the view that was missing; tvDressDesc is tried first, so it is
    // named when both are absent.
    missingId: {
      id = R.id.tvDressDesc;
      TextView tvDressDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDressDesc == null) {
        break missingId;
      }

      id = R.id.tvDressName;
      TextView tvDressName = ViewBindings.findChildViewById(rootView, id);
      if (tvDressName == null) {
        break missingId;
      }

      return new AlcWuxingBinderShengKeBinding((LinearLayout) rootView, tvDressDesc, tvDressName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

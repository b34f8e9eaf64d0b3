/*
 * Holds the LinearLayout root of layout alc_wuxing_binder_color_series and its single TextView
 * tvDressName. The inflate methods create the tree and defer to bind, which succeeds only when
 * that one child is found below the root.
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

public final class AlcWuxingBinderColorSeriesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvDressName;

  public AlcWuxingBinderColorSeriesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDressName) {
    this.rootView = rootView;
    this.tvDressName = tvDressName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcWuxingBinderColorSeriesBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and no attachment, so the root gets no layout
    // parameters from a container until one adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcWuxingBinderColorSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alc_wuxing_binder_color_series, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcWuxingBinderColorSeriesBinding bind(@NonNull View rootView) {
    // id always holds the ID being looked up, so a missing view can be named in the exception.
    int id;
    // With just one required view, the block either returns at once or breaks with id equal to
    // R.id.tvDressName, which then names it in the exception.
    missingId: {
      id = R.id.tvDressName;
      TextView tvDressName = ViewBindings.findChildViewById(rootView, id);
      if (tvDressName == null) {
        break missingId;
      }

      return new AlcWuxingBinderColorSeriesBinding((LinearLayout) rootView, tvDressName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

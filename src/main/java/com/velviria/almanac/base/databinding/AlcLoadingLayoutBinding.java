/*
 * Binds the alc_loading_layout layout, a FrameLayout root holding an ImageView. bind exposes the
 * root twice, as rootView and lingjiContainer, and finds the image by ID. If the image is absent,
 * it throws a NullPointerException naming loading_circle_iv.
 */
package com.velviria.almanac.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.base.R;

public final class AlcLoadingLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout lingjiContainer;

  @NonNull
  public final ImageView loadingCircleIv;

  public AlcLoadingLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout lingjiContainer, @NonNull ImageView loadingCircleIv) {
    this.rootView = rootView;
    this.lingjiContainer = lingjiContainer;
    this.loadingCircleIv = loadingCircleIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is kept unattached at inflation so root is this layout's FrameLayout; addView then
    // attaches it if requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.alc_loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcLoadingLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // lingjiContainer is the root itself, taken by cast because findChildViewById looks only
      // below the root. It is set before id is assigned, so only loading_circle_iv can reach the
      // error path.
      FrameLayout lingjiContainer = (FrameLayout) rootView;

      id = R.id.loading_circle_iv;
      ImageView loadingCircleIv = ViewBindings.findChildViewById(rootView, id);
      if (loadingCircleIv == null) {
        break missingId;
      }

      return new AlcLoadingLayoutBinding((FrameLayout) rootView, lingjiContainer, loadingCircleIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

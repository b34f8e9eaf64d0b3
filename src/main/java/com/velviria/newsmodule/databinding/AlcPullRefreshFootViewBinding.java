/*
 * Binds the alc_pull_refresh_foot_view layout: a LinearLayout root holding an ImageView and a
 * TextView, exposed as alcDyLoadingImg and alcPullDownStateTv. The ids use underscores, such as
 * alc_dy_loading_img, while the fields use camel case, so R.id names and field names differ.
 * Callers inflate through either overload, which ends in bind, or call bind on an existing root.
 * bind returns only when both children are present.
 */
package com.velviria.newsmodule.databinding;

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

import com.velviria.newsmodule.R;

public final class AlcPullRefreshFootViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView alcDyLoadingImg;

  @NonNull
  public final TextView alcPullDownStateTv;

  public AlcPullRefreshFootViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView alcDyLoadingImg, @NonNull TextView alcPullDownStateTv) {
    this.rootView = rootView;
    this.alcDyLoadingImg = alcDyLoadingImg;
    this.alcPullDownStateTv = alcPullDownStateTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcPullRefreshFootViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the returned root has no parent yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcPullRefreshFootViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent is used only to build layout params; attaching is left to the addView call
    // below.
    View root = inflater.inflate(R.layout.alc_pull_refresh_foot_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcPullRefreshFootViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.alc_dy_loading_img;
      ImageView alcDyLoadingImg = ViewBindings.findChildViewById(rootView, id);
      if (alcDyLoadingImg == null) {
        break missingId;
      }

      id = R.id.alc_pull_down_state_tv;
      // Reaching this lookup means the image was found. If this view is missing, id still holds
      // alc_pull_down_state_tv for the error.
      TextView alcPullDownStateTv = ViewBindings.findChildViewById(rootView, id);
      if (alcPullDownStateTv == null) {
        break missingId;
      }

      return new AlcPullRefreshFootViewBinding((LinearLayout) rootView, alcDyLoadingImg,
          alcPullDownStateTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

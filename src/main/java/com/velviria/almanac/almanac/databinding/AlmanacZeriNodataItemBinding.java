/*
 * Binds the empty-state item layout: a LinearLayout root containing an image and a text view found
 * by id, with the root also exposed as alcZeshiNodataLayout. bind checks the image first and then
 * the text, and throws for the first one that is absent. inflate passes a freshly inflated,
 * optionally attached root into bind.
 */
package com.velviria.almanac.almanac.databinding;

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

import com.velviria.almanac.almanac.R;

public final class AlmanacZeriNodataItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView alcCommonNoDataIv;

  @NonNull
  public final TextView alcCommonNoDataTv;

  /**
   * Same view as root.
   */
  @NonNull
  public final LinearLayout alcZeshiNodataLayout;

  public AlmanacZeriNodataItemBinding(@NonNull LinearLayout root,
      @NonNull ImageView alcCommonNoDataIv, @NonNull TextView alcCommonNoDataTv,
      @NonNull LinearLayout alcZeshiNodataLayout) {
    this.root = root;
    this.alcCommonNoDataIv = alcCommonNoDataIv;
    this.alcCommonNoDataTv = alcCommonNoDataTv;
    this.alcZeshiNodataLayout = alcZeshiNodataLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AlmanacZeriNodataItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlmanacZeriNodataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the LinearLayout root. A true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.almanac_zeri_nodata_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlmanacZeriNodataItemBinding bind(@NonNull View rootView) {
    int id;
    // If both children are missing, only the image id is reported, because the text lookup is
    // never reached.
    missingId: {
      id = R.id.alc_common_no_data_iv;
      ImageView alcCommonNoDataIv = ViewBindings.findChildViewById(rootView, id);
      if (alcCommonNoDataIv == null) {
        break missingId;
      }

      id = R.id.alc_common_no_data_tv;
      TextView alcCommonNoDataTv = ViewBindings.findChildViewById(rootView, id);
      if (alcCommonNoDataTv == null) {
        break missingId;
      }

      // Cast without a lookup, so a root of another class throws ClassCastException.
      LinearLayout alcZeshiNodataLayout = (LinearLayout) rootView;

      return new AlmanacZeriNodataItemBinding((LinearLayout) rootView, alcCommonNoDataIv,
          alcCommonNoDataTv, alcZeshiNodataLayout);
    }
    // getResourceName gives the full resource name of the missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

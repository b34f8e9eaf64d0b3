/*
 * Holds direct references to the two TextViews of the almanac_zeri_detail_item layout, whose root
 * is a LinearLayout. Both inflate overloads build the view tree and pass it to bind. bind looks up
 * each child by id and creates the holder only when both are found. If either is missing it throws
 * a NullPointerException naming that child's resource id.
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

public final class AlmanacZeriDetailItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView almanacZeriDetailContentTv;

  @NonNull
  public final TextView almanacZeriDetailTitleTv;

  public AlmanacZeriDetailItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView almanacZeriDetailContentTv, @NonNull TextView almanacZeriDetailTitleTv) {
    this.rootView = rootView;
    this.almanacZeriDetailContentTv = almanacZeriDetailContentTv;
    this.almanacZeriDetailTitleTv = almanacZeriDetailTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlmanacZeriDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout params are not resolved against a container and
    // the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlmanacZeriDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view afterwards, so root is the item layout itself rather
    // than the parent. Passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.almanac_zeri_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlmanacZeriDetailItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.almanac_zeri_detail_content_tv;
      TextView almanacZeriDetailContentTv = ViewBindings.findChildViewById(rootView, id);
      if (almanacZeriDetailContentTv == null) {
        break missingId;
      }

      id = R.id.almanac_zeri_detail_title_tv;
      TextView almanacZeriDetailTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (almanacZeriDetailTitleTv == null) {
        break missingId;
      }

      return new AlmanacZeriDetailItemBinding((LinearLayout) rootView, almanacZeriDetailContentTv,
          almanacZeriDetailTitleTv);
    }
    // id holds the lookup that failed. For example, if the content view was found but the title
    // view was missing, almanac_zeri_detail_title_tv is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the galmerio_no_vip_guide_dialog layout so callers reach its two image views and one text
 * view as typed fields instead of repeated id lookups. Callers either inflate, which builds the
 * view tree and passes it to bind, or call bind directly on a tree they already have. bind checks
 * each required view before it constructs the holder, so a binding returned by bind has no null
 * field.
 */
package com.velviria.almanac.qifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.qifu.R;

/**
 * Holds the views of R.layout.galmerio_no_vip_guide_dialog. The root must be a RelativeLayout,
 * with ivBg, ivGo and tvMore found beneath it.
 */
public final class GalmerioNoVipGuideDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivGo;

  @NonNull
  public final TextView tvMore;

  public GalmerioNoVipGuideDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBg, @NonNull ImageView ivGo, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivGo = ivGo;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalmerioNoVipGuideDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalmerioNoVipGuideDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and the
    // check below does the attaching. So attachToParent true needs a non-null parent, and with no
    // parent the root gets no layout params from a container.
    View root = inflater.inflate(R.layout.galmerio_no_vip_guide_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalmerioNoVipGuideDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_go;
      ImageView ivGo = ViewBindings.findChildViewById(rootView, id);
      if (ivGo == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type ends in
      // ClassCastException rather than the missing-view error below.
      return new GalmerioNoVipGuideDialogBinding((RelativeLayout) rootView, ivBg, ivGo, tvMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

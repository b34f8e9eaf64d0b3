/*
 * Holds typed references to the views of the shareable detail layout: a FrameLayout root and,
 * inside it, a content LinearLayout, an image, a ZeriShareCodeView and a FontTextView title. Both
 * inflate overloads end in bind. bind looks up each child by its resource id once and passes the
 * results to the constructor, so callers reach the views through these final fields instead of
 * repeated lookups.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.almanac.R;
import com.velviria.almanac.almanac.zeri.view.ZeriShareCodeView;
import com.velviria.almanac.util.view.FontTextView;

/**
 * 分享出去的视图
 */
public final class AlmanacZeriDetailShareLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final LinearLayout almanacZeriShareContentContainer;

  @NonNull
  public final ImageView almanacZeriShareImgIv;

  @NonNull
  public final ZeriShareCodeView almanacZeriShareQrView;

  @NonNull
  public final FontTextView almanacZeriShareTitleTv;

  /**
   * Only stores the views and does no lookup or check of its own, so bind is the usual way to get
   * a fully filled instance.
   */
  public AlmanacZeriDetailShareLayoutBinding(@NonNull FrameLayout root,
      @NonNull LinearLayout almanacZeriShareContentContainer,
      @NonNull ImageView almanacZeriShareImgIv, @NonNull ZeriShareCodeView almanacZeriShareQrView,
      @NonNull FontTextView almanacZeriShareTitleTv) {
    this.root = root;
    this.almanacZeriShareContentContainer = almanacZeriShareContentContainer;
    this.almanacZeriShareImgIv = almanacZeriShareImgIv;
    this.almanacZeriShareQrView = almanacZeriShareQrView;
    this.almanacZeriShareTitleTv = almanacZeriShareTitleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static AlmanacZeriDetailShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root is detached and the inflater has no parent from
    // which to build its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlmanacZeriDetailShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root rather than the parent,
    // and bind needs that root. Attaching is then done by hand, so a true attachToParent with a
    // null parent fails with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.almanac_zeri_detail_share_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlmanacZeriDetailShareLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in order inside a labeled block. The first one that returns null breaks out
    // with id still holding that view's id, so the message below names exactly the first missing
    // view and later lookups are skipped.
    missingId: {
      id = R.id.almanac_zeri_share_content_container;
      LinearLayout almanacZeriShareContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (almanacZeriShareContentContainer == null) {
        break missingId;
      }

      id = R.id.almanac_zeri_share_img_iv;
      ImageView almanacZeriShareImgIv = ViewBindings.findChildViewById(rootView, id);
      if (almanacZeriShareImgIv == null) {
        break missingId;
      }

      id = R.id.almanac_zeri_share_qr_view;
      ZeriShareCodeView almanacZeriShareQrView = ViewBindings.findChildViewById(rootView, id);
      if (almanacZeriShareQrView == null) {
        break missingId;
      }

      id = R.id.almanac_zeri_share_title_tv;
      FontTextView almanacZeriShareTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (almanacZeriShareTitleTv == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose top view is not a FrameLayout throws
      // ClassCastException here.
      return new AlmanacZeriDetailShareLayoutBinding((FrameLayout) rootView,
          almanacZeriShareContentContainer, almanacZeriShareImgIv, almanacZeriShareQrView,
          almanacZeriShareTitleTv);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

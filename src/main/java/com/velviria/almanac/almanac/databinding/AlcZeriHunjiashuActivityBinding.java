/*
 * Binds the alc_zeri_hunjiashu_activity layout, whose root is a FrameLayout, to four typed child
 * references: a HunjiashuView, an ImageView and two Buttons. Both inflate overloads end in bind,
 * which looks up each id in order and either builds the binding or throws for the first view that
 * is missing.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.almanac.R;
import com.velviria.almanac.almanac.zeri.view.HunjiashuView;

public final class AlcZeriHunjiashuActivityBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Typed as the app's own HunjiashuView, so the layout must declare that class under this id, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final HunjiashuView alcZeriHuanjiashuView;

  @NonNull
  public final ImageView almanacHjsShareCloseBtn;

  @NonNull
  public final Button almanacZeriHjsSave;

  @NonNull
  public final Button almanacZeriHjsShare;

  public AlcZeriHunjiashuActivityBinding(@NonNull FrameLayout rootView,
      @NonNull HunjiashuView alcZeriHuanjiashuView,
      @NonNull ImageView almanacHjsShareCloseBtn, @NonNull Button almanacZeriHjsSave,
      @NonNull Button almanacZeriHjsShare) {
    this.rootView = rootView;
    this.alcZeriHuanjiashuView = alcZeriHuanjiashuView;
    this.almanacHjsShareCloseBtn = almanacHjsShareCloseBtn;
    this.almanacZeriHjsSave = almanacZeriHjsSave;
    this.almanacZeriHjsShare = almanacZeriHjsShare;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcZeriHunjiashuActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcZeriHunjiashuActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alc_zeri_hunjiashu_activity, parent, false);
    // A true attachToParent with a null parent fails here, because addView is called on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcZeriHunjiashuActivityBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.alc_zeri_huanjiashu_view;
      // Searched first, so if this view is absent the exception names it even when the buttons
      // below are missing too.
      HunjiashuView alcZeriHuanjiashuView = ViewBindings.findChildViewById(rootView, id);
      if (alcZeriHuanjiashuView == null) {
        break missingId;
      }

      id = R.id.almanac_hjs_share_close_btn;
      ImageView almanacHjsShareCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (almanacHjsShareCloseBtn == null) {
        break missingId;
      }

      id = R.id.almanac_zeri_hjs_save;
      Button almanacZeriHjsSave = ViewBindings.findChildViewById(rootView, id);
      if (almanacZeriHjsSave == null) {
        break missingId;
      }

      id = R.id.almanac_zeri_hjs_share;
      Button almanacZeriHjsShare = ViewBindings.findChildViewById(rootView, id);
      if (almanacZeriHjsShare == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all four children have been found.
      return new AlcZeriHunjiashuActivityBinding((FrameLayout) rootView, alcZeriHuanjiashuView,
          almanacHjsShareCloseBtn, almanacZeriHjsSave, almanacZeriHjsShare);
    }
    // id still holds the id of the lookup that failed, and getResourceName turns it into a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

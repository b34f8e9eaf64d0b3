/*
 * Wraps the inflated quatator_item_fortune_ad root. bind checks the children in a fixed order and
 * stops at the first absent one, which it reports as a NullPointerException naming that id's
 * resource.
 */
package com.velviria.quatator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.quatator.R;

/**
 * View binding for quatator_item_fortune_ad. It holds no variables and only looks up four child
 * views by id.
 */
public final class QuatatorItemFortuneAdBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so a layout with another root type fails there with
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout blockAdTip;

  @NonNull
  public final TextView btnPlayer;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivLock;

  public QuatatorItemFortuneAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout blockAdTip, @NonNull TextView btnPlayer, @NonNull ImageView ivBg,
      @NonNull ImageView ivLock) {
    this.rootView = rootView;
    this.blockAdTip = blockAdTip;
    this.btnPlayer = btnPlayer;
    this.ivBg = ivBg;
    this.ivLock = ivLock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuatatorItemFortuneAdBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root layout params from the XML are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuatatorItemFortuneAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then adding by hand keeps the parent's layout params. It
    // also makes root the inflated view itself, not the parent that LayoutInflater returns when
    // attaching. attachToParent with a null parent throws NullPointerException on addView.
    View root = inflater.inflate(R.layout.quatator_item_fortune_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuatatorItemFortuneAdBinding bind(@NonNull View rootView) {
    int id;
    // id is declared outside the labeled block so that after a break it still holds the id that
    // was not found.
    missingId: {
      id = R.id.blockAdTip;
      LinearLayout blockAdTip = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (blockAdTip == null) {
        break missingId;
      }

      id = R.id.btnPlayer;
      TextView btnPlayer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnPlayer == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivLock;
      ImageView ivLock = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      return new QuatatorItemFortuneAdBinding((ConstraintLayout) rootView, blockAdTip, btnPlayer,
          ivBg, ivLock);
    }
    // getResourceName yields the full package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds alc_wdt_qifu_star: a RelativeLayout root holding one required ImageView, exposed as
 * qifuStar. inflate builds the tree and passes it to bind, and bind can also wrap a tree inflated
 * elsewhere.
 */
package com.velviria.almanac.qifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.qifu.R;

/**
 * Fields are final and assigned only in the constructor, so one instance keeps referring to the
 * same two views.
 */
public final class AlcWdtQifuStarBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView qifuStar;

  public AlcWdtQifuStarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView qifuStar) {
    this.rootView = rootView;
    this.qifuStar = qifuStar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcWdtQifuStarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcWdtQifuStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params for the root. Attaching happens
    // separately through addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.alc_wdt_qifu_star, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcWdtQifuStarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.qifu_star;
      ImageView qifuStar = ViewBindings.findChildViewById(rootView, id);
      if (qifuStar == null) {
        break missingId;
      }

      return new AlcWdtQifuStarBinding((RelativeLayout) rootView, qifuStar);
    }
    // With only one lookup, the message here always names qifu_star.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

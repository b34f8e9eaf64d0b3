/*
 * Binds the alc_zeri_main_menu layout, a LinearLayout root holding two TextViews found under the
 * ids alc_zeri_lly_ji and alc_zeri_lly_yi. The inflate overloads build the tree and delegate to
 * bind, which finds the two views in that order and throws, naming the first one that is missing.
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

public final class AlcZeriMainMenuBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView alcZeriLlyJi;

  @NonNull
  public final TextView alcZeriLlyYi;

  public AlcZeriMainMenuBinding(@NonNull LinearLayout rootView, @NonNull TextView alcZeriLlyJi,
      @NonNull TextView alcZeriLlyYi) {
    this.rootView = rootView;
    this.alcZeriLlyJi = alcZeriLlyJi;
    this.alcZeriLlyYi = alcZeriLlyYi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcZeriMainMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcZeriMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alc_zeri_main_menu, parent, false);
    // The view is added after inflation with attachToRoot false, so bind receives the menu root;
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcZeriMainMenuBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.alc_zeri_lly_ji;
      // Checked before alc_zeri_lly_yi, so if both are absent the exception names this one.
      TextView alcZeriLlyJi = ViewBindings.findChildViewById(rootView, id);
      if (alcZeriLlyJi == null) {
        break missingId;
      }

      id = R.id.alc_zeri_lly_yi;
      TextView alcZeriLlyYi = ViewBindings.findChildViewById(rootView, id);
      if (alcZeriLlyYi == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; any other root type throws ClassCastException at this
      // cast.
      return new AlcZeriMainMenuBinding((LinearLayout) rootView, alcZeriLlyJi, alcZeriLlyYi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

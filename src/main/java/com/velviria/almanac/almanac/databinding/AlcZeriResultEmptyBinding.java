/*
 * Binds the alc_zeri_result_empty layout, a LinearLayout root with one looked-up TextView. bind
 * fills the alcBaseEmptyview field by casting the root instead of searching for it, so that field
 * and rootView refer to the same object.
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

public final class AlcZeriResultEmptyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * When built through bind this is the same LinearLayout as rootView, so changes made through it,
   * such as to visibility, apply to the whole layout.
   */
  @NonNull
  public final LinearLayout alcBaseEmptyview;

  @NonNull
  public final TextView alcZeriResultEmptyTips;

  public AlcZeriResultEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout alcBaseEmptyview, @NonNull TextView alcZeriResultEmptyTips) {
    this.rootView = rootView;
    this.alcBaseEmptyview = alcBaseEmptyview;
    this.alcZeriResultEmptyTips = alcZeriResultEmptyTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcZeriResultEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcZeriResultEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alc_zeri_result_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcZeriResultEmptyBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // Cast before the lookup, so a root that is not a LinearLayout throws ClassCastException
      // even when the tip text view exists.
      LinearLayout rootView_ = (LinearLayout) rootView;
      id = R.id.alc_zeri_result_empty_tips;
      // The single lookup; if this view is absent, control goes to the exception below.
      TextView alcZeriResultEmptyTips = ViewBindings.findChildViewById(rootView, id);
      if (alcZeriResultEmptyTips == null) {
        break missingId;
      }

      return new AlcZeriResultEmptyBinding((LinearLayout) rootView, rootView_,
          alcZeriResultEmptyTips);
    }
    // Names the resource of alc_zeri_result_empty_tips, the only id that can be missing here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps an inflated button bar whose LinearLayout root also serves as liuriBottomLayout, and
 * exposes a date label and previous and next controls. Both inflate methods end in bind. bind
 * casts the root first, then looks up tvDate, tvNext and tvPrev in that order, and throws on the
 * first that is absent.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.widget.DrawableTextView;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

/**
 * Holds the views of R.layout.elrevan_plug_liuri_button_layout. liuriBottomLayout and rootView are
 * the same object, the layout root.
 */
public final class ElrevanPlugLiuriButtonLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout liuriBottomLayout;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final DrawableTextView tvNext;

  @NonNull
  public final DrawableTextView tvPrev;

  public ElrevanPlugLiuriButtonLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout liuriBottomLayout, @NonNull TextView tvDate,
      @NonNull DrawableTextView tvNext, @NonNull DrawableTextView tvPrev) {
    this.rootView = rootView;
    this.liuriBottomLayout = liuriBottomLayout;
    this.tvDate = tvDate;
    this.tvNext = tvNext;
    this.tvPrev = tvPrev;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElrevanPlugLiuriButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the root comes back detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElrevanPlugLiuriButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; parent only supplies layout params, and the
    // addView below does the attaching, which needs a non-null parent whenever the flag is true.
    View root = inflater.inflate(R.layout.elrevan_plug_liuri_button_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElrevanPlugLiuriButtonLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException even when all three child views exist.
      LinearLayout liuriBottomLayout = (LinearLayout) rootView;

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvNext;
      DrawableTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvPrev;
      DrawableTextView tvPrev = ViewBindings.findChildViewById(rootView, id);
      if (tvPrev == null) {
        break missingId;
      }

      return new ElrevanPlugLiuriButtonLayoutBinding((LinearLayout) rootView, liuriBottomLayout,
          tvDate, tvNext, tvPrev);
    }
    // id holds the first id whose lookup returned null. For instance, with tvNext absent, tvPrev
    // is never searched and the message names tvNext.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds elrevan_binder_vip, a root LinearLayout that holds a limit label and the tvXuFei text
 * view. bind takes llLimitTime from the root by casting it rather than by an id lookup. It then
 * requires tvLimit and tvXuFei, in that order, and throws with the id of the first one that is
 * absent.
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
 * Binding for elrevan_binder_vip. The root LinearLayout is exposed both as rootView and as
 * llLimitTime.
 */
public final class ElrevanBinderVipBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLimitTime;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final DrawableTextView tvXuFei;

  public ElrevanBinderVipBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llLimitTime,
      @NonNull TextView tvLimit, @NonNull DrawableTextView tvXuFei) {
    this.rootView = rootView;
    this.llLimitTime = llLimitTime;
    this.tvLimit = tvLimit;
    this.tvXuFei = tvXuFei;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElrevanBinderVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElrevanBinderVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching to it is done on the next lines, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.elrevan_binder_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElrevanBinderVipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // This cast runs before id is assigned, so a root that is not a LinearLayout throws
      // ClassCastException here rather than reaching the missing-id message.
      LinearLayout llLimitTime = (LinearLayout) rootView;

      id = R.id.tvLimit;
      // The view is not cast to TextView here; because the lookup is generic, the assignment
      // itself fails if the view under R.id.tvLimit is not a TextView.
      TextView tvLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tvXuFei;
      DrawableTextView tvXuFei = ViewBindings.findChildViewById(rootView, id);
      if (tvXuFei == null) {
        break missingId;
      }

      return new ElrevanBinderVipBinding((LinearLayout) rootView, llLimitTime, tvLimit, tvXuFei);
    }
    // Example: if tvLimit exists but tvXuFei does not, the second check breaks and the message
    // names R.id.tvXuFei.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

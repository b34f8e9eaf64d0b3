/*
 * Binds the alc_cn_today_item_zeri_item layout, a LinearLayout root with two TextViews, to typed
 * fields. inflate builds the tree and passes it to bind. bind checks the content text view first
 * and then the time text view, and builds the binding only when both are found. A missing one ends
 * the labelled block early, and the exception message names its id.
 */
package oms.mmc.app.almanac_inland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.app.almanac_inland.R;

public final class AlcCnTodayItemZeriItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView alcTodayZeriContentTv;

  /**
   * Holds the same object as rootView, under the root's own id name.
   */
  @NonNull
  public final LinearLayout alcTodayZeriRoot;

  @NonNull
  public final TextView alcTodayZeriTimeTv;

  public AlcCnTodayItemZeriItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView alcTodayZeriContentTv, @NonNull LinearLayout alcTodayZeriRoot,
      @NonNull TextView alcTodayZeriTimeTv) {
    this.rootView = rootView;
    this.alcTodayZeriContentTv = alcTodayZeriContentTv;
    this.alcTodayZeriRoot = alcTodayZeriRoot;
    this.alcTodayZeriTimeTv = alcTodayZeriTimeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcCnTodayItemZeriItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcCnTodayItemZeriItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout's top view. When attachToParent is
    // true, the view is added below, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.alc_cn_today_item_zeri_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcCnTodayItemZeriItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.alc_today_zeri_content_tv;
      TextView alcTodayZeriContentTv = ViewBindings.findChildViewById(rootView, id);
      if (alcTodayZeriContentTv == null) {
        break missingId;
      }

      // This cast runs after the content lookup. So a missing content view is reported by id even
      // when the root is the wrong type; otherwise a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout alcTodayZeriRoot = (LinearLayout) rootView;

      id = R.id.alc_today_zeri_time_tv;
      TextView alcTodayZeriTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (alcTodayZeriTimeTv == null) {
        break missingId;
      }

      return new AlcCnTodayItemZeriItemBinding((LinearLayout) rootView, alcTodayZeriContentTv,
          alcTodayZeriRoot, alcTodayZeriTimeTv);
    }
    // If the content view exists but alc_today_zeri_time_tv does not, id holds the time view's id,
    // and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds direct references to the ConstraintLayout root of layout alc_wuxing_binder_color and its
 * five child views. Both inflate methods build the view tree and pass its root to bind. bind finds
 * each child by ID, stops at the first one that is absent, and otherwise hands all of them to the
 * constructor. Once built, the object only stores these references and sets no text, adapter or
 * listener.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.almanac.R;

public final class AlcWuxingBinderColorBinding implements ViewBinding {
  /**
   * bind casts the given root to ConstraintLayout, so a layout whose top element is another type
   * fails with a ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView ringView;

  @NonNull
  public final RecyclerView rvColor;

  @NonNull
  public final TextView tvExtra;

  @NonNull
  public final TextView tvJiColor;

  @NonNull
  public final TextView tvMeaning;

  public AlcWuxingBinderColorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ringView, @NonNull RecyclerView rvColor, @NonNull TextView tvExtra,
      @NonNull TextView tvJiColor, @NonNull TextView tvMeaning) {
    this.rootView = rootView;
    this.ringView = ringView;
    this.rvColor = rvColor;
    this.tvExtra = tvExtra;
    this.tvJiColor = tvJiColor;
    this.tvMeaning = tvMeaning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcWuxingBinderColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcWuxingBinderColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachment off lets the parent's type shape the root's layout
    // parameters, while addView below does the attaching; attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.alc_wuxing_binder_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcWuxingBinderColorBinding bind(@NonNull View rootView) {
    // id always holds the ID being looked up, so a missing view can be named in the exception.
    int id;
    // Lookups run in the order shown and the first null breaks out with id still naming that view,
    // so only one missing ID is ever reported; with ringView found and rvColor absent, the message
    // names rvColor.
    missingId: {
      id = R.id.ringView;
      TextView ringView = ViewBindings.findChildViewById(rootView, id);
      if (ringView == null) {
        break missingId;
      }

      id = R.id.rvColor;
      RecyclerView rvColor = ViewBindings.findChildViewById(rootView, id);
      if (rvColor == null) {
        break missingId;
      }

      id = R.id.tvExtra;
      TextView tvExtra = ViewBindings.findChildViewById(rootView, id);
      if (tvExtra == null) {
        break missingId;
      }

      id = R.id.tvJiColor;
      TextView tvJiColor = ViewBindings.findChildViewById(rootView, id);
      if (tvJiColor == null) {
        break missingId;
      }

      id = R.id.tvMeaning;
      TextView tvMeaning = ViewBindings.findChildViewById(rootView, id);
      if (tvMeaning == null) {
        break missingId;
      }

      return new AlcWuxingBinderColorBinding((ConstraintLayout) rootView, ringView, rvColor,
          tvExtra, tvJiColor, tvMeaning);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

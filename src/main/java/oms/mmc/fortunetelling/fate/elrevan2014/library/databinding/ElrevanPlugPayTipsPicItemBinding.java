/*
 * Gives typed access to a pay-tips picture item: a FrameLayout root holding one ImageView. Both
 * inflate overloads inflate the layout and pass its root to bind, which either wraps the root and
 * the image view or throws an exception that names the missing id.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

/**
 * Binding for elrevan_plug_pay_tips_pic_item: a FrameLayout root holding one required ImageView.
 */
public final class ElrevanPlugPayTipsPicItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView elrevanPayTipsPic;

  public ElrevanPlugPayTipsPicItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView elrevanPayTipsPic) {
    this.rootView = rootView;
    this.elrevanPayTipsPic = elrevanPayTipsPic;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElrevanPlugPayTipsPicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElrevanPlugPayTipsPicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can generate layout params for it. Attaching happens
    // afterwards through addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.elrevan_plug_pay_tips_pic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElrevanPlugPayTipsPicItemBinding bind(@NonNull View rootView) {
    int id;
    // With a single required child, a failure here can only report elrevan_pay_tips_pic.
    missingId: {
      id = R.id.elrevan_pay_tips_pic;
      ImageView elrevanPayTipsPic = ViewBindings.findChildViewById(rootView, id);
      if (elrevanPayTipsPic == null) {
        break missingId;
      }

      // The root must be a FrameLayout, otherwise the cast throws ClassCastException after the
      // ImageView lookup has already succeeded.
      return new ElrevanPlugPayTipsPicItemBinding((FrameLayout) rootView, elrevanPayTipsPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the guide dialog's required views: a root LinearLayout, a resizable
 * image, a subtitle text view and a button. Both inflate overloads build the layout and pass its
 * root to bind. bind looks up each child once by ID and either returns a complete holder or
 * throws, so a caller never gets a partly filled binding.
 */
package com.velviria.almanac.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.base.view.ResizableImageView;
import com.velviria.almanac.feature.R;

public final class DialogShijingGuideBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ResizableImageView guideImg;

  @NonNull
  public final TextView guideSubtitle;

  @NonNull
  public final Button next;

  public DialogShijingGuideBinding(@NonNull LinearLayout rootView,
      @NonNull ResizableImageView guideImg, @NonNull TextView guideSubtitle,
      @NonNull Button next) {
    this.rootView = rootView;
    this.guideImg = guideImg;
    this.guideSubtitle = guideSubtitle;
    this.next = next;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShijingGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShijingGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done below, so bind runs on the
    // same root either way. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.dialog_shijing_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShijingGuideBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID so the error message can name the first missing view.
    int id;
    missingId: {
      id = R.id.guideImg;
      ResizableImageView guideImg = ViewBindings.findChildViewById(rootView, id);
      if (guideImg == null) {
        break missingId;
      }

      id = R.id.guideSubtitle;
      TextView guideSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (guideSubtitle == null) {
        break missingId;
      }

      id = R.id.next;
      Button next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogShijingGuideBinding((LinearLayout) rootView, guideImg, guideSubtitle, next);
    }
    // This line is reached only through a break, and id then holds the lookup that returned null.
    // getResourceName turns that ID into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

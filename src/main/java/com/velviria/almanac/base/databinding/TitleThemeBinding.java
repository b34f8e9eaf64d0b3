/*
 * Binds the themed title bar layout, whose ConstraintLayout root holds a divider line, a back
 * image, a right image, right text and title text. bind looks up these five ids under the root and
 * throws a NullPointerException with the first missing id's resource name. defaultActionBar is not
 * looked up but is the root cast to ConstraintLayout. Both inflate overloads end in bind.
 */
package com.velviria.almanac.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.base.R;

public final class TitleThemeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so bind accepts any view class at this id.
   */
  @NonNull
  public final View actionBarLine;

  @NonNull
  public final ImageView back;

  /**
   * Same object as rootView, not a separate child.
   */
  @NonNull
  public final ConstraintLayout defaultActionBar;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView titleText;

  public TitleThemeBinding(@NonNull ConstraintLayout rootView, @NonNull View actionBarLine,
      @NonNull ImageView back, @NonNull ConstraintLayout defaultActionBar,
      @NonNull ImageView rightImage, @NonNull TextView rightText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.actionBarLine = actionBarLine;
    this.back = back;
    this.defaultActionBar = defaultActionBar;
    this.rightImage = rightImage;
    this.rightText = rightText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching, when asked, is the explicit addView
    // below.
    View root = inflater.inflate(R.layout.title_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleThemeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Order is line, back, right image, right text, title text; a layout missing both back and
    // titleText reports back.
    missingId: {
      id = R.id.actionBarLine;
      View actionBarLine = ViewBindings.findChildViewById(rootView, id);
      if (actionBarLine == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so no missing-id failure can come from it; a root
      // that is not a ConstraintLayout fails this cast with a ClassCastException instead.
      ConstraintLayout defaultActionBar = (ConstraintLayout) rootView;

      id = R.id.rightImage;
      ImageView rightImage = ViewBindings.findChildViewById(rootView, id);
      if (rightImage == null) {
        break missingId;
      }

      id = R.id.rightText;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new TitleThemeBinding((ConstraintLayout) rootView, actionBarLine, back,
          defaultActionBar, rightImage, rightText, titleText);
    }
    // Converts the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

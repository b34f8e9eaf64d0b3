/*
 * Binds the full title bar layout, a ConstraintLayout root with a divider line, a back image, an
 * SVGAImageView on the right, right text and an AppCompatTextView title. bind finds five children
 * by id, stops at the first null to throw a NullPointerException naming that id, and uses the root
 * itself as titleLayout. Both inflate overloads inflate the layout and end in bind, so every
 * instance they return has passed those checks.
 */
package com.velviria.almanac.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.base.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class TitleThemeFullBarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View actionBarLine;

  @NonNull
  public final ImageView back;

  /**
   * Uses the same id name as the right image in the themed title bar but is typed SVGAImageView
   * here, so the view at that id in this layout has to be of that class.
   */
  @NonNull
  public final SVGAImageView rightImage;

  @NonNull
  public final TextView rightText;

  /**
   * Alias of rootView, not a separate child.
   */
  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final AppCompatTextView titleText;

  public TitleThemeFullBarBinding(@NonNull ConstraintLayout rootView, @NonNull View actionBarLine,
      @NonNull ImageView back, @NonNull SVGAImageView rightImage, @NonNull TextView rightText,
      @NonNull ConstraintLayout titleLayout, @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.actionBarLine = actionBarLine;
    this.back = back;
    this.rightImage = rightImage;
    this.rightText = rightText;
    this.titleLayout = titleLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleThemeFullBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a binding whose root is unattached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleThemeFullBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.title_theme_full_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleThemeFullBarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Order: line, back, right image, right text, title text; for example, with only rightText
    // absent, three lookups succeed and the message names rightText.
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

      id = R.id.rightImage;
      SVGAImageView rightImage = ViewBindings.findChildViewById(rootView, id);
      if (rightImage == null) {
        break missingId;
      }

      id = R.id.rightText;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      // The root serves as the title layout, so the lookup sequence skips it, and this cast needs
      // a ConstraintLayout root.
      ConstraintLayout titleLayout = (ConstraintLayout) rootView;

      id = R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new TitleThemeFullBarBinding((ConstraintLayout) rootView, actionBarLine, back,
          rightImage, rightText, titleLayout, titleText);
    }
    // id still holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * View binding for the ask_item_anchor_label2 layout, whose root is itself the AppCompatTextView,
 * so rootView and tvLabel hold the same object. Both inflate methods end in bind, which casts the
 * root instead of searching for child views.
 */
package com.velviria.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.velviria.almanac.R;

public final class AskItemAnchorLabel2Binding implements ViewBinding {
  @NonNull
  public final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvLabel;

  public AskItemAnchorLabel2Binding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvLabel) {
    this.rootView = rootView;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AskItemAnchorLabel2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AskItemAnchorLabel2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies LayoutParams; attaching happens by hand
    // below, and a null parent with attachToParent true throws NullPointerException in addView.
    View root = inflater.inflate(R.layout.ask_item_anchor_label2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AskItemAnchorLabel2Binding bind(@NonNull View rootView) {
    // A null view throws NullPointerException with the message rootView; a root that is not an
    // AppCompatTextView fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // the root view is the label itself
    AppCompatTextView tvLabel = (AppCompatTextView) rootView;

    return new AskItemAnchorLabel2Binding(tvLabel, tvLabel);
  }
}

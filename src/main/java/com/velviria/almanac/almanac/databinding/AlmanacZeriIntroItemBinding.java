/*
 * Wraps the intro item layout, whose top view is a single TextView, so both fields point at that
 * same view. The inflate overloads end in bind, which needs no child lookup and only checks for
 * null and casts.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velviria.almanac.almanac.R;

public final class AlmanacZeriIntroItemBinding implements ViewBinding {
  @NonNull
  public final TextView root;

  @NonNull
  public final TextView alcZeriDialogEntry;

  public AlmanacZeriIntroItemBinding(@NonNull TextView root,
      @NonNull TextView alcZeriDialogEntry) {
    this.root = root;
    this.alcZeriDialogEntry = alcZeriDialogEntry;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return root;
  }

  @NonNull
  public static AlmanacZeriIntroItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlmanacZeriIntroItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the TextView itself is returned. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.almanac_zeri_intro_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlmanacZeriIntroItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a TextView.
    TextView alcZeriDialogEntry = (TextView) rootView;

    return new AlmanacZeriIntroItemBinding((TextView) rootView, alcZeriDialogEntry);
  }
}

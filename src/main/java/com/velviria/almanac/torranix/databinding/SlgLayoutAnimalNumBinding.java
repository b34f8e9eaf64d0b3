/*
 * Inflates a layout whose root is a linear layout and binds its one text child, so callers get
 * both as typed final fields. Both inflate overloads end in bind, which either returns a complete
 * binding or throws naming the ID it could not find.
 */
package com.velviria.almanac.torranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.torranix.R;

public final class SlgLayoutAnimalNumBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvNum;

  public SlgLayoutAnimalNumBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlgLayoutAnimalNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlgLayoutAnimalNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so it returns the layout's own root; a
    // non-null parent here only lends its layout parameters.
    View root = inflater.inflate(R.layout.slg_layout_animal_num, parent, false);
    if (attachToParent) {
      // A true flag needs a non-null parent; the one-argument overload passes null and false, so
      // it never gets here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlgLayoutAnimalNumBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      return new SlgLayoutAnimalNumBinding((LinearLayout) rootView, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

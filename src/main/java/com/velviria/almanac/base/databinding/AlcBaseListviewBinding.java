/*
 * Binds the alc_base_listview layout, a LinearLayout root holding one ListView, to typed fields.
 * The inflate overloads build the tree and pass it to bind, which requires that ListView among the
 * root's descendants and throws with its resource name when it is missing.
 */
package com.velviria.almanac.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.base.R;

public final class AlcBaseListviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ListView alcBaseListview;

  public AlcBaseListviewBinding(@NonNull LinearLayout rootView,
      @NonNull ListView alcBaseListview) {
    this.rootView = rootView;
    this.alcBaseListview = alcBaseListview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcBaseListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcBaseListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, with the parent used for layout params; addView below does the
    // attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.alc_base_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcBaseListviewBinding bind(@NonNull View rootView) {
    // id is set before the single lookup so that the code after the block can name the missing
    // view from it.
    int id;
    missingId: {
      id = R.id.alc_base_listview;
      ListView alcBaseListview = ViewBindings.findChildViewById(rootView, id);
      if (alcBaseListview == null) {
        break missingId;
      }

      return new AlcBaseListviewBinding((LinearLayout) rootView, alcBaseListview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

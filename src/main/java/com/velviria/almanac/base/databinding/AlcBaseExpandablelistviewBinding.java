/*
 * Binds the alc_base_expandablelistview layout, a LinearLayout root holding one
 * ExpandableListView, to typed fields. inflate builds the tree and passes it to bind, which
 * requires the list child and throws, naming it, if it is absent.
 */
package com.velviria.almanac.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.base.R;

public final class AlcBaseExpandablelistviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ExpandableListView alcBaseExpandableListview;

  public AlcBaseExpandablelistviewBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableListView alcBaseExpandableListview) {
    this.rootView = rootView;
    this.alcBaseExpandableListview = alcBaseExpandableListview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcBaseExpandablelistviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcBaseExpandablelistviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params and attachment is done by hand, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.alc_base_expandablelistview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcBaseExpandablelistviewBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so a break always leaves id as R.id.alc_base_expandable_listview
    // and the message names that view.
    missingId: {
      id = R.id.alc_base_expandable_listview;
      ExpandableListView alcBaseExpandableListview = ViewBindings.findChildViewById(rootView, id);
      if (alcBaseExpandableListview == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws, even though the child was found.
      return new AlcBaseExpandablelistviewBinding((LinearLayout) rootView,
          alcBaseExpandableListview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the alc_base_listview_ptr layout, a FrameLayout root holding two TextViews, a ListView and
 * a RefreshLayout, to typed fields. The inflate overloads build the tree and hand it to bind,
 * which finds the four children by id in a fixed order and throws, naming the first one that is
 * missing. The binding is built only when all four exist.
 */
package com.velviria.almanac.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.base.R;
import oms.mmc.app.almanac.ui.note.userhabit.common.refresh.RefreshLayout;

public final class AlcBaseListviewPtrBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView alcBaseEmptyview;

  @NonNull
  public final TextView alcBaseErrorview;

  @NonNull
  public final ListView alcBaseListview;

  @NonNull
  public final RefreshLayout alcBaseSwipelayout;

  public AlcBaseListviewPtrBinding(@NonNull FrameLayout rootView,
      @NonNull TextView alcBaseEmptyview, @NonNull TextView alcBaseErrorview,
      @NonNull ListView alcBaseListview, @NonNull RefreshLayout alcBaseSwipelayout) {
    this.rootView = rootView;
    this.alcBaseEmptyview = alcBaseEmptyview;
    this.alcBaseErrorview = alcBaseErrorview;
    this.alcBaseListview = alcBaseListview;
    this.alcBaseSwipelayout = alcBaseSwipelayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcBaseListviewPtrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcBaseListviewPtrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; addView below attaches the root, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.alc_base_listview_ptr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcBaseListviewPtrBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the order empty view, error view, list, refresh layout. If, say, the first
      // two exist but the ListView does not, the break leaves id equal to R.id.alc_base_listview
      // and the RefreshLayout is never searched.
      id = R.id.alc_base_emptyview;
      TextView alcBaseEmptyview = ViewBindings.findChildViewById(rootView, id);
      if (alcBaseEmptyview == null) {
        break missingId;
      }

      id = R.id.alc_base_errorview;
      TextView alcBaseErrorview = ViewBindings.findChildViewById(rootView, id);
      if (alcBaseErrorview == null) {
        break missingId;
      }

      id = R.id.alc_base_listview;
      ListView alcBaseListview = ViewBindings.findChildViewById(rootView, id);
      if (alcBaseListview == null) {
        break missingId;
      }

      id = R.id.alc_base_swipelayout;
      // findChildViewById is generic, so its result is cast to RefreshLayout on assignment, and a
      // view with this id of another type fails with a ClassCastException.
      RefreshLayout alcBaseSwipelayout = ViewBindings.findChildViewById(rootView, id);
      if (alcBaseSwipelayout == null) {
        break missingId;
      }

      // The root cast happens last, so a root that is not a FrameLayout is only detected after all
      // four children were found.
      return new AlcBaseListviewPtrBinding((FrameLayout) rootView, alcBaseEmptyview,
          alcBaseErrorview, alcBaseListview, alcBaseSwipelayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

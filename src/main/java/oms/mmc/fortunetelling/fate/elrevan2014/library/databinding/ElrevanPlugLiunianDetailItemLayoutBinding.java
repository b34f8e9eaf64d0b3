/*
 * Binds one row of the yearly detail list: a LinearLayout root with four TextViews and a
 * MingPanView. inflate creates the layout and passes the root to bind. bind finds the five
 * children in alphabetical id order and either returns a fully populated holder or throws, naming
 * the first id it could not find.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;
import oms.mmc.fortunetelling.independent.elrevan.view.MingPanView;

/**
 * Binds elrevan_plug_liunian_detail_item_layout. All five views are descendants of the root
 * LinearLayout; none of them is the root itself.
 */
public final class ElrevanPlugLiunianDetailItemLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView liunianContentText;

  @NonNull
  public final TextView liunianFuxinText;

  @NonNull
  public final MingPanView liunianMinggong;

  @NonNull
  public final TextView liunianRightText;

  @NonNull
  public final TextView liunianTopTitle;

  public ElrevanPlugLiunianDetailItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView liunianContentText, @NonNull TextView liunianFuxinText,
      @NonNull MingPanView liunianMinggong, @NonNull TextView liunianRightText,
      @NonNull TextView liunianTopTitle) {
    this.rootView = rootView;
    this.liunianContentText = liunianContentText;
    this.liunianFuxinText = liunianFuxinText;
    this.liunianMinggong = liunianMinggong;
    this.liunianRightText = liunianRightText;
    this.liunianTopTitle = liunianTopTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElrevanPlugLiunianDetailItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElrevanPlugLiunianDetailItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the inflater give the root layout
    // params from parent, while the check below decides whether it is inserted.
    View root = inflater.inflate(R.layout.elrevan_plug_liunian_detail_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElrevanPlugLiunianDetailItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step writes id before searching, so a failed lookup leaves id pointing at the view
      // that was missing.
      id = R.id.liunian_content_text;
      TextView liunianContentText = ViewBindings.findChildViewById(rootView, id);
      if (liunianContentText == null) {
        break missingId;
      }

      id = R.id.liunian_fuxin_text;
      TextView liunianFuxinText = ViewBindings.findChildViewById(rootView, id);
      if (liunianFuxinText == null) {
        break missingId;
      }

      // The found view is assigned to a MingPanView variable. A view with this id but a different
      // class would therefore fail with ClassCastException here, not with the missing-view error.
      id = R.id.liunian_minggong;
      MingPanView liunianMinggong = ViewBindings.findChildViewById(rootView, id);
      if (liunianMinggong == null) {
        break missingId;
      }

      id = R.id.liunian_right_text;
      TextView liunianRightText = ViewBindings.findChildViewById(rootView, id);
      if (liunianRightText == null) {
        break missingId;
      }

      id = R.id.liunian_top_title;
      TextView liunianTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (liunianTopTitle == null) {
        break missingId;
      }

      // The root is cast last, after all five lookups, so missing children are reported ahead of a
      // root that is not a LinearLayout.
      return new ElrevanPlugLiunianDetailItemLayoutBinding((LinearLayout) rootView, liunianContentText,
          liunianFuxinText, liunianMinggong, liunianRightText, liunianTopTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

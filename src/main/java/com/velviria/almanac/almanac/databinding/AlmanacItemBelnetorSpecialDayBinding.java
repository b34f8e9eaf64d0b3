/*
 * Wraps the special-day list item's root ConstraintLayout, RecyclerView and two text views in
 * fields, so callers do not need their own lookups. The inflate overloads build the tree from
 * R.layout.almanac_item_belnetor_special_day and hand it to bind, which resolves each child by id
 * and then calls the constructor. bind can also be used on a view that was inflated elsewhere.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.almanac.R;

/**
 * Holds the three child views of almanac_item_belnetor_special_day. bind fails at once if any of
 * them is absent, so the fields are never null.
 */
public final class AlmanacItemBelnetorSpecialDayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppCompatTextView tvMore;

  @NonNull
  public final AppCompatTextView tvTitle;

  public AlmanacItemBelnetorSpecialDayBinding(@NonNull ConstraintLayout root,
      @NonNull RecyclerView rvList, @NonNull AppCompatTextView tvMore,
      @NonNull AppCompatTextView tvTitle) {
    this.root = root;
    this.rvList = rvList;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static AlmanacItemBelnetorSpecialDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root has no layout params from a container
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlmanacItemBelnetorSpecialDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the inflater only uses parent for layout params, and the branch
    // below does the attaching. When attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.almanac_item_belnetor_special_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlmanacItemBelnetorSpecialDayBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvMore;
      AppCompatTextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root view itself is cast, so the layout's top view must be a ConstraintLayout; any
      // other type fails here with ClassCastException.
      return new AlmanacItemBelnetorSpecialDayBinding((ConstraintLayout) rootView, rvList, tvMore,
          tvTitle);
    }
    // id still holds the value assigned just before the failed lookup, so the message names that
    // view's resource; for example, it names the rvList entry when the RecyclerView is absent even
    // though the text views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

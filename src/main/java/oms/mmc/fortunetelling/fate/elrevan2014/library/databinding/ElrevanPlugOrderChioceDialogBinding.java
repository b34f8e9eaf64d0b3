/*
 * Gives typed access to the views of the order-choice dialog layout: a dismiss ImageView and a
 * RecyclerView. Both inflate overloads build the view tree and pass its root to bind. bind looks
 * up each required child in a fixed order. It either returns a binding holding the root and both
 * children, or throws an exception naming the first id it could not find.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

/**
 * Binding for elrevan_plug_order_chioce_dialog. Every field is non-null once built through bind.
 */
public final class ElrevanPlugOrderChioceDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final RecyclerView rcyvList;

  public ElrevanPlugOrderChioceDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDismiss, @NonNull RecyclerView rcyvList) {
    this.rootView = rootView;
    this.ivDismiss = ivDismiss;
    this.rcyvList = rcyvList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElrevanPlugOrderChioceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElrevanPlugOrderChioceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, but parent is still passed so the inflater can build the
    // root's layout params from it. Attaching is then done by hand, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.elrevan_plug_order_chioce_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElrevanPlugOrderChioceDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a break leaves the missing view's id behind for the
    // error below. For example, if iv_dismiss is found but rcyv_list is not, the message ends with
    // the resource name of rcyv_list.
    missingId: {
      id = R.id.iv_dismiss;
      ImageView ivDismiss = ViewBindings.findChildViewById(rootView, id);
      if (ivDismiss == null) {
        break missingId;
      }

      id = R.id.rcyv_list;
      RecyclerView rcyvList = ViewBindings.findChildViewById(rootView, id);
      if (rcyvList == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException even though both
      // children were found.
      return new ElrevanPlugOrderChioceDialogBinding((RelativeLayout) rootView, ivDismiss, rcyvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

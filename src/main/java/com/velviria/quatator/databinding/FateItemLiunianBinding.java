/*
 * View binding for fate_item_liunian. inflate builds the layout, and bind finds the content and
 * title text views under the root by id, throwing a NullPointerException that names the first one
 * missing. Unlike FateHolderUserBinding, rootView and the constructor are public, so code can also
 * build an instance from views it already has.
 */
package com.velviria.quatator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.quatator.R;

/**
 * View binding for fate_item_liunian: a title and its text.
 */
public final class FateItemLiunianBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView vTvContent;

  @NonNull
  public final TextView vTvTitle;

  public FateItemLiunianBinding(@NonNull LinearLayout rootView, @NonNull TextView vTvContent,
      @NonNull TextView vTvTitle) {
    this.rootView = rootView;
    this.vTvContent = vTvContent;
    this.vTvTitle = vTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FateItemLiunianBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach mean the root comes back unattached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FateItemLiunianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added manually only when attachToParent is true, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.fate_item_liunian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so a missing view fails the same way in both
    // cases.
    return bind(root);
  }

  @NonNull
  public static FateItemLiunianBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Content is looked up before title, so when both are missing the error names vTvContent.
      id = R.id.vTvContent;
      TextView vTvContent = ViewBindings.findChildViewById(rootView, id);
      if (vTvContent == null) {
        break missingId;
      }

      id = R.id.vTvTitle;
      TextView vTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout.
      return new FateItemLiunianBinding((LinearLayout) rootView, vTvContent, vTvTitle);
    }
    // This is reached only through a break, with id still set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

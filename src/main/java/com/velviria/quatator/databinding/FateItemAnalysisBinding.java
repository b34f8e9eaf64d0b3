/*
 * Wraps an analysis item layout holding a title row, a suffix text, a content text and a
 * SuperTextView title. inflate only creates the view tree and delegates to bind. bind checks the
 * four children in a fixed order and either builds the holder or throws NullPointerException
 * naming the first id it could not find.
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
import com.textutils.textview.view.SuperTextView;

public final class FateItemAnalysisBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvSuffix;

  @NonNull
  public final TextView vTvContent;

  @NonNull
  public final SuperTextView vTvTitle;

  public FateItemAnalysisBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTitle,
      @NonNull TextView tvSuffix, @NonNull TextView vTvContent, @NonNull SuperTextView vTvTitle) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.tvSuffix = tvSuffix;
    this.vTvContent = vTvContent;
    this.vTvTitle = vTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FateItemAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FateItemAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added to parent by hand, only when attachToParent is true.
    View root = inflater.inflate(R.layout.fate_item_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FateItemAnalysisBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // The search order llTitle, tvSuffix, vTvContent, vTvTitle decides which id the error
      // reports when several views are absent.
      id = R.id.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tvSuffix;
      TextView tvSuffix = ViewBindings.findChildViewById(rootView, id);
      if (tvSuffix == null) {
        break missingId;
      }

      id = R.id.vTvContent;
      TextView vTvContent = ViewBindings.findChildViewById(rootView, id);
      if (vTvContent == null) {
        break missingId;
      }

      id = R.id.vTvTitle;
      // findChildViewById is generic, so the SuperTextView type is checked at this assignment; a
      // view of another type throws ClassCastException here.
      SuperTextView vTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTvTitle == null) {
        break missingId;
      }

      return new FateItemAnalysisBinding((LinearLayout) rootView, llTitle, tvSuffix, vTvContent,
          vTvTitle);
    }
    // This point is reached only through a break, so id holds the id that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

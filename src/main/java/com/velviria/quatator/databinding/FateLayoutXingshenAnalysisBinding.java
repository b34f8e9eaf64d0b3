/*
 * Binds the fate_layout_xingshen_analysis layout using plain view binding, with no bindable
 * variables. inflate creates the view tree and may attach it to a parent, then passes the root to
 * bind. bind looks up each required child by id and wraps them in an instance. The caller fills
 * the two RecyclerViews and the labels itself. A required child that is absent makes bind throw a
 * NullPointerException naming that resource.
 */
package com.velviria.quatator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.quatator.R;

public final class FateLayoutXingshenAnalysisBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvJi;

  @NonNull
  public final RecyclerView rvXiong;

  @NonNull
  public final TextView tvJiLabel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvXiongLabel;

  public FateLayoutXingshenAnalysisBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvJi, @NonNull RecyclerView rvXiong, @NonNull TextView tvJiLabel,
      @NonNull TextView tvTitle, @NonNull TextView tvXiongLabel) {
    this.rootView = rootView;
    this.rvJi = rvJi;
    this.rvXiong = rvXiong;
    this.tvJiLabel = tvJiLabel;
    this.tvTitle = tvTitle;
    this.tvXiongLabel = tvXiongLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FateLayoutXingshenAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FateLayoutXingshenAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the returned view is the layout root and not the
    // parent. The parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.fate_layout_xingshen_analysis, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FateLayoutXingshenAnalysisBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id holding the first missing
    // view. The order of lookups decides which name is reported when several views are absent.
    missingId: {
      id = R.id.rvJi;
      RecyclerView rvJi = ViewBindings.findChildViewById(rootView, id);
      if (rvJi == null) {
        break missingId;
      }

      id = R.id.rvXiong;
      RecyclerView rvXiong = ViewBindings.findChildViewById(rootView, id);
      if (rvXiong == null) {
        break missingId;
      }

      id = R.id.tvJiLabel;
      TextView tvJiLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvJiLabel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvXiongLabel;
      TextView tvXiongLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvXiongLabel == null) {
        break missingId;
      }

      // Reached only when all five children were found. The cast requires the layout root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new FateLayoutXingshenAnalysisBinding((ConstraintLayout) rootView, rvJi, rvXiong,
          tvJiLabel, tvTitle, tvXiongLabel);
    }
    // Converts the numeric id into its full resource name, so the exception says which view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps an inflated elrevan_binder_dashi tree, exposing its LinearLayout root, an image, a
 * RecyclerView and a title. inflate builds the tree and defers to bind, which resolves the three
 * child IDs and throws if any is absent.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

/**
 * Holds the views of R.layout.elrevan_binder_dashi. Every field is non-null once bind succeeds.
 */
public final class ElrevanBinderDashiBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivDaShi;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvTitle;

  public ElrevanBinderDashiBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDaShi,
      @NonNull RecyclerView rvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivDaShi = ivDaShi;
    this.rvContent = rvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElrevanBinderDashiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElrevanBinderDashiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is created detached even when attachToParent is true; parent only contributes
    // layout params until addView runs.
    View root = inflater.inflate(R.layout.elrevan_binder_dashi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElrevanBinderDashiBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Order is ivDaShi, rvContent, then tvTitle. If ivDaShi and tvTitle are both missing, only
    // ivDaShi is reported.
    missingId: {
      id = R.id.ivDaShi;
      ImageView ivDaShi = ViewBindings.findChildViewById(rootView, id);
      if (ivDaShi == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All three views were found. The root must be a LinearLayout for this cast to succeed.
      return new ElrevanBinderDashiBinding((LinearLayout) rootView, ivDaShi, rvContent, tvTitle);
    }
    // id is the first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

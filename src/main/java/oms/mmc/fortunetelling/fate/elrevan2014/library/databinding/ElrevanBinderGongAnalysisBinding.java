/*
 * Wraps an inflated elrevan_binder_gong_analysis tree, exposing a LinearLayout root and four
 * children: a ConstraintLayout, an image, a RecyclerView and a text view. The inflate overloads
 * create the tree and pass it to bind. bind checks each child ID in order and constructs the
 * binding only when every one resolves.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

/**
 * Holds the views of R.layout.elrevan_binder_gong_analysis. Fields are final, and bind assigns them
 * only once all four views are found.
 */
public final class ElrevanBinderGongAnalysisBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clDaShi;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final RecyclerView rvBlock;

  @NonNull
  public final TextView tvUnlockFree;

  public ElrevanBinderGongAnalysisBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clDaShi, @NonNull ImageView ivImg, @NonNull RecyclerView rvBlock,
      @NonNull TextView tvUnlockFree) {
    // Plain assignment with no validation. Only instances built through bind are known to hold
    // views that were actually found.
    this.rootView = rootView;
    this.clDaShi = clDaShi;
    this.ivImg = ivImg;
    this.rvBlock = rvBlock;
    this.tvUnlockFree = tvUnlockFree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElrevanBinderGongAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached with no parent to resolve its layout params against; the caller
    // adds it wherever needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElrevanBinderGongAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then adds the root manually if requested, so a null parent combined
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.elrevan_binder_gong_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElrevanBinderGongAnalysisBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The first null lookup ends the block with id set to it. For example, if ivImg is missing but
    // clDaShi is present, the error names ivImg, and rvBlock and tvUnlockFree are never looked up.
    missingId: {
      id = R.id.clDaShi;
      ConstraintLayout clDaShi = ViewBindings.findChildViewById(rootView, id);
      if (clDaShi == null) {
        break missingId;
      }

      id = R.id.ivImg;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.rvBlock;
      RecyclerView rvBlock = ViewBindings.findChildViewById(rootView, id);
      if (rvBlock == null) {
        break missingId;
      }

      id = R.id.tvUnlockFree;
      TextView tvUnlockFree = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockFree == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The cast assumes the layout's root is a
      // LinearLayout.
      return new ElrevanBinderGongAnalysisBinding((LinearLayout) rootView, clDaShi, ivImg, rvBlock,
          tvUnlockFree);
    }
    // Resolves the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

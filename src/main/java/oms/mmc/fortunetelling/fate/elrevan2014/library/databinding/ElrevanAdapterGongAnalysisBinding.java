/*
 * Wraps one inflated elrevan_adapter_gong_analysis tree and exposes its ConstraintLayout root and
 * seven child views, including a MingPanView. Either inflate overload creates the tree and hands
 * it to bind. bind resolves the seven IDs in a fixed order and either builds the binding or throws
 * naming the first missing ID.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;
import oms.mmc.fortunetelling.independent.elrevan.view.MingPanView;

/**
 * Holds the views of R.layout.elrevan_adapter_gong_analysis. Fields are final and non-null, and they
 * are filled only by bind.
 */
public final class ElrevanAdapterGongAnalysisBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout and returned unchanged by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flTag;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnlockFree;

  @NonNull
  public final MingPanView vMingPan;

  /**
   * Does no lookups or checks of its own and assigns the arguments exactly as received.
   */
  public ElrevanAdapterGongAnalysisBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flTag, @NonNull TextView tvContent, @NonNull TextView tvFree,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle, @NonNull TextView tvUnlockFree,
      @NonNull MingPanView vMingPan) {
    this.rootView = rootView;
    this.flTag = flTag;
    this.tvContent = tvContent;
    this.tvFree = tvFree;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvUnlockFree = tvUnlockFree;
    this.vMingPan = vMingPan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElrevanAdapterGongAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and its root-level layout
    // attributes are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElrevanAdapterGongAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here; attaching is done separately, which means a null parent
    // is only valid when attachToParent is false.
    View root = inflater.inflate(R.layout.elrevan_adapter_gong_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElrevanAdapterGongAnalysisBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each miss exits the block right away with id set to the failing lookup. For example, if
    // tvFree and vMingPan are both missing, the message names tvFree because it is checked first.
    missingId: {
      id = R.id.flTag;
      FrameLayout flTag = ViewBindings.findChildViewById(rootView, id);
      if (flTag == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvFree;
      TextView tvFree = ViewBindings.findChildViewById(rootView, id);
      if (tvFree == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUnlockFree;
      TextView tvUnlockFree = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockFree == null) {
        break missingId;
      }

      id = R.id.vMingPan;
      MingPanView vMingPan = ViewBindings.findChildViewById(rootView, id);
      if (vMingPan == null) {
        break missingId;
      }

      // Runs only when all seven views exist. A root that is not a ConstraintLayout makes this
      // cast throw ClassCastException.
      return new ElrevanAdapterGongAnalysisBinding((ConstraintLayout) rootView, flTag, tvContent,
          tvFree, tvSubTitle, tvTitle, tvUnlockFree, vMingPan);
    }
    // Converts the numeric id left by the break into its resource name so the thrown message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps an inflated elrevan_binder_liunian_yun tree and exposes its ConstraintLayout root, two
 * LinearLayouts, a MingPanView and a title. The inflate overloads build the tree and call bind.
 * bind finds the four children by ID in order and throws at the first one missing.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;
import oms.mmc.fortunetelling.independent.elrevan.view.MingPanView;

/**
 * Holds the views of R.layout.elrevan_binder_liunian_yun. Every field is non-null once bind returns.
 */
public final class ElrevanBinderLiunianYunBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final LinearLayout llSubContent;

  @NonNull
  public final MingPanView mingPanView;

  @NonNull
  public final TextView tvTitle;

  public ElrevanBinderLiunianYunBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llRight, @NonNull LinearLayout llSubContent,
      @NonNull MingPanView mingPanView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llRight = llRight;
    this.llSubContent = llSubContent;
    this.mingPanView = mingPanView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElrevanBinderLiunianYunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElrevanBinderLiunianYunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the new tree out of parent while still using it for layout params; the
    // optional addView follows.
    View root = inflater.inflate(R.layout.elrevan_binder_liunian_yun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElrevanBinderLiunianYunBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Checks llRight, llSubContent, mingPanView, then tvTitle. If llSubContent and mingPanView are
    // both absent, the exception names llSubContent only.
    missingId: {
      id = R.id.llRight;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.llSubContent;
      LinearLayout llSubContent = ViewBindings.findChildViewById(rootView, id);
      if (llSubContent == null) {
        break missingId;
      }

      id = R.id.mingPanView;
      MingPanView mingPanView = ViewBindings.findChildViewById(rootView, id);
      if (mingPanView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every child was found here. The root must be a ConstraintLayout or this cast throws.
      return new ElrevanBinderLiunianYunBinding((ConstraintLayout) rootView, llRight, llSubContent,
          mingPanView, tvTitle);
    }
    // id keeps the value from the failed lookup, turned into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Maps the alc_cn_fragment_guide_two layout onto final fields for its next button, SVGA image view
 * and status bar view, plus the ConstraintLayout root. inflate builds the tree and bind resolves
 * the three children by id before calling the constructor. If any child is absent, bind throws
 * NullPointerException naming the first one it could not find.
 */
package oms.mmc.app.almanac_inland.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;

import oms.mmc.push.getui.R;
import oms.mmc.fastlist.view.StatusBarHeightView;

public final class AlcCnFragmentGuideTwoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout btnNext;

  @NonNull
  public final SVGAImageView ivSvga;

  @NonNull
  public final StatusBarHeightView statusBar;

  public AlcCnFragmentGuideTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout btnNext, @NonNull SVGAImageView ivSvga,
      @NonNull StatusBarHeightView statusBar) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.ivSvga = ivSvga;
    this.statusBar = statusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcCnFragmentGuideTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcCnFragmentGuideTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent only to obtain matching layout parameters. Attaching it
    // here would make inflate return parent rather than the root, so attaching is left to addView.
    // A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.alc_cn_fragment_guide_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcCnFragmentGuideTwoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each lookup overwrites id before it runs, so a break always leaves id on the view that
    // failed. For example, if iv_svga is absent, status_bar is never looked up and the message
    // names iv_svga.
    missingId: {
      id = R.id.btn_next;
      RelativeLayout btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.iv_svga;
      SVGAImageView ivSvga = ViewBindings.findChildViewById(rootView, id);
      if (ivSvga == null) {
        break missingId;
      }

      id = R.id.status_bar;
      StatusBarHeightView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; any other root type makes this cast throw
      // ClassCastException.
      return new AlcCnFragmentGuideTwoBinding((ConstraintLayout) rootView, btnNext, ivSvga,
          statusBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

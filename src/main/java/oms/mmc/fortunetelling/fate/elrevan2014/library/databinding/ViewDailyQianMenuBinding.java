/*
 * Wraps the view_daily_qian_menu layout, a ConstraintLayout holding an SVGAImageView and a text
 * label. inflate creates the tree, optionally adds it to a parent and passes the root to bind,
 * which fetches both children and builds the binding. A missing child ends in a
 * NullPointerException carrying that view's resource name.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

/**
 * Provides access to root
 */
public final class ViewDailyQianMenuBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Typed as SVGAImageView, so the layout element with this id must be that class or a subclass,
   * or the generic cast from findChildViewById fails at assignment.
   */
  @NonNull
  public final SVGAImageView QianRightMenuSvgaView;

  @NonNull
  public final TextView QianRightMenuTvText;

  public ViewDailyQianMenuBinding(@NonNull ConstraintLayout root,
      @NonNull SVGAImageView QianRightMenuSvgaView, @NonNull TextView QianRightMenuTvText) {
    this.root = root;
    this.QianRightMenuSvgaView = QianRightMenuSvgaView;
    this.QianRightMenuTvText = QianRightMenuTvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewDailyQianMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from XML are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDailyQianMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    @NonNull View root = inflater.inflate(R.layout.view_daily_qian_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDailyQianMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Both IDs are read from R.id. The svga view is looked up before the text view,
      // and the first absent one is reported.
      id = R.id.QianRightMenu_svgaView;
      SVGAImageView QianRightMenuSvgaView = ViewBindings.findChildViewById(rootView, id);
      if (QianRightMenuSvgaView == null) {
        break missingId;
      }

      id = R.id.QianRightMenu_tvText;
      TextView QianRightMenuTvText = ViewBindings.findChildViewById(rootView, id);
      if (QianRightMenuTvText == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout.
      return new ViewDailyQianMenuBinding((ConstraintLayout) rootView, QianRightMenuSvgaView,
          QianRightMenuTvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

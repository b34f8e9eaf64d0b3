/*
 * Gives typed access to the views of the second pay-dialog layout: a type container LinearLayout,
 * a tip TextView, a title TextView and a background AppCompatImageView. Both inflate overloads
 * inflate the layout, optionally attach it, and pass the root to bind. bind checks the four
 * children in declaration order and stops at the first one it cannot find. Callers therefore
 * receive either a fully populated binding or a NullPointerException whose message names that
 * first missing id.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;
import oms.mmc.fortunetelling.independent.base.view.shape.HConstraintLayout;

/**
 * Binding for elrevan_plug_pay_dialog_new2, whose root is an HConstraintLayout. All four child views
 * must be present.
 */
public final class ElrevanPlugPayDialogNew2Binding implements ViewBinding {
  @NonNull
  public final HConstraintLayout rootView;

  @NonNull
  public final LinearLayout vPayDialogTypeLayout;

  @NonNull
  public final TextView vPayStyleTipTv;

  @NonNull
  public final TextView vPayStyleTitleTv;

  @NonNull
  public final AppCompatImageView vElreVanPayDialogBg;

  public ElrevanPlugPayDialogNew2Binding(@NonNull HConstraintLayout rootView,
      @NonNull LinearLayout vPayDialogTypeLayout, @NonNull TextView vPayStyleTipTv,
      @NonNull TextView vPayStyleTitleTv, @NonNull AppCompatImageView vElreVanPayDialogBg) {
    this.rootView = rootView;
    this.vPayDialogTypeLayout = vPayDialogTypeLayout;
    this.vPayStyleTipTv = vPayStyleTipTv;
    this.vPayStyleTitleTv = vPayStyleTitleTv;
    this.vElreVanPayDialogBg = vElreVanPayDialogBg;
  }

  @Override
  @NonNull
  public HConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElrevanPlugPayDialogNew2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElrevanPlugPayDialogNew2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from the
    // parent without attaching the view. The manual addView that follows means a true
    // attachToParent with a null parent fails at that call.
    View root = inflater.inflate(R.layout.elrevan_plug_pay_dialog_new2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElrevanPlugPayDialogNew2Binding bind(@NonNull View rootView) {
    int id;
    // Only the first absent child is reported. If both vPayStyleTipTv and vElreVanPayDialogBg are
    // missing, id still holds vPayStyleTipTv when the block is left, so the message names only
    // that one.
    missingId: {
      id = R.id.vPayDialogTypeLayout;
      LinearLayout vPayDialogTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (vPayDialogTypeLayout == null) {
        break missingId;
      }

      id = R.id.vPayStyleTipTv;
      TextView vPayStyleTipTv = ViewBindings.findChildViewById(rootView, id);
      if (vPayStyleTipTv == null) {
        break missingId;
      }

      id = R.id.vPayStyleTitleTv;
      TextView vPayStyleTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (vPayStyleTitleTv == null) {
        break missingId;
      }

      id = R.id.vElreVanPayDialogBg;
      AppCompatImageView vElreVanPayDialogBg = ViewBindings.findChildViewById(rootView, id);
      if (vElreVanPayDialogBg == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The cast requires the root to be an
      // HConstraintLayout, otherwise it throws ClassCastException.
      return new ElrevanPlugPayDialogNew2Binding((HConstraintLayout) rootView, vPayDialogTypeLayout,
          vPayStyleTipTv, vPayStyleTitleTv, vElreVanPayDialogBg);
    }
    // getResourceName turns the int id into its full "package:id/name" form, which makes the error
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

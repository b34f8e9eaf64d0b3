/*
 * Binds the garratix_fragment_result layout, which pairs a poem area and an explanation text with
 * a loading group and an ad container, all inside a FrameLayout root. The loading group consists
 * of a progress bar and a text. inflate builds the tree and passes the root to bind. bind requires
 * seven children and finds them one by one by id. None of the child fields refers to the root
 * itself.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.almanac.R;

/**
 * Typed references to the views of garratix_fragment_result. All seven children are required, and
 * bind builds the binding only if every lookup succeeds.
 */
public final class GarratixFragmentResultBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout garratixGroupPoem;

  @NonNull
  public final LinearLayout garratixLnlLoading;

  @NonNull
  public final ProgressBar garratixPgbLoading;

  @NonNull
  public final TextView garratixTitle;

  @NonNull
  public final TextView garratixTxvLoading;

  @NonNull
  public final TextView txvExplain;

  @NonNull
  public final LinearLayout vClAdView;

  /**
   * Stores the given views as passed; only bind checks that they exist.
   */
  public GarratixFragmentResultBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout garratixGroupPoem, @NonNull LinearLayout garratixLnlLoading,
      @NonNull ProgressBar garratixPgbLoading, @NonNull TextView garratixTitle,
      @NonNull TextView garratixTxvLoading, @NonNull TextView txvExplain,
      @NonNull LinearLayout vClAdView) {
    this.rootView = rootView;
    this.garratixGroupPoem = garratixGroupPoem;
    this.garratixLnlLoading = garratixLnlLoading;
    this.garratixPgbLoading = garratixPgbLoading;
    this.garratixTitle = garratixTitle;
    this.garratixTxvLoading = garratixTxvLoading;
    this.txvExplain = txvExplain;
    this.vClAdView = vClAdView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GarratixFragmentResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GarratixFragmentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params, and attachment is done by hand afterwards, so
    // the returned root is always the layout's own FrameLayout; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.garratix_fragment_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GarratixFragmentResultBinding bind(@NonNull View rootView) {
    int id;
    // With seven lookups, a failure at any step skips the rest; a missing sixth view, txv_explain,
    // leaves id equal to R.id.txv_explain and vClAdView is never looked up.
    missingId: {
      id = R.id.garratix_group_poem;
      LinearLayout garratixGroupPoem = ViewBindings.findChildViewById(rootView, id);
      if (garratixGroupPoem == null) {
        break missingId;
      }

      id = R.id.garratix_lnl_loading;
      LinearLayout garratixLnlLoading = ViewBindings.findChildViewById(rootView, id);
      if (garratixLnlLoading == null) {
        break missingId;
      }

      id = R.id.garratix_pgb_loading;
      ProgressBar garratixPgbLoading = ViewBindings.findChildViewById(rootView, id);
      if (garratixPgbLoading == null) {
        break missingId;
      }

      id = R.id.garratix_title;
      TextView garratixTitle = ViewBindings.findChildViewById(rootView, id);
      if (garratixTitle == null) {
        break missingId;
      }

      id = R.id.garratix_txv_loading;
      TextView garratixTxvLoading = ViewBindings.findChildViewById(rootView, id);
      if (garratixTxvLoading == null) {
        break missingId;
      }

      id = R.id.txv_explain;
      TextView txvExplain = ViewBindings.findChildViewById(rootView, id);
      if (txvExplain == null) {
        break missingId;
      }

      id = R.id.vClAdView;
      LinearLayout vClAdView = ViewBindings.findChildViewById(rootView, id);
      if (vClAdView == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException if the layout's root is some other type.
      return new GarratixFragmentResultBinding((FrameLayout) rootView, garratixGroupPoem,
          garratixLnlLoading, garratixPgbLoading, garratixTitle, garratixTxvLoading, txvExplain,
          vClAdView);
    }
    // getResourceName turns the failing int id back into a package:type/entry string for the
    // message, and throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

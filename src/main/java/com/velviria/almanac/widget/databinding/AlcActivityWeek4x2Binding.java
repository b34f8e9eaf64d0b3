/*
 * Gives typed access to the views of the alc_activity_week_4x2 layout through final fields. The
 * inflate overloads inflate that layout and pass the root to bind. bind looks up each required
 * child, turns the rlPreview child into a nested AlcLayoutWeek4x2Binding, and builds the instance
 * through the constructor. getRoot returns the ConstraintLayout root, and a child that is not
 * found stops binding with a NullPointerException that carries the resource name.
 */
package com.velviria.almanac.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.widget.AppThemeTitleBar;
import com.velviria.almanac.widget.R;

public final class AlcActivityWeek4x2Binding implements ViewBinding {
  /**
   * Filled by casting the view given to bind, which therefore has to be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final RelativeLayout rlBottom;

  /**
   * A nested binding made from the rlPreview child, through which the preview's inner views are
   * reached, rather than a view reference.
   */
  @NonNull
  public final AlcLayoutWeek4x2Binding rlPreview;

  @NonNull
  public final RecyclerView rvBgColor;

  @NonNull
  public final RecyclerView rvTextColor;

  @NonNull
  public final RecyclerView rvTitleBgColor;

  @NonNull
  public final RecyclerView rvTitleTextColor;

  @NonNull
  public final SeekBar sbAlpha;

  @NonNull
  public final AppThemeTitleBar titleBar;

  @NonNull
  public final TextView tvAlpha;

  @NonNull
  public final TextView tvAlphaValue;

  @NonNull
  public final TextView tvBgColor;

  @NonNull
  public final EditText tvName;

  @NonNull
  public final TextView tvTextColor;

  @NonNull
  public final TextView tvTitleBgColor;

  @NonNull
  public final TextView tvTitleTextColor;

  /**
   * Plain assignment with no validation; only bind guarantees the arguments were found, so callers
   * that construct directly are responsible for passing non-null views.
   */
  public AlcActivityWeek4x2Binding(@NonNull ConstraintLayout rootView, @NonNull Button btnSave,
      @NonNull LinearLayout llName, @NonNull RelativeLayout rlBottom,
      @NonNull AlcLayoutWeek4x2Binding rlPreview, @NonNull RecyclerView rvBgColor,
      @NonNull RecyclerView rvTextColor, @NonNull RecyclerView rvTitleBgColor,
      @NonNull RecyclerView rvTitleTextColor, @NonNull SeekBar sbAlpha,
      @NonNull AppThemeTitleBar titleBar, @NonNull TextView tvAlpha, @NonNull TextView tvAlphaValue,
      @NonNull TextView tvBgColor, @NonNull EditText tvName, @NonNull TextView tvTextColor,
      @NonNull TextView tvTitleBgColor, @NonNull TextView tvTitleTextColor) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.llName = llName;
    this.rlBottom = rlBottom;
    this.rlPreview = rlPreview;
    this.rvBgColor = rvBgColor;
    this.rvTextColor = rvTextColor;
    this.rvTitleBgColor = rvTitleBgColor;
    this.rvTitleTextColor = rvTitleTextColor;
    this.sbAlpha = sbAlpha;
    this.titleBar = titleBar;
    this.tvAlpha = tvAlpha;
    this.tvAlphaValue = tvAlphaValue;
    this.tvBgColor = tvBgColor;
    this.tvName = tvName;
    this.tvTextColor = tvTextColor;
    this.tvTitleBgColor = tvTitleBgColor;
    this.tvTitleTextColor = tvTitleTextColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflated root has no container-supplied layout params and stays
   * detached.
   */
  @NonNull
  public static AlcActivityWeek4x2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcActivityWeek4x2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to derive layout params; attaching is done separately
    // below, and attachToParent true with a null parent throws on the addView call.
    View root = inflater.inflate(R.layout.alc_activity_week_4x2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attach comes first, so a bind failure can leave the root already added to parent.
    return bind(root);
  }

  /**
   * Checks the required children one by one in a set order; a null result breaks out of the
   * labeled block at once, so later lookups and the constructor are skipped.
   */
  @NonNull
  public static AlcActivityWeek4x2Binding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, which keeps it pointing at the failing view after a
    // break; e.g. if all views through sbAlpha resolve but titleBar is absent, id is R.id.titleBar
    // when the block exits.
    missingId: {
      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.llName;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.rlBottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rlPreview;
      // Only a View is needed here, since the nested binding supplies the typed children of the
      // preview.
      View rlPreview = ViewBindings.findChildViewById(rootView, id);
      if (rlPreview == null) {
        break missingId;
      }
      // Built before the lookups that follow, so an exception from the nested bind ends this
      // method before rvBgColor and later views are tested.
      AlcLayoutWeek4x2Binding binding_rlPreview = AlcLayoutWeek4x2Binding.bind(rlPreview);

      id = R.id.rvBgColor;
      RecyclerView rvBgColor = ViewBindings.findChildViewById(rootView, id);
      if (rvBgColor == null) {
        break missingId;
      }

      id = R.id.rvTextColor;
      RecyclerView rvTextColor = ViewBindings.findChildViewById(rootView, id);
      if (rvTextColor == null) {
        break missingId;
      }

      id = R.id.rvTitleBgColor;
      RecyclerView rvTitleBgColor = ViewBindings.findChildViewById(rootView, id);
      if (rvTitleBgColor == null) {
        break missingId;
      }

      id = R.id.rvTitleTextColor;
      RecyclerView rvTitleTextColor = ViewBindings.findChildViewById(rootView, id);
      if (rvTitleTextColor == null) {
        break missingId;
      }

      id = R.id.sbAlpha;
      SeekBar sbAlpha = ViewBindings.findChildViewById(rootView, id);
      if (sbAlpha == null) {
        break missingId;
      }

      id = R.id.titleBar;
      AppThemeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAlpha;
      TextView tvAlpha = ViewBindings.findChildViewById(rootView, id);
      if (tvAlpha == null) {
        break missingId;
      }

      id = R.id.tvAlphaValue;
      TextView tvAlphaValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAlphaValue == null) {
        break missingId;
      }

      id = R.id.tvBgColor;
      TextView tvBgColor = ViewBindings.findChildViewById(rootView, id);
      if (tvBgColor == null) {
        break missingId;
      }

      id = R.id.tvName;
      EditText tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTextColor;
      TextView tvTextColor = ViewBindings.findChildViewById(rootView, id);
      if (tvTextColor == null) {
        break missingId;
      }

      id = R.id.tvTitleBgColor;
      TextView tvTitleBgColor = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBgColor == null) {
        break missingId;
      }

      id = R.id.tvTitleTextColor;
      TextView tvTitleTextColor = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTextColor == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView must be a ConstraintLayout or the cast
      // throws ClassCastException.
      return new AlcActivityWeek4x2Binding((ConstraintLayout) rootView, btnSave, llName, rlBottom,
          binding_rlPreview, rvBgColor, rvTextColor, rvTitleBgColor, rvTitleTextColor, sbAlpha,
          titleBar, tvAlpha, tvAlphaValue, tvBgColor, tvName, tvTextColor, tvTitleBgColor,
          tvTitleTextColor);
    }
    // Maps the failing id to its resource name so the message names the view instead of printing a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the alc_activity_weather_config layout, so callers use fields
 * instead of repeated id lookups. Both inflate overloads inflate that layout and hand the root to
 * bind. bind resolves every required child by id, wraps the rlPreview child in its own
 * AlcLayoutWeth4x2Binding, and only then calls the constructor. The references are final and set
 * once. getRoot returns the ConstraintLayout at the top of the tree, and a child that cannot be
 * found ends binding with a NullPointerException naming its resource.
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

public final class AlcActivityWeatherConfigBinding implements ViewBinding {
  /**
   * Top of the inflated tree; bind fills it by casting the view it received, so that view must
   * itself be a ConstraintLayout.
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
   * Holds the nested binding built from the rlPreview child, not the view itself, so the preview's
   * own children are reached through this object.
   */
  @NonNull
  public final AlcLayoutWeth4x2Binding rlPreview;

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
   * Stores each argument as given, with no checks of its own; bind is the path that confirms every
   * view exists first, so direct callers must pass non-null views themselves.
   */
  public AlcActivityWeatherConfigBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSave,
      @NonNull LinearLayout llName, @NonNull RelativeLayout rlBottom,
      @NonNull AlcLayoutWeth4x2Binding rlPreview, @NonNull RecyclerView rvBgColor,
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
   * With a null parent the root gets no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static AlcActivityWeatherConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcActivityWeatherConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach set to false lets the parent shape the root's layout
    // params while this method decides about attaching; when attachToParent is true, parent must
    // be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.alc_activity_weather_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so if a view is missing the root may already have been
    // added to parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Resolves the required children in a fixed order; the first lookup that returns null breaks out
   * of the labeled block, skipping every later lookup and the constructor.
   */
  @NonNull
  public static AlcActivityWeatherConfigBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so after a break id names exactly the view that
    // failed; e.g. if btnSave and llName resolve but rlBottom does not, id equals R.id.rlBottom on
    // exit.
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
      // Fetched as a plain View because only its root is needed here; the typed children come from
      // the nested binding.
      View rlPreview = ViewBindings.findChildViewById(rootView, id);
      if (rlPreview == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception from the nested bind leaves this
      // method before rvBgColor and the views after it are checked.
      AlcLayoutWeth4x2Binding binding_rlPreview = AlcLayoutWeth4x2Binding.bind(rlPreview);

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

      // Reached only when every lookup succeeded; the cast throws ClassCastException if rootView
      // is not a ConstraintLayout.
      return new AlcActivityWeatherConfigBinding((ConstraintLayout) rootView, btnSave, llName,
          rlBottom, binding_rlPreview, rvBgColor, rvTextColor, rvTitleBgColor, rvTitleTextColor,
          sbAlpha, titleBar, tvAlpha, tvAlphaValue, tvBgColor, tvName, tvTextColor, tvTitleBgColor,
          tvTitleTextColor);
    }
    // Converts the numeric id into its resource name, so the exception message identifies the view
    // rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

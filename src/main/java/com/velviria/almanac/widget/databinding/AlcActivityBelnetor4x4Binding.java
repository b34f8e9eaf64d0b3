/*
 * Looks up the views of the alc_activity_belnetor_4x4 layout once and keeps them in final fields,
 * so callers reach each view without searching again. Both inflate overloads build the tree from
 * that layout and pass its root to bind, which can also take a tree inflated elsewhere. bind
 * checks each required ID in a fixed order and calls the constructor only after all of them are
 * found, so an instance made through it holds no null view. The first absent ID ends in a
 * NullPointerException that names it.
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

/**
 * Binding for alc_activity_belnetor_4x4. rlPreview is exposed as the nested
 * AlcLayoutBelnetor4x4Binding rather than as a plain view, so the preview's views are reached
 * through that binding.
 */
public final class AlcActivityBelnetor4x4Binding implements ViewBinding {
  /**
   * The same object bind received, cast to ConstraintLayout; getRoot hands it back with that type
   * so callers need no cast.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final AlcLayoutBelnetor4x4Binding rlPreview;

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

  /**
   * Typed as EditText rather than TextView, so text entered by the user can be read from this
   * field.
   */
  @NonNull
  public final EditText tvName;

  @NonNull
  public final TextView tvTextColor;

  @NonNull
  public final TextView tvTitleBgColor;

  @NonNull
  public final TextView tvTitleTextColor;

  /**
   * Stores the given references without lookups or null checks; only bind guarantees each view was
   * found, so a direct call must supply a real view for every parameter itself.
   */
  public AlcActivityBelnetor4x4Binding(@NonNull ConstraintLayout rootView, @NonNull Button btnSave,
      @NonNull LinearLayout llName, @NonNull RelativeLayout rlBottom,
      @NonNull AlcLayoutBelnetor4x4Binding rlPreview, @NonNull RecyclerView rvBgColor,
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

  @NonNull
  public static AlcActivityBelnetor4x4Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's layout params from, so layout_
    // attributes on the layout's root element are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcActivityBelnetor4x4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given: the parent still supplies layout params
    // for the root, but inflate then returns the layout's own root rather than the parent, which
    // is what bind must receive.
    View root = inflater.inflate(R.layout.alc_activity_belnetor_4x4, parent, false);
    // A null parent with attachToParent true reaches addView on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcActivityBelnetor4x4Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // The lookup order decides which ID is reported: if both llName and sbAlpha are absent, the
    // block is left at llName and sbAlpha is never searched.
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
      View rlPreview = ViewBindings.findChildViewById(rootView, id);
      if (rlPreview == null) {
        break missingId;
      }
      // The nested binding is built right after rlPreview is found, before rvBgColor and the later
      // IDs are checked, so anything it throws surfaces ahead of a missing later view.
      AlcLayoutBelnetor4x4Binding binding_rlPreview = AlcLayoutBelnetor4x4Binding.bind(rlPreview);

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

      // The root must itself be a ConstraintLayout; any other root type throws ClassCastException
      // here even after every child was found.
      return new AlcActivityBelnetor4x4Binding((ConstraintLayout) rootView, btnSave, llName,
          rlBottom, binding_rlPreview, rvBgColor, rvTextColor, rvTitleBgColor, rvTitleTextColor,
          sbAlpha, titleBar, tvAlpha, tvAlphaValue, tvBgColor, tvName, tvTextColor, tvTitleBgColor,
          tvTitleTextColor);
    }
    // getResourceName turns the numeric ID back into its package:type/entry form, so when sbAlpha
    // is the first absent view the message ends in id/sbAlpha; an ID the resources do not know
    // would throw Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Turns the alc_activity_fu_config layout into one object of typed view references, so callers
 * reach each child without their own findViewById calls. Either inflate overload builds the view
 * tree and hands its root to bind. bind looks up all 27 required children by id in a fixed order
 * and passes them, with the root, to the constructor. Callers may also call bind directly on a
 * tree they inflated themselves. Nothing is cached or shared, so each call yields a new binding
 * over the views it was given.
 */
package com.velviria.almanac.qifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.velviria.almanac.widget.AppThemeTitleBar;
import com.velviria.almanac.qifu.R;

/**
 * Holds the views of R.layout.alc_activity_fu_config, the ling fu widget's config screen. Every
 * field is set once and is never null.
 */
public final class AlcActivityFuConfigBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnAddOil;

  @NonNull
  public final Button btnDianDeng;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final Button btnSwitch;

  @NonNull
  public final ConstraintLayout clLamp;

  @NonNull
  public final ConstraintLayout clLampEmpty;

  @NonNull
  public final ImageView ivBg;

  /**
   * The only field of the SVGA player library's SVGAImageView type. bind gives whatever view
   * carries R.id.ivDefault this type, so a plain ImageView under that id throws ClassCastException
   * rather than the missing-view error.
   */
  @NonNull
  public final SVGAImageView ivDefault;

  @NonNull
  public final ImageView ivFu;

  @NonNull
  public final ImageView ivFuWen;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivRing;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final RelativeLayout rlPreview;

  @NonNull
  public final RecyclerView rvBgColor;

  @NonNull
  public final RecyclerView rvLightEffects;

  @NonNull
  public final RecyclerView rvStars;

  @NonNull
  public final AppThemeTitleBar titleBar;

  @NonNull
  public final TextView tvBgColor;

  @NonNull
  public final TextView tvInvalidate;

  @NonNull
  public final TextView tvLampDesc;

  @NonNull
  public final TextView tvLampName;

  @NonNull
  public final TextView tvLeftTime;

  @NonNull
  public final TextView tvLight;

  /**
   * Unlike the other tv fields this is an EditText. A TextView placed under R.id.tvName would make
   * bind throw ClassCastException.
   */
  @NonNull
  public final EditText tvName;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final TextView tvTime;

  public AlcActivityFuConfigBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAddOil, @NonNull Button btnDianDeng, @NonNull Button btnSave, @NonNull Button btnSwitch, @NonNull ConstraintLayout clLamp, @NonNull ConstraintLayout clLampEmpty, @NonNull ImageView ivBg, @NonNull SVGAImageView ivDefault, @NonNull ImageView ivFu, @NonNull ImageView ivFuWen, @NonNull ImageView ivIcon, @NonNull ImageView ivRing, @NonNull ImageView ivStar, @NonNull RelativeLayout rlPreview, @NonNull RecyclerView rvBgColor, @NonNull RecyclerView rvLightEffects, @NonNull RecyclerView rvStars, @NonNull AppThemeTitleBar titleBar, @NonNull TextView tvBgColor, @NonNull TextView tvInvalidate, @NonNull TextView tvLampDesc, @NonNull TextView tvLampName, @NonNull TextView tvLeftTime, @NonNull TextView tvLight, @NonNull EditText tvName, @NonNull TextView tvStar, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnAddOil = btnAddOil;
    this.btnDianDeng = btnDianDeng;
    this.btnSave = btnSave;
    this.btnSwitch = btnSwitch;
    this.clLamp = clLamp;
    this.clLampEmpty = clLampEmpty;
    this.ivBg = ivBg;
    this.ivDefault = ivDefault;
    this.ivFu = ivFu;
    this.ivFuWen = ivFuWen;
    this.ivIcon = ivIcon;
    this.ivRing = ivRing;
    this.ivStar = ivStar;
    this.rlPreview = rlPreview;
    this.rvBgColor = rvBgColor;
    this.rvLightEffects = rvLightEffects;
    this.rvStars = rvStars;
    this.titleBar = titleBar;
    this.tvBgColor = tvBgColor;
    this.tvInvalidate = tvInvalidate;
    this.tvLampDesc = tvLampDesc;
    this.tvLampName = tvLampName;
    this.tvLeftTime = tvLeftTime;
    this.tvLight = tvLight;
    this.tvName = tvName;
    this.tvStar = tvStar;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received and cast, so this is the view to pass
    // to setContentView or add to a parent.
    return rootView;
  }

  @NonNull
  public static AlcActivityFuConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_width and layout_height cannot be turned into parent
    // LayoutParams, and the tree stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcActivityFuConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than
    // parent; a non-null parent then only supplies matching LayoutParams. The manual addView that
    // follows gives the attached result. attachToParent true therefore needs a non-null parent, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.alc_activity_fu_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches only below root, so adding root to parent first does not change which views it
    // finds.
    return bind(root);
  }

  @NonNull
  public static AlcActivityFuConfigBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each step writes the id it is about to look up into id before calling findChildViewById, so
    // after any break id names the failed view. Example: if btnAddOil through ivDefault are found
    // but ivFu is absent, id is R.id.ivFu when control leaves the block, and ivFuWen and the later
    // lookups never run.
    missingId: {
      id = R.id.btnAddOil;
      // findChildViewById returns null when no view with this id exists under rootView. Its result
      // takes the local variable's type, so a view of another class under this id throws
      // ClassCastException here instead of reaching the break.
      Button btnAddOil = ViewBindings.findChildViewById(rootView, id);
      if (btnAddOil == null) {
        break missingId;
      }

      id = R.id.btnDianDeng;
      Button btnDianDeng = ViewBindings.findChildViewById(rootView, id);
      if (btnDianDeng == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnSwitch;
      Button btnSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitch == null) {
        break missingId;
      }

      id = R.id.clLamp;
      ConstraintLayout clLamp = ViewBindings.findChildViewById(rootView, id);
      if (clLamp == null) {
        break missingId;
      }

      id = R.id.clLampEmpty;
      ConstraintLayout clLampEmpty = ViewBindings.findChildViewById(rootView, id);
      if (clLampEmpty == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivDefault;
      SVGAImageView ivDefault = ViewBindings.findChildViewById(rootView, id);
      if (ivDefault == null) {
        break missingId;
      }

      id = R.id.ivFu;
      ImageView ivFu = ViewBindings.findChildViewById(rootView, id);
      if (ivFu == null) {
        break missingId;
      }

      id = R.id.ivFuWen;
      ImageView ivFuWen = ViewBindings.findChildViewById(rootView, id);
      if (ivFuWen == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivRing;
      ImageView ivRing = ViewBindings.findChildViewById(rootView, id);
      if (ivRing == null) {
        break missingId;
      }

      id = R.id.ivStar;
      ImageView ivStar = ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.rlPreview;
      RelativeLayout rlPreview = ViewBindings.findChildViewById(rootView, id);
      if (rlPreview == null) {
        break missingId;
      }

      id = R.id.rvBgColor;
      RecyclerView rvBgColor = ViewBindings.findChildViewById(rootView, id);
      if (rvBgColor == null) {
        break missingId;
      }

      id = R.id.rvLightEffects;
      RecyclerView rvLightEffects = ViewBindings.findChildViewById(rootView, id);
      if (rvLightEffects == null) {
        break missingId;
      }

      id = R.id.rvStars;
      RecyclerView rvStars = ViewBindings.findChildViewById(rootView, id);
      if (rvStars == null) {
        break missingId;
      }

      id = R.id.titleBar;
      AppThemeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvBgColor;
      TextView tvBgColor = ViewBindings.findChildViewById(rootView, id);
      if (tvBgColor == null) {
        break missingId;
      }

      id = R.id.tvInvalidate;
      TextView tvInvalidate = ViewBindings.findChildViewById(rootView, id);
      if (tvInvalidate == null) {
        break missingId;
      }

      id = R.id.tvLampDesc;
      TextView tvLampDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLampDesc == null) {
        break missingId;
      }

      id = R.id.tvLampName;
      TextView tvLampName = ViewBindings.findChildViewById(rootView, id);
      if (tvLampName == null) {
        break missingId;
      }

      id = R.id.tvLeftTime;
      TextView tvLeftTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTime == null) {
        break missingId;
      }

      id = R.id.tvLight;
      TextView tvLight = ViewBindings.findChildViewById(rootView, id);
      if (tvLight == null) {
        break missingId;
      }

      id = R.id.tvName;
      EditText tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvStar;
      TextView tvStar = ViewBindings.findChildViewById(rootView, id);
      if (tvStar == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all 27 lookups succeed. The root itself is never checked above, so a
      // root that is not a ConstraintLayout throws ClassCastException at this cast. The arguments
      // follow the constructor's parameter order, which must be kept in step when a view is added
      // or removed.
      return new AlcActivityFuConfigBinding((ConstraintLayout) rootView, btnAddOil, btnDianDeng, btnSave, btnSwitch, clLamp, clLampEmpty, ivBg, ivDefault, ivFu, ivFuWen, ivIcon, ivRing, ivStar, rlPreview, rvBgColor, rvLightEffects, rvStars, titleBar, tvBgColor, tvInvalidate, tvLampDesc, tvLampName, tvLeftTime, tvLight, tvName, tvStar, tvTime);
    }
    // getResourceName turns the numeric id into package:type/entry form, so for the case above the
    // message ends in id/ivFu.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown only after a failed lookup, so a binding is never returned with a partial set of
    // views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Finds the views of the alc_activity_cbg_config layout once and keeps them in final fields,
 * giving callers typed access to buttons, image views, lists, text fields and the title bar
 * without further searches. The inflate overloads create the tree from that layout and pass its
 * root to bind; bind may also be given a tree inflated elsewhere. bind checks every required ID in
 * a fixed order, then passes all found views to the constructor, so an instance made that way
 * holds no null view. The first absent ID is reported in a NullPointerException.
 */
package com.velviria.almanac.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.widget.AppThemeTitleBar;
import com.velviria.almanac.widget.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class AlcActivityCbgConfigBinding implements ViewBinding {
  /**
   * Same object that bind received, cast to ConstraintLayout, and returned unchanged by getRoot.
   */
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

  /**
   * clLamp and clLampEmpty are both required and both kept; this binding does not choose which one
   * is shown. Each must exist in the layout even if hidden, since a view with visibility gone is
   * still found by ID.
   */
  @NonNull
  public final ConstraintLayout clLamp;

  @NonNull
  public final ConstraintLayout clLampEmpty;

  @NonNull
  public final ImageView ivBg;

  /**
   * The one view whose class comes from com.opensource.svgaplayer; bind casts the found view to
   * SVGAImageView, so the layout must declare that class under this ID.
   */
  @NonNull
  public final SVGAImageView ivDefault;

  @NonNull
  public final ImageView ivFu;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivRing;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final RelativeLayout rlBottom;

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
  public final TextView tvDesc;

  @NonNull
  public final TextView tvInvalidate;

  @NonNull
  public final TextView tvLampName;

  @NonNull
  public final TextView tvLeftTime;

  @NonNull
  public final TextView tvLight;

  /**
   * An EditText rather than a TextView, so text entered by the user can be read from this field.
   */
  @NonNull
  public final EditText tvName;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final TextView tvTips;

  /**
   * Arguments are positional and many share a type, such as the four Buttons or the eight
   * TextViews; swapping two of the same type still compiles and binds the wrong views. bind is the
   * only path that checks the views exist.
   */
  public AlcActivityCbgConfigBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAddOil,
      @NonNull Button btnDianDeng, @NonNull Button btnSave, @NonNull Button btnSwitch,
      @NonNull ConstraintLayout clLamp, @NonNull ConstraintLayout clLampEmpty,
      @NonNull ImageView ivBg, @NonNull SVGAImageView ivDefault, @NonNull ImageView ivFu,
      @NonNull ImageView ivIcon, @NonNull ImageView ivRing, @NonNull ImageView ivStar,
      @NonNull LinearLayout llName, @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlPreview,
      @NonNull RecyclerView rvBgColor, @NonNull RecyclerView rvLightEffects,
      @NonNull RecyclerView rvStars, @NonNull AppThemeTitleBar titleBar, @NonNull TextView tvBgColor,
      @NonNull TextView tvDesc, @NonNull TextView tvInvalidate, @NonNull TextView tvLampName,
      @NonNull TextView tvLeftTime, @NonNull TextView tvLight, @NonNull EditText tvName,
      @NonNull TextView tvStar, @NonNull TextView tvTips) {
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
    this.ivIcon = ivIcon;
    this.ivRing = ivRing;
    this.ivStar = ivStar;
    this.llName = llName;
    this.rlBottom = rlBottom;
    this.rlPreview = rlPreview;
    this.rvBgColor = rvBgColor;
    this.rvLightEffects = rvLightEffects;
    this.rvStars = rvStars;
    this.titleBar = titleBar;
    this.tvBgColor = tvBgColor;
    this.tvDesc = tvDesc;
    this.tvInvalidate = tvInvalidate;
    this.tvLampName = tvLampName;
    this.tvLeftTime = tvLeftTime;
    this.tvLight = tvLight;
    this.tvName = tvName;
    this.tvStar = tvStar;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Covariant return of ViewBinding.getRoot, so callers get the ConstraintLayout type directly.
    return rootView;
  }

  @NonNull
  public static AlcActivityCbgConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the layout's root element are dropped because the
    // inflater has no parent to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcActivityCbgConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so a given parent still supplies layout params while inflate
    // returns the layout's own root for bind.
    View root = inflater.inflate(R.layout.alc_activity_cbg_config, parent, false);
    // attachToParent true requires a non-null parent; with null, addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcActivityCbgConfigBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // Lookups follow field order, so with several views absent only the earliest is reported:
    // missing both btnSwitch and tvTips yields the message for btnSwitch, and tvTips is never
    // searched.
    missingId: {
      id = R.id.btnAddOil;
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
      // The generic result is cast to SVGAImageView on assignment, so a view of another class
      // under this ID throws ClassCastException here rather than reaching the null check.
      SVGAImageView ivDefault = ViewBindings.findChildViewById(rootView, id);
      if (ivDefault == null) {
        break missingId;
      }

      id = R.id.ivFu;
      ImageView ivFu = ViewBindings.findChildViewById(rootView, id);
      if (ivFu == null) {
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

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvInvalidate;
      TextView tvInvalidate = ViewBindings.findChildViewById(rootView, id);
      if (tvInvalidate == null) {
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
      // The same assignment cast applies here; a plain TextView under R.id.tvName fails with
      // ClassCastException because the field expects an EditText.
      EditText tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvStar;
      TextView tvStar = ViewBindings.findChildViewById(rootView, id);
      if (tvStar == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout; any other root class throws ClassCastException
      // here even after every child was found.
      return new AlcActivityCbgConfigBinding((ConstraintLayout) rootView, btnAddOil, btnDianDeng,
          btnSave, btnSwitch, clLamp, clLampEmpty, ivBg, ivDefault, ivFu, ivIcon, ivRing, ivStar,
          llName, rlBottom, rlPreview, rvBgColor, rvLightEffects, rvStars, titleBar, tvBgColor,
          tvDesc, tvInvalidate, tvLampName, tvLeftTime, tvLight, tvName, tvStar, tvTips);
    }
    // getResourceName maps the numeric ID back to its package:type/entry name, so a missing
    // tvLeftTime gives a message ending in id/tvLeftTime; an ID unknown to the resources would
    // throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // This NullPointerException is the only failure bind throws explicitly, so code recovering
    // from a layout mismatch must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

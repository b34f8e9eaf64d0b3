/*
 * Binds the alc_activity_ling_qian layout to twenty-seven typed child fields plus its
 * ConstraintLayout root. inflate builds the tree without letting the inflater attach it, then
 * hands the layout root to bind. bind searches for each child id in field order and stops at the
 * first one that is missing. It calls the constructor only when all twenty-seven are found, so
 * every field of a returned binding is non-null. A missing id raises NullPointerException with
 * that id's resource name, and a root that is not a ConstraintLayout raises ClassCastException
 * once all the lookups have passed.
 */
package com.velviria.almanac.feature.databinding;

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

import com.velviria.almanac.feature.R;
import com.velviria.almanac.widget.AppThemeTitleBar;

public final class AlcActivityGarraTixBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnSave;

  /**
   * Typed as plain View, so bind accepts a view of any class that has this id; divider2 is the
   * same.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivShadow;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llJieqian;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llStyle;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlPreview;

  @NonNull
  public final RecyclerView rvBgColor;

  @NonNull
  public final RecyclerView rvTextColor;

  @NonNull
  public final AppThemeTitleBar titleBar;

  @NonNull
  public final TextView tvBgColor;

  @NonNull
  public final TextView tvContent;

  /**
   * Typed EditText, so bind throws ClassCastException at this lookup if the view with id tvName is
   * a plain TextView.
   */
  @NonNull
  public final EditText tvName;

  @NonNull
  public final TextView tvPoe1;

  @NonNull
  public final TextView tvPoe2;

  @NonNull
  public final TextView tvQian0;

  @NonNull
  public final TextView tvQian1;

  @NonNull
  public final TextView tvQian2;

  @NonNull
  public final TextView tvQian3;

  @NonNull
  public final TextView tvQianIndex;

  @NonNull
  public final TextView tvStyle;

  @NonNull
  public final TextView tvTextColor;

  /**
   * Takes the views by position, and many share a type, so swapping two TextView arguments still
   * compiles but fills the wrong fields; bind passes them in declaration order.
   */
  public AlcActivityGarraTixBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSave,
      @NonNull View divider1, @NonNull View divider2, @NonNull ImageView ivBg,
      @NonNull ImageView ivIcon, @NonNull ImageView ivShadow, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llJieqian, @NonNull LinearLayout llName,
      @NonNull LinearLayout llStyle, @NonNull RelativeLayout rlBottom,
      @NonNull RelativeLayout rlPreview, @NonNull RecyclerView rvBgColor,
      @NonNull RecyclerView rvTextColor, @NonNull AppThemeTitleBar titleBar,
      @NonNull TextView tvBgColor, @NonNull TextView tvContent, @NonNull EditText tvName,
      @NonNull TextView tvPoe1, @NonNull TextView tvPoe2, @NonNull TextView tvQian0,
      @NonNull TextView tvQian1, @NonNull TextView tvQian2, @NonNull TextView tvQian3,
      @NonNull TextView tvQianIndex, @NonNull TextView tvStyle, @NonNull TextView tvTextColor) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.ivBg = ivBg;
    this.ivIcon = ivIcon;
    this.ivShadow = ivShadow;
    this.llContent = llContent;
    this.llJieqian = llJieqian;
    this.llName = llName;
    this.llStyle = llStyle;
    this.rlBottom = rlBottom;
    this.rlPreview = rlPreview;
    this.rvBgColor = rvBgColor;
    this.rvTextColor = rvTextColor;
    this.titleBar = titleBar;
    this.tvBgColor = tvBgColor;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvPoe1 = tvPoe1;
    this.tvPoe2 = tvPoe2;
    this.tvQian0 = tvQian0;
    this.tvQian1 = tvQian1;
    this.tvQian2 = tvQian2;
    this.tvQian3 = tvQian3;
    this.tvQianIndex = tvQianIndex;
    this.tvStyle = tvStyle;
    this.tvTextColor = tvTextColor;
  }

  /**
   * Returns the root stored at construction, which is the view bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcActivityGarraTixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout inflated here is alc_activity_ling_qian, and this is the only inflation path; the
   * one-argument overload delegates to it with no parent.
   */
  @NonNull
  public static AlcActivityGarraTixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root, which bind needs, instead of parent; parent
    // still supplies layout params for the root.
    View root = inflater.inflate(R.layout.alc_activity_ling_qian, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcActivityGarraTixBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id before searching, so a break leaves id naming the failed view. For
    // example, if btnSave, divider1 and divider2 are found but ivBg is not, the block exits with
    // id equal to R.id.ivBg, the message names ivBg, and the other twenty-three children are never
    // searched.
    missingId: {
      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      // The resource id is iv_icon while the field is ivIcon; the lookup here must use the id
      // exactly as the layout declares it, as with ll_jieqian, tv_poe1 and the tv_qian ids.
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivShadow;
      ImageView ivShadow = ViewBindings.findChildViewById(rootView, id);
      if (ivShadow == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_jieqian;
      LinearLayout llJieqian = ViewBindings.findChildViewById(rootView, id);
      if (llJieqian == null) {
        break missingId;
      }

      id = R.id.llName;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.llStyle;
      LinearLayout llStyle = ViewBindings.findChildViewById(rootView, id);
      if (llStyle == null) {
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

      id = R.id.rvTextColor;
      RecyclerView rvTextColor = ViewBindings.findChildViewById(rootView, id);
      if (rvTextColor == null) {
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

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvName;
      EditText tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_poe1;
      TextView tvPoe1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPoe1 == null) {
        break missingId;
      }

      id = R.id.tv_poe2;
      TextView tvPoe2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPoe2 == null) {
        break missingId;
      }

      // The four tv_qian lookups run in index order 0 to 3, so when several are missing, the
      // message names the lowest-numbered one.
      id = R.id.tv_qian_0;
      TextView tvQian0 = ViewBindings.findChildViewById(rootView, id);
      if (tvQian0 == null) {
        break missingId;
      }

      id = R.id.tv_qian_1;
      TextView tvQian1 = ViewBindings.findChildViewById(rootView, id);
      if (tvQian1 == null) {
        break missingId;
      }

      id = R.id.tv_qian_2;
      TextView tvQian2 = ViewBindings.findChildViewById(rootView, id);
      if (tvQian2 == null) {
        break missingId;
      }

      id = R.id.tv_qian_3;
      TextView tvQian3 = ViewBindings.findChildViewById(rootView, id);
      if (tvQian3 == null) {
        break missingId;
      }

      id = R.id.tv_qian_index;
      TextView tvQianIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvQianIndex == null) {
        break missingId;
      }

      id = R.id.tvStyle;
      TextView tvStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvStyle == null) {
        break missingId;
      }

      id = R.id.tvTextColor;
      TextView tvTextColor = ViewBindings.findChildViewById(rootView, id);
      if (tvTextColor == null) {
        break missingId;
      }

      // Reached only after all twenty-seven lookups succeed; the arguments must follow the
      // constructor's parameter order exactly, since most neighbouring parameters share a type.
      return new AlcActivityGarraTixBinding((ConstraintLayout) rootView, btnSave, divider1, divider2,
          ivBg, ivIcon, ivShadow, llContent, llJieqian, llName, llStyle, rlBottom, rlPreview,
          rvBgColor, rvTextColor, titleBar, tvBgColor, tvContent, tvName, tvPoe1, tvPoe2, tvQian0,
          tvQian1, tvQian2, tvQian3, tvQianIndex, tvStyle, tvTextColor);
    }
    // Reached only by a break; getResourceName gives the id's package:type/name form for the
    // message, and it throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds alc_widget_qifu, a LinearLayout root with seventeen required descendants: one
 * LinearLayout, eleven ImageViews, three TextViews and two RelativeLayouts. inflate builds the
 * tree and delegates to bind. bind looks up the ids one by one in the order of the constructor's
 * parameters and stops at the first miss. Only when all seventeen are found does it cast the root
 * and call the constructor, so every field of a returned binding refers to a view inside that
 * tree.
 */
package com.velviria.almanac.qifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.qifu.R;

/**
 * Final fields set once by the constructor keep one instance tied to the root and seventeen views
 * it was created with; the class holds no other state.
 */
public final class AlcWidgetQifuBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llGod;

  @NonNull
  public final TextView qifuFude;

  @NonNull
  public final ImageView qifuGod;

  @NonNull
  public final ImageView qifuGod0;

  @NonNull
  public final ImageView qifuGod2;

  @NonNull
  public final ImageView qifuGalmerio;

  @NonNull
  public final ImageView qifuPlate;

  @NonNull
  public final TextView qifuStatus;

  @NonNull
  public final ImageView qifuTable;

  @NonNull
  public final ImageView qifuVase1;

  @NonNull
  public final ImageView qifuVase2;

  @NonNull
  public final ImageView qifuWallpaper;

  @NonNull
  public final ImageView qifuXianglu;

  @NonNull
  public final ImageView qifuXiangluBig;

  @NonNull
  public final RelativeLayout rlPreview;

  @NonNull
  public final RelativeLayout rlStar;

  @NonNull
  public final TextView tvName;

  /**
   * Parameter order must match the argument list in bind, since many neighbours share a type.
   * Swapping two ImageView arguments would still compile and bind the wrong views.
   */
  public AlcWidgetQifuBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llGod,
      @NonNull TextView qifuFude, @NonNull ImageView qifuGod, @NonNull ImageView qifuGod0,
      @NonNull ImageView qifuGod2, @NonNull ImageView qifuGalmerio, @NonNull ImageView qifuPlate,
      @NonNull TextView qifuStatus, @NonNull ImageView qifuTable, @NonNull ImageView qifuVase1,
      @NonNull ImageView qifuVase2, @NonNull ImageView qifuWallpaper,
      @NonNull ImageView qifuXianglu, @NonNull ImageView qifuXiangluBig,
      @NonNull RelativeLayout rlPreview, @NonNull RelativeLayout rlStar, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.llGod = llGod;
    this.qifuFude = qifuFude;
    this.qifuGod = qifuGod;
    this.qifuGod0 = qifuGod0;
    this.qifuGod2 = qifuGod2;
    this.qifuGalmerio = qifuGalmerio;
    this.qifuPlate = qifuPlate;
    this.qifuStatus = qifuStatus;
    this.qifuTable = qifuTable;
    this.qifuVase1 = qifuVase1;
    this.qifuVase2 = qifuVase2;
    this.qifuWallpaper = qifuWallpaper;
    this.qifuXianglu = qifuXianglu;
    this.qifuXiangluBig = qifuXiangluBig;
    this.rlPreview = rlPreview;
    this.rlStar = rlStar;
    this.tvName = tvName;
  }

  /**
   * Returns the root as LinearLayout, narrowing the View type that ViewBinding.getRoot declares,
   * so callers can use layout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcWidgetQifuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcWidgetQifuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; when attachToParent is true, addView below does it, and a
    // null parent then throws NullPointerException before bind runs.
    View root = inflater.inflate(R.layout.alc_widget_qifu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcWidgetQifuBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The lookup order decides which id is reported. For a tree lacking both qifu_plate and
    // tvName, the break happens at qifu_plate, the seventh lookup, and the ten ids after it are
    // not searched.
    missingId: {
      id = R.id.ll_god;
      // The result takes the type of the variable it is assigned to. A view with the id ll_god but
      // of another class fails with ClassCastException here instead of breaking out.
      LinearLayout llGod = ViewBindings.findChildViewById(rootView, id);
      if (llGod == null) {
        break missingId;
      }

      id = R.id.qifu_fude;
      TextView qifuFude = ViewBindings.findChildViewById(rootView, id);
      if (qifuFude == null) {
        break missingId;
      }

      id = R.id.qifu_god;
      ImageView qifuGod = ViewBindings.findChildViewById(rootView, id);
      if (qifuGod == null) {
        break missingId;
      }

      id = R.id.qifu_god0;
      ImageView qifuGod0 = ViewBindings.findChildViewById(rootView, id);
      if (qifuGod0 == null) {
        break missingId;
      }

      id = R.id.qifu_god2;
      ImageView qifuGod2 = ViewBindings.findChildViewById(rootView, id);
      if (qifuGod2 == null) {
        break missingId;
      }

      id = R.id.qifu_galmerio;
      ImageView qifuGalmerio = ViewBindings.findChildViewById(rootView, id);
      if (qifuGalmerio == null) {
        break missingId;
      }

      id = R.id.qifu_plate;
      ImageView qifuPlate = ViewBindings.findChildViewById(rootView, id);
      if (qifuPlate == null) {
        break missingId;
      }

      id = R.id.qifu_status;
      TextView qifuStatus = ViewBindings.findChildViewById(rootView, id);
      if (qifuStatus == null) {
        break missingId;
      }

      id = R.id.qifu_table;
      ImageView qifuTable = ViewBindings.findChildViewById(rootView, id);
      if (qifuTable == null) {
        break missingId;
      }

      id = R.id.qifu_vase1;
      ImageView qifuVase1 = ViewBindings.findChildViewById(rootView, id);
      if (qifuVase1 == null) {
        break missingId;
      }

      id = R.id.qifu_vase2;
      ImageView qifuVase2 = ViewBindings.findChildViewById(rootView, id);
      if (qifuVase2 == null) {
        break missingId;
      }

      id = R.id.qifu_wallpaper;
      ImageView qifuWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (qifuWallpaper == null) {
        break missingId;
      }

      id = R.id.qifu_xianglu;
      ImageView qifuXianglu = ViewBindings.findChildViewById(rootView, id);
      if (qifuXianglu == null) {
        break missingId;
      }

      id = R.id.qifu_xianglu_big;
      ImageView qifuXiangluBig = ViewBindings.findChildViewById(rootView, id);
      if (qifuXiangluBig == null) {
        break missingId;
      }

      id = R.id.rlPreview;
      RelativeLayout rlPreview = ViewBindings.findChildViewById(rootView, id);
      if (rlPreview == null) {
        break missingId;
      }

      // The rl_star and tvName ids also appear in AlcWdtGalmerioBinding. Each lookup searches only
      // under this rootView, so the shared ids do not mix the two layouts.
      id = R.id.rl_star;
      RelativeLayout rlStar = ViewBindings.findChildViewById(rootView, id);
      if (rlStar == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all seventeen lookups, so a tree with the
      // wrong root type fails only once every child was found.
      return new AlcWidgetQifuBinding((LinearLayout) rootView, llGod, qifuFude, qifuGod, qifuGod0,
          qifuGod2, qifuGalmerio, qifuPlate, qifuStatus, qifuTable, qifuVase1, qifuVase2,
          qifuWallpaper, qifuXianglu, qifuXiangluBig, rlPreview, rlStar, tvName);
    }
    // Reached only through a break, so id holds the first missing id. getResourceName gives its
    // full resource name for the message, and the exception leaves the caller with no partial
    // binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

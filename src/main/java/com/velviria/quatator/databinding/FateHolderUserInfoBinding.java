/*
 * Gives typed access to the child views of the `fate_holder_user_info` layout, whose root is a
 * ConstraintLayout holding text, image, divider and container views. Both `inflate` overloads
 * inflate the layout and hand the result to `bind`; `bind` can also be called directly on a view
 * inflated elsewhere. `bind` looks up every child by id and stops at the first one that is absent,
 * so a successfully built instance has every field non-null. `getRoot` returns the layout root so
 * callers can place it in a hierarchy or a holder.
 */
package com.velviria.quatator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.quatator.R;

public final class FateHolderUserInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSwitch;

  @NonNull
  public final AppCompatImageView ivVisible;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvJieQiLabel;

  @NonNull
  public final TextView tvMingGong;

  @NonNull
  public final TextView tvShengXiao;

  @NonNull
  public final TextView tvTaiYuan;

  @NonNull
  public final TextView tvXingZuo;

  @NonNull
  public final View vDivider1;

  @NonNull
  public final View vDivider2;

  @NonNull
  public final View vDivider3;

  @NonNull
  public final ImageView vImageAvatar;

  @NonNull
  public final ConstraintLayout vLayoutSolarTerms;

  @NonNull
  public final TextView vTvBirthdayLunar;

  @NonNull
  public final TextView vTvBirthdaySolar;

  @NonNull
  public final TextView vTvName;

  @NonNull
  public final TextView vTvSolarTerms;

  /**
   * Stores the references as given, with no checks of its own; going through `bind` is what
   * guarantees that each view exists and that the root is a ConstraintLayout.
   */
  public FateHolderUserInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnSwitch,
      @NonNull AppCompatImageView ivVisible, @NonNull LinearLayout llBottom,
      @NonNull TextView tvJieQiLabel, @NonNull TextView tvMingGong, @NonNull TextView tvShengXiao,
      @NonNull TextView tvTaiYuan, @NonNull TextView tvXingZuo, @NonNull View vDivider1,
      @NonNull View vDivider2, @NonNull View vDivider3, @NonNull ImageView vImageAvatar,
      @NonNull ConstraintLayout vLayoutSolarTerms, @NonNull TextView vTvBirthdayLunar,
      @NonNull TextView vTvBirthdaySolar, @NonNull TextView vTvName,
      @NonNull TextView vTvSolarTerms) {
    this.rootView = rootView;
    this.btnSwitch = btnSwitch;
    this.ivVisible = ivVisible;
    this.llBottom = llBottom;
    this.tvJieQiLabel = tvJieQiLabel;
    this.tvMingGong = tvMingGong;
    this.tvShengXiao = tvShengXiao;
    this.tvTaiYuan = tvTaiYuan;
    this.tvXingZuo = tvXingZuo;
    this.vDivider1 = vDivider1;
    this.vDivider2 = vDivider2;
    this.vDivider3 = vDivider3;
    this.vImageAvatar = vImageAvatar;
    this.vLayoutSolarTerms = vLayoutSolarTerms;
    this.vTvBirthdayLunar = vTvBirthdayLunar;
    this.vTvBirthdaySolar = vTvBirthdaySolar;
    this.vTvName = vTvName;
    this.vTvSolarTerms = vTvSolarTerms;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the same ConstraintLayout that `bind` cast from the inflated view, so it is the
    // layout's own root and never the parent passed to `inflate`.
    return rootView;
  }

  @NonNull
  public static FateHolderUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attachment means the root gets no layout params generated from a
    // container; the caller must supply them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FateHolderUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always asked not to attach, because with attach set it would return the
    // parent instead of the layout root, and `bind` needs the layout root. A non-null parent is
    // still passed so that the root's layout params are generated from that parent.
    View root = inflater.inflate(R.layout.fate_holder_user_info, parent, false);
    // Attaching is done by hand after inflation, so `attachToParent` true requires a non-null
    // parent; otherwise `addView` is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation has already succeeded at this point, so any failure from here comes from a child
    // id missing in the inflated tree.
    return bind(root);
  }

  @NonNull
  public static FateHolderUserInfoBinding bind(@NonNull View rootView) {
    // Before each lookup, `id` is set to the id about to be searched, so after a break it still
    // names the view that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor call and
    // falling through to the throw below; the lookups run in declaration order and stop at the
    // first miss.
    missingId: {
      id = R.id.btnSwitch;
      // Searches the descendants of `rootView` for the id and returns null when no view has it,
      // which is why every lookup is followed by a null check.
      TextView btnSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitch == null) {
        break missingId;
      }

      id = R.id.ivVisible;
      AppCompatImageView ivVisible = ViewBindings.findChildViewById(rootView, id);
      if (ivVisible == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.tvJieQiLabel;
      TextView tvJieQiLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvJieQiLabel == null) {
        break missingId;
      }

      id = R.id.tvMingGong;
      TextView tvMingGong = ViewBindings.findChildViewById(rootView, id);
      if (tvMingGong == null) {
        break missingId;
      }

      id = R.id.tvShengXiao;
      TextView tvShengXiao = ViewBindings.findChildViewById(rootView, id);
      if (tvShengXiao == null) {
        break missingId;
      }

      id = R.id.tvTaiYuan;
      TextView tvTaiYuan = ViewBindings.findChildViewById(rootView, id);
      if (tvTaiYuan == null) {
        break missingId;
      }

      id = R.id.tvXingZuo;
      TextView tvXingZuo = ViewBindings.findChildViewById(rootView, id);
      if (tvXingZuo == null) {
        break missingId;
      }

      id = R.id.vDivider1;
      View vDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider1 == null) {
        break missingId;
      }

      id = R.id.vDivider2;
      View vDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider2 == null) {
        break missingId;
      }

      id = R.id.vDivider3;
      View vDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider3 == null) {
        break missingId;
      }

      id = R.id.vImageAvatar;
      ImageView vImageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (vImageAvatar == null) {
        break missingId;
      }

      id = R.id.vLayoutSolarTerms;
      ConstraintLayout vLayoutSolarTerms = ViewBindings.findChildViewById(rootView, id);
      if (vLayoutSolarTerms == null) {
        break missingId;
      }

      id = R.id.vTvBirthdayLunar;
      TextView vTvBirthdayLunar = ViewBindings.findChildViewById(rootView, id);
      if (vTvBirthdayLunar == null) {
        break missingId;
      }

      id = R.id.vTvBirthdaySolar;
      TextView vTvBirthdaySolar = ViewBindings.findChildViewById(rootView, id);
      if (vTvBirthdaySolar == null) {
        break missingId;
      }

      id = R.id.vTvName;
      TextView vTvName = ViewBindings.findChildViewById(rootView, id);
      if (vTvName == null) {
        break missingId;
      }

      id = R.id.vTvSolarTerms;
      TextView vTvSolarTerms = ViewBindings.findChildViewById(rootView, id);
      if (vTvSolarTerms == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; a different root type
      // fails here with ClassCastException rather than with the missing-view error.
      return new FateHolderUserInfoBinding((ConstraintLayout) rootView, btnSwitch, ivVisible,
          llBottom, tvJieQiLabel, tvMingGong, tvShengXiao, tvTaiYuan, tvXingZuo, vDivider1,
          vDivider2, vDivider3, vImageAvatar, vLayoutSolarTerms, vTvBirthdayLunar, vTvBirthdaySolar,
          vTvName, vTvSolarTerms);
    }
    // `getResourceName` turns the numeric id into its `package:type/entry` form. For example, if
    // `vTvName` were absent, the message would end in `com.velviria.quatator:id/vTvName`.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of R.layout.alc_activity_wood_fish, so callers reach each
 * child through a field instead of repeated lookups. Both inflate overloads create the tree and
 * pass its root to bind, and bind can also be called on a root inflated elsewhere; bind is the
 * only path here that checks the views before the constructor runs. bind resolves twenty-one child
 * ids one after another beneath the root and throws a NullPointerException naming the first id it
 * cannot find, so every field of a returned instance is set. The root must be a ConstraintLayout
 * because bind casts it.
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

public final class AlcActivityWoodFishBinding implements ViewBinding {
  /**
   * Root of the layout and the same object getRoot returns; every other field is a descendant that
   * bind found beneath it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etTips;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivReset;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llStyle;

  @NonNull
  public final LinearLayout llStyleTitle;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlPreview;

  @NonNull
  public final RecyclerView rvBgColor;

  @NonNull
  public final RecyclerView rvSound;

  @NonNull
  public final RecyclerView rvTextColor;

  @NonNull
  public final AppThemeTitleBar titleBar;

  @NonNull
  public final TextView tvBgColor;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final EditText tvName;

  @NonNull
  public final TextView tvSound;

  @NonNull
  public final TextView tvStyle;

  @NonNull
  public final TextView tvTextColor;

  @NonNull
  public final TextView tvTips;

  /**
   * Only stores the references and checks nothing, so building an instance directly skips the
   * presence and type checks that bind performs.
   */
  public AlcActivityWoodFishBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSave,
      @NonNull EditText etTips, @NonNull ImageView ivBg, @NonNull ImageView ivIcon,
      @NonNull ImageView ivReset, @NonNull LinearLayout llName, @NonNull LinearLayout llStyle,
      @NonNull LinearLayout llStyleTitle, @NonNull RelativeLayout rlBottom,
      @NonNull RelativeLayout rlPreview, @NonNull RecyclerView rvBgColor,
      @NonNull RecyclerView rvSound, @NonNull RecyclerView rvTextColor,
      @NonNull AppThemeTitleBar titleBar, @NonNull TextView tvBgColor, @NonNull TextView tvCount,
      @NonNull EditText tvName, @NonNull TextView tvSound, @NonNull TextView tvStyle,
      @NonNull TextView tvTextColor, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etTips = etTips;
    this.ivBg = ivBg;
    this.ivIcon = ivIcon;
    this.ivReset = ivReset;
    this.llName = llName;
    this.llStyle = llStyle;
    this.llStyleTitle = llStyleTitle;
    this.rlBottom = rlBottom;
    this.rlPreview = rlPreview;
    this.rvBgColor = rvBgColor;
    this.rvSound = rvSound;
    this.rvTextColor = rvTextColor;
    this.titleBar = titleBar;
    this.tvBgColor = tvBgColor;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.tvSound = tvSound;
    this.tvStyle = tvStyle;
    this.tvTextColor = tvTextColor;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout params from, so layout
   * attributes on the root element are dropped and the root is not attached anywhere.
   */
  @NonNull
  public static AlcActivityWoodFishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcActivityWoodFishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here while parent is still passed, so the root's layout attributes
    // become params of the parent's type; attaching is done by hand below.
    View root = inflater.inflate(R.layout.alc_activity_wood_fish, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // A freshly inflated root also goes through bind, so a layout lacking any required id fails
    // here with the same missing-view message.
    return bind(root);
  }

  /**
   * Lookups run in a fixed order beneath rootView and the first null ends the block: if both
   * ivReset and tvTips were absent, only ivReset would be reported, because it is looked up fifth
   * and tvTips last.
   */
  @NonNull
  public static AlcActivityWoodFishBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btnSave;
      // Each variable's type is the expected view class; an id that exists but belongs to a view
      // of another class throws ClassCastException here instead of reaching the missing-view
      // error.
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.etTips;
      EditText etTips = ViewBindings.findChildViewById(rootView, id);
      if (etTips == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      // This id, like tv_count and tv_tips, uses underscores while its field uses camel case, so
      // search the layout for iv_icon rather than ivIcon.
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivReset;
      ImageView ivReset = ViewBindings.findChildViewById(rootView, id);
      if (ivReset == null) {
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

      id = R.id.llStyleTitle;
      LinearLayout llStyleTitle = ViewBindings.findChildViewById(rootView, id);
      if (llStyleTitle == null) {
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

      id = R.id.rvSound;
      RecyclerView rvSound = ViewBindings.findChildViewById(rootView, id);
      if (rvSound == null) {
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

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvName;
      EditText tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSound;
      TextView tvSound = ViewBindings.findChildViewById(rootView, id);
      if (tvSound == null) {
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

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded; the cast throws ClassCastException if
      // the layout's root element is not a ConstraintLayout.
      return new AlcActivityWoodFishBinding((ConstraintLayout) rootView, btnSave, etTips, ivBg,
          ivIcon, ivReset, llName, llStyle, llStyleTitle, rlBottom, rlPreview, rvBgColor, rvSound,
          rvTextColor, titleBar, tvBgColor, tvCount, tvName, tvSound, tvStyle, tvTextColor, tvTips);
    }
    // id still holds the lookup that failed; getResourceName turns that integer into its
    // package:type/entry name, so the message shows a readable name such as one ending in
    // id/llStyle instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException although nothing was dereferenced, so code that
    // handles it must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the alc_news_ad_item layout to public final fields: a LinearLayout root holding a
 * ConstraintLayout, three TextViews and six ImageViews. The two inflate overloads create the view
 * tree and pass it to bind, which looks up all ten children in a fixed order. When every lookup
 * succeeds, bind returns an instance with all fields non-null. Otherwise the first failed lookup
 * ends in a NullPointerException carrying that child's resource name, and no partial binding is
 * returned.
 */
package com.velviria.newsmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.newsmodule.R;

public final class AlcNewsAdItemBinding implements ViewBinding {
  /**
   * Root view returned by getRoot. Unlike the other fields, it is not looked up but is the view
   * passed to bind.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout YiDianItemThreePicLayout;

  @NonNull
  public final TextView YiDianItemTvIntro;

  @NonNull
  public final ImageView vImgBigPic;

  @NonNull
  public final ImageView vImgLogo;

  @NonNull
  public final ImageView vImgLogoText;

  @NonNull
  public final ImageView vImgOne;

  @NonNull
  public final ImageView vImgThree;

  @NonNull
  public final ImageView vImgTwo;

  @NonNull
  public final TextView vTvTitle;

  @NonNull
  public final TextView vTvVerison;

  /**
   * Takes already resolved views and does no checks itself. The fields are therefore non-null only
   * for instances created through bind or by callers that pass non-null views.
   */
  public AlcNewsAdItemBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout YiDianItemThreePicLayout, @NonNull TextView YiDianItemTvIntro,
      @NonNull ImageView vImgBigPic, @NonNull ImageView vImgLogo, @NonNull ImageView vImgLogoText,
      @NonNull ImageView vImgOne, @NonNull ImageView vImgThree, @NonNull ImageView vImgTwo,
      @NonNull TextView vTvTitle, @NonNull TextView vTvVerison) {
    this.rootView = rootView;
    this.YiDianItemThreePicLayout = YiDianItemThreePicLayout;
    this.YiDianItemTvIntro = YiDianItemTvIntro;
    this.vImgBigPic = vImgBigPic;
    this.vImgLogo = vImgLogo;
    this.vImgLogoText = vImgLogoText;
    this.vImgOne = vImgOne;
    this.vImgThree = vImgThree;
    this.vImgTwo = vImgTwo;
    this.vTvTitle = vTvTitle;
    this.vTvVerison = vTvVerison;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcNewsAdItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching, for when the caller adds the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcNewsAdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets a non-null parent provide layout params while
    // the root stays unattached. The method therefore returns the layout's own root rather than
    // the parent.
    View root = inflater.inflate(R.layout.alc_news_ad_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcNewsAdItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // The R.id names keep the layout's underscores, as in YiDianItemThreePic_layout, while the
      // field drops them. Renaming the ID in the layout changes the constant that must be used
      // here.
      id = R.id.YiDianItemThreePic_layout;
      ConstraintLayout YiDianItemThreePicLayout = ViewBindings.findChildViewById(rootView, id);
      if (YiDianItemThreePicLayout == null) {
        break missingId;
      }

      id = R.id.YiDianItem_tvIntro;
      TextView YiDianItemTvIntro = ViewBindings.findChildViewById(rootView, id);
      if (YiDianItemTvIntro == null) {
        break missingId;
      }

      id = R.id.vImgBigPic;
      ImageView vImgBigPic = ViewBindings.findChildViewById(rootView, id);
      if (vImgBigPic == null) {
        break missingId;
      }

      id = R.id.vImgLogo;
      ImageView vImgLogo = ViewBindings.findChildViewById(rootView, id);
      if (vImgLogo == null) {
        break missingId;
      }

      id = R.id.vImgLogoText;
      ImageView vImgLogoText = ViewBindings.findChildViewById(rootView, id);
      if (vImgLogoText == null) {
        break missingId;
      }

      id = R.id.vImgOne;
      ImageView vImgOne = ViewBindings.findChildViewById(rootView, id);
      if (vImgOne == null) {
        break missingId;
      }

      id = R.id.vImgThree;
      ImageView vImgThree = ViewBindings.findChildViewById(rootView, id);
      if (vImgThree == null) {
        break missingId;
      }

      id = R.id.vImgTwo;
      ImageView vImgTwo = ViewBindings.findChildViewById(rootView, id);
      if (vImgTwo == null) {
        break missingId;
      }

      id = R.id.vTvTitle;
      TextView vTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTvTitle == null) {
        break missingId;
      }

      id = R.id.vTvVerison;
      TextView vTvVerison = ViewBindings.findChildViewById(rootView, id);
      if (vTvVerison == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast requires the root to be a
      // LinearLayout.
      return new AlcNewsAdItemBinding((LinearLayout) rootView, YiDianItemThreePicLayout,
          YiDianItemTvIntro, vImgBigPic, vImgLogo, vImgLogoText, vImgOne, vImgThree, vImgTwo,
          vTvTitle, vTvVerison);
    }
    // id is the ID of the first lookup that failed, turned into a full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

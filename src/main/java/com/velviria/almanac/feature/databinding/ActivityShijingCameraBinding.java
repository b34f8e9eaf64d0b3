/*
 * Gives typed access to the views of the activity_shijing_camera layout. inflate builds the view
 * tree, bind looks up each required child by id, and the constructor stores the results in public
 * final fields. Both inflate overloads end in bind, so every binding they return has all its
 * fields non-null. bind casts the root to ConstraintLayout and stores that one object twice, as
 * rootView and cameraParent. If a required child is missing from the tree, bind throws
 * NullPointerException naming that id, so it never returns a partly filled binding.
 */
package com.velviria.almanac.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.feature.R;
import com.velviria.almanac.feature.jiaju.ui.FullCameraView;

public final class ActivityShijingCameraBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; when built by bind it is the same object as
   * cameraParent.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FullCameraView ShiJingCameraView;

  @NonNull
  public final ConstraintLayout ShiJingClMingLiInfoLayout;

  @NonNull
  public final ImageView ShiJingIvBack;

  @NonNull
  public final AppCompatImageView ShiJingIvBottomFitLayoutShadow;

  @NonNull
  public final ImageView ShiJingIvHelp;

  @NonNull
  public final AppCompatImageView ShiJingIvJinNang;

  @NonNull
  public final ImageView ShiJingIvMingLiIcon;

  @NonNull
  public final TextView ShiJingIvMingLiLocation;

  @NonNull
  public final LinearLayout ShiJingLlBottomContent;

  @NonNull
  public final LinearLayout ShiJingLlMingLiTags;

  @NonNull
  public final RecyclerView ShiJingRvBottomLocations;

  @NonNull
  public final TextView ShiJingTvBottomLocationTitle;

  @NonNull
  public final TextView ShiJingTvMingLiJiXiong;

  @NonNull
  public final AppCompatTextView ShiJingTvPayFitLayout;

  @NonNull
  public final TextView ShiJingTvPayJiaJvLorneTo;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it aliases rootView and any
   * change made through one shows through the other.
   */
  @NonNull
  public final ConstraintLayout cameraParent;

  @NonNull
  public final TextView fslpScreenshotTv;

  @NonNull
  public final ImageView fslpShijingImageGuaixiang;

  @NonNull
  public final TextView fslpShijingTextFangxiang1;

  @NonNull
  public final TextView fslpShijingTextFangxiang2;

  /**
   * Stores the given views as they are, with no null or type checks; bind is the path that checks
   * each one before calling this.
   */
  public ActivityShijingCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull FullCameraView ShiJingCameraView,
      @NonNull ConstraintLayout ShiJingClMingLiInfoLayout, @NonNull ImageView ShiJingIvBack,
      @NonNull AppCompatImageView ShiJingIvBottomFitLayoutShadow, @NonNull ImageView ShiJingIvHelp,
      @NonNull AppCompatImageView ShiJingIvJinNang, @NonNull ImageView ShiJingIvMingLiIcon,
      @NonNull TextView ShiJingIvMingLiLocation, @NonNull LinearLayout ShiJingLlBottomContent,
      @NonNull LinearLayout ShiJingLlMingLiTags, @NonNull RecyclerView ShiJingRvBottomLocations,
      @NonNull TextView ShiJingTvBottomLocationTitle, @NonNull TextView ShiJingTvMingLiJiXiong,
      @NonNull AppCompatTextView ShiJingTvPayFitLayout,
      @NonNull TextView ShiJingTvPayJiaJvLorneTo, @NonNull ConstraintLayout cameraParent,
      @NonNull TextView fslpScreenshotTv, @NonNull ImageView fslpShijingImageGuaixiang,
      @NonNull TextView fslpShijingTextFangxiang1, @NonNull TextView fslpShijingTextFangxiang2) {
    this.rootView = rootView;
    this.ShiJingCameraView = ShiJingCameraView;
    this.ShiJingClMingLiInfoLayout = ShiJingClMingLiInfoLayout;
    this.ShiJingIvBack = ShiJingIvBack;
    this.ShiJingIvBottomFitLayoutShadow = ShiJingIvBottomFitLayoutShadow;
    this.ShiJingIvHelp = ShiJingIvHelp;
    this.ShiJingIvJinNang = ShiJingIvJinNang;
    this.ShiJingIvMingLiIcon = ShiJingIvMingLiIcon;
    this.ShiJingIvMingLiLocation = ShiJingIvMingLiLocation;
    this.ShiJingLlBottomContent = ShiJingLlBottomContent;
    this.ShiJingLlMingLiTags = ShiJingLlMingLiTags;
    this.ShiJingRvBottomLocations = ShiJingRvBottomLocations;
    this.ShiJingTvBottomLocationTitle = ShiJingTvBottomLocationTitle;
    this.ShiJingTvMingLiJiXiong = ShiJingTvMingLiJiXiong;
    this.ShiJingTvPayFitLayout = ShiJingTvPayFitLayout;
    this.ShiJingTvPayJiaJvLorneTo = ShiJingTvPayJiaJvLorneTo;
    this.cameraParent = cameraParent;
    this.fslpScreenshotTv = fslpScreenshotTv;
    this.fslpShijingImageGuaixiang = fslpShijingImageGuaixiang;
    this.fslpShijingTextFangxiang1 = fslpShijingTextFangxiang1;
    this.fslpShijingTextFangxiang2 = fslpShijingTextFangxiang2;
  }

  /**
   * Returns the root stored at construction; for instances made by bind this is the exact view
   * that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to anything.
   */
  @NonNull
  public static ActivityShijingCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShijingCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root. With true it would return
    // parent, and bind would then search and cast the wrong view. parent is still passed so the
    // root's layout params are built for that container.
    View root = inflater.inflate(R.layout.activity_shijing_camera, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks nineteen children by id in field order before building the binding; rootView must be a
   * ConstraintLayout for the casts to succeed.
   */
  @NonNull
  public static ActivityShijingCameraBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores the id it is about to search before searching, so a break leaves id naming
    // the view that failed. For example, if ShiJing_cameraView and ShiJing_clMingLiInfoLayout are
    // found but ShiJing_ivBack is not, the block exits with id equal to R.id.ShiJing_ivBack, and
    // no later view is searched.
    missingId: {
      id = R.id.ShiJing_cameraView;
      // The generic result is cast to the declared type at this assignment, so a view with this id
      // but another class throws ClassCastException here rather than returning null.
      FullCameraView ShiJingCameraView = ViewBindings.findChildViewById(rootView, id);
      if (ShiJingCameraView == null) {
        break missingId;
      }

      id = R.id.ShiJing_clMingLiInfoLayout;
      ConstraintLayout ShiJingClMingLiInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (ShiJingClMingLiInfoLayout == null) {
        break missingId;
      }

      id = R.id.ShiJing_ivBack;
      ImageView ShiJingIvBack = ViewBindings.findChildViewById(rootView, id);
      if (ShiJingIvBack == null) {
        break missingId;
      }

      id = R.id.ShiJing_ivBottomFitLayoutShadow;
      AppCompatImageView ShiJingIvBottomFitLayoutShadow = ViewBindings.findChildViewById(rootView, id);
      if (ShiJingIvBottomFitLayoutShadow == null) {
        break missingId;
      }

      id = R.id.ShiJing_ivHelp;
      ImageView ShiJingIvHelp = ViewBindings.findChildViewById(rootView, id);
      if (ShiJingIvHelp == null) {
        break missingId;
      }

      id = R.id.ShiJing_ivJinNang;
      AppCompatImageView ShiJingIvJinNang = ViewBindings.findChildViewById(rootView, id);
      if (ShiJingIvJinNang == null) {
        break missingId;
      }

      id = R.id.ShiJing_ivMingLiIcon;
      ImageView ShiJingIvMingLiIcon = ViewBindings.findChildViewById(rootView, id);
      if (ShiJingIvMingLiIcon == null) {
        break missingId;
      }

      id = R.id.ShiJing_ivMingLiLocation;
      TextView ShiJingIvMingLiLocation = ViewBindings.findChildViewById(rootView, id);
      if (ShiJingIvMingLiLocation == null) {
        break missingId;
      }

      id = R.id.ShiJing_llBottomContent;
      LinearLayout ShiJingLlBottomContent = ViewBindings.findChildViewById(rootView, id);
      if (ShiJingLlBottomContent == null) {
        break missingId;
      }

      id = R.id.ShiJing_llMingLiTags;
      LinearLayout ShiJingLlMingLiTags = ViewBindings.findChildViewById(rootView, id);
      if (ShiJingLlMingLiTags == null) {
        break missingId;
      }

      id = R.id.ShiJing_rvBottomLocations;
      RecyclerView ShiJingRvBottomLocations = ViewBindings.findChildViewById(rootView, id);
      if (ShiJingRvBottomLocations == null) {
        break missingId;
      }

      id = R.id.ShiJing_tvBottomLocationTitle;
      TextView ShiJingTvBottomLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (ShiJingTvBottomLocationTitle == null) {
        break missingId;
      }

      id = R.id.ShiJing_tvMingLiJiXiong;
      TextView ShiJingTvMingLiJiXiong = ViewBindings.findChildViewById(rootView, id);
      if (ShiJingTvMingLiJiXiong == null) {
        break missingId;
      }

      id = R.id.ShiJing_tvPayFitLayout;
      AppCompatTextView ShiJingTvPayFitLayout = ViewBindings.findChildViewById(rootView, id);
      if (ShiJingTvPayFitLayout == null) {
        break missingId;
      }

      id = R.id.ShiJing_tvPayJiaJvLorneTo;
      TextView ShiJingTvPayJiaJvLorneTo = ViewBindings.findChildViewById(rootView, id);
      if (ShiJingTvPayJiaJvLorneTo == null) {
        break missingId;
      }

      // The root is used directly rather than looked up, since the id search covers only views
      // below rootView. If rootView is not a ConstraintLayout, this cast throws ClassCastException
      // before the four remaining lookups run.
      ConstraintLayout cameraParent = (ConstraintLayout) rootView;

      id = R.id.fslp_screenshot_tv;
      TextView fslpScreenshotTv = ViewBindings.findChildViewById(rootView, id);
      if (fslpScreenshotTv == null) {
        break missingId;
      }

      id = R.id.fslp_shijing_image_guaixiang;
      ImageView fslpShijingImageGuaixiang = ViewBindings.findChildViewById(rootView, id);
      if (fslpShijingImageGuaixiang == null) {
        break missingId;
      }

      id = R.id.fslp_shijing_text_fangxiang1;
      TextView fslpShijingTextFangxiang1 = ViewBindings.findChildViewById(rootView, id);
      if (fslpShijingTextFangxiang1 == null) {
        break missingId;
      }

      id = R.id.fslp_shijing_text_fangxiang2;
      TextView fslpShijingTextFangxiang2 = ViewBindings.findChildViewById(rootView, id);
      if (fslpShijingTextFangxiang2 == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups found a view, so every argument is non-null;
      // rootView is passed again here through its own cast, filling rootView and cameraParent with
      // one object.
      return new ActivityShijingCameraBinding((ConstraintLayout) rootView, ShiJingCameraView,
          ShiJingClMingLiInfoLayout, ShiJingIvBack, ShiJingIvBottomFitLayoutShadow, ShiJingIvHelp,
          ShiJingIvJinNang, ShiJingIvMingLiIcon, ShiJingIvMingLiLocation, ShiJingLlBottomContent,
          ShiJingLlMingLiTags, ShiJingRvBottomLocations, ShiJingTvBottomLocationTitle,
          ShiJingTvMingLiJiXiong, ShiJingTvPayFitLayout, ShiJingTvPayJiaJvLorneTo, cameraParent,
          fslpScreenshotTv, fslpShijingImageGuaixiang, fslpShijingTextFangxiang1,
          fslpShijingTextFangxiang2);
    }
    // Reached only by a break. getResourceName turns the stored id into its package:type/name form
    // for the message, and throws Resources.NotFoundException if the id has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception instead of returning null means callers of bind and inflate need
    // no null check on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

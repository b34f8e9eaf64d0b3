/*
 * Inflates or wraps the alc_home_exit_stay_dialog layout and gives callers typed references to its
 * root ConstraintLayout and eighteen child views. Both inflate overloads lead into bind. bind
 * looks up every child by id in a fixed order and builds the binding only when all of them are
 * present; otherwise it throws, naming the first missing id. Every field is final and set once in
 * the constructor, so one instance describes exactly one inflated view tree.
 */
package com.velviria.almanac.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.main.R;

public final class AlcHomeExitStayDialogBinding implements ViewBinding {
  /**
   * getRoot returns this same object. bind obtains it by casting the view it was given, so the
   * layout's top-level element must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The child fields below are non-null when the binding is built through bind, because bind
   * refuses to construct it if any lookup returns null.
   */
  @NonNull
  public final FrameLayout HomeExitDialogFlAdContainer;

  @NonNull
  public final ImageView HomeExitDialogIvClose;

  @NonNull
  public final ImageView HomeExitDialogIvNewsPic1;

  @NonNull
  public final ImageView HomeExitDialogIvNewsPic2;

  @NonNull
  public final ImageView HomeExitDialogIvNewsPic3;

  @NonNull
  public final View HomeExitDialogLine1;

  @NonNull
  public final View HomeExitDialogLine2;

  @NonNull
  public final View HomeExitDialogLine3;

  @NonNull
  public final TextView HomeExitDialogTvCancel;

  @NonNull
  public final TextView HomeExitDialogTvConfirm;

  @NonNull
  public final TextView HomeExitDialogTvGoSetting;

  @NonNull
  public final TextView HomeExitDialogTvGuessLike;

  @NonNull
  public final TextView HomeExitDialogTvHotNewsTitle;

  @NonNull
  public final TextView HomeExitDialogTvNewsContent;

  @NonNull
  public final TextView HomeExitDialogTvNewsMore;

  @NonNull
  public final TextView HomeExitDialogTvTitle;

  @NonNull
  public final ConstraintLayout blockNews;

  @NonNull
  public final TextView tvTips;

  /**
   * Stores the views without checking them; bind is the path that backs the non-null annotations.
   * Parameter order must match the call in bind exactly, because many parameters share a type and
   * a swap would compile and silently bind the wrong view.
   */
  public AlcHomeExitStayDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout HomeExitDialogFlAdContainer, @NonNull ImageView HomeExitDialogIvClose,
      @NonNull ImageView HomeExitDialogIvNewsPic1, @NonNull ImageView HomeExitDialogIvNewsPic2,
      @NonNull ImageView HomeExitDialogIvNewsPic3, @NonNull View HomeExitDialogLine1,
      @NonNull View HomeExitDialogLine2, @NonNull View HomeExitDialogLine3,
      @NonNull TextView HomeExitDialogTvCancel, @NonNull TextView HomeExitDialogTvConfirm,
      @NonNull TextView HomeExitDialogTvGoSetting, @NonNull TextView HomeExitDialogTvGuessLike,
      @NonNull TextView HomeExitDialogTvHotNewsTitle, @NonNull TextView HomeExitDialogTvNewsContent,
      @NonNull TextView HomeExitDialogTvNewsMore, @NonNull TextView HomeExitDialogTvTitle,
      @NonNull ConstraintLayout blockNews, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.HomeExitDialogFlAdContainer = HomeExitDialogFlAdContainer;
    this.HomeExitDialogIvClose = HomeExitDialogIvClose;
    this.HomeExitDialogIvNewsPic1 = HomeExitDialogIvNewsPic1;
    this.HomeExitDialogIvNewsPic2 = HomeExitDialogIvNewsPic2;
    this.HomeExitDialogIvNewsPic3 = HomeExitDialogIvNewsPic3;
    this.HomeExitDialogLine1 = HomeExitDialogLine1;
    this.HomeExitDialogLine2 = HomeExitDialogLine2;
    this.HomeExitDialogLine3 = HomeExitDialogLine3;
    this.HomeExitDialogTvCancel = HomeExitDialogTvCancel;
    this.HomeExitDialogTvConfirm = HomeExitDialogTvConfirm;
    this.HomeExitDialogTvGoSetting = HomeExitDialogTvGoSetting;
    this.HomeExitDialogTvGuessLike = HomeExitDialogTvGuessLike;
    this.HomeExitDialogTvHotNewsTitle = HomeExitDialogTvHotNewsTitle;
    this.HomeExitDialogTvNewsContent = HomeExitDialogTvNewsContent;
    this.HomeExitDialogTvNewsMore = HomeExitDialogTvNewsMore;
    this.HomeExitDialogTvTitle = HomeExitDialogTvTitle;
    this.blockNews = blockNews;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This top-level view is the one to add to a window or container when showing the layout.
    return rootView;
  }

  @NonNull
  public static AlcHomeExitStayDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no parent LayoutParams, and the view comes
    // back detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcHomeExitStayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build LayoutParams from the root's layout_
    // attributes. attachToRoot stays false so that inflate returns the layout root itself, not
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.alc_home_exit_stay_dialog, parent, false);
    // Attaching is done by hand after inflation. A true flag requires a non-null parent, since it
    // is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing child throws even though the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static AlcHomeExitStayDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // If both HomeExitDialog_ivClose and tvTips are absent, the earlier check breaks first, and
    // the message reports ivClose only.
    missingId: {
      id = R.id.HomeExitDialog_flAdContainer;
      // findChildViewById returns null rather than throwing when no view has the id. The declared
      // type is applied by an unchecked generic cast, so a view of another class under this id
      // fails with ClassCastException at this assignment.
      FrameLayout HomeExitDialogFlAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (HomeExitDialogFlAdContainer == null) {
        break missingId;
      }

      id = R.id.HomeExitDialog_ivClose;
      ImageView HomeExitDialogIvClose = ViewBindings.findChildViewById(rootView, id);
      if (HomeExitDialogIvClose == null) {
        break missingId;
      }

      // There is no partial binding: dropping any one of the three picture views from the layout
      // makes every bind call throw.
      id = R.id.HomeExitDialog_ivNewsPic1;
      ImageView HomeExitDialogIvNewsPic1 = ViewBindings.findChildViewById(rootView, id);
      if (HomeExitDialogIvNewsPic1 == null) {
        break missingId;
      }

      id = R.id.HomeExitDialog_ivNewsPic2;
      ImageView HomeExitDialogIvNewsPic2 = ViewBindings.findChildViewById(rootView, id);
      if (HomeExitDialogIvNewsPic2 == null) {
        break missingId;
      }

      id = R.id.HomeExitDialog_ivNewsPic3;
      ImageView HomeExitDialogIvNewsPic3 = ViewBindings.findChildViewById(rootView, id);
      if (HomeExitDialogIvNewsPic3 == null) {
        break missingId;
      }

      // The three line views are typed as plain View, so any view class in the layout satisfies
      // these lookups.
      id = R.id.HomeExitDialog_line1;
      View HomeExitDialogLine1 = ViewBindings.findChildViewById(rootView, id);
      if (HomeExitDialogLine1 == null) {
        break missingId;
      }

      id = R.id.HomeExitDialog_line2;
      View HomeExitDialogLine2 = ViewBindings.findChildViewById(rootView, id);
      if (HomeExitDialogLine2 == null) {
        break missingId;
      }

      id = R.id.HomeExitDialog_line3;
      View HomeExitDialogLine3 = ViewBindings.findChildViewById(rootView, id);
      if (HomeExitDialogLine3 == null) {
        break missingId;
      }

      id = R.id.HomeExitDialog_tvCancel;
      TextView HomeExitDialogTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (HomeExitDialogTvCancel == null) {
        break missingId;
      }

      id = R.id.HomeExitDialog_tvConfirm;
      TextView HomeExitDialogTvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (HomeExitDialogTvConfirm == null) {
        break missingId;
      }

      id = R.id.HomeExitDialog_tvGoSetting;
      TextView HomeExitDialogTvGoSetting = ViewBindings.findChildViewById(rootView, id);
      if (HomeExitDialogTvGoSetting == null) {
        break missingId;
      }

      id = R.id.HomeExitDialog_tvGuessLike;
      TextView HomeExitDialogTvGuessLike = ViewBindings.findChildViewById(rootView, id);
      if (HomeExitDialogTvGuessLike == null) {
        break missingId;
      }

      id = R.id.HomeExitDialog_tvHotNewsTitle;
      TextView HomeExitDialogTvHotNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (HomeExitDialogTvHotNewsTitle == null) {
        break missingId;
      }

      id = R.id.HomeExitDialog_tvNewsContent;
      TextView HomeExitDialogTvNewsContent = ViewBindings.findChildViewById(rootView, id);
      if (HomeExitDialogTvNewsContent == null) {
        break missingId;
      }

      id = R.id.HomeExitDialog_tvNewsMore;
      TextView HomeExitDialogTvNewsMore = ViewBindings.findChildViewById(rootView, id);
      if (HomeExitDialogTvNewsMore == null) {
        break missingId;
      }

      id = R.id.HomeExitDialog_tvTitle;
      TextView HomeExitDialogTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (HomeExitDialogTvTitle == null) {
        break missingId;
      }

      // blockNews is a nested ConstraintLayout, found by id like the leaf views rather than
      // through the root cast.
      id = R.id.blockNews;
      ConstraintLayout blockNews = ViewBindings.findChildViewById(rootView, id);
      if (blockNews == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The root cast throws ClassCastException
      // if the top-level element is not a ConstraintLayout.
      return new AlcHomeExitStayDialogBinding((ConstraintLayout) rootView,
          HomeExitDialogFlAdContainer, HomeExitDialogIvClose, HomeExitDialogIvNewsPic1,
          HomeExitDialogIvNewsPic2, HomeExitDialogIvNewsPic3, HomeExitDialogLine1,
          HomeExitDialogLine2, HomeExitDialogLine3, HomeExitDialogTvCancel,
          HomeExitDialogTvConfirm, HomeExitDialogTvGoSetting, HomeExitDialogTvGuessLike,
          HomeExitDialogTvHotNewsTitle, HomeExitDialogTvNewsContent, HomeExitDialogTvNewsMore,
          HomeExitDialogTvTitle, blockNews, tvTips);
    }
    // getResourceName turns the numeric id into a package:type/entry string such as
    // com.velviria.almanac.main:id/tvTips, and that string is what the message shows.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of inflate and bind are not forced to handle
    // it. It signals a layout that does not match this binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

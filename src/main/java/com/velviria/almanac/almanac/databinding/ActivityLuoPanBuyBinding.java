/*
 * Holds typed references to the views of the activity_luo_pan_buy layout. Either inflate overload
 * inflates that layout and passes its root to bind. bind looks up ten child views by id in a fixed
 * order and stops at the first one not found, throwing with that id's resource name. Otherwise it
 * builds the binding with the root cast to LinearLayoutCompat. The fields are final and set once
 * in the constructor.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.almanac.R;
import com.velviria.almanac.widget.cover.RecyclerCoverFlow;
import com.velviria.almanac.widget.AppThemeTitleBar;

@SuppressWarnings("all")
public final class ActivityLuoPanBuyBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final AppCompatTextView btnBuy;

  @NonNull
  public final AppCompatTextView btnVip;

  @NonNull
  public final NestedScrollView contentView;

  @NonNull
  public final ImageView ivCompass;

  @NonNull
  public final ImageView ivLuoPanAll;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ConstraintLayout multiImageLayout;

  @NonNull
  public final RecyclerCoverFlow rvLuoPan;

  @NonNull
  public final AppThemeTitleBar titleBar;

  @NonNull
  public final TextView tvSubTitle;

  /**
   * Stores the references as given, without checks; non-null values come from bind, which rejects
   * any missing view before calling this.
   */
  public ActivityLuoPanBuyBinding(@NonNull LinearLayoutCompat root, @NonNull AppCompatTextView btnBuy,
      @NonNull AppCompatTextView btnVip, @NonNull NestedScrollView contentView,
      @NonNull ImageView ivCompass, @NonNull ImageView ivLuoPanAll, @NonNull ImageView ivTitle,
      @NonNull ConstraintLayout multiImageLayout, @NonNull RecyclerCoverFlow rvLuoPan,
      @NonNull AppThemeTitleBar titleBar, @NonNull TextView tvSubTitle) {
    this.root = root;
    this.btnBuy = btnBuy;
    this.btnVip = btnVip;
    this.contentView = contentView;
    this.ivCompass = ivCompass;
    this.ivLuoPanAll = ivLuoPanAll;
    this.ivTitle = ivTitle;
    this.multiImageLayout = multiImageLayout;
    this.rvLuoPan = rvLuoPan;
    this.titleBar = titleBar;
    this.tvSubTitle = tvSubTitle;
  }

  /**
   * Returns the same LinearLayoutCompat that bind received as rootView.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static ActivityLuoPanBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent nothing can be attached, so this passes false, and the root's layout_
    // attributes have no parent to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLuoPanBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params from the root's layout_
    // attributes without attaching; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_luo_pan_buy, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLuoPanBuyBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    missingId: {
      // findChildViewById searches the views below rootView, not rootView itself. The order
      // decides which id is reported: if btnVip and tvSubTitle are both absent, the block breaks
      // at btnVip and the message names it.
      id = R.id.btnBuy;
      AppCompatTextView btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.btnVip;
      AppCompatTextView btnVip = ViewBindings.findChildViewById(rootView, id);
      if (btnVip == null) {
        break missingId;
      }

      id = R.id.contentView;
      NestedScrollView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.ivCompass;
      ImageView ivCompass = ViewBindings.findChildViewById(rootView, id);
      if (ivCompass == null) {
        break missingId;
      }

      id = R.id.ivLuoPanAll;
      ImageView ivLuoPanAll = ViewBindings.findChildViewById(rootView, id);
      if (ivLuoPanAll == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.multiImageLayout;
      ConstraintLayout multiImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (multiImageLayout == null) {
        break missingId;
      }

      id = R.id.rvLuoPan;
      RecyclerCoverFlow rvLuoPan = ViewBindings.findChildViewById(rootView, id);
      if (rvLuoPan == null) {
        break missingId;
      }

      id = R.id.titleBar;
      AppThemeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayoutCompat.
      return new ActivityLuoPanBuyBinding((LinearLayoutCompat) rootView, btnBuy, btnVip,
          contentView, ivCompass, ivLuoPanAll, ivTitle, multiImageLayout, rvLuoPan, titleBar,
          tvSubTitle);
    }
    // getResourceName gives the id's full package:type/name form, so the message reads "Missing
    // required view with ID:" followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

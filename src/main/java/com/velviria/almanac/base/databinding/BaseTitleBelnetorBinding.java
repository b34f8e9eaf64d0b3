/*
 * Binds the base_title_belnetor title bar layout to typed fields, one per child view with an id,
 * plus the ConstraintLayout root. inflate builds the view tree detached, optionally adds it to a
 * parent, then hands it to bind. bind fetches every child by id in a fixed order and either
 * returns a fully populated binding or throws. Every field is assigned from a successful lookup,
 * so a binding built through bind holds no null views.
 */
package com.velviria.almanac.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.velviria.almanac.base.R;
import com.velviria.almanac.base.view.SvgaFixImageView;

import oms.mmc.fastlist.view.StatusBarHeightView;

/**
 * Binds base_title_belnetor; all fourteen child views are required, and the root must be a
 * ConstraintLayout.
 */
public final class BaseTitleBelnetorBinding implements ViewBinding {
  /**
   * This is the same view object that bind received, and getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout alcDataArea;

  @NonNull
  public final SvgaFixImageView ivAdvert;

  @NonNull
  public final ImageView ivFileManage;

  @NonNull
  public final SvgaFixImageView ivNews;

  @NonNull
  public final ImageView ivToday;

  @NonNull
  public final FrameLayout layoutMessage;

  @NonNull
  public final RelativeLayout rlRight;

  @NonNull
  public final StatusBarHeightView statusView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ConstraintLayout titleAlmanacLayout;

  @NonNull
  public final RelativeLayout titleNewsLayout;

  @NonNull
  public final TextView tvBackBelneTor;

  @NonNull
  public final TextView tvNewsDate;

  @NonNull
  public final TextView tvNewsLunarDate;

  public BaseTitleBelnetorBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout alcDataArea, @NonNull SvgaFixImageView ivAdvert,
      @NonNull ImageView ivFileManage, @NonNull SvgaFixImageView ivNews,
      @NonNull ImageView ivToday, @NonNull FrameLayout layoutMessage,
      @NonNull RelativeLayout rlRight, @NonNull StatusBarHeightView statusView,
      @NonNull TabLayout tabLayout, @NonNull ConstraintLayout titleAlmanacLayout,
      @NonNull RelativeLayout titleNewsLayout, @NonNull TextView tvBackBelneTor,
      @NonNull TextView tvNewsDate, @NonNull TextView tvNewsLunarDate) {
    this.rootView = rootView;
    this.alcDataArea = alcDataArea;
    this.ivAdvert = ivAdvert;
    this.ivFileManage = ivFileManage;
    this.ivNews = ivNews;
    this.ivToday = ivToday;
    this.layoutMessage = layoutMessage;
    this.rlRight = rlRight;
    this.statusView = statusView;
    this.tabLayout = tabLayout;
    this.titleAlmanacLayout = titleAlmanacLayout;
    this.titleNewsLayout = titleNewsLayout;
    this.tvBackBelneTor = tvBackBelneTor;
    this.tvNewsDate = tvNewsDate;
    this.tvNewsLunarDate = tvNewsLunarDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseTitleBelnetorBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached tree: with no parent, no container layout params apply, and the
    // caller decides where to add getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseTitleBelnetorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the layout's own root, which bind
    // needs; with true it would return parent instead, and the root cast in bind would apply to
    // the wrong view.
    View root = inflater.inflate(R.layout.base_title_belnetor, parent, false);
    // Attaching is done by hand after inflation. If attachToParent is true while parent is null,
    // addView fails with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseTitleBelnetorBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first one missing is reported by its resource name.
    int id;
    // id is rewritten before every lookup, so a break leaves it naming the view that was not
    // found. Lookups run in the order below and stop at the first gap: if both ivNews and
    // tabLayout are absent, only ivNews is reported.
    missingId: {
        id = R.id.alcDataArea;
        // findChildViewById returns a generic View type. A view with this id but a different class
        // therefore fails at this assignment with ClassCastException, rather than being reported
        // as missing.
        LinearLayout alcDataArea = ViewBindings.findChildViewById(rootView, id);
        if (alcDataArea == null) {
            break missingId;
        }

        id = R.id.ivAdvert;
        SvgaFixImageView ivAdvert = ViewBindings.findChildViewById(rootView, id);
        if (ivAdvert == null) {
            break missingId;
        }

        id = R.id.ivFileManage;
        ImageView ivFileManage = ViewBindings.findChildViewById(rootView, id);
        if (ivFileManage == null) {
            break missingId;
        }

        id = R.id.ivNews;
        SvgaFixImageView ivNews = ViewBindings.findChildViewById(rootView, id);
        if (ivNews == null) {
            break missingId;
        }

        id = R.id.ivToday;
        ImageView ivToday = ViewBindings.findChildViewById(rootView, id);
        if (ivToday == null) {
            break missingId;
        }

        id = R.id.layoutMessage;
        FrameLayout layoutMessage = ViewBindings.findChildViewById(rootView, id);
        if (layoutMessage == null) {
            break missingId;
        }

        id = R.id.rlRight;
        RelativeLayout rlRight = ViewBindings.findChildViewById(rootView, id);
        if (rlRight == null) {
            break missingId;
        }

        id = R.id.statusView;
        StatusBarHeightView statusView = ViewBindings.findChildViewById(rootView, id);
        if (statusView == null) {
            break missingId;
        }

        id = R.id.tabLayout;
        TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
        if (tabLayout == null) {
            break missingId;
        }

        id = R.id.titleAlmanacLayout;
        ConstraintLayout titleAlmanacLayout = ViewBindings.findChildViewById(rootView, id);
        if (titleAlmanacLayout == null) {
            break missingId;
        }

        id = R.id.titleNewsLayout;
        RelativeLayout titleNewsLayout = ViewBindings.findChildViewById(rootView, id);
        if (titleNewsLayout == null) {
            break missingId;
        }

        id = R.id.tvBackBelneTor;
        TextView tvBackBelneTor = ViewBindings.findChildViewById(rootView, id);
        if (tvBackBelneTor == null) {
            break missingId;
        }

        id = R.id.tvNewsDate;
        TextView tvNewsDate = ViewBindings.findChildViewById(rootView, id);
        if (tvNewsDate == null) {
            break missingId;
        }

        id = R.id.tvNewsLunarDate;
        TextView tvNewsLunarDate = ViewBindings.findChildViewById(rootView, id);
        if (tvNewsLunarDate == null) {
            break missingId;
        }

        // The root is cast last, so a root that is not a ConstraintLayout fails with
        // ClassCastException only after all fourteen children were found.
        return new BaseTitleBelnetorBinding((ConstraintLayout) rootView, alcDataArea,
                ivAdvert, ivFileManage, ivNews, ivToday, layoutMessage,
                rlRight, statusView, tabLayout, titleAlmanacLayout,
                titleNewsLayout, tvBackBelneTor, tvNewsDate, tvNewsLunarDate);
    }
    // getResourceName turns the saved int id into its package:type/entry form, for example ending
    // in id/tvNewsDate, so the crash message names the view instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

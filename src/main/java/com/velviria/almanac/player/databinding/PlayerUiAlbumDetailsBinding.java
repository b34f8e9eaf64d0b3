/*
 * Gives typed access to the fifteen required child views of a layout with a CoordinatorLayout
 * root. Among them are an AppBarLayout, a Toolbar, a TabLayout, a ViewPager, and views of the
 * app's own ShadeImageView and ShadeView types. Both inflate overloads create the layout and pass
 * its root to bind, and bind can also wrap a root inflated elsewhere. bind resolves the children
 * one by one, stops at the first that is absent and reports its resource name; it casts the root
 * only when all are found. The object keeps just the references it was constructed with.
 */
package com.velviria.almanac.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.velviria.almanac.player.R;
import com.velviria.almanac.widget.ShadeImageView;
import com.velviria.almanac.widget.ShadeView;

public final class PlayerUiAlbumDetailsBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ConstraintLayout blockTopContent;

  @NonNull
  public final ShadeImageView btnBack;

  @NonNull
  public final TextView btnFreeSub;

  @NonNull
  public final ShadeView btnMore;

  @NonNull
  public final ImageView ivAlbumBg;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAlbumIntro;

  @NonNull
  public final TextView tvAlbumName;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvSubNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * This is the androidx ViewPager, so any adapter set on it must be a PagerAdapter.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores the references without checking them, so callers that construct directly rather than
   * through bind must supply the non-null views themselves.
   */
  public PlayerUiAlbumDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull ConstraintLayout blockTopContent,
      @NonNull ShadeImageView btnBack, @NonNull TextView btnFreeSub, @NonNull ShadeView btnMore,
      @NonNull ImageView ivAlbumBg, @NonNull TabLayout tabLayout,
      @NonNull LinearLayout titleLayout, @NonNull Toolbar toolbar, @NonNull TextView tvAlbumIntro,
      @NonNull TextView tvAlbumName, @NonNull TextView tvMore, @NonNull TextView tvSubNum,
      @NonNull TextView tvTitle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.blockTopContent = blockTopContent;
    this.btnBack = btnBack;
    this.btnFreeSub = btnFreeSub;
    this.btnMore = btnMore;
    this.ivAlbumBg = ivAlbumBg;
    this.tabLayout = tabLayout;
    this.titleLayout = titleLayout;
    this.toolbar = toolbar;
    this.tvAlbumIntro = tvAlbumIntro;
    this.tvAlbumName = tvAlbumName;
    this.tvMore = tvMore;
    this.tvSubNum = tvSubNum;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerUiAlbumDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root's XML layout attributes do not become LayoutParams and the
    // view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerUiAlbumDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams without attaching. The addView below runs only when
    // attachToParent is true, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.player_ui_album_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerUiAlbumDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups follow the fields' alphabetical order, and each id is stored before its lookup. So
      // after a break it names the first missing view: a layout lacking both toolbar and viewPager
      // reports toolbar.
      id = R.id.appbarLayout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.blockTopContent;
      ConstraintLayout blockTopContent = ViewBindings.findChildViewById(rootView, id);
      if (blockTopContent == null) {
        break missingId;
      }

      id = R.id.btnBack;
      // Assigning the generic lookup result to ShadeImageView inserts a cast, so a view of another
      // class with this id throws ClassCastException rather than breaking out.
      ShadeImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnFreeSub;
      TextView btnFreeSub = ViewBindings.findChildViewById(rootView, id);
      if (btnFreeSub == null) {
        break missingId;
      }

      id = R.id.btnMore;
      ShadeView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.ivAlbumBg;
      ImageView ivAlbumBg = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbumBg == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAlbumIntro;
      TextView tvAlbumIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumIntro == null) {
        break missingId;
      }

      id = R.id.tvAlbumName;
      TextView tvAlbumName = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumName == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvSubNum;
      TextView tvSubNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSubNum == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast comes last, after all fifteen lookups succeed; a root other than a
      // CoordinatorLayout fails here with ClassCastException.
      return new PlayerUiAlbumDetailsBinding((CoordinatorLayout) rootView, appbarLayout,
          blockTopContent, btnBack, btnFreeSub, btnMore, ivAlbumBg, tabLayout, titleLayout, toolbar,
          tvAlbumIntro, tvAlbumName, tvMore, tvSubNum, tvTitle, viewPager);
    }
    // Only a break reaches this point; getResourceName turns the stored numeric id into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

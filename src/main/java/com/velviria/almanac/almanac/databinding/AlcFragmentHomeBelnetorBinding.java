/*
 * Binds the almanac home screen layout, whose root is a SlidingBehindLayout, to its guide images,
 * daily container, list, title bar and status bar view. Both inflate overloads finish in bind,
 * which searches for each view in turn and builds the binding once all are found. The title bar is
 * exposed as its own nested binding rather than a raw view, and the sliding layout field is the
 * root itself. Callers use the fields and getRoot in place of repeated lookups.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.almanac.R;
import com.velviria.almanac.almanac.view.SlidingBehindLayout;
import com.velviria.almanac.base.view.recyclerview.WithNewsRecyclerView;

/**
 * Binds the views of R.layout.alc_fragment_home_belnetor. Every field is final and non-null, so a
 * binding exists only once bind has found every required view.
 */
public final class AlcFragmentHomeBelnetorBinding implements ViewBinding {
  @NonNull
  public final SlidingBehindLayout rootView;

  @NonNull
  public final ImageView almanacGuideBottomIv;

  @NonNull
  public final ImageView almanacGuideTopIv;

  @NonNull
  public final FrameLayout almanacMainDailyFl;

  @NonNull
  public final WithNewsRecyclerView almanacMainHlItemRv;

  /**
   * Holds the same object as rootView, since bind fills it by casting the root rather than by
   * searching.
   */
  @NonNull
  public final SlidingBehindLayout almanacMainSlidingBehindLayout;

  @NonNull
  public final AlmanacTitleLayoutBinding almanacTitleLayout;

  @NonNull
  public final View statusBar;

  public AlcFragmentHomeBelnetorBinding(@NonNull SlidingBehindLayout rootView,
      @NonNull ImageView almanacGuideBottomIv, @NonNull ImageView almanacGuideTopIv,
      @NonNull FrameLayout almanacMainDailyFl, @NonNull WithNewsRecyclerView almanacMainHlItemRv,
      @NonNull SlidingBehindLayout almanacMainSlidingBehindLayout,
      @NonNull AlmanacTitleLayoutBinding almanacTitleLayout, @NonNull View statusBar) {
    this.rootView = rootView;
    this.almanacGuideBottomIv = almanacGuideBottomIv;
    this.almanacGuideTopIv = almanacGuideTopIv;
    this.almanacMainDailyFl = almanacMainDailyFl;
    this.almanacMainHlItemRv = almanacMainHlItemRv;
    this.almanacMainSlidingBehindLayout = almanacMainSlidingBehindLayout;
    this.almanacTitleLayout = almanacTitleLayout;
    this.statusBar = statusBar;
  }

  @Override
  @NonNull
  public SlidingBehindLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcFragmentHomeBelnetorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so nothing is attached and no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcFragmentHomeBelnetorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params because attaching is done separately below, and it
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.alc_fragment_home_belnetor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcFragmentHomeBelnetorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.almanac_guide_bottom_iv;
      ImageView almanacGuideBottomIv = ViewBindings.findChildViewById(rootView, id);
      if (almanacGuideBottomIv == null) {
        break missingId;
      }

      id = R.id.almanac_guide_top_iv;
      ImageView almanacGuideTopIv = ViewBindings.findChildViewById(rootView, id);
      if (almanacGuideTopIv == null) {
        break missingId;
      }

      id = R.id.almanac_main_daily_fl;
      FrameLayout almanacMainDailyFl = ViewBindings.findChildViewById(rootView, id);
      if (almanacMainDailyFl == null) {
        break missingId;
      }

      id = R.id.almanac_main_hl_item_rv;
      WithNewsRecyclerView almanacMainHlItemRv = ViewBindings.findChildViewById(rootView, id);
      if (almanacMainHlItemRv == null) {
        break missingId;
      }

      // No lookup happens here: the root itself is cast, so a root of another type throws
      // ClassCastException after the first four views are found and before the title bar is
      // checked.
      SlidingBehindLayout almanacMainSlidingBehindLayout =
          (SlidingBehindLayout) rootView;

      id = R.id.almanac_title_layout;
      View almanacTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (almanacTitleLayout == null) {
        break missingId;
      }
      // The title view is wrapped in its nested binding right away, so any failure inside that
      // bind call propagates before status_bar is looked up.
      AlmanacTitleLayoutBinding binding_almanacTitleLayout = AlmanacTitleLayoutBinding.bind(almanacTitleLayout);

      id = R.id.status_bar;
      // Typed as plain View because only its presence is checked, so any widget type with this id
      // is accepted.
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      return new AlcFragmentHomeBelnetorBinding((SlidingBehindLayout) rootView,
          almanacGuideBottomIv, almanacGuideTopIv, almanacMainDailyFl, almanacMainHlItemRv,
          almanacMainSlidingBehindLayout, binding_almanacTitleLayout, statusBar);
    }
    // id names the last lookup that returned null. For example, a layout missing only status_bar
    // reaches here with id set to R.id.status_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

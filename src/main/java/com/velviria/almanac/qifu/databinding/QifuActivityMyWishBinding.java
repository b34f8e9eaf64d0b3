/*
 * Binds the views of qifu_activity_my_wish, rooted at a LinearLayout, to final fields. inflate
 * loads the layout and calls bind. bind resolves seven children by id in a fixed order, including
 * a LoadMoreListViewContainer and a BaseTopView. If any is missing, it throws a
 * NullPointerException naming the first missing id instead of returning a partial binding. The
 * class holds no state beyond these references.
 */
package com.velviria.almanac.qifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.qifu.R;
import com.velviria.almanac.widget.BaseTopView;

import mmc.fortunetelling.pray.qifutai.widget.loadmore.LoadMoreListViewContainer;

public final class QifuActivityMyWishBinding implements ViewBinding {
  /**
   * bind casts the passed view to LinearLayout only after all seven lookups succeed, so a
   * different root type fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutStableAvatar;

  /**
   * Resolved before the ListView, so if both are missing, the error names
   * load_more_list_view_container.
   */
  @NonNull
  public final LoadMoreListViewContainer loadMoreListViewContainer;

  @NonNull
  public final ListView qifuWishProgressList;

  @NonNull
  public final FrameLayout qifuXinyuanYear;

  /**
   * Typed as a plain View, so any view class under this id satisfies bind.
   */
  @NonNull
  public final View qifuXinyuanYearLine;

  /**
   * The generic lookup is cast to the declared type at assignment, so a view of another class
   * under this id fails with a ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final ImageView qifuXinyuanYearText;

  @NonNull
  public final BaseTopView vBaseTopView;

  /**
   * Takes the views as given with no checks; bind is the path that guarantees each is non-null.
   */
  public QifuActivityMyWishBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutStableAvatar,
      @NonNull LoadMoreListViewContainer loadMoreListViewContainer,
      @NonNull ListView qifuWishProgressList, @NonNull FrameLayout qifuXinyuanYear,
      @NonNull View qifuXinyuanYearLine, @NonNull ImageView qifuXinyuanYearText,
      @NonNull BaseTopView vBaseTopView) {
    this.rootView = rootView;
    this.layoutStableAvatar = layoutStableAvatar;
    this.loadMoreListViewContainer = loadMoreListViewContainer;
    this.qifuWishProgressList = qifuWishProgressList;
    this.qifuXinyuanYear = qifuXinyuanYear;
    this.qifuXinyuanYearLine = qifuXinyuanYearLine;
    this.qifuXinyuanYearText = qifuXinyuanYearText;
    this.vBaseTopView = vBaseTopView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QifuActivityMyWishBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes give no LayoutParams until it is attached
    // elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QifuActivityMyWishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root LayoutParams that match the parent, and
    // addView then attaches it. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.qifu_activity_my_wish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QifuActivityMyWishBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A successful pass returns inside the block, so reaching the lines after it always means some
    // lookup failed.
    missingId: {
      id = R.id.layout_stable_avatar;
      LinearLayout layoutStableAvatar = ViewBindings.findChildViewById(rootView, id);
      if (layoutStableAvatar == null) {
        break missingId;
      }

      id = R.id.load_more_list_view_container;
      LoadMoreListViewContainer loadMoreListViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreListViewContainer == null) {
        break missingId;
      }

      id = R.id.qifu_wish_progress_list;
      ListView qifuWishProgressList = ViewBindings.findChildViewById(rootView, id);
      if (qifuWishProgressList == null) {
        break missingId;
      }

      id = R.id.qifu_xinyuan_year;
      FrameLayout qifuXinyuanYear = ViewBindings.findChildViewById(rootView, id);
      if (qifuXinyuanYear == null) {
        break missingId;
      }

      id = R.id.qifu_xinyuan_year_line;
      View qifuXinyuanYearLine = ViewBindings.findChildViewById(rootView, id);
      if (qifuXinyuanYearLine == null) {
        break missingId;
      }

      id = R.id.qifu_xinyuan_year_text;
      ImageView qifuXinyuanYearText = ViewBindings.findChildViewById(rootView, id);
      if (qifuXinyuanYearText == null) {
        break missingId;
      }

      id = R.id.vBaseTopView;
      // Looked up last, so its absence is reported only once the six earlier views are all found.
      BaseTopView vBaseTopView = ViewBindings.findChildViewById(rootView, id);
      if (vBaseTopView == null) {
        break missingId;
      }

      return new QifuActivityMyWishBinding((LinearLayout) rootView, layoutStableAvatar,
          loadMoreListViewContainer, qifuWishProgressList, qifuXinyuanYear, qifuXinyuanYearLine,
          qifuXinyuanYearText, vBaseTopView);
    }
    // Turns the numeric id into its package:type/name form; for example, a missing list view gives
    // a name ending in id/qifu_wish_progress_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

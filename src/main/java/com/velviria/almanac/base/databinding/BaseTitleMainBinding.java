/*
 * Binds the base_title_main layout to typed fields for ten required child views under a
 * FrameLayout root. inflate creates the tree without attaching it, optionally adds it to a parent,
 * and passes it to bind. bind searches the tree for each id in turn and either builds the binding
 * or throws, naming the first absent view. It covers the same date, news and advert views as
 * BaseTitleCalendarBinding but has no layoutMessage or statusView.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.base.R;
import com.velviria.almanac.base.view.SvgaFixImageView;

public final class BaseTitleMainBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, so getRoot hands callers the root without a cast.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout alcDataArea;

  @NonNull
  public final SvgaFixImageView ivAdvert;

  @NonNull
  public final SvgaFixImageView ivNews;

  @NonNull
  public final ImageView ivToday;

  @NonNull
  public final ConstraintLayout titleAlmanacLayout;

  @NonNull
  public final RelativeLayout titleNewsLayout;

  @NonNull
  public final TextView tvBackBelneTor;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final TextView tvNewsDate;

  @NonNull
  public final TextView tvNewsLunarDate;

  /**
   * Assigns the fields with no checks; bind is the path that guarantees each view is real.
   */
  public BaseTitleMainBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout alcDataArea,
      @NonNull SvgaFixImageView ivAdvert, @NonNull SvgaFixImageView ivNews,
      @NonNull ImageView ivToday, @NonNull ConstraintLayout titleAlmanacLayout,
      @NonNull RelativeLayout titleNewsLayout, @NonNull TextView tvBackBelneTor,
      @NonNull AppCompatTextView tvDate, @NonNull TextView tvNewsDate,
      @NonNull TextView tvNewsLunarDate) {
    this.rootView = rootView;
    this.alcDataArea = alcDataArea;
    this.ivAdvert = ivAdvert;
    this.ivNews = ivNews;
    this.ivToday = ivToday;
    this.titleAlmanacLayout = titleAlmanacLayout;
    this.titleNewsLayout = titleNewsLayout;
    this.tvBackBelneTor = tvBackBelneTor;
    this.tvDate = tvDate;
    this.tvNewsDate = tvNewsDate;
    this.tvNewsLunarDate = tvNewsLunarDate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseTitleMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the result is a detached root that the caller must add to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseTitleMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout's FrameLayout root, not
    // parent, which keeps the cast in bind valid.
    View root = inflater.inflate(R.layout.base_title_main, parent, false);
    // Only reached with attachToParent true, which requires parent to be non-null, since addView
    // is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseTitleMainBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first one missing is reported by its resource name.
    int id;
    // Each lookup sets id first, so a break carries the failing id to the throw below. The checks
    // stop at the first missing child: if tvDate and tvNewsDate are both absent, only tvDate is
    // named.
    missingId: {
        id = R.id.alcDataArea;
        LinearLayout alcDataArea = ViewBindings.findChildViewById(rootView, id);
        if (alcDataArea == null) {
            break missingId;
        }

        id = R.id.ivAdvert;
        SvgaFixImageView ivAdvert = ViewBindings.findChildViewById(rootView, id);
        if (ivAdvert == null) {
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

        id = R.id.tvDate;
        // A view with this id that is not an AppCompatTextView fails at this assignment with
        // ClassCastException, rather than being reported as missing.
        AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
        if (tvDate == null) {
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

        // The cast to FrameLayout runs only after all ten children were found, and it throws
        // ClassCastException if the layout's root is some other view type.
        return new BaseTitleMainBinding((FrameLayout) rootView, alcDataArea, ivAdvert,
                ivNews, ivToday, titleAlmanacLayout, titleNewsLayout,
                tvBackBelneTor, tvDate, tvNewsDate, tvNewsLunarDate);
    }
    // Turns the int id kept from the failed lookup into its resource name, so the exception
    // message says which view is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

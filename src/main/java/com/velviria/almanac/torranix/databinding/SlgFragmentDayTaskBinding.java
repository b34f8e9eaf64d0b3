/*
 * Binds the slg_fragment_day_task layout to typed fields. Its root is a NestedScrollView, and it
 * holds four SvgaFixImageView views, a GameProgressBar, a RecyclerView and five text views.
 * inflate builds the tree and delegates to bind, which resolves all eleven children by id and
 * passes them to the constructor in one call. No binding is created unless every child is found,
 * and getRoot returns the scroll view itself.
 */
package com.velviria.almanac.torranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.base.view.SvgaFixImageView;
import com.velviria.almanac.torranix.R;
import com.velviria.almanac.torranix.view.GameProgressBar;

public final class SlgFragmentDayTaskBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView rather than a generic View, so getRoot callers get scroll methods
   * without casting.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final SvgaFixImageView ivGift1;

  @NonNull
  public final SvgaFixImageView ivGift2;

  @NonNull
  public final SvgaFixImageView ivGift3;

  @NonNull
  public final SvgaFixImageView ivGift4;

  /**
   * A custom GameProgressBar; bind's lookup is typed to it, so the view with this id must be that
   * class.
   */
  @NonNull
  public final GameProgressBar pbProgress;

  @NonNull
  public final RecyclerView rvTask;

  @NonNull
  public final TextView tvFuDe1;

  @NonNull
  public final TextView tvFuDe2;

  @NonNull
  public final TextView tvFuDe3;

  @NonNull
  public final TextView tvFuDe4;

  @NonNull
  public final TextView tvTodayFuDe;

  /**
   * Parameter order must match the argument order in bind, since several parameters share a type
   * and a swap would still compile.
   */
  public SlgFragmentDayTaskBinding(@NonNull NestedScrollView rootView,
      @NonNull SvgaFixImageView ivGift1, @NonNull SvgaFixImageView ivGift2,
      @NonNull SvgaFixImageView ivGift3, @NonNull SvgaFixImageView ivGift4,
      @NonNull GameProgressBar pbProgress, @NonNull RecyclerView rvTask,
      @NonNull TextView tvFuDe1, @NonNull TextView tvFuDe2, @NonNull TextView tvFuDe3,
      @NonNull TextView tvFuDe4, @NonNull TextView tvTodayFuDe) {
    this.rootView = rootView;
    this.ivGift1 = ivGift1;
    this.ivGift2 = ivGift2;
    this.ivGift3 = ivGift3;
    this.ivGift4 = ivGift4;
    this.pbProgress = pbProgress;
    this.rvTask = rvTask;
    this.tvFuDe1 = tvFuDe1;
    this.tvFuDe2 = tvFuDe2;
    this.tvFuDe3 = tvFuDe3;
    this.tvFuDe4 = tvFuDe4;
    this.tvTodayFuDe = tvTodayFuDe;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SlgFragmentDayTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlgFragmentDayTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attaching, when requested, is done by the addView
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.slg_fragment_day_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlgFragmentDayTaskBinding bind(@NonNull View rootView) {
    int id;
    // The eleven lookups run in the order the fields are declared, each storing its id before
    // searching. On the first null the break skips all later lookups, so with ivGift3 and tvFuDe4
    // both absent only ivGift3 is reported.
    missingId: {
      id = R.id.ivGift1;
      SvgaFixImageView ivGift1 = ViewBindings.findChildViewById(rootView, id);
      if (ivGift1 == null) {
        break missingId;
      }

      id = R.id.ivGift2;
      SvgaFixImageView ivGift2 = ViewBindings.findChildViewById(rootView, id);
      if (ivGift2 == null) {
        break missingId;
      }

      id = R.id.ivGift3;
      SvgaFixImageView ivGift3 = ViewBindings.findChildViewById(rootView, id);
      if (ivGift3 == null) {
        break missingId;
      }

      id = R.id.ivGift4;
      SvgaFixImageView ivGift4 = ViewBindings.findChildViewById(rootView, id);
      if (ivGift4 == null) {
        break missingId;
      }

      id = R.id.pbProgress;
      // findChildViewById is generic, so its result is cast to the declared type. A view of
      // another class under this id fails with a ClassCastException rather than returning null.
      GameProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.rvTask;
      RecyclerView rvTask = ViewBindings.findChildViewById(rootView, id);
      if (rvTask == null) {
        break missingId;
      }

      id = R.id.tvFuDe1;
      TextView tvFuDe1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFuDe1 == null) {
        break missingId;
      }

      id = R.id.tvFuDe2;
      TextView tvFuDe2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFuDe2 == null) {
        break missingId;
      }

      id = R.id.tvFuDe3;
      TextView tvFuDe3 = ViewBindings.findChildViewById(rootView, id);
      if (tvFuDe3 == null) {
        break missingId;
      }

      id = R.id.tvFuDe4;
      TextView tvFuDe4 = ViewBindings.findChildViewById(rootView, id);
      if (tvFuDe4 == null) {
        break missingId;
      }

      id = R.id.tvTodayFuDe;
      TextView tvTodayFuDe = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayFuDe == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NestedScrollView.
      return new SlgFragmentDayTaskBinding((NestedScrollView) rootView, ivGift1, ivGift2, ivGift3,
          ivGift4, pbProgress, rvTask, tvFuDe1, tvFuDe2, tvFuDe3, tvFuDe4, tvTodayFuDe);
    }
    // Maps the failed id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

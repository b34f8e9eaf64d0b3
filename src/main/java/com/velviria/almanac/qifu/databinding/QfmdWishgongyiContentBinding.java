/*
 * Caches the views of the qfmd_wishgongyi_content layout, whose root is a ScrollView, behind typed
 * final fields. inflate loads the layout and passes its root to bind. bind looks up twelve
 * children by id in field order and builds the object only when all of them are present. Otherwise
 * it throws a NullPointerException naming the first absent id.
 */
package com.velviria.almanac.qifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.qifu.R;

public final class QfmdWishgongyiContentBinding implements ViewBinding {
  /**
   * bind casts the given view to ScrollView only after every lookup succeeds, so a different root
   * type fails with a ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final ScrollView rootView;

  /**
   * Looked up first, so if several views are missing, the error names flipper.
   */
  @NonNull
  public final ViewFlipper flipper;

  /**
   * Bound from R.id.iv_lazhu; the snake_case ids in this layout map to camelCase fields here.
   */
  @NonNull
  public final ImageView ivLazhu;

  @NonNull
  public final EditText qfmdWishBirthday;

  @NonNull
  public final EditText qfmdWishContent;

  @NonNull
  public final EditText qfmdWishName;

  @NonNull
  public final Button qfmdWishOk;

  @NonNull
  public final TextView qfmdWishTip1;

  @NonNull
  public final TextView qfmdWishTip2;

  @NonNull
  public final TextView qfmdWishTip3;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvTimes;

  @NonNull
  public final TextView tvTitleTitle;

  /**
   * Assigns the arguments with no null checks; bind supplies only views it has confirmed exist.
   */
  public QfmdWishgongyiContentBinding(@NonNull ScrollView rootView,
      @NonNull ViewFlipper flipper, @NonNull ImageView ivLazhu,
      @NonNull EditText qfmdWishBirthday, @NonNull EditText qfmdWishContent,
      @NonNull EditText qfmdWishName, @NonNull Button qfmdWishOk,
      @NonNull TextView qfmdWishTip1, @NonNull TextView qfmdWishTip2,
      @NonNull TextView qfmdWishTip3, @NonNull TextView tvDetail, @NonNull TextView tvTimes,
      @NonNull TextView tvTitleTitle) {
    this.rootView = rootView;
    this.flipper = flipper;
    this.ivLazhu = ivLazhu;
    this.qfmdWishBirthday = qfmdWishBirthday;
    this.qfmdWishContent = qfmdWishContent;
    this.qfmdWishName = qfmdWishName;
    this.qfmdWishOk = qfmdWishOk;
    this.qfmdWishTip1 = qfmdWishTip1;
    this.qfmdWishTip2 = qfmdWishTip2;
    this.qfmdWishTip3 = qfmdWishTip3;
    this.tvDetail = tvDetail;
    this.tvTimes = tvTimes;
    this.tvTitleTitle = tvTitleTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static QfmdWishgongyiContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes give no LayoutParams until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QfmdWishgongyiContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build matching LayoutParams, and addView does the attaching.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.qfmd_wishgongyi_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QfmdWishgongyiContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Returning from inside the block is the only success exit, so the lines after the block
    // handle failure alone.
    missingId: {
      id = R.id.flipper;
      ViewFlipper flipper = ViewBindings.findChildViewById(rootView, id);
      if (flipper == null) {
        break missingId;
      }

      id = R.id.iv_lazhu;
      ImageView ivLazhu = ViewBindings.findChildViewById(rootView, id);
      if (ivLazhu == null) {
        break missingId;
      }

      id = R.id.qfmdWishBirthday;
      EditText qfmdWishBirthday = ViewBindings.findChildViewById(rootView, id);
      if (qfmdWishBirthday == null) {
        break missingId;
      }

      id = R.id.qfmdWishContent;
      EditText qfmdWishContent = ViewBindings.findChildViewById(rootView, id);
      if (qfmdWishContent == null) {
        break missingId;
      }

      id = R.id.qfmdWishName;
      EditText qfmdWishName = ViewBindings.findChildViewById(rootView, id);
      if (qfmdWishName == null) {
        break missingId;
      }

      id = R.id.qfmdWishOk;
      Button qfmdWishOk = ViewBindings.findChildViewById(rootView, id);
      if (qfmdWishOk == null) {
        break missingId;
      }

      id = R.id.qfmdWishTip1;
      TextView qfmdWishTip1 = ViewBindings.findChildViewById(rootView, id);
      if (qfmdWishTip1 == null) {
        break missingId;
      }

      id = R.id.qfmdWishTip2;
      TextView qfmdWishTip2 = ViewBindings.findChildViewById(rootView, id);
      if (qfmdWishTip2 == null) {
        break missingId;
      }

      id = R.id.qfmdWishTip3;
      TextView qfmdWishTip3 = ViewBindings.findChildViewById(rootView, id);
      if (qfmdWishTip3 == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_times;
      TextView tvTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvTimes == null) {
        break missingId;
      }

      id = R.id.tv_title_title;
      TextView tvTitleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups are non-null.
      return new QfmdWishgongyiContentBinding((ScrollView) rootView, flipper, ivLazhu,
          qfmdWishBirthday, qfmdWishContent, qfmdWishName, qfmdWishOk, qfmdWishTip1, qfmdWishTip2,
          qfmdWishTip3, tvDetail, tvTimes, tvTitleTitle);
    }
    // Converts the failing id into its full resource name, such as one ending in id/tv_times, so
    // the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

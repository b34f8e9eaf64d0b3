/*
 * Binds the main_activity_chuyi_remind layout to eighteen typed fields: framework and AppCompat
 * widgets plus custom views from com.velviria.almanac packages and oms.mmc.fastlist. inflate
 * creates the tree and delegates to bind, which resolves the children by id in a fixed order and
 * throws a NullPointerException naming the first missing id. clContent is not searched for the way
 * the other children are: it is the root view itself, so rootView and clContent refer to the same
 * object.
 */
package com.velviria.almanac.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.main.R;
import com.velviria.almanac.main.view.RollView;
import com.velviria.almanac.widget.VerticalTextView;
import com.velviria.almanac.widget.DrawableTextView;

import oms.mmc.fastlist.view.StatusBarHeightView;

public final class MainActivityChuyiRemindBinding implements ViewBinding {
  /**
   * This is the same instance as clContent, and getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnBegin;

  /**
   * Holds the root view cast to ConstraintLayout, not a separate child, so changes made through
   * clContent apply to the whole layout.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final View divider;

  /**
   * The view under this id must be an AppCompatImageView or a subclass; otherwise the lookup in
   * bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout llFloat;

  @NonNull
  public final RollView rollView;

  @NonNull
  public final StatusBarHeightView statusView;

  @NonNull
  public final SwitchCompat swFloat;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvFestival;

  @NonNull
  public final TextView tvLunarDay;

  @NonNull
  public final TextView tvLunarMonth;

  @NonNull
  public final TextView tvLunarYear;

  @NonNull
  public final DrawableTextView tvWNL;

  @NonNull
  public final VerticalTextView tvYear;

  @NonNull
  public final DrawableTextView tvQuataTor;

  /**
   * Parameter order must match the call in bind. Many parameters share TextView or
   * ConstraintLayout, so a swap would compile and bind the wrong view. bind passes the same object
   * as both rootView and clContent.
   */
  public MainActivityChuyiRemindBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnBegin, @NonNull ConstraintLayout clContent, @NonNull View divider,
      @NonNull AppCompatImageView ivClose, @NonNull ImageView ivImg, @NonNull LinearLayout llFloat,
      @NonNull RollView rollView, @NonNull StatusBarHeightView statusView,
      @NonNull SwitchCompat swFloat, @NonNull TextView tvAppName, @NonNull TextView tvFestival,
      @NonNull TextView tvLunarDay, @NonNull TextView tvLunarMonth, @NonNull TextView tvLunarYear,
      @NonNull DrawableTextView tvWNL, @NonNull VerticalTextView tvYear,
      @NonNull DrawableTextView tvQuataTor) {
    this.rootView = rootView;
    this.btnBegin = btnBegin;
    this.clContent = clContent;
    this.divider = divider;
    this.ivClose = ivClose;
    this.ivImg = ivImg;
    this.llFloat = llFloat;
    this.rollView = rollView;
    this.statusView = statusView;
    this.swFloat = swFloat;
    this.tvAppName = tvAppName;
    this.tvFestival = tvFestival;
    this.tvLunarDay = tvLunarDay;
    this.tvLunarMonth = tvLunarMonth;
    this.tvLunarYear = tvLunarYear;
    this.tvWNL = tvWNL;
    this.tvYear = tvYear;
    this.tvQuataTor = tvQuataTor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityChuyiRemindBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no parent LayoutParams, and the view is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityChuyiRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not parent, reaches bind. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.main_activity_chuyi_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityChuyiRemindBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // If divider and swFloat are both absent, the exception names divider, the earlier check.
    missingId: {
      id = R.id.btnBegin;
      Button btnBegin = ViewBindings.findChildViewById(rootView, id);
      if (btnBegin == null) {
        break missingId;
      }

      // clContent comes from the root cast rather than a lookup, so no missing-view check applies
      // and id is left unchanged. The cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivImg;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.llFloat;
      LinearLayout llFloat = ViewBindings.findChildViewById(rootView, id);
      if (llFloat == null) {
        break missingId;
      }

      id = R.id.rollView;
      // RollView, StatusBarHeightView and SwitchCompat are specific classes. A different view
      // class under any of these ids fails with ClassCastException, not with the missing-view
      // message.
      RollView rollView = ViewBindings.findChildViewById(rootView, id);
      if (rollView == null) {
        break missingId;
      }

      id = R.id.statusView;
      StatusBarHeightView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.swFloat;
      SwitchCompat swFloat = ViewBindings.findChildViewById(rootView, id);
      if (swFloat == null) {
        break missingId;
      }

      id = R.id.tvAppName;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tvFestival;
      TextView tvFestival = ViewBindings.findChildViewById(rootView, id);
      if (tvFestival == null) {
        break missingId;
      }

      id = R.id.tvLunarDay;
      TextView tvLunarDay = ViewBindings.findChildViewById(rootView, id);
      if (tvLunarDay == null) {
        break missingId;
      }

      id = R.id.tvLunarMonth;
      TextView tvLunarMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvLunarMonth == null) {
        break missingId;
      }

      id = R.id.tvLunarYear;
      TextView tvLunarYear = ViewBindings.findChildViewById(rootView, id);
      if (tvLunarYear == null) {
        break missingId;
      }

      // tvWNL, tvYear and tvQuataTor are custom view classes. The layout must declare these exact
      // classes or subclasses, or the implicit cast fails.
      id = R.id.tvWNL;
      DrawableTextView tvWNL = ViewBindings.findChildViewById(rootView, id);
      if (tvWNL == null) {
        break missingId;
      }

      id = R.id.tvYear;
      VerticalTextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.tvQuataTor;
      DrawableTextView tvQuataTor = ViewBindings.findChildViewById(rootView, id);
      if (tvQuataTor == null) {
        break missingId;
      }

      // clContent and the cast root go in as two arguments but are the same view.
      return new MainActivityChuyiRemindBinding((ConstraintLayout) rootView, btnBegin, clContent,
          divider, ivClose, ivImg, llFloat, rollView, statusView, swFloat, tvAppName, tvFestival,
          tvLunarDay, tvLunarMonth, tvLunarYear, tvWNL, tvYear, tvQuataTor);
    }
    // Turns the failing id into a package:type/entry name; with tvQuataTor missing, the message
    // ends in id/tvQuataTor.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

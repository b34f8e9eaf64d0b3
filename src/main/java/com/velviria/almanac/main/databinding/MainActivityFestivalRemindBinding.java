/*
 * Binds the festival-reminder layout's views to typed fields, so callers reach them without
 * repeated lookups. A caller either inflates the layout through inflate, which always ends in
 * bind, or passes an already inflated view straight to bind. bind finds each required child by id
 * and hands them all to the constructor. If a child is not found, bind instead throws an exception
 * naming the first missing id, so it never returns a binding with a null view. The binding only
 * holds view references and keeps no other state.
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

/**
 * All fields are final and set once by the constructor; when built through bind, root and
 * clContent refer to the same view object.
 */
public final class MainActivityFestivalRemindBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; bind also stores this same view in
   * clContent.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Button btnBegin;

  /**
   * Not a looked-up child: bind fills it with rootView itself, so it aliases root.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final View divider;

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
   * Only stores the given views and does no lookups or checks, so code that calls it directly
   * instead of bind must supply each view itself.
   */
  public MainActivityFestivalRemindBinding(@NonNull ConstraintLayout root, @NonNull Button btnBegin,
      @NonNull ConstraintLayout clContent, @NonNull View divider, @NonNull AppCompatImageView ivClose,
      @NonNull ImageView ivImg, @NonNull LinearLayout llFloat, @NonNull RollView rollView,
      @NonNull StatusBarHeightView statusView, @NonNull SwitchCompat swFloat,
      @NonNull TextView tvAppName, @NonNull TextView tvFestival, @NonNull TextView tvLunarDay,
      @NonNull TextView tvLunarMonth, @NonNull TextView tvLunarYear,
      @NonNull DrawableTextView tvWNL, @NonNull VerticalTextView tvYear,
      @NonNull DrawableTextView tvQuataTor) {
    this.root = root;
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
    return root;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and stays detached.
   */
  @NonNull
  public static MainActivityFestivalRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only to build layout params, with attaching turned off.
   * The root is then added by hand when attachToParent is true, so in that case parent must be
   * non-null.
   */
  @NonNull
  public static MainActivityFestivalRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_activity_festival_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order, and the first one that fails stops the method, so a layout
   * missing several views reports only the earliest. A root that is not a ConstraintLayout fails
   * with ClassCastException instead.
   */
  @NonNull
  public static MainActivityFestivalRemindBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // Each failed lookup breaks out of this block and skips the return, so only a run in which
    // every view is found reaches the constructor.
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id of the view
      // that was not found.
      id = R.id.btnBegin;
      Button btnBegin = ViewBindings.findChildViewById(rootView, id);
      if (btnBegin == null) {
        break missingId;
      }

      // This step is a cast of the root, not a lookup, so it cannot break out of the block; it
      // throws ClassCastException if the root has another type.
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

      // rootView is cast again for root, so the root and clContent arguments are one object.
      return new MainActivityFestivalRemindBinding((ConstraintLayout) rootView, btnBegin,
          clContent, divider, ivClose, ivImg, llFloat, rollView, statusView, swFloat, tvAppName,
          tvFestival, tvLunarDay, tvLunarMonth, tvLunarYear, tvWNL, tvYear, tvQuataTor);
    }
    // Reached only through a break. For example, if btnBegin is found but divider is not, id still
    // holds R.id.divider, and that id's full resource name ends the message of the thrown
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the gongfeng-reminder layout's views to typed fields, so a screen can use them directly.
 * inflate builds the layout and always hands the root to bind. bind looks up each required child
 * by id in a fixed order, then passes them all to the constructor. If any child is missing, bind
 * throws an exception naming the first id it could not find. clCenter is a real child found by id,
 * but clContent is the root view itself, so clContent and root refer to one object.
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
import com.velviria.almanac.widget.DrawableTextView;

import oms.mmc.fastlist.view.StatusBarHeightView;

public final class MainActivityGongfengRemindBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Button btnBegin;

  /**
   * A nested layout found by id, unlike clContent.
   */
  @NonNull
  public final ConstraintLayout clCenter;

  /**
   * bind sets this to rootView, not to a looked-up child, so it is the same object as root.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCenter;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LinearLayout llFloat;

  @NonNull
  public final StatusBarHeightView statusView;

  @NonNull
  public final SwitchCompat swFloat;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvGods;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final DrawableTextView tvWNL;

  @NonNull
  public final DrawableTextView tvQuataTor;

  /**
   * Only stores its arguments; it does no lookup or check, so a direct caller must pass each view
   * itself.
   */
  public MainActivityGongfengRemindBinding(@NonNull ConstraintLayout root, @NonNull Button btnBegin,
      @NonNull ConstraintLayout clCenter, @NonNull ConstraintLayout clContent,
      @NonNull ImageView ivBg, @NonNull ImageView ivCenter, @NonNull AppCompatImageView ivClose,
      @NonNull ImageView ivTitle, @NonNull LinearLayout llFloat,
      @NonNull StatusBarHeightView statusView, @NonNull SwitchCompat swFloat,
      @NonNull TextView tvAppName, @NonNull TextView tvGods, @NonNull TextView tvTips,
      @NonNull DrawableTextView tvWNL, @NonNull DrawableTextView tvQuataTor) {
    this.root = root;
    this.btnBegin = btnBegin;
    this.clCenter = clCenter;
    this.clContent = clContent;
    this.ivBg = ivBg;
    this.ivCenter = ivCenter;
    this.ivClose = ivClose;
    this.ivTitle = ivTitle;
    this.llFloat = llFloat;
    this.statusView = statusView;
    this.swFloat = swFloat;
    this.tvAppName = tvAppName;
    this.tvGods = tvGods;
    this.tvTips = tvTips;
    this.tvWNL = tvWNL;
    this.tvQuataTor = tvQuataTor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so no parent layout params apply and the root is left detached.
   */
  @NonNull
  public static MainActivityGongfengRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params during inflation, with attaching turned off. When
   * attachToParent is true the root is added afterwards, which requires a non-null parent.
   */
  @NonNull
  public static MainActivityGongfengRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_activity_gongfeng_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the views in order and stops at the first missing one, so a layout lacking several
   * views reports only the earliest. A root that is not a ConstraintLayout throws
   * ClassCastException at the cast.
   */
  @NonNull
  public static MainActivityGongfengRemindBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // A break from any failed lookup leaves this block and skips the return; only the path where
    // all views are found reaches the constructor.
    missingId: {
      // id is assigned before each lookup, so after a break it names the view that was not found.
      id = R.id.btnBegin;
      Button btnBegin = ViewBindings.findChildViewById(rootView, id);
      if (btnBegin == null) {
        break missingId;
      }

      id = R.id.clCenter;
      ConstraintLayout clCenter = ViewBindings.findChildViewById(rootView, id);
      if (clCenter == null) {
        break missingId;
      }

      // This casts the root rather than searching for a child, so it cannot break out. It runs
      // only after btnBegin and clCenter were found, and any root type other than ConstraintLayout
      // fails here with ClassCastException.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivCenter;
      ImageView ivCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivCenter == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.llFloat;
      LinearLayout llFloat = ViewBindings.findChildViewById(rootView, id);
      if (llFloat == null) {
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

      id = R.id.tvGods;
      TextView tvGods = ViewBindings.findChildViewById(rootView, id);
      if (tvGods == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvWNL;
      DrawableTextView tvWNL = ViewBindings.findChildViewById(rootView, id);
      if (tvWNL == null) {
        break missingId;
      }

      id = R.id.tvQuataTor;
      DrawableTextView tvQuataTor = ViewBindings.findChildViewById(rootView, id);
      if (tvQuataTor == null) {
        break missingId;
      }

      // rootView is cast a second time for root, so root and clContent end up the same object.
      return new MainActivityGongfengRemindBinding((ConstraintLayout) rootView, btnBegin, clCenter,
          clContent, ivBg, ivCenter, ivClose, ivTitle, llFloat, statusView, swFloat, tvAppName,
          tvGods, tvTips, tvWNL, tvQuataTor);
    }
    // Reached only through a break. For example, if btnBegin and clCenter are found but ivBg is
    // not, id still holds R.id.ivBg, and its full resource name is appended to the message of the
    // thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

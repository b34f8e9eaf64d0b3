/*
 * Holds typed references to the views of the main_activity_jieqi_remind layout so callers skip
 * repeated lookups. Both inflate overloads build the view tree and hand it to bind, which can also
 * be called on a tree inflated elsewhere. bind finds each required child by ID in a fixed order
 * and passes them all to the constructor. The fields are final and set once. If a child is absent,
 * bind stops at the first missing ID in lookup order and throws, so it never returns a partly
 * filled binding.
 */
package com.velviria.almanac.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.velviria.almanac.widget.VerticalTextView;
import com.velviria.almanac.widget.CornerImageView;
import com.velviria.almanac.widget.DrawableTextView;

import oms.mmc.fastlist.view.StatusBarHeightView;

public final class MainActivityJieqiRemindBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot; the same object as clContent.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnBegin;

  /**
   * Not looked up by ID: bind casts the root itself into this field, so it and rootView are one
   * view.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final CornerImageView ivImg;

  @NonNull
  public final LinearLayout llFloat;

  @NonNull
  public final StatusBarHeightView statusView;

  @NonNull
  public final SwitchCompat swFloat;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvFestival;

  @NonNull
  public final TextView tvLunarYear;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final DrawableTextView tvSave;

  @NonNull
  public final DrawableTextView tvWNL;

  @NonNull
  public final VerticalTextView tvWeek;

  /**
   * Stores the views as given; bind is what guarantees every argument was actually found.
   */
  public MainActivityJieqiRemindBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnBegin, @NonNull ConstraintLayout clContent, @NonNull View divider,
      @NonNull AppCompatImageView ivClose, @NonNull CornerImageView ivImg,
      @NonNull LinearLayout llFloat, @NonNull StatusBarHeightView statusView,
      @NonNull SwitchCompat swFloat, @NonNull TextView tvAppName, @NonNull TextView tvDay,
      @NonNull TextView tvFestival, @NonNull TextView tvLunarYear, @NonNull TextView tvMonth,
      @NonNull DrawableTextView tvSave, @NonNull DrawableTextView tvWNL,
      @NonNull VerticalTextView tvWeek) {
    this.rootView = rootView;
    this.btnBegin = btnBegin;
    this.clContent = clContent;
    this.divider = divider;
    this.ivClose = ivClose;
    this.ivImg = ivImg;
    this.llFloat = llFloat;
    this.statusView = statusView;
    this.swFloat = swFloat;
    this.tvAppName = tvAppName;
    this.tvDay = tvDay;
    this.tvFestival = tvFestival;
    this.tvLunarYear = tvLunarYear;
    this.tvMonth = tvMonth;
    this.tvSave = tvSave;
    this.tvWNL = tvWNL;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static MainActivityJieqiRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Gives parent to the inflater only so the root's layout params can be generated from it, always
   * with attach false, then adds the view itself when attachToParent is set; with attachToParent
   * true, parent must not be null.
   */
  @NonNull
  public static MainActivityJieqiRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_activity_jieqi_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a failed lookup throws with the view already added to parent.
    return bind(root);
  }

  @NonNull
  public static MainActivityJieqiRemindBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that after a break it still holds the ID that was not found.
    int id;
    // Labeled block: any failed lookup breaks out to the error path after it instead of returning.
    missingId: {
      id = R.id.btnBegin;
      Button btnBegin = ViewBindings.findChildViewById(rootView, id);
      if (btnBegin == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a ConstraintLayout,
      // and this happens only after btnBegin has been found.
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
      CornerImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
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

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvFestival;
      TextView tvFestival = ViewBindings.findChildViewById(rootView, id);
      if (tvFestival == null) {
        break missingId;
      }

      id = R.id.tvLunarYear;
      TextView tvLunarYear = ViewBindings.findChildViewById(rootView, id);
      if (tvLunarYear == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tvSave;
      DrawableTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvWNL;
      DrawableTextView tvWNL = ViewBindings.findChildViewById(rootView, id);
      if (tvWNL == null) {
        break missingId;
      }

      id = R.id.tvWeek;
      VerticalTextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; rootView is cast again for the root
      // field.
      return new MainActivityJieqiRemindBinding((ConstraintLayout) rootView, btnBegin, clContent,
          divider, ivClose, ivImg, llFloat, statusView, swFloat, tvAppName, tvDay, tvFestival,
          tvLunarYear, tvMonth, tvSave, tvWNL, tvWeek);
    }
    // Turns the numeric ID into its full resource name for the message, e.g. if btnBegin through
    // tvMonth were found but tvSave is absent, id still holds R.id.tvSave and the message ends in
    // id/tvSave.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
